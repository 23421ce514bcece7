package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun checkTriggeredGame(triggeredGame: MutableState<Game?>) {
    val ids = SubscriptionStore.loadIds()
    // once a game is held in triggeredGame, checks stop looking for another.
    if (ids.isEmpty() || triggeredGame.value != null) return

    // carrega a lista de jogos fora da thread principal
    val match = withContext(Dispatchers.IO) { CachedListLoader()(this) }
        ?.find { it.id in ids && (it.isOnline || it.isUpcoming) }
        ?: return

    // the id is recorded before publishing the game.
    SubscriptionStore.markTriggered(match.id)
    triggeredGame.value = match
}

// verifica agora e depois a cada 20s se algum jogo registrado atende as condicoes;
// o primeiro encontrado e marcado e guardado em triggeredGame, falhas sao ignoradas
suspend fun pollTriggeredGame(triggeredGame: MutableState<Game?>) {
    // the first check runs at once, with no initial delay.
    try { checkTriggeredGame(triggeredGame) } catch (e: CancellationException) { throw e } catch (_: Exception) {}
    while (true) {
        delay(20_000)
        try { checkTriggeredGame(triggeredGame) } catch (e: CancellationException) { throw e } catch (_: Exception) {}
    }
}

/** MatchComposables' effect: pollTriggeredGame over the card's game state. */
class LoadLatestMatch(private val matchState: ChannelListState, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?) = startEffect(continuation) { pollTriggeredGame(matchState.typed()) }
}
