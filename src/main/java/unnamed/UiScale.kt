package unnamed

/** The UI scale object under the name the details screen uses (see Dimens). */
open class UiScale(factor: Float) : Modifiers(factor)

/** The UI scale object under the name ActionWrapper uses. */
open class ModifierSpec(factor: Float) : UiScale(factor)
