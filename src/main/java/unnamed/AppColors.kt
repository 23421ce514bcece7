/*
 * The app's fixed colour palette. Each entry is returned as the packed Long of a Compose Color,
 * and @JvmStatic makes each one callable as a plain static method. color() turns a packed Long
 * back into a Color for Kotlin drawing code. Many entries forward to a base entry, so changing
 * that base changes them too. ColorsHolder gives a subset of these under the search screen's names
 * by calling AppColors at call time.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The app's palette, as packed Compose colours. */
object AppColors {
    /**
     * Wraps a 0xAARRGGBB literal in an sRGB Color and returns its packed value. For sRGB, Compose
     * keeps the ARGB word in the upper 32 bits, so c(0xFF3D8BFD) is 0xFF3D8BFD shifted left by 32,
     * not the literal itself.
     */
    private fun c(argb: Long): Long = Color(argb).value.toLong()

    /** A packed palette colour as a Compose Color, for the Kotlin screens. */
    fun color(packed: Long) = Color(packed.toULong())

    /**
     * Some base entries repeat a literal instead of forwarding: primary and gradientMiddle equal
     * accent, and errorText equals danger. Editing accent therefore leaves those entries
     * unchanged.
     */
    @JvmStatic fun background() = c(0xFF0B1220)
    @JvmStatic fun textPrimary() = c(0xFFFFFFFF)
    @JvmStatic fun textSecondary() = c(0xFFB8C2D0)
    @JvmStatic fun surface() = c(0xFF16223A)
    @JvmStatic fun onAccent() = c(0xFFFFFFFF)
    @JvmStatic fun warning() = c(0xFFFFC857)
    @JvmStatic fun accent() = c(0xFF3D8BFD)
    @JvmStatic fun success() = c(0xFF34D399)
    @JvmStatic fun danger() = c(0xFFFF6B6B)
    @JvmStatic fun gradientStart() = c(0xFF1E3A8A)
    @JvmStatic fun gradientMiddle() = c(0xFF3D8BFD)
    @JvmStatic fun gradientEnd() = c(0xFF22D3EE)
    @JvmStatic fun headerStart() = c(0xFF0B1220)
    @JvmStatic fun headerEnd() = c(0xFF14213D)
    @JvmStatic fun titleText() = c(0xFFFFFFFF)
    @JvmStatic fun subtitleText() = c(0xFFB8C2D0)
    @JvmStatic fun trackBackground() = c(0xFF24324A)
    @JvmStatic fun primary() = c(0xFF3D8BFD)
    @JvmStatic fun textMuted() = c(0xFF7F8A9C)
    @JvmStatic fun highlight() = c(0xFFFFC857)
    @JvmStatic fun surfaceVariant() = c(0xFF24324A)
    @JvmStatic fun panelBackground() = c(0xFF000000)
    @JvmStatic fun errorText() = c(0xFFFF6B6B)
    @JvmStatic fun onHighlight() = c(0xFF0B1220)
    /**
     * From here on, entries forward to another entry and follow it when it changes; for example,
     * selectedBackground is accent and selectedText is onAccent.
     */
    @JvmStatic fun selectedBackground() = accent()
    @JvmStatic fun selectedText() = onAccent()
    @JvmStatic fun mutedText() = textSecondary()
    @JvmStatic fun messageText() = textSecondary()

    /** The kick-off card's names: its ground (accentLive), live and start-time texts and buttons. */
    @JvmStatic fun getTextPrimary() = textPrimary()
    @JvmStatic fun getTextSecondary() = textSecondary()
    /**
     * The kick-off card's ground is the surface colour and its live text is the danger colour.
     */
    @JvmStatic fun getAccentLive() = surface()
    @JvmStatic fun getAccentLiveText() = danger()
    @JvmStatic fun getAccentSecondary() = highlight()
    @JvmStatic fun getButtonPrimary() = accent()
    @JvmStatic fun getButtonSecondary() = surfaceVariant()
    @JvmStatic fun getOnButtonPrimary() = onAccent()
    @JvmStatic fun testColor() = warning()
    @JvmStatic fun urgentColor() = danger()
    @JvmStatic fun accentColor() = accent()
    @JvmStatic fun mutedColor() = textSecondary()
}

/** The search screen's palette: the app's colours under its names. */
object ColorsHolder {
    /**
     * Each entry calls AppColors when invoked, so it follows any change to the matching base
     * colour.
     */
    @JvmStatic fun background() = AppColors.background()
    @JvmStatic fun keyBackground() = AppColors.surface()
    @JvmStatic fun text() = AppColors.textPrimary()
    @JvmStatic fun mutedText() = AppColors.textSecondary()
    @JvmStatic fun placeholderText() = AppColors.textMuted()
    @JvmStatic fun errorText() = AppColors.errorText()
    @JvmStatic fun progress() = AppColors.accent()
}
