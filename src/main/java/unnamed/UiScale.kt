package unnamed

/** The UI scale object under the name the details screen uses (see Dimens). */
open class UiScale(factor: Float) : Modifiers(factor)

/** The UI scale object under the name ActionWrapper uses. */
open class ModifierSpec(factor: Float) : UiScale(factor)

/** The UI scale object under the name MatchComposables uses: toPx a scaled dp, toSp a packed sp. */
open class Density(factor: Float) : ModifierSpec(factor) {
    fun toPx(value: Int) = dp(value)
    fun toSp(value: Int) = sp(value)
}
