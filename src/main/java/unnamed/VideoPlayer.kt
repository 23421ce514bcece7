/*
 * Plays one stream with ExoPlayer inside Compose and draws its own controls over it. VideoPlayer
 * only unwraps the composer and modifier and hands over to Player. Player keeps all playback state
 * in remembered states and builds a fresh player whenever the URL, the subtitle URL or the retry
 * counter changes. Separate launched effects receive those shared states and the player reference.
 * Seek presses collect in a pending scrub position that is applied later, while a frame of the
 * target is fetched on the IO dispatcher. Key events on the surface drive play, seeking and moving
 * into the control row.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The details screen's player for a movie or an episode, in the page or fullscreen: it starts at
 * the position saved under [progressKey], saves the position every 5 s with [historyItem], shows
 * play/pause, a seek bar (Left/Right seek 10 s, with a frame of the target where one can be had),
 * the subtitle at [subtitleUrl] with an on/off toggle, and the error with a retry. Back leaves
 * fullscreen; the end of playback calls [onEnded].
 */
fun VideoPlayer(
    streamUrl: String, scale: Dimens, progressKey: String?, modifier: sr1, fullscreen: Boolean,
    historyItem: ResumeRepository.ResumeMeta?, playerFocus: FocusRequester, subtitleUrl: String?, onEnded: () -> Any?,
    onExitFullscreen: () -> Any?, composer: Composer, changed: Int
) = ComposeBridge.compose(composer.real) {
    // The changed flags stop here. The unwrapped Compose modifier and all other arguments go to
    // Player unchanged.
    Player(streamUrl, scale, progressKey, modifier.real, fullscreen, historyItem, playerFocus, subtitleUrl, onEnded, onExitFullscreen)
}

/**
 * One Left or Right press moves the pending scrub position by 10 000 ms, which clock shows as
 * 0:10.
 */
private const val SEEK_STEP_MS = 10_000L

