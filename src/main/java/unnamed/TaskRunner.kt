package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

class TaskRunner {

    val tasks = mutableVectorOf<Task>()

    /** Runs every task in turn, each with a provider of the given bounds */
    suspend fun runAll(bounds: Rect?) {
        // Tasks run in insertion order, and each receives the same bounds, which may be null.
        tasks.forEach { task ->
            task.run { bounds }
        }
    }
}
