// PLACEHOLDER: replaced by branch issue11
@file:JvmName("GameDetailsScreenKt")
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The game details, in the form HomeTabsScreens calls it: the game's name and a back text. */
fun showGameDetails(game: LyricLine, size: Dimens, onBack: ItemClickHandler, composer: Composer, changed: Int) = ComposeBridge.compose(composer.real) {
    Column {
        BasicText("Voltar", Clickables.tvClickable(pr1.a, size, null, false, false, onBack, 4).real, TextStyle(AppColors.color(AppColors.textSecondary())))
        BasicText(game.name, Modifier, TextStyle(AppColors.color(AppColors.textPrimary())))
    }
}