@Composable
private fun Player(
    url: String, scale: Dimens, progressKey: String?, modifier: Modifier, fullscreen: Boolean,
    meta: ResumeRepository.ResumeMeta?, playerFocus: FocusRequester, subtitleUrl: String?, onEnded: () -> Any?, onExitFullscreen: () -> Any?
) {
    val context = LocalContext.current
    // Read through a state so the listener, built once per player, calls the newest onEnded even
    // after a recomposition passes another lambda, and the player is not rebuilt for it.
    val ended by rememberUpdatedState(onEnded)
    // The retry button increases this. As a key of the player effect, each increase disposes the
    // failed player and builds another.
    var attempt by remember { mutableIntStateOf(0) }
    // Null before the first build and again after each disposal, so readers here check for null
    // before using the player.
    val playerRef = remember { mutableStateOf<ExoPlayer?>(null) }
    var playing by remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    var cue by remember { mutableStateOf("") }
    // True from the first seek press until the pending seek is applied. While it is true, the bar,
    // the time and the thumbnail follow scrubPosition instead of position.
    val scrubbing = remember { mutableStateOf(false) }
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    val scrubPosition = remember { mutableLongStateOf(0L) }
    // Not empty while seek presses are pending. Its text is both the overlay's label and the key
    // that restarts the seek-apply effect.
    val seekFeedback = remember { mutableStateOf("") }
    // Starts on, so a given subtitle shows until it is turned off.
    val subtitlesOn = remember { mutableStateOf(true) }
    var thumbnail by remember { mutableStateOf<ImageBitmap?>(null) }
    var surfaceFocused by remember { mutableStateOf(false) }
    val retryFocus = remember { FocusRequester() }

    // A change to url, subtitleUrl or attempt runs onDispose for the old player, which releases
    // it, then builds and starts a new one from the saved position.
    DisposableEffect(url, subtitleUrl, attempt) {
        val player = ExoPlayer.Builder(context).build()
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { playing = isPlaying }
            override fun onPlayerError(failure: PlaybackException) { error.value = "Não foi possível reproduzir o vídeo." }
            // Several cues at once become lines of one string. A cue without text adds an empty
            // line, and no cues give an empty string.
            override fun onCues(cueGroup: CueGroup) { cue = cueGroup.cues.joinToString("\n") { it.text ?: "" } }
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only the ended state is handled. Buffering, ready and idle changes are ignored.
                if (playbackState != Player.STATE_ENDED) return
                // Watched to the end: the next opening starts from the beginning.
                progressKey?.let(ResumeRepository::remove)
                ended.invoke()
            }
        })
        val item = MediaItem.Builder().setUri(url)
        if (subtitleUrl != null) {
            // The subtitle is declared as SubRip and attached to the same media item as the
            // stream.
            item.setSubtitleConfigurations(listOf(MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl)).setMimeType("application/x-subrip").build()))
        }
        player.setMediaItem(item.build())
        // With no key, or nothing saved, playback starts at 0. The value also seeds the position
        // state, so the bar shows it at once.
        position.longValue = progressKey?.let(ResumeRepository::getPosition) ?: 0L
        player.seekTo(position.longValue)
        player.playWhenReady = true
        player.prepare()
        // Cleared on every build, so after a retry the error message gives way to the controls
        // unless the new player fails again.
        error.value = null
        playerRef.value = player
        // The reference is cleared before release, so code reading playerRef finds null rather
        // than a released player.
        onDispose {
            playerRef.value = null
            player.release()
        }
    }
    // Keyed on Unit, so it starts once. It is given the reference, not one player, so rebuilt
    // players reach it too.
    LaunchedEffect(Unit) { PlayerPollingTask(playerRef, scrubbing, position, duration)(this) }
    // Restarts whenever the resume key or the history entry changes.
    LaunchedEffect(progressKey, meta) { ResumePositionSaver(progressKey, meta, playerRef)(this) }
    // Runs again for each new player and on each subtitle toggle.
    LaunchedEffect(playerRef.value, subtitlesOn.value) { SubtitleToggleJob(playerRef, subtitlesOn)(this) }
    // Runs again each time the error text changes, including when it goes back to null.
    LaunchedEffect(error.value) { VodRetryFocus(retryFocus, error)() }
    // Each press changes the text, which cancels the waiting run and starts another, so only the
    // last run of a burst reaches the seek. Two presses that give the same text, such as Left
    // twice at 0 ("« 0:00"), do not restart it.
    LaunchedEffect(seekFeedback.value) {
        // An empty text, the starting value, means no seek is pending.
        if (seekFeedback.value.isEmpty()) return@LaunchedEffect
        // The seek applies once the presses stop and the feedback clears.
        SeekFeedbackResetCoroutine(seekFeedback).invoke()
        // The player may be gone after a rebuild. The position state is still set, so the bar
        // shows the target.
        playerRef.value?.seekTo(scrubPosition.longValue)
        position.longValue = scrubPosition.longValue
        scrubbing.value = false
    }
    LaunchedEffect(scrubbing.value, scrubPosition.longValue) {
        // A new scrub position cancels the previous extraction. When scrubbing ends, or the
        // extractor gives null, no frame is shown.
        thumbnail = if (scrubbing.value) withContext(Dispatchers.IO) { VideoFrameExtractor(url, scrubPosition)()?.toImageBitmap() } else null
    }
    BackHandlers.backHandler(fullscreen, onExitFullscreen, Composer.of(currentComposer))

    // Does nothing while no player exists.
    fun togglePlay() = playerRef.value?.let { if (it.isPlaying) it.pause() else it.play() }
    fun seekBy(deltaMs: Long) {
        // Presses add up. From position 30 000 ms, Right twice gives 40 000 then 50 000, because
        // the second press starts from the pending scrub position.
        val from = if (scrubbing.value) scrubPosition.longValue else position.longValue
        // A duration of 0 or less counts as unknown, so forward seeks are not capped; backward
        // ones still stop at 0.
        val end = duration.longValue.takeIf { it > 0 } ?: Long.MAX_VALUE
        // At 5 000 ms, Left gives -5 000, clamped to 0. With a duration of 60 000, Right at 55 000
        // gives 60 000.
        scrubPosition.longValue = (from + deltaMs).coerceIn(0L, end)
        scrubbing.value = true
        // A forward step landing on 50 000 ms gives "» 0:50".
        seekFeedback.value = (if (deltaMs > 0) "» " else "« ") + clock(scrubPosition.longValue)
    }

    // Sizes go through scale, so 14 is a design unit, not raw sp.
    val text = TextStyle(color = AppColors.color(AppColors.textPrimary()), fontSize = ComposeBridge.textUnit(scale.sp(14)))
    // Turns a design unit into scaled Dp, as used for every gap and size below.
    val dp = { n: Int -> Dp(scale.dp(n)) }
    val focusManager = LocalFocusManager.current
    // The box itself is focusable and is reached through playerFocus. Keys count only while the
    // box itself holds focus, not a child button, and only on key-down, so one press acts once.
    Box(
        modifier.background(Color.Black)
            .onFocusChanged { surfaceFocused = it.isFocused }
            .focusRequester(playerFocus)
            .onKeyEvent { event ->
                if (!surfaceFocused || event.type != KeyEventType.KeyDown) return@onKeyEvent false
                // Returning true consumes the key. Keys not listed return false and pass on.
                when (event.key) {
                    Key.Enter, Key.DirectionCenter -> { togglePlay(); true }
                    Key.DirectionLeft -> { seekBy(-SEEK_STEP_MS); true }
                    Key.DirectionRight -> { seekBy(SEEK_STEP_MS); true }
                    // Down enters the control row (play/pause, subtitles); Down again leaves it below.
                    Key.DirectionDown -> focusManager.moveFocus(FocusDirection.Enter)
                    else -> false
                }
            }
            .focusable()
    ) {
        val message = error.value
        // An error replaces the whole overlay, and return@Box skips the seek overlay and the
        // controls.
        if (message != null) {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(dp(12))) {
                BasicText(message, style = text.copy(color = AppColors.color(AppColors.errorText())))
                // Increasing attempt rebuilds the player through the keyed effect.
                ControlButton("Tentar novamente", scale, text, Modifier.focusRequester(retryFocus)) { attempt++ }
            }
            return@Box
        }
        // Shown while seeks are pending. The frame appears only once extraction has produced one.
        if (seekFeedback.value.isNotEmpty()) {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                thumbnail?.let { Image(it, null, Modifier.width(dp(160)).height(dp(90))) }
                BasicText(seekFeedback.value, style = text.copy(fontSize = ComposeBridge.textUnit(scale.sp(20))))
            }
        }
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(dp(12)), horizontalAlignment = Alignment.CenterHorizontally) {
            // An empty cue text hides the caption box.
            if (cue.isNotEmpty()) {
                BasicText(cue, Modifier.background(Color.Black.copy(alpha = 0.6f)).padding(dp(4)), style = text.copy(fontSize = ComposeBridge.textUnit(scale.sp(16))))
            }
            // While scrubbing, the bar and the time show the pending target instead of the playing
            // position.
            val shown = if (scrubbing.value) scrubPosition.longValue else position.longValue
            val total = duration.longValue
            Box(Modifier.padding(vertical = dp(8)).fillMaxWidth().height(dp(4)).background(AppColors.color(AppColors.trackBackground()))) {
                // Shown at 30 000 of 120 000 ms fills 0.25 of the track. A total of 0 draws an
                // empty bar, and anything past the end is clamped to 1.
                val fraction = if (total > 0) (shown.toFloat() / total).coerceIn(0f, 1f) else 0f
                Box(Modifier.fillMaxWidth(fraction).height(dp(4)).background(AppColors.color(AppColors.accent())))
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(dp(12)), verticalAlignment = Alignment.CenterVertically) {
                ControlButton(if (playing) "Pausar" else "Reproduzir", scale, text) { togglePlay() }
                BasicText("${clock(shown)} / ${clock(total)}", style = text)
                // The toggle appears only when a subtitle URL was given.
                if (subtitleUrl != null) {
                    ControlButton(if (subtitlesOn.value) "Legendas: ligadas" else "Legendas: desligadas", scale, text) {
                        subtitlesOn.value = !subtitlesOn.value
                    }
                }
            }
        }
    }
}

