/*
 * Shows the games list as a Compose screen reached through a Composer bridge. On first composition
 * one effect loads the games on the IO dispatcher and then focuses the first row. Until the load
 * ends the list state is null and a loading line shows. Loaded games are grouped under day
 * headings in São Paulo time, and a row's click passes its Game to the caller's callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** The "Jogos" tab: the games of yesterday, today and tomorrow; choosing one hands it to the caller. */
object GamesScreenKt {
    /**
     * The changed argument is unused. composer.real is handed to ComposeBridge, which hosts the
     * composable Games.
     */
    @JvmStatic
    fun GamesContent(dimens: Dimens, onGameSelected: (Any?) -> Any?, composer: Composer, changed: Int) =
        ComposeBridge.compose(composer.real) { Games(dimens, onGameSelected) }

    @Composable
    private fun Games(dimens: Dimens, onGameSelected: (Any?) -> Any?) {
        // null means not loaded yet. An empty list means the load finished with nothing.
        var games by remember { mutableStateOf<List<Game>?>(null) }
        val first = remember { FocusRequester() }
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs this once per entry into composition. orEmpty turns a null
            // result into an empty list, so the screen still leaves the loading state.
            games = withContext(Dispatchers.IO) { CachedListLoader()(this) }.orEmpty()
            // Focus is requested only when a row exists, because the requester is attached to the
            // first game's row alone. The retry covers the frames before the LazyColumn lays that
            // row out.
            if (games!!.isNotEmpty()) first.requestFocusWithRetry()
        }
        val text = TextStyle(color = AppColors.color(AppColors.textPrimary()), fontSize = dimens.dp(14).sp)
        Column(Modifier.fillMaxSize().background(AppColors.color(AppColors.background())).padding(Dp(dimens.dp(16))), verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(8)))) {
            BasicText("Jogos", style = text.copy(fontSize = dimens.dp(20).sp, fontWeight = FontWeight.Bold))
            val list = games
            when {
                list == null -> BasicText("Carregando jogos…", style = text)
                list.isEmpty() -> BasicText("Nenhum jogo encontrado.", style = text)
                else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(Dp(dimens.dp(6)))) {
                    // groupBy keeps days in the order they first appear and games in the loader's
                    // order within a day. A list ordered by kick-off therefore yields yesterday,
                    // today and tomorrow in turn.
                    list.groupBy { day(it) }.forEach { (day, dayGames) ->
                        item { BasicText(day, style = text.copy(color = AppColors.color(AppColors.accent()), fontWeight = FontWeight.Bold)) }
                        items(dayGames) { game ->
                            val focus = if (game === list.first()) Modifier.focusRequester(first) else Modifier
                            GameRow(game, dimens, text, focus) { onGameSelected.invoke(game) }
                        }
                    }
                }
            }
        }
    }

    /** "Ontem", "Hoje" or "Amanhã" in São Paulo time, else the date. */
    private fun day(game: Game): String {
        val date = Instant.ofEpochMilli(game.startMillis).atZone(Game.SAO_PAULO).toLocalDate()
        // This is the difference in calendar days from today in São Paulo. A game tomorrow gives 1
        // and shows Amanhã, while one two days ahead gives 2 and falls to game.date. A game with
        // no kick-off has startMillis 0, so it lands far in the past and gets its dd/MM label.
        return when (ChronoUnit.DAYS.between(LocalDate.now(Game.SAO_PAULO), date)) {
            -1L -> "Ontem"
            0L -> "Hoje"
            1L -> "Amanhã"
            else -> game.date
        }
    }

    @Composable
    private fun GameRow(game: Game, dimens: Dimens, text: TextStyle, focus: Modifier, onClick: () -> Unit) {
        val shape = RoundedCornerShape(Dp(dimens.dp(8)))
        val muted = text.copy(color = AppColors.color(AppColors.textSecondary()), fontSize = dimens.dp(12).sp)
        Row(
            focus.then(Clickables.tvClickable(pr1.a, dimens, shape, false, false, onClick, 0).real).fillMaxWidth()
                .background(AppColors.color(AppColors.surface()), shape).padding(Dp(dimens.dp(10))),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dp(dimens.dp(10)))
        ) {
            Column(Modifier.width(Dp(dimens.dp(170)))) {
                BasicText(game.leagueName, style = muted, maxLines = 1)
                // A live game shows its clock after AO VIVO, in the danger colour. A finished game
                // says Encerrado, and any other state shows the kick-off time.
                val status = when {
                    game.isLive -> "AO VIVO · ${game.elapsed}"
                    game.isFinished -> "Encerrado"
                    else -> game.time
                }
                BasicText(status, style = muted.copy(color = AppColors.color(if (game.isLive) AppColors.danger() else AppColors.textSecondary())))
            }
            Team(game.homeTeam, dimens, text, logoFirst = false)
            // Goals appear only once a game has started or ended, so a pre game shows a bare x.
            val score = if (game.isLive || game.isFinished) "${game.homeTeam.score} x ${game.awayTeam.score}" else "x"
            BasicText(score, Modifier.width(Dp(dimens.dp(60))), style = text.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center))
            Team(game.awayTeam, dimens, text, logoFirst = true)
        }
    }

    @Composable
    private fun RowScope.Team(team: ScoreInfo, dimens: Dimens, text: TextStyle, logoFirst: Boolean) {
        // Each team takes an equal weighted share of the row. With logoFirst false the name comes
        // before the logo, packed to the end; with it true the logo leads, packed to the start.
        // Either way both logos sit next to the score.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dp(dimens.dp(8)), if (logoFirst) Alignment.Start else Alignment.End)) {
            val logo = @Composable { Box(Modifier.size(Dp(dimens.dp(28)))) { AsyncImages.image(team.logoUrl, team.name, Modifier.fillMaxSize(), ContentScale.Fit) } }
            if (logoFirst) logo()
            BasicText(team.name, style = text, maxLines = 1)
            if (!logoFirst) logo()
        }
    }
}
