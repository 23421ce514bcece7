/*
 * Tests a set of coroutine and runtime helpers, each driven directly and checked by equality or
 * identity: a priority-aware single-flight mutex, a while-subscribed sharing loop, a
 * completed-continuation value, a context element under two keys, and a snapshot record. The
 * singleFlight helper turns runSingleFlight's continuation-passing entry point into an ordinary
 * suspend call, so the mutex test can mix it with launch, async and runCurrent. No state is shared
 * between tests.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.CancellationException

class RuntimeCopiesTest {
    /**
     * Suspends without interception and passes runSingleFlight two objects: a function that starts
     * block on whatever continuation it is given, and a z00 whose context and resumeWith forward
     * to the caller. runSingleFlight's return value, whether a result or the suspension marker,
     * goes straight back to suspendCoroutineUninterceptedOrReturn, so a result available at once
     * completes without suspending.
     */
    private suspend fun singleFlight(flight: SingleFlight, block: suspend () -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val body = object : (Any?) -> Any? {
                @Suppress("UNCHECKED_CAST")
                override fun invoke(p1: Any?): Any? = block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            SingleFlight.runSingleFlight(flight, body, object : z00 {
                override val context get() = caller.context
                override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
            })
        }

    /**
     * The order matters. A UserInput session holds the flight, so a call made through singleFlight
     * is refused. Once that session is cancelled, a mutation that never ends takes the flight, and
     * a second call interrupts it and returns its own result. Afterwards currentMutator is null,
     * so the flight is left released.
     */
    @Test fun singleFlightYieldsToAHigherPriorityAndInterruptsAnEqualOne() = runTest {
        val flight = SingleFlight()
        val started = CompletableDeferred<Unit>()
        val userInput = launch {
            SessionRunner().run(this, MutatePriority.UserInput, flight, { started.complete(Unit); awaitCancellation() }, Unit)
        }
        // Without this wait the refusal check could run before the UserInput session holds the
        // flight.
        started.await()
        val refused = runCatching { singleFlight(flight) { "refused" } }
        assertEquals("Current mutation had a higher priority", refused.exceptionOrNull()?.message)
        userInput.cancel()
        val first = async { singleFlight(flight) { awaitCancellation() } }
        // Lets first actually take the flight before the next call; without it there would be
        // nothing to interrupt.
        runCurrent()
        assertEquals("second", singleFlight(flight) { "second" })
        assertEquals("Mutation interrupted", first.getCompletionExceptionOrNull()?.message)
        assertNull(flight.currentMutator.get())
    }

    @Test fun whileSubscribedLoopStopsAfterTheTimeoutThenResetsAfterTheExpiration() = runTest {
        val emitted = mutableListOf<Pair<Long, SharingCommand>>()
        // Stamps each command with the scheduler's virtual time, so the delays show up as times
        // and not as real waits.
        val collector = FlowCollector<SharingCommand> { emitted += testScheduler.currentTime to it }
        val loop = SharingStartedLoop(SharingConfig(100, 50))
        // The recorded times show this call waiting 100 ms of virtual time before STOP and 50 more
        // before STOP_AND_RESET_REPLAY_CACHE; the call with 2 then emits START at once, at 150.
        loop.invoke(collector, 0)
        loop.invoke(collector, 2)
        assertEquals(
            listOf(100L to SharingCommand.STOP, 150L to SharingCommand.STOP_AND_RESET_REPLAY_CACHE, 150L to SharingCommand.START),
            emitted
        )
    }

    @Test fun completedContinuationDropsMaskedPartsAndCopiesWithACause() {
        val handler = object : bq {}
        val onCancellation = object : ht0 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = null
        }
        val completed = CompletedContinuation("value", handler, onCancellation, null, 4)
        val cause = CancellationException("cancelled")
        // The expected value spells out what copy$default must produce: the value and handler
        // kept, the onCancellation argument dropped, and the cause set. The hash codes must match
        // as well as the values.
        val cancelled = CompletedContinuation.`copy$default`(completed, null, cause, 2)
        val expected = CompletedContinuation("value", handler, null, null, cause)
        assertEquals(expected, cancelled)
        assertEquals(expected.hashCode(), cancelled.hashCode())
    }

    @Test fun contextElementIsFoundUnderItsKeyAndRemovedByIt() {
        val shared = ContextElement(0)
        val own = ContextElement(2)
        val context = shared.plus(own)
        // shared is reached through firstKey, while own acts as its own key below.
        assertSame(shared, context.get(ContextElement.firstKey))
        assertSame(own, context.get(own))
        // The fold adds one per element starting from 0, so the result of 2 proves the combined
        // context holds both elements.
        assertEquals(2, context.fold(object : BinaryFunction {
            override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Int) + 1
        }, 0))
        assertSame(own, context.minusKey(ContextElement.firstKey))
        assertNull(own.get(ContextElement.secondKey))
    }

    /**
     * copyWith keeps the same holder but starts at revision 0; only copyFrom brings the source's
     * revision, 3, across.
     */
    @Test fun snapshotRecordCopiesShareTheHolderAndAssignTakesTheRevision() {
        val holder = object : RecordContent {}
        val record = SnapshotState(1, holder).apply { revision = 3 }
        val copy = record.copyWith(7) as SnapshotState
        assertSame(holder, copy.holder)
        assertEquals(0, copy.revision)
        copy.copyFrom(record)
        assertEquals(3, copy.revision)
    }
}