@Composable
private fun ControlButton(label: String, scale: Dimens, style: TextStyle, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(Dp(scale.dp(6)))
    // Clickable comes before background and padding, so the whole padded, rounded area takes the
    // click.
    Box(modifier.then(Clickables.tvClickable(pr1.a, scale, shape, false, false, onClick, 0).real)
        .background(AppColors.color(AppColors.surface()), shape).padding(horizontal = Dp(scale.dp(12)), vertical = Dp(scale.dp(6)))) {
        BasicText(label, style = style)
    }
}

/** m:ss (h:mm:ss from an hour), for a position in milliseconds. */
private fun clock(ms: Long): String {
    // Negative positions show as 0:00. 65 000 ms is 65 s, shown as "1:05"; 3 725 000 ms is 3 725
    // s, shown as "1:02:05".
    val s = ms.coerceAtLeast(0) / 1000
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}

/** An Android bitmap as Compose draws it here: its ARGB pixels in Skia's N32 (BGRA) order. */
private fun Bitmap.toImageBitmap(): ImageBitmap {
    // getPixels fills one ARGB int per pixel, row by row, with the row stride equal to the width.
    val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
    // Writing the ints little-endian lays each pixel out as B, G, R, A bytes, so 0xFF112233
    // becomes 33 22 11 FF.
    val bytes = ByteBuffer.allocate(pixels.size * 4).order(ByteOrder.LITTLE_ENDIAN).apply { asIntBuffer().put(pixels) }.array()
    // The Skia bitmap is allocated at the same width and height before the bytes are installed, so
    // the byte count matches width × height × 4.
    return org.jetbrains.skia.Bitmap().apply { allocN32Pixels(width, height); installPixels(bytes) }.asComposeImageBitmap()
}
