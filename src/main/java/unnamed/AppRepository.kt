/*
 * Keeps one process-wide session against a player API server and caches what it fetches. Login
 * runs through authenticate, which calls player_api.php directly on the shared client;
 * fetchAuthResult then reads user_info into a Session. setCredentials must run before any catalog
 * loader, because every loader goes through requireApi and reuses the stored username and
 * password. Category and stream lists are memoized in volatile fields or per-category concurrent
 * maps, and they stay until clearSession wipes them along with the other stores. Reseller contact,
 * subtitles and league filters use their own lazily built Retrofit instances, and their failures
 * become null or empty results.
 */
package unnamed

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.notecel.prazplus.data.ResellerContactApi
import com.notecel.prazplus.data.ServersApi
import com.notecel.prazplus.data.SubtitlesApi
import com.notecel.prazplus.data.XtreamApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object AppRepository {
    /**
     * Shared by every Retrofit instance below and by the raw login request, so the 15-second
     * connect and 20-second read timeouts apply to all of them.
     */
    private val httpClient = HttpClient(OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS))

    /** Gson leniente, com adaptadores próprios para `Int` e `String`. */
    private val gson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapter(Int::class.javaPrimitiveType, IntTypeAdapter)
        .registerTypeAdapter(Int::class.java, IntTypeAdapter)
        .registerTypeAdapter(String::class.java, StringTypeAdapter)
        .create()

    /** Serviço de contato do revendedor. */
    val resellerContactApi: ResellerContactApi by lazy {
        // Built only on first access; the base URL comes from the panel.url system property, or
        // from the built-in default when that property is unset.
        Retrofit.Builder()
            .baseUrl(System.getProperty("panel.url", "https://panel.provider.example/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ResellerContactApi::class.java)
    }

    /** Serviço da lista de servidores. Lazy: só instancia o Retrofit na primeira chamada. */
    private val serversApi: ServersApi by lazy {
        // The base comes from the provider.url system property with a default, and it is read
        // once, when this lazy value is first used.
        Retrofit.Builder()
            .baseUrl(System.getProperty("provider.url", "https://provider.example/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ServersApi::class.java)
    }

    /** Serviço de legendas e de filtros de liga. Mesmo host dos servidores. */
    private val subtitlesApi: SubtitlesApi by lazy {
        // Reads the same provider.url property as serversApi, so both services resolve to the same
        // host but are separate Retrofit instances.
        Retrofit.Builder()
            .baseUrl(System.getProperty("provider.url", "https://provider.example/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(SubtitlesApi::class.java)
    }

    /**
     * Stored without a trailing slash by setCredentials; the stream URL builders below concatenate
     * it directly with "/live", "/movie" or "/series".
     */
    @Volatile
    private var host: String = ""

    @Volatile
    private var username: String = ""

    @Volatile
    private var password: String = ""

    /**
     * Null until setCredentials builds it and null again after clearSession; callers read it
     * through requireApi.
     */
    @Volatile
    private var api: XtreamApi? = null

    /**
     * Throws IllegalStateException through error() when no credentials were set, so every loader
     * that uses it fails at once instead of making a request.
     */
    val requireApi: XtreamApi
        get() = api ?: error("AppRepository.setCredentials() não foi chamado ainda")

    /**
     * Null means not loaded yet; an empty list from the server counts as loaded and is not fetched
     * again.
     */
    @Volatile
    private var cachedVodCategories: List<CategoryItem>? = null

    @Volatile
    private var cachedSeriesCategories: List<CategoryItem>? = null

    @Volatile
    private var cachedLiveCategories: List<CategoryItem>? = null

    /**
     * Keyed by category id; an entry is added only after a successful fetch, and entries are
     * removed only by clearSession.
     */
    private val cachedVodStreams = ConcurrentHashMap<String, List<VodStream>>()
    private val cachedSeries = ConcurrentHashMap<String, List<SeriesEntry>>()

    /**
     * containsAdultKeyword matches these words as case-insensitive substrings, so both "Filmes
     * XXX" and "Canais +18" count as adult.
     */
    private val ADULT_KEYWORDS = listOf("adulto", "xxx", "porn", "+18", "18+")

    /**
     * Holds the lists fetched without a category filter; these are kept apart from the
     * per-category maps.
     */
    @Volatile
    private var cachedAllVodStreams: List<VodStream>? = null

    @Volatile
    private var cachedAllSeries: List<SeriesEntry>? = null

    @Volatile
    private var cachedAllLiveStreams: List<Channel>? = null

    @Volatile
    var currentUser: Session? = null
        @JvmStatic get
        private set

    /** Cache de filtros de liga, preenchido por [loadLeagueFilters]. */
    @Volatile
    var leagueFiltersCache: Map<String, List<String>>? = null

    /** Limpa credenciais, URL e caches da sessão. */
    fun clearSession() {
        // In-memory credentials and caches are reset first, then each external store is cleared;
        // no network call is made.
        host = ""
        username = ""
        password = ""
        api = null
        currentUser = null
        cachedVodCategories = null
        cachedSeriesCategories = null
        cachedLiveCategories = null
        cachedVodStreams.clear()
        cachedSeries.clear()
        cachedAllVodStreams = null
        cachedAllSeries = null
        cachedAllLiveStreams = null
        cachedNowPlaying.clear()
        FavoritesStore.clearAll()
        SelectedChannelStore.clear()
        LocalStore.clearAll()
        ResumeRepository.clear()
        CacheStore.clearAll()
        DownloadStore.clearAll()
        PreferenceStore.clearAll()
    }

    fun setCurrentUser(user: Session?) { currentUser = user }

    /** Compara a senha digitada com a armazenada (mesma sessão Xtream). */
    fun matchesPassword(input: String): Boolean =
        input.isNotBlank() && input == password

    fun setCredentials(dns: String, username: String, password: String) {
        host = dns.trimEnd('/')
        this.username = username
        this.password = password
        // After trimEnd the host never ends in "/", so this branch always appends one, as the
        // Retrofit base URL needs it.
        api = Retrofit.Builder()
            .baseUrl(if (host.endsWith("/")) host else "$host/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(XtreamApi::class.java)
    }

    /** Resultado do login: JSON cru da resposta. */
    data class AuthResult(val infoJson: String?, val raw: String?, val error: String?)

    // ---- login ----
    suspend fun authenticate(baseUrl: String, user: String, pass: String): Result<AuthResult> =
        withContext(Dispatchers.IO) {
            try {
                val cleanUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
                // A malformed address makes toHttpUrl throw IllegalArgumentException; the generic
                // catch below turns that into a failure carrying the exception's message.
                val base = cleanUrl.toHttpUrl()
                val url = base.newBuilder()
                    .addPathSegment("player_api.php")
                    .addQueryParameter("username", user)
                    .addQueryParameter("password", pass)
                    .build()

                // The request carries a fixed media-player User-Agent header instead of the
                // client's default.
                val request = Request.Builder()
                    .url(url)
                    .header("User-Agent", "VLC/3.0.18 LibVLC/3.0.0")
                    .build()

                // use closes the response on every path, and the lambda's value becomes the result
                // of withContext.
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // Non-2xx codes become a failure whose text comes from httpErrorMessage;
                        // for example, 403 yields the access-denied text.
                        return@use Result.failure(
                            Exception("Erro ${response.code}: ${httpErrorMessage(response.code)}")
                        )
                    }
                    val body = response.body?.string().orEmpty()

                    // A shape check only, with no parsing: the body must open with "{" and mention
                    // the user_info key that fetchAuthResult reads later.
                    val isXtreamJson = body.trimStart().startsWith("{") &&
                        body.contains("\"user_info\"")
                    if (isXtreamJson) {
                        // The same body fills both infoJson and raw.
                        Result.success(AuthResult(body, body, null))
                    } else if (body.isNotBlank()) {
                        // Resposta não-JSON 2xx: servidor/proxy respondeu texto em vez de Xtream.
                        // Vaza o prefixo do corpo bruto no erro pra diagnóstico.
                        Result.failure(Exception("Resposta não-Xtream: ${body.take(100).trim()}"))
                    } else {
                        // Reached only for a successful response with an empty or whitespace-only
                        // body.
                        Result.failure(Exception("Falha na URL informada."))
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation propagates instead of being reported as
                // a login failure.
                throw e
            } catch (e: Exception) {
                // Outros erros viram Exception com a mensagem de conectividade.
                Result.failure(
                    Exception(
                        connectivityMessage(
                            e.message ?: "Não foi possível conectar ao IPTV. Tente novamente."
                        )
                    )
                )
            }
        }

    /** Log-in que devolve a sessão do `user_info`, com os textos de recusa do servidor. */
    suspend fun fetchAuthResult(baseUrl: String, user: String, pass: String): Result<Session> =
        authenticate(baseUrl, user, pass).mapCatching { result ->
            val info = gson.fromJson(result.infoJson, JsonObject::class.java).get("user_info")
            // mapCatching catches any exception thrown in this block, including Gson parse errors,
            // and returns it as a failure.
            val session = gson.fromJson(info, Session::class.java)
            when {
                // An auth of 0 means the server refused the credentials; status is compared
                // case-insensitively, so "banned" and "DISABLED" are both blocked.
                session.auth == 0 -> throw Exception("Usuário ou senha inválidos.")
                session.status.equals("Banned", true) || session.status.equals("Disabled", true) ->
                    throw Exception("Acesso bloqueado. Fale com o suporte.")
                else -> session
            }
        }

    /**
     * Returns Retrofit's body(), which is null for unsuccessful responses; any other
     * non-cancellation error also gives null.
     */
    suspend fun loadResellerContact(dns: String, user: String): String? =
        try {
            withContext(Dispatchers.IO) {
                resellerContactApi.getContact(dns, user).body()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * Season and episode are passed through as they are, so a movie lookup sends null for both;
     * any failure returns null, the same as no match.
     */
    suspend fun findSubtitle(title: String, language: String, season: Int?, episode: Int?): String? =
        try {
            withContext(Dispatchers.IO) {
                subtitlesApi.searchSubtitle(title, language, season, episode)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /** Carrega os filtros de liga e os guarda em [leagueFiltersCache]; falhas retornam mapa vazio. */
    suspend fun loadLeagueFilters(): Map<String, List<String>> =
        try {
            withContext(Dispatchers.IO) {
                // The cache is written only on success; a failure returns an empty map and leaves
                // any earlier cached value in place.
                subtitlesApi.getLeagueFilters().also { leagueFiltersCache = it }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyMap()
        }

    @JvmStatic
    fun getHost(): String = host
    @JvmStatic
    fun getUsername(): String = username
    fun getPassword(): String = password

    /** Cliente HTTP compartilhado. */
    @JvmStatic
    fun getHttpClient(): HttpClient = httpClient

    @JvmStatic
    fun liveStreamUrl(streamId: Int): String =
        "$host/live/$username/$password/$streamId.m3u8"

    /**
     * The extension comes from the caller, so "mp4" with id 7 gives .../movie/u/p/7.mp4.
     */
    @JvmStatic
    fun movieUrl(streamId: Int, ext: String): String =
        "$host/movie/$username/$password/$streamId.$ext"

    /**
     * The episode id is a String here, unlike the numeric ids in the builders above.
     */
    @JvmStatic
    fun seriesUrl(episodeId: String, ext: String): String =
        "$host/series/$username/$password/$episodeId.$ext"

    // ---- categorias ----
    suspend fun loadLiveCategories(): List<CategoryItem> {
        // A cache hit returns without touching requireApi; a thrown error leaves the field null,
        // so the next call tries again.
        cachedLiveCategories?.let { return it }
        return requireApi.getCategories(
            username,
            password,
            "get_live_categories"
        ).also { cachedLiveCategories = it }
    }

    /**
     * Same caching rule as the live categories, using action get_vod_categories.
     */
    suspend fun loadVodCategories(): List<CategoryItem> {
        cachedVodCategories?.let { return it }
        return requireApi.getCategories(
            username,
            password,
            "get_vod_categories"
        ).also { cachedVodCategories = it }
    }

    /**
     * Same caching rule, using action get_series_categories.
     */
    suspend fun loadSeriesCategories(): List<CategoryItem> {
        cachedSeriesCategories?.let { return it }
        return requireApi.getCategories(
            username,
            password,
            "get_series_categories"
        ).also { cachedSeriesCategories = it }
    }

    /**
     * Not cached, unlike the other lists; a null categoryId requests every channel.
     */
    suspend fun loadLiveStreams(categoryId: String? = null): List<Channel> =
        requireApi.getLiveStreams(
            username,
            password,
            "get_live_streams",
            categoryId
        )

    /**
     * Cached per category id; a failure propagates to the caller and stores nothing.
     */
    suspend fun loadVodStreamsByCategory(categoryId: String): List<VodStream> {
        cachedVodStreams[categoryId]?.let { return it }
        return requireApi.getVodStreams(
            username,
            password,
            "get_vod_streams",
            categoryId
        ).also { cachedVodStreams[categoryId] = it }
    }

    /** Pré-carrega os filmes das 5 primeiras categorias não adultas; falhas por categoria são ignoradas. */
    suspend fun preloadVodStreams() {
        // The adult filter runs before take(5), so adult categories never use up a slot; fewer
        // than five are loaded when the list is shorter.
        val categories = loadVodCategories()
            .filterNot { it.categoryName.containsAdultKeyword() }
            .take(5)
        for (category in categories) {
            try {
                // Each success lands in cachedVodStreams, which is the only source sampleVodTitles
                // reads.
                loadVodStreamsByCategory(category.categoryId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // segue para a próxima categoria
            }
        }
    }

    /**
     * Same per-key caching as the movie lists, keyed by series category id.
     */
    suspend fun loadSeriesByCategory(categoryId: String): List<SeriesEntry> {
        cachedSeries[categoryId]?.let { return it }
        return requireApi.getSeries(
            username,
            password,
            "get_series",
            categoryId
        ).also { cachedSeries[categoryId] = it }
    }

    /**
     * Fetched fresh on every call; nothing is cached.
     */
    suspend fun loadSeriesInfo(seriesId: Int): SeriesInfoResponse =
        requireApi.getSeriesInfo(
            username,
            password,
            "get_series_info",
            seriesId
        )

    /**
     * Fetched fresh on every call; nothing is cached.
     */
    suspend fun loadVodInfo(vodId: Int): VodVideoResponse =
        requireApi.getVodInfo(
            username,
            password,
            "get_vod_info",
            vodId
        )

    /** Lista completa de filmes (sem `category_id`), em cache. */
    suspend fun loadAllVodStreams(): List<VodStream> {
        // Independent of the per-category map, so loading the full list never fills
        // cachedVodStreams.
        cachedAllVodStreams?.let { return it }
        return requireApi.getVodStreams(
            username,
            password,
            "get_vod_streams",
            null
        ).also { cachedAllVodStreams = it }
    }

    /**
     * A null category id requests every series, and the result is cached separately from
     * cachedSeries.
     */
    suspend fun loadAllSeries(): List<SeriesEntry> {
        cachedAllSeries?.let { return it }
        return requireApi.getSeries(
            username,
            password,
            "get_series",
            null
        ).also { cachedAllSeries = it }
    }

    /**
     * Unlike loadLiveStreams, this unfiltered channel list is cached until clearSession.
     */
    suspend fun loadAllLiveStreams(): List<Channel> {
        cachedAllLiveStreams?.let { return it }
        return requireApi.getLiveStreams(
            username,
            password,
            "get_live_streams",
            null
        ).also { cachedAllLiveStreams = it }
    }

    /** IDs das categorias cujo nome contém palavra-chave adulta. */
    @JvmStatic
    fun adultCategoryIds(categories: List<CategoryItem>): Set<String> =
        categories.filter { it.categoryName.containsAdultKeyword() }
            .mapTo(LinkedHashSet()) { it.categoryId }

    /** Conteúdo adulto: marcado como "1"/"true" ou pertencente a uma categoria adulta. */
    @JvmStatic
    fun isAdultContent(isAdultFlag: String?, categoryId: String?, adultCategoryIds: Set<String>): Boolean =
        isAdultFlag == "1" ||
            isAdultFlag.equals("true", ignoreCase = true) ||
            categoryId in adultCategoryIds

    /** Lê a EPG curta do canal; falhas de rede retornam lista vazia. */
    suspend fun loadShortEpg(streamId: Int): List<EpgEvent> {
        // Only listings are kept; any non-cancellation failure, including the missing-credentials
        // error from requireApi, returns an empty list immediately.
        val listings = try {
            requireApi.getShortEpg(
                username,
                password,
                "get_simple_data_table",
                streamId,
                0
            ).listings ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return emptyList()
        }

        val epgEvents: MutableList<EpgEvent> = mutableListOf()
        for (entry in listings) {
            val rawTitle = entry.title
            // O título vem em Base64; se não decodificar ou gerar caracteres de controle, usa o texto cru.
            val title: String = if (rawTitle != null && rawTitle.isNotBlank()) {
                // Malformed Base64 makes decode throw; runCatching turns that into null, so the
                // raw text is used instead.
                val decoded = runCatching {
                    String(Base64.decode(rawTitle, Base64.DEFAULT), Charsets.UTF_8).trim()
                }.getOrNull()
                // Decoded text is rejected if it contains characters 0x00–0x08 or 0x0E–0x1F; tab,
                // newline and carriage return (0x09–0x0D) are allowed.
                if (decoded != null && decoded.isNotBlank() &&
                    decoded.none { it in '\u0000'..'\u0008' || it in '\u000e'..'\u001f' }
                ) {
                    decoded
                } else {
                    // A blank raw title becomes null, and the elvis continue below then skips the
                    // entry.
                    rawTitle.trim().ifBlank { null }
                }
            } else {
                null
            } ?: continue
            // An entry is dropped when toEpochMs cannot convert its start or its end.
            val startMs = entry.start.toEpochMs() ?: continue
            val endMs = entry.end.toEpochMs() ?: continue

            // isNow is true only when nowPlaying is exactly the string "1".
            epgEvents += EpgEvent(
                title = title,
                startMs = startMs,
                endMs = endMs,
                isNow = entry.nowPlaying == "1"
            )
        }
        // Drops events sharing the same start time.
        return epgEvents.distinctBy { it.startMs }
    }

    /** Até 40 capas distintas de filmes já em cache, sem acesso à rede, para a pré-carga de imagens. */
    fun sampleVodTitles(): List<String> =
        cachedVodStreams.values
            .flatten()
            .mapNotNull { it.coverUrl }
            .filterNot { it.isBlank() }
            .distinct()
            .take(40)

    /** Verifica se o texto contém alguma palavra-chave adulta. */
    fun String.containsAdultKeyword(): Boolean =
        ADULT_KEYWORDS.any { contains(it, ignoreCase = true) }

    /** Cache {streamId -> título em exibição; vazio quando não há}. */
    private val cachedNowPlaying = ConcurrentHashMap<Int, String>()

    /**
     * retorna o programa em exibicao agora no canal (do cache short-epg).
     * streams sem programa atual ficam no cache como string vazia pra nao refazer rede.
     */
    suspend fun getNowPlaying(streamId: Int): String? {
        // A cached empty string means an earlier lookup found no current program, so this returns
        // null without touching the network; a missing key falls through to a fetch.
        cachedNowPlaying[streamId]?.let { return it.takeIf { s -> s.isNotEmpty() } }
        val title = loadShortEpg(streamId).firstOrNull { it.isNow }?.title
        // An empty string stands for "no current program" because ConcurrentHashMap rejects null
        // values.
        cachedNowPlaying[streamId] = title ?: ""
        return title
    }

    // ---- mensagens de erro ----
    private fun httpErrorMessage(code: Int): String = when (code) {
        // Each branch maps status codes to user-facing text for authenticate's failure message.
        401, 403 -> "Acesso negado. Verifique usuário e senha."
        404      -> "Servidor não encontrado. Verifique o código."
        // Only these three 5xx codes get the unavailable text; 504, for example, falls through to
        // the generic message.
        500, 502, 503 -> "Servidor indisponível no momento. Tente mais tarde."
        else     -> "Não foi possível conectar ao servidor."
    }

    /**
     * When the device is offline, that state takes precedence over the exception text, so a
     * timeout while disconnected reports no internet.
     */
    private fun connectivityMessage(details: String): String =
        if (!ConnectivityChecker.isConnected) "Sem conexão com a internet."
        else details

    /**
     * Exposes the same lenient Gson, with its custom Int and String adapters, for parsing done
     * elsewhere.
     */
    fun getGson(): Gson = gson
}

