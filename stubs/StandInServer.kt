// Stand-in for the app's outside servers (the Xtream panel, the reseller panel, the provider's
// subtitle and league-filter service, ESPN's scoreboards, the game-channel service, the update
// server), on one local MockWebServer. Every reply is computed from the request and the sample
// data in stubs/data; start() points the app's URL settings at it.
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/**
 * Unlike the real services, it keeps no state between requests beyond the recorded paths and the
 * catalogue delay, so a sign-in, a playback or an update changes nothing in later replies.
 */
class StandInServer : Dispatcher() {
    private val server = MockWebServer()
    private val gson = Gson()
    private fun data(name: String): JsonElement =
        JsonParser.parseString(javaClass.getResource("/stubdata/$name")!!.readText())

    private val accounts = data("accounts.json").asJsonArray.map { it.asJsonObject }
    private val catalog = data("catalog.json").asJsonObject
    private val epg = data("epg.json").asJsonObject
    private val services = data("services.json").asJsonObject
    private val espn = data("espn.json").asJsonObject
    private val update = data("update.json").asJsonObject

    /** The paths asked for so far, in order. */
    val paths: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The base URL, ending in '/'. */
    val url: String get() = server.url("/").toString()

    fun start(): StandInServer {
        server.dispatcher = this
        server.start()
        System.setProperty("panel.url", url)
        System.setProperty("provider.url", url)
        System.setProperty("espn.url", url)
        System.setProperty("channels.url", url)
        System.setProperty("update.url", url + "update")
        System.setProperty("service.url", url)
        return this
    }

    fun stop() = server.shutdown()

    /** How long a catalogue answer (a player_api action) waits before it is sent; a test's own call sets it. */
    @Volatile var catalogueDelayMillis = 0L

