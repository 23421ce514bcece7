package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A football game from the ESPN scoreboard: [key] is "espn_" plus ESPN's id, [state] is "pre",
 * "in" or "post", [elapsed] the game clock, [channelKeywords] the broadcasters ESPN names,
 * [linkedChannels] the account's channels that show it (from the game-channel service) and
 * [startDate] the kick-off as ESPN writes it (ISO, UTC).
 */
data class Game(
    val key: String,
    val name: String,
    val state: String,
    val leagueName: String,
    val leagueKey: String,
    val calendarLabel: String,
    val elapsed: String,
    val statusName: String,
    val homeTeam: ScoreInfo,
    val awayTeam: ScoreInfo,
    val linkedChannels: List<ChannelEntry>,
    val channelKeywords: List<String>,
    val startDate: String?,
    val leagueLogo: String = ""
) {
    /** The Java form: set bit 1024 of [mask] takes the default (none) for [linkedChannels]. */
    constructor(
        key: String, name: String, state: String, leagueName: String, leagueKey: String, calendarLabel: String, elapsed: String,
        statusName: String, homeTeam: ScoreInfo, awayTeam: ScoreInfo, linkedChannels: List<ChannelEntry>?,
        channelKeywords: List<String>, startDate: String?, mask: Int, marker: Any?
    ) : this(
        key, name, state, leagueName, leagueKey, calendarLabel, elapsed, statusName, homeTeam, awayTeam,
        if (mask and 1024 != 0) emptyList() else linkedChannels!!, channelKeywords, startDate
    )

    val id: String get() = key

    /** The game with its league's logo (ESPN's first league logo). */
    fun withLeagueLogo(logo: String?) = if (logo == null) this else copy(leagueLogo = logo)
    val isLive: Boolean get() = state == "in"
    val isFinished: Boolean get() = state == "post"

    /** The teams and key under the names the channel matcher and the games refresh use. */
    val firstTeam: ScoreInfo get() = homeTeam
    val secondTeam: ScoreInfo get() = awayTeam
    fun gameId(): String = key

    /** A live game plays its first channel as soon as the channels are found. */
    val isAutoPlay: Boolean get() = isLive

    /** Kick-off in epoch milliseconds; 0 when ESPN gave no date. */
    val startMillis: Long get() = startDate?.let { OffsetDateTime.parse(it).toInstant().toEpochMilli() } ?: 0L

    /** Kick-off day and time in São Paulo: "dd/MM" and "HH:mm". */
    val date: String get() = format("dd/MM")
    val time: String get() = format("HH:mm")

    private fun format(pattern: String) =
        DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(startMillis).atZone(SAO_PAULO))

    companion object {
        val SAO_PAULO: ZoneId = ZoneId.of("America/Sao_Paulo")

        /** The game with the channels that the game-channel service links to it. */
        fun withStats(event: Game, stats: List<ChannelEntry>) = event.copy(linkedChannels = stats)

        /** How long before kick-off a game counts as about to start. */
        const val UPCOMING_WINDOW_MS = 15 * 60_000L
    }

    /** The kick-off card's names: live, about to start, its league, its clock and its kick-off time. */
    val isOnline: Boolean get() = isLive
    val isUpcoming: Boolean get() = state == "pre" && startDate != null && startMillis - System.currentTimeMillis() <= UPCOMING_WINDOW_MS
    val description: String get() = leagueName
    val liveStatus: String get() = elapsed
    val startTime: String get() = time
}

/** A team of a game: its name, logo and goals. */
data class ScoreInfo(val name: String, val logoUrl: String, val score: Int)

/** A channel of the account that shows a game; a rights-only link is the game's sole source. */
data class ChannelEntry(
    @com.google.gson.annotations.SerializedName("stream_id") val streamId: Int,
    @com.google.gson.annotations.SerializedName("rights_only") val isRightsOnly: Boolean
)
