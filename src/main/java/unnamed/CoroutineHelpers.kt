package unnamed

val selectorAction = SelectorAction(27)
val scrollHandler = ScrollHandler()
val selectorCallback = SelectorCallback(1)
val emptyScrollScope = EmptyScrollScope()

// Scrolls by the given offset and returns the part that was actually consumed.
suspend fun ScrollController.scrollByOffset(offset: PackedOffset): PackedOffset {
    // The result counts only what scrollBy consumed, which can be less than the requested offset.
    var consumed = 0f
    scroll(ScrollPriority.Default) {
        consumed += scrollBy(toFloat(offset))
    }
    return toOffset(consumed)
}

fun createSource(
    target: SourceTarget,
    options: SourceOptions,
    clip: Boolean,
    enabled: Boolean
): Modifier2 {
    return SourceElement(target, options, clip, enabled)
}