    companion object {
        /** One server for the whole process: the app's clients keep the URL they were built with. */
        val shared: StandInServer by lazy { StandInServer().start() }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        paths += url.encodedPath
        val q = { name: String -> url.queryParameter(name) }
        val segments = url.pathSegments
        return when {
            segments[0] == "player_api.php" -> json(absolute(playerApi(account(q("username"), q("password")), q)))
                .apply { if (q("action") != null) setHeadersDelay(catalogueDelayMillis, java.util.concurrent.TimeUnit.MILLISECONDS) }
            segments[0] == "api" && segments.getOrNull(1) == "contact" ->
                accounts.firstOrNull { it["username"].asString == q("username") }
                    ?.let { json(it["reseller_contact"]) } ?: MockResponse().setResponseCode(404)
            segments[0] == "api" && segments.getOrNull(1) == "subtitles" -> json(subtitle(q))
            segments[0] == "api" && segments.getOrNull(1) == "league-filters" -> json(services["league_filters"])
            segments[0] == "apis" && segments.getOrNull(6) == "scoreboard" -> json(absolute(scoreboard(segments[5], q("dates"))))
            segments[0] == "api" && segments.getOrNull(1) == "game-channels" ->
                if (account(q("user"), q("pass")) != null && q("host") == this.url.trimEnd('/')) json(espn["game_channels"]) else MockResponse().setResponseCode(404)
            segments[0] in setOf("live", "movie", "series") && segments.size == 4 -> stream(segments)
            segments[0] == "images" -> image(url.encodedPath)
            // Every subtitle file here is a one-cue SRT whose text is the requested file name, not
            // the subtitle's own lines.
            segments[0] == "subtitles" -> MockResponse().setBody("1\n00:00:01,000 --> 00:00:04,000\n${segments[1]}\n")
            segments[0] == "update" -> updateInfo(q("sample") ?: "current")
            // The bytes follow a fixed pattern rather than forming a real package, and are sent at
            // 32 KiB per 100 ms: a 1 MiB APK (32 such chunks) takes about 3.2 seconds.
            segments[0] == "apk" && apk(segments[1]) != null -> MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(okio.Buffer().write(apk(segments[1])!!)).throttleBody(32 * 1024L, 100, java.util.concurrent.TimeUnit.MILLISECONDS)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun json(element: JsonElement?) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(element ?: JsonNull.INSTANCE))

    /** The sample data names pictures by path; Xtream sends whole URLs, so they get this server's. */
    private fun absolute(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().apply { element.asJsonObject.entrySet().forEach { (k, v) -> add(k, absolute(v)) } }
        element.isJsonArray -> JsonArray().apply { element.asJsonArray.forEach { add(absolute(it)) } }
        element.isJsonPrimitive && element.asString.startsWith("/images/") -> JsonPrimitive(url.trimEnd('/') + element.asString)
        else -> element
    }

    private fun account(user: String?, pass: String?): JsonObject? =
        accounts.firstOrNull { it["username"].asString == user && it["password"].asString == pass }

    private fun playerApi(account: JsonObject?, q: (String) -> String?): JsonElement {
        if (account == null) return JsonObject().apply { add("user_info", JsonObject().apply { addProperty("auth", 0) }) }
        val category = q("category_id")
        fun list(key: String) = JsonArray().apply {
            catalog[key].asJsonArray.filter { category == null || it.asJsonObject["category_id"].asString == category }.forEach(::add)
        }
        return when (q("action")) {
            null -> JsonObject().apply {
                add("user_info", JsonObject().apply {
                    addProperty("username", account["username"].asString)
                    addProperty("auth", 1)
                    addProperty("status", account["status"].asString)
                    addProperty("exp_date", (System.currentTimeMillis() / 1000 + account["exp_days"].asLong * 86_400).toString())
                    addProperty("is_trial", account["is_trial"].asString)
                })
                add("server_info", JsonObject().apply { addProperty("url", url) })
            }
            "get_live_categories" -> catalog["live_categories"]
            "get_vod_categories" -> catalog["vod_categories"]
            "get_series_categories" -> catalog["series_categories"]
            "get_live_streams" -> list("live_streams")
            "get_vod_streams" -> list("vod_streams")
            "get_series" -> list("series")
            "get_series_info" -> find("series", "series_id", q("series_id"))?.let { series ->
                JsonObject().apply { add("info", series); add("episodes", series["episodes"]) }
            } ?: JsonArray()
            "get_vod_info" -> find("vod_streams", "stream_id", q("vod_id"))?.let { vod ->
                JsonObject().apply {
                    add("info", JsonObject().apply {
                        add("name", vod["name"]); add("movie_image", vod["stream_icon"])
                        add("plot", vod["plot"]); add("genre", vod["genre"]); add("releasedate", vod["releasedate"])
                    })
                    add("movie_data", JsonObject().apply {
                        add("stream_id", vod["stream_id"]); add("container_extension", vod["container_extension"])
                    })
                }
            } ?: JsonArray()
            "get_simple_data_table", "get_short_epg" -> JsonObject().apply { add("epg_listings", listings(q("stream_id"))) }
            else -> JsonArray()
        }
    }

    private fun find(key: String, idName: String, id: String?): JsonObject? =
        catalog[key].asJsonArray.map { it.asJsonObject }.firstOrNull { it[idName].asString == id }

    /** The channel's programmes around now, titles in Base64 as Xtream sends them. */
    private fun listings(streamId: String?) = JsonArray().apply {
        val now = System.currentTimeMillis() / 60_000 * 60
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
        epg[streamId ?: ""]?.asJsonArray?.forEach { item ->
            val p = item.asJsonObject
            val start = now + p["offset_min"].asLong * 60
            val end = start + p["duration_min"].asLong * 60
            add(JsonObject().apply {
                addProperty("title", Base64.getEncoder().encodeToString(p["title"].asString.toByteArray()))
                addProperty("start", format.format(java.util.Date(start * 1000)))
                addProperty("end", format.format(java.util.Date(end * 1000)))
                addProperty("start_timestamp", start.toString())
                addProperty("stop_timestamp", end.toString())
                addProperty("now_playing", if (now in start until end) 1 else 0)
            })
        }
    }

    private fun subtitle(q: (String) -> String?): JsonElement? =
        services["subtitles"].asJsonArray.map { it.asJsonObject }.firstOrNull { s ->
            s["title"].asString.equals(q("title"), ignoreCase = true) && s["lang"].asString == q("lang") &&
                s["season"]?.asString == q("season") && s["episode"]?.asString == q("episode")
        }?.let { JsonPrimitive(url.trimEnd('/') + it["url"].asString) }

    /** A stream path answers for a known account and id with a short playlist; an offline channel's does not. */
    private fun stream(segments: List<String>): MockResponse {
        val id = segments[3].substringBefore('.')
        val known = account(segments[1], segments[2]) != null && when (segments[0]) {
            "live" -> find("live_streams", "stream_id", id)?.let { it["offline"] == null } == true
            "movie" -> find("vod_streams", "stream_id", id) != null
            else -> catalog["series"].asJsonArray.any { s ->
                s.asJsonObject["episodes"].asJsonObject.entrySet().any { e -> e.value.asJsonArray.any { it.asJsonObject["id"].asString == id } }
            }
        }
        // Whatever extension the path asks for, the reply is this HLS playlist, and a live
        // channel's playlist also ends with EXT-X-ENDLIST, which a real live HLS stream does not
        // send.
        return if (!known) MockResponse().setResponseCode(404)
        else MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
            .setBody("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:6,\n$id-0.ts\n#EXT-X-ENDLIST\n")
    }

    /** A solid placeholder picture whose colour follows the path. */
    private fun image(path: String): MockResponse {
        val picture = BufferedImage(160, 240, BufferedImage.TYPE_INT_RGB)
        val g = picture.createGraphics()
        g.color = java.awt.Color(0x203040 or (path.hashCode() and 0x7F7F7F))
        g.fillRect(0, 0, 160, 240)
        g.dispose()
        val out = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }
        return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(out.toByteArray()))
    }

    /**
     * An ESPN soccer scoreboard: the league's fixtures kicking off on [date] (yyyyMMdd, São Paulo).
     * A fixture starts [day] days from today at [time], or [start_min] minutes from now; its state,
     * clock and score follow the clock (a game lasts 115 minutes).
     */
    private fun scoreboard(league: String, date: String?): JsonElement {
        val zone = java.time.ZoneId.of("America/Sao_Paulo")
        val now = java.time.ZonedDateTime.now(zone)
        val iso = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm'Z'").withZone(java.time.ZoneOffset.UTC)
        val fixtures = espn["fixtures"].asJsonArray.map { it.asJsonObject }.filter { f -> f["leagues"].asJsonArray.any { it.asString == league } }
        fun start(f: JsonObject) = f["start_min"]?.let { now.plusMinutes(it.asLong) }
            ?: now.toLocalDate().plusDays(f["day"].asLong).atTime(java.time.LocalTime.parse(f["time"].asString)).atZone(zone)
        val day = java.time.format.DateTimeFormatter.BASIC_ISO_DATE
        return JsonObject().apply {
            add("leagues", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("slug", league)
                    addProperty("name", espn["leagues"].asJsonObject[league]?.asString ?: league)
                    add("calendar", JsonArray().apply { fixtures.map { iso.format(start(it)) }.sorted().forEach(::add) })
                    add("logos", JsonArray().apply { add(JsonObject().apply { addProperty("href", "/images/leagues/$league.png") }) })
                })
            })
            add("events", JsonArray().apply {
                fixtures.filter { day.format(start(it).toLocalDate()) == date }.forEach { f ->
                    val kickOff = start(f)
                    val minutes = java.time.Duration.between(kickOff, now).toMinutes()
                    val state = when { minutes < 0 -> "pre"; minutes < 115 -> "in"; else -> "post" }
                    val teams = listOf("home" to f["home"].asJsonArray, "away" to f["away"].asJsonArray)
                    add(JsonObject().apply {
                        addProperty("id", f["id"].asString)
                        addProperty("date", iso.format(kickOff))
                        addProperty("name", "${teams[1].second[0].asString} at ${teams[0].second[0].asString}")
                        add("competitions", JsonArray().apply {
                            add(JsonObject().apply {
                                add("competitors", JsonArray().apply {
                                    teams.forEachIndexed { i, (side, team) ->
                                        add(JsonObject().apply {
                                            addProperty("homeAway", side)
                                            // A game in progress shows the sample's final score
                                            // from kick-off on, where a live scoreboard would show
                                            // the score so far.
                                            addProperty("score", if (state == "pre") "0" else f["score"].asJsonArray[i].asString)
                                            add("team", JsonObject().apply {
                                                addProperty("displayName", team[0].asString)
                                                addProperty("shortDisplayName", team[0].asString)
                                                addProperty("abbreviation", team[1].asString)
                                                addProperty("logo", "/images/teams/${team[1].asString.lowercase()}.png")
                                            })
                                        })
                                    }
                                })
                                add("status", JsonObject().apply {
                                    // The clock stops at 90' with no added time: 100 minutes after
                                    // kick-off it still reads 90', and before kick-off it reads
                                    // 0'.
                                    addProperty("displayClock", "${minutes.coerceIn(0, 90)}'")
                                    add("type", JsonObject().apply {
                                        addProperty("state", state)
                                        addProperty("completed", state == "post")
                                        // Throughout the 115 minutes of play the name stays
                                        // STATUS_FIRST_HALF, with no half-time or second half as
                                        // ESPN's soccer scoreboards report them.
                                        addProperty("name", when (state) { "pre" -> "STATUS_SCHEDULED"; "in" -> "STATUS_FIRST_HALF"; else -> "STATUS_FULL_TIME" })
                                    })
                                })
                                add("broadcasts", JsonArray().apply { add(JsonObject().apply { addProperty("market", "national"); add("names", f["names"]) }) })
                                add("geoBroadcasts", JsonArray().apply {
                                    f["media"].asJsonArray.forEach { m -> add(JsonObject().apply { add("media", JsonObject().apply { add("shortName", m) }) }) }
                                })
                            })
                        })
                    })
                }
            })
        }
    }

    /**
     * The update info of a sample in update.json (?sample=, "current" by default): its version
     * code, its APK's URL and the SHA-256 of the APK's bytes (a sample may give its own checksum).
     */
    private fun updateInfo(sample: String): MockResponse {
        val entry = update["samples"].asJsonObject[sample]?.asJsonObject ?: return MockResponse().setResponseCode(404)
        val name = entry["apk"].asString
        return json(JsonObject().apply {
            add("versionCode", entry["versionCode"])
            addProperty("apkUrl", url + "apk/" + name)
            addProperty("sha256", entry["sha256"]?.asString ?: apk(name)?.let { bytes ->
                java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            })
        })
    }

    /** An APK's bytes, of the size update.json gives it, or null when it lists no such APK. */
    fun apk(name: String): ByteArray? =
        update["apks"].asJsonObject[name]?.asInt?.let { size -> ByteArray(size) { i -> (i * 31 + name.hashCode()).toByte() } }
}
