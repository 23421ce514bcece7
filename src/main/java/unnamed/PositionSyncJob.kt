package unnamed

// kind 0 runs one scroll animation pass, kind 1 measures the text and reports its converted size
class PositionSyncJob private constructor(
    private val kind: Int,
    private val delayMs: Long,
    private val tag: TextSizeMeasurer?,
    private val helper: Any?,
    private val source: Any?,
    private val activityRef: Any?,
    private val context: Any?
) {
    /**
     * Kind 1 reuses the shared fields: tag is the measurer, source the text, helper the last
     * reported size, context the state and activityRef the converter.
     */
    constructor(
        tag: TextSizeMeasurer,
        source: String,
        delayMs: Long,
        helper: PackedSize?,
        context: SizedTextState,
        activityRef: DensityConverter
    ) : this(1, delayMs, tag, helper, source, activityRef, context)

    /**
     * Kind 0 stores the animator in source, the node in helper, the spec in context and the job in
     * activityRef.
     */
    constructor(
        source: OffsetAnimator,
        helper: AnimatedScrollNode,
        context: ScrollSpec,
        delayMs: Long,
        activityRef: Job
    ) : this(0, delayMs, null, helper, source, activityRef, context)

    suspend operator fun invoke(argument: Any?) {
        if (kind == 0) {
            val spec = context as ScrollSpec
            val node = helper as AnimatedScrollNode
            val animator = source as OffsetAnimator
            val scrollScope = argument as ScrollScope
            animator.target = AnimatedScrollNode.computeOffset(node, spec, delayMs)
            animator.animate(FrameStepCallback(node, animator, activityRef as Job, scrollScope), FrameEndCallback(node, animator, spec, 3))
        } else {
            val converter = activityRef as DensityConverter
            val text = source as String
            val state = context as SizedTextState
            val measurer = tag as TextSizeMeasurer
            // Empty text or an unspecified size skips measuring, so nothing is reported.
            val measured = if (text.length != 0 && !PackedSize.isUnspecified(delayMs)) {
                CoroutineBuilders.withContext(
                    measurer.dispatcher,
                    MeasureInContextTask(measurer, MeasureTextTask(delayMs, null, measurer, text), null, 6)
                ) as PackedSize?
            } else {
                null
            }
            if (measured != null) {
                val packed = measured.packed
                // The high 32 bits give the first dimension and the low 32 bits the second; packed
                // 0x0000006400000032 gives 100 and 50 before toDp.
                val size = SizeFactory.sizeOf(converter.toDp((packed shr 32).toInt()), converter.toDp((packed and 4294967295L).toInt()))
                // Report only a changed size, and only while the state still holds this text and
                // this converter, so a result for an older text or converter is dropped.
                if (!PackedSize.matches(size, helper as PackedSize?) && state.snapshot().content.text == text && converter === state.converter) {
                    state.onUpdate.invoke(SizedTextState.withSize(state.snapshot().content, size))
                    state.reportedSize = PackedSize(size)
                }
            }
        }
    }
}
