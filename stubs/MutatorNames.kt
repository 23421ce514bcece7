// Stand-in: Compose foundation's MutatorMutex pieces as its copies (SingleFlight, ContentLoadCoroutine,
// SessionRunner) name them: the mutator (priority and job), the priorities (the real MutatePriority),
// the interruption, and members of SingleFlight, the one implementation.
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException

/** A running mutation: its priority and the job that a higher or equal priority cancels. */
class MutationEntry(val priority: MutatePriority, val job: Job) {
    constructor(job: Job) : this(MutatePriority.Default, job)
}

/** What the interrupted mutation's job is cancelled with. */
class InterruptedMutationException(message: String, kind: Int) : CancellationException(message)

/** kotlinx.coroutines' Mutex as a class the Java creates. */
class zu1 : Mutex by Mutex()

val SingleFlight.current get() = currentMutator
val SingleFlight.lock: zu1 get() = mutex

/** Puts [entry] in place of the running mutation, cancelling it, unless that one has a higher priority. */
fun SingleFlight.takeOver(entry: MutationEntry) {
    while (true) {
        val running = currentMutator.get()
        if (running != null && entry.priority < running.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (currentMutator.compareAndSet(running, entry)) {
            running?.job?.cancel(InterruptedMutationException("Mutation interrupted", 1))
            return
        }
    }
}

fun SingleFlight.add(token: MutationEntry) = takeOver(token)

