package unnamed

enum class StepStatus { PENDING, ACTIVE, DONE, ERROR }

/** One line of the splash's progress list. */
data class LoadingStep(val label: String, @get:JvmName("status") val status: StepStatus)

/** The list with step [index] set to [status]. */
fun List<LoadingStep>.updateStep(index: Int, status: StepStatus): List<LoadingStep> =
    mapIndexed { i, step -> if (i == index) step.copy(status = status) else step }
