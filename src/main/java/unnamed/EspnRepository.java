/*
 * Fetches soccer scoreboards for one league and date at a time and turns each event into a Game.
 * It also holds process-wide shared state: a game cache and a channel map, each tagged with an
 * account key and a timestamp and each paired with its own coroutine mutex. A semaphore with four
 * permits limits concurrent fetches. fetchLeagueEvents builds the request URL, reads it through
 * httpGet and skips events whose ids are already in the caller's seenIds set. Sharing one set
 * across several league calls therefore keeps each event once. The getters and setters do no
 * locking of their own; the matching mutex is exposed for that.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class EspnRepository {
    public static final EspnRepository INSTANCE = new EspnRepository();
    public static final int $stable = 8;

    private static final String BACKEND_URL = "https://backend.example";

    private static final long CHANNEL_MAP_TTL = 900_000L; // 15 min

    /**
     * Lista de campeonatos consultados: código da liga na ESPN e nome exibido.
     */
    public static final List<KeyValuePair> getLeagues() { return leagues; }

    /**
     * Game cache lifetime in milliseconds, which is 90 seconds.
     */
    private static final long CACHE_TTL = 90_000L;
    private static final Gson gson = new Gson();
    /**
     * Lets at most four holders keep a permit at the same time.
     */
    private static final CoroutineSemaphore fetchSemaphore = new CoroutineSemaphoreImpl(4);

    /** Cache de jogos e a chave da conta a que ele pertence. */
    private static List<Game> _cache = EmptyList.INSTANCE;
    /**
     * Paired with _cache so the cached games can be matched to the account that produced them. It
     * starts empty, like the cache.
     */
    private static String _cacheAccountKey = "";
    private static final CoroutineMutex cacheMutex = new CoroutineMutexImpl();
    /**
     * Starts at 0 along with the empty cache.
     */
    private static long _cacheTs = 0L;

    /** Cache do mapa de canais e a chave da conta a que ele pertence. */
    private static Map<String, ? extends List<ChannelEntry>> _channelMap = EmptyMap.INSTANCE;
    /**
     * Paired with _channelMap in the same way as the game cache key, with its own mutex and
     * timestamp that starts at 0.
     */
    private static String _channelMapAccountKey = "";
    private static final CoroutineMutex channelMapMutex = new CoroutineMutexImpl();
    private static long _channelMapTs = 0L;

    /**
     * The order here is the order callers get from getLeagues. The first string of each pair is
     * inserted into the scoreboard request path.
     */
    private static final List<KeyValuePair> leagues = FocusRequesterHelper.listOf(new KeyValuePair[]{
            new KeyValuePair("fifa.world",                "Copa do Mundo"),
            new KeyValuePair("bra.1",                     "Brasileirão Série A"),
            new KeyValuePair("bra.2",                     "Série B"),
            new KeyValuePair("bra.3",                     "Série C"),
            new KeyValuePair("bra.copa_do_brazil",        "Copa do Brasil"),
            new KeyValuePair("conmebol.libertadores",     "Libertadores"),
            new KeyValuePair("conmebol.sudamericana",     "Sul-Americana"),
            new KeyValuePair("uefa.champions",            "Champions League"),
            new KeyValuePair("eng.1",                     "Premier League"),
            new KeyValuePair("esp.1",                     "La Liga"),
            new KeyValuePair("ger.1",                     "Bundesliga"),
            new KeyValuePair("fra.1",                     "Ligue 1"),
            new KeyValuePair("ita.1",                     "Serie A")
    });

    private EspnRepository() {}

    /**
     * Joins the host and username with '|', so host h and user u give "h|u".
     */
    public static final String accountKey() {
        return AppRepository.getHost() + "|" + AppRepository.getUsername();
    }

    /**
     * Gives the date in the America/Sao_Paulo time zone, shifted by offsetDays, as yyyyMMdd for
     * the dates query parameter. Calendar rolls over months and years, so -1 on the first day of a
     * month gives the last day of the previous month. Locale.US keeps the digits ASCII.
     */
    public static final String formatDateOffset(int offsetDays) {
        TimeZone tz = TimeZone.getTimeZone("America/Sao_Paulo");
        Calendar cal = Calendar.getInstance(tz);
        cal.add(Calendar.DAY_OF_YEAR, offsetDays);
        return String.format(
                Locale.US,
                "%04d%02d%02d",
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH)
        );
    }

    /**
     * Returns the games for one league and date. Any exception, including a parse failure, is
     * logged and turns the whole call into an empty list, which drops games already built. Ids
     * added to seenIds before the failure stay there. A null body from a non-success response also
     * returns an empty list.
     */
    public static final List<Game> fetchLeagueEvents(String leagueCode, String leagueName,
            String dateParam, Set<String> seenIds) {
        List<Game> out = new ArrayList<>();
        try {
            // The system property espn.url can replace the base address, and limit=50 caps the
            // number of events per response.
            String url = System.getProperty("espn.url", "https://site.api.espn.com/") + "apis/site/v2/sports/soccer/" + leagueCode
                    + "/scoreboard?dates=" + dateParam + "&limit=50"
                    + "&lang=pt&region=br";
            String json = httpGet(url);
            if (json == null) return EmptyList.INSTANCE;

            ScoreboardResponse resp = gson.fromJson(json, ScoreboardResponse.class);

            // Rótulo do primeiro item do calendário da primeira liga retornada
            List<EventItem> leagueArr = resp.getLeagues();
            EventItem firstLeague = leagueArr != null ? (EventItem) CollectionUtils.firstOrNull(leagueArr) : null;
            List<CompetitionRef> calendarArr = firstLeague != null ? firstLeague.getCalendar() : null;
            CompetitionRef firstCal = calendarArr != null ? (CompetitionRef) CollectionUtils.firstOrNull(calendarArr) : null;
            String calendarLabel = firstCal != null ? firstCal.getLabel() : null;
            if (calendarLabel == null) calendarLabel = "";
            // The league logo is the href of the first logo of the first league, and it may stay
            // null.
            LeagueLogo firstLogo = firstLeague != null && firstLeague.getLogos() != null ? (LeagueLogo) CollectionUtils.firstOrNull(firstLeague.getLogos()) : null;
            String leagueLogo = firstLogo != null ? firstLogo.getHref() : null;

            List<EventEntry> events = resp.getEvents();
            if (events == null) events = EmptyList.INSTANCE;
            for (EventEntry ev : events) {
                String id = ev.getId();
                // Events without an id are skipped. add returns false when an earlier event or an
                // earlier call sharing the set already produced this id.
                if (id == null) continue;
                if (!seenIds.add(id)) continue;

                List<CompetitionDetail> competitions = ev.getCompetitions();
                CompetitionDetail comp = competitions != null ? (CompetitionDetail) CollectionUtils.firstOrNull(competitions) : null;
                if (comp == null) continue;

                // Uses the first competitor marked home and the first marked away. An event that
                // lacks either one is dropped.
                List<Competitor> competitors = comp.getCompetitors();
                Competitor homeC = null;
                if (competitors != null) {
                    for (Competitor c : competitors) {
                        if (StringUtils.areEqual(c.getHomeAway(), "home")) {
                            homeC = c;
                            break;
                        }
                    }
                }
                Competitor awayC = null;
                if (competitors != null) {
                    for (Competitor c : competitors) {
                        if (StringUtils.areEqual(c.getHomeAway(), "away")) {
                            awayC = c;
                            break;
                        }
                    }
                }
                if (homeC == null || awayC == null) continue;

                StatusInfo statusInfo = comp.getStatus();
                StatusType statusType = statusInfo != null ? statusInfo.getType() : null;
                String statusName = statusType != null ? statusType.getState() : null;
                // The state becomes in, post or pre. A missing state name counts as pre, and a
                // completed flag turns anything but in into post, so state pre with completed true
                // gives post.
                if (statusName == null) statusName = "pre";
                boolean completed = false;
                if (statusInfo != null && statusType != null) {
                    Boolean bool = statusType.getCompleted();
                    completed = bool != null ? bool : false;
                }
                String state;
                if (StringUtils.areEqual(statusName, "in")) {
                    state = "in";
                } else if (StringUtils.areEqual(statusName, "post") || completed) {
                    state = "post";
                } else {
                    state = "pre";
                }

                // Channel names come from broadcast media names and from the names listed under
                // each odds entry. Null media and null names are skipped.
                NameBuffer channelSet = new NameBuffer(10);
                List<BroadcastEntry> broadcastsList = comp.getBroadcastEntries();
                if (broadcastsList != null) {
                    for (BroadcastEntry b : broadcastsList) {
                        Media media = b.getMedia();
                        if (media != null) {
                            String name = media.getName();
                            if (name != null) {
                                channelSet.add(name);
                            }
                        }
                    }
                }
                List<OddsEntry> oddsList = comp.getOddsEntries();
                if (oddsList != null) {
                    for (OddsEntry o : oddsList) {
                        List<String> broadcastNames = o.getBroadcastNames();
                        if (broadcastNames != null) {
                            for (String n : broadcastNames) {
                                channelSet.add(n);
                            }
                        }
                    }
                }
                // Converted to a set and then made distinct, so each channel name appears once.
                NameBuffer channelList = FocusRequesterHelper.toSet(channelSet);
                List<String> channelsArr = CollectionUtils.toList(CollectionUtils.distinct(channelList));

                // The game key is the event id prefixed with espn_, so id 123 gives espn_123.
                String sportbarKey = "espn_" + id;
                String eventName = ev.getName();
                if (eventName == null) eventName = "";

                StatusInfo status = comp.getStatus();
                String statusDetail = status != null ? status.getDetail() : null;
                if (statusDetail == null) statusDetail = "";

                status = comp.getStatus();
                statusType = status != null ? status.getType() : null;
                String sTypeName = statusType != null ? statusType.getName() : null;
                if (sTypeName == null) sTypeName = "";

                TeamInfo homeTeam = homeC.getTeam();
                // Team names prefer the short name, then the full name, then "?". A missing logo
                // becomes an empty string.
                String homeTeamName = homeTeam != null ? homeTeam.getShortName() : null;
                if (homeTeamName == null) {
                    homeTeam = homeC.getTeam();
                    homeTeamName = homeTeam != null ? homeTeam.getName() : null;
                    if (homeTeamName == null) {
                        homeTeamName = "?";
                    }
                }
                homeTeam = homeC.getTeam();
                String homeLogo = homeTeam != null ? homeTeam.getLogo() : null;
                if (homeLogo == null) homeLogo = "";
                String hStr = homeC.getScore();
                // A missing score, or one that toIntOrNull cannot parse, counts as 0.
                Integer hValue = hStr != null ? NumberParsing.toIntOrNull(hStr) : null;
                int homeScore = hValue != null ? hValue : 0;
                ScoreInfo homeScoreInfo = new ScoreInfo(homeTeamName, homeLogo, homeScore);

                TeamInfo awayTeam = awayC.getTeam();
                String awayTeamName = awayTeam != null ? awayTeam.getShortName() : null;
                if (awayTeamName == null) {
                    awayTeam = awayC.getTeam();
                    awayTeamName = awayTeam != null ? awayTeam.getName() : null;
                    if (awayTeamName == null) {
                        awayTeamName = "?";
                    }
                }
                awayTeam = awayC.getTeam();
                String awayLogo = awayTeam != null ? awayTeam.getLogo() : null;
                if (awayLogo == null) awayLogo = "";
                String aStr = awayC.getScore();
                Integer aValue = aStr != null ? NumberParsing.toIntOrNull(aStr) : null;
                int awayScore = aValue != null ? aValue : 0;
                ScoreInfo awayScoreInfo = new ScoreInfo(awayTeamName, awayLogo, awayScore);

                // The league name and code come from the caller, the calendar label from the
                // response, and the league logo is attached afterwards with withLeagueLogo.
                Game game = new Game(
                        sportbarKey, eventName, state, leagueName, leagueCode, calendarLabel,
                        statusDetail, sTypeName,
                        homeScoreInfo, awayScoreInfo,
                        null,
                        channelsArr,
                        ev.getDate(),
                        1024, null
                ).withLeagueLogo(leagueLogo);
                out.add(game);
            }

        } catch (Exception e) {
            Log.e("EspnRepository", "fetchLeague(" + leagueCode + ", " + dateParam + ") falhou: " + e);
            return EmptyList.INSTANCE;
        }
        return out;
    }

    public static final CoroutineMutex getCacheMutex() {
        return cacheMutex;
    }

    public static final CoroutineMutex getChannelMapMutex() {
        return channelMapMutex;
    }

    public static final CoroutineSemaphore getFetchSemaphore() {
        return fetchSemaphore;
    }

    public static final Gson getGson() {
        return gson;
    }

    public static final List<Game> getCache() {
        return _cache;
    }

    public static final String getCacheAccountKey() {
        return _cacheAccountKey;
    }

    public static final long getCacheTs() {
        return _cacheTs;
    }

    public static final Map<String, ? extends List<ChannelEntry>> getChannelMap() {
        return _channelMap;
    }

    public static final String getChannelMapAccountKey() {
        return _channelMapAccountKey;
    }

    public static final long getChannelMapTs() {
        return _channelMapTs;
    }

    public static final void setCache(ArrayList list) {
        _cache = list;
    }

    public static final void setCacheAccountKey(String key) {
        _cacheAccountKey = key;
    }

    public static final void setCacheTs(long ts) {
        _cacheTs = ts;
    }

    public static final void setChannelMap(Map map) {
        _channelMap = map;
    }

    public static final void setChannelMapAccountKey(String key) {
        _channelMapAccountKey = key;
    }

    public static final void setChannelMapTs(long ts) {
        _channelMapTs = ts;
    }

    // Retorna o corpo da resposta, ou null se a requisição não tiver sucesso
    public static String httpGet(String url) throws IOException {
        // Builds a GET request and runs it synchronously on the app's shared client. IOException
        // from execute propagates to the caller. The body is read only for a success status and is
        // otherwise null. If reading fails, the throwable is rethrown after
        // CloseableUtils.closeFinally runs with the response.
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        HttpClient httpClient = AppRepository.getHttpClient();
        Response response = new HttpCall(httpClient, request).execute();
        String bodyString;
        try {
            bodyString = null;
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    bodyString = body.string();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(response, th);
            }
        }
        // On the normal path, the response is closed here, after the body has been read into a
        // string.
        response.close();
        return bodyString;
    }
}
