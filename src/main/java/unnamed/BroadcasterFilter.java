/*
 * Chooses and orders the channels to list for a game in two stages, and each stage returns a list
 * trimmed with CollectionOps.take(25, …). When the game carries its own channel keywords, streams
 * whose accent-stripped, lowercased names contain one of them are sorted by name and returned,
 * provided at least one matches. Otherwise a league keyword list decides which streams are kept
 * and ranks them by the first keyword they contain, then by name. That list comes from the
 * supplied map, its "_default" entry or a built-in table. normalizeText provides the
 * accent-insensitive matching, the selector and comparator classes below provide the sort keys,
 * and no state is kept between calls.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class BroadcasterFilter {
    public static final int $stable = 0;
    public static final BroadcasterFilter INSTANCE = new BroadcasterFilter();

    /**
     * Private so that INSTANCE is the only instance; all the work is done by static methods.
     */
    private BroadcasterFilter() {
    }

    /**
     * Each element of allStreams is cast to Channel as it is read. A null broadcasterMap skips
     * both map lookups and goes straight to the built-in table.
     */
    public static List<Channel> filterBroadcasters(List allStreams, Game match, Map broadcasterMap) {
        List<String> matchedKeywords;
        // First pass: a stream qualifies if its normalized name contains any normalized game
        // keyword, so "Cazé TV" becomes "caze tv" and matches the keyword "caze".
        if (!match.getChannelKeywords().isEmpty()) {
            ArrayList matched = new ArrayList();
            Iterator streams = allStreams.iterator();
            while (streams.hasNext()) {
                Object element = streams.next();
                Channel it = (Channel) element;
                List channelKeywords = match.getChannelKeywords();
                if (channelKeywords != null && channelKeywords.isEmpty()) {
                    continue;
                }
                for (String kw : (List<String>) channelKeywords) {
                    if (StringExt.contains(normalizeText(it.name()), normalizeText(kw), false)) {
                        matched.add(element);
                        // The break adds each stream at most once, even when several keywords
                        // match it.
                        break;
                    }
                }
            }
            // Matches are ordered by name, ignoring case, with StreamComparator before the list is
            // trimmed.
            List taken = CollectionOps.take(25, CollectionOps.sortedWith(matched, new StreamComparator()));
            // An empty result is not returned. The code falls through to the league keywords, so a
            // game whose own keywords match nothing still gets channels.
            if (!taken.isEmpty()) {
                return taken;
            }
        }
        // Lookup order is the league's own list in the map, then the map's "_default" list, then
        // the switch below. A map entry replaces the built-in list entirely.
        List keywords = broadcasterMap != null ? (List) broadcasterMap.get(match.getLeagueKey()) : null;
        if (keywords == null) {
            keywords = broadcasterMap != null ? (List) broadcasterMap.get("_default") : null;
            if (keywords == null) {
                // Built-in channel keywords per league
                String league = match.getLeagueKey();
                // Built-in keywords are lowercase, and accented words appear in both spellings
                // ("cazé" and "caze") because the second pass lowercases names without stripping
                // accents. Their order is the rank CapturedSelector uses, so "espn" first for
                // "usa.nba" puts ESPN streams ahead of NBA and TNT ones.
                switch (league) {
                    case "conmebol.copa_america":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"globo", "sportv", "sport tv", "espn", "caz\u00e9", "caze"});
                        break;
                    case "conmebol.sudamericana":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star", "sportv", "sport tv"});
                        break;
                    case "fifa.cwc":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"globo", "sportv", "sport tv", "caz\u00e9", "caze", "espn", "dazn"});
                        break;
                    case "conmebol.libertadores":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star", "sportv", "sport tv"});
                        break;
                    case "fifa.world":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"globo", "sportv", "sport tv", "caz\u00e9", "caze", "espn"});
                        break;
                    case "usa.nba":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "nba", "tnt"});
                        break;
                    case "usa.nfl":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "nfl", "dazn"});
                        break;
                    case "bra.1":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"premiere", "sportv", "sport tv", "caz\u00e9", "caze", "casimiro", "globo"});
                        break;
                    case "bra.2":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"premiere", "sportv", "sport tv"});
                        break;
                    case "bra.3":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"sportv", "sport tv", "nsctv", "premiere"});
                        break;
                    case "eng.1":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star"});
                        break;
                    case "esp.1":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star"});
                        break;
                    case "fra.1":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star"});
                        break;
                    case "ger.1":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"sportv", "sport tv"});
                        break;
                    case "ita.1":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star"});
                        break;
                    case "usa.1":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "apple tv", "appletv"});
                        break;
                    case "uefa.champions":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"tnt", "max", "hbo"});
                        break;
                    case "uefa.conference":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star", "tnt"});
                        break;
                    case "uefa.europa":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "star", "tnt"});
                        break;
                    case "bra.copa_do_brazil":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"premiere", "sportv", "sport tv"});
                        break;
                    case "fifa.worldq":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"globo", "sportv", "sport tv", "caz\u00e9", "caze", "espn"});
                        break;
                    case "uefa.euro":
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"globo", "sportv", "sport tv", "caz\u00e9", "caze", "espn"});
                        break;
                    // Any league key not listed above gets this general sports list.
                    default:
                        matchedKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "sportv", "sport tv", "tnt", "premiere"});
                        break;
                }
                keywords = matchedKeywords;
            }
        }

        ArrayList filtered = new ArrayList();
        Iterator streams = allStreams.iterator();
        outer:
        while (streams.hasNext()) {
            Object element = streams.next();
            Channel it = (Channel) element;
            // Unlike the first pass, names are only lowercased here, so a map-supplied keyword
            // must itself be lowercase to match.
            String lowerName = it.name().toLowerCase(Locale.ROOT);
            boolean preferred = false;
            for (Object kw : keywords) {
                if (StringExt.contains(lowerName, (String) kw, false)) {
                    preferred = true;
                    break;
                }
            }
            // A stream that matches no league keyword can still be kept through one of the two
            // rules below.
            if (!preferred) {
                String channelName = it.name().toLowerCase(Locale.ROOT);
                boolean isGlobo = StringExt.contains(channelName, "globo", false);
                if (isGlobo) {
                    // Globo channels carrying a state suffix are skipped
                    List regionalSuffixes = FocusRequesterHelper.listOf(new String[]{" mg", " ba", " pe", " ce", " rj", " pr", " rs", " sc", " go", " am", " pa", " ma", " pi", " al", " rn", " pb", " es"});
                    for (Object suffix : regionalSuffixes) {
                        if (StringExt.contains(channelName, (String) suffix, false)) {
                            // The labelled continue moves on to the next stream without reaching
                            // the add below.
                            continue outer;
                        }
                    }
                } else {
                    // Other channels are kept only if they look like sports channels
                    List sportsKeywords = FocusRequesterHelper.listOf(new String[]{"espn", "sportv", "sport tv", "fox sport", "tnt sport", "tnt", "premiere", "caz\u00e9", "caze", "casimiro", "bein sport", "bein", "esporte", "futebol", "soccer", "arena esport", "bandsport", "band sport", "combate", "dazn", "redetv"});
                    boolean isSports = false;
                    for (Object sportsKeyword : sportsKeywords) {
                        if (StringExt.contains(channelName, (String) sportsKeyword, false)) {
                            isSports = true;
                            break;
                        }
                    }
                    // For "usa.nba", "Band News" contains no sports keyword and is left out, while
                    // "Fox Sports 2" is kept through "fox sport".
                    if (!isSports) {
                        continue;
                    }
                }
            }
            filtered.add(element);
        }

        // Streams are sorted first by CapturedSelector, which gives the index of the first keyword
        // the lowercased name contains, and then by lowercased name. With ["espn", "nba", "tnt"],
        // "TNT Sports" scores 2, "ESPN 2" scores 0 and "SporTV" scores 3, giving the order ESPN 2,
        // TNT Sports, SporTV.
        List broadcasters = CollectionOps.take(25, CollectionOps.sortedWith(filtered, ContextSupport.compareBy(new CapturedSelector(12, keywords), new IndexedSelector(16))));
        return broadcasters;
    }

    /**
     * Reports whether channelName contains a token taken from the keyword. Only the keyword is
     * normalized here, so the caller must pass channelName already lowercase and accent-free for
     * "cazé" to match "caze".
     */
    public static final boolean containsAnyKeyword(String channelName, String keyword) {
        String normalized = normalizeText(keyword);
        String[] delimiters = {" "};
        String delimiter = delimiters[0];
        List parts = StringExt.split(normalized, delimiter);

        // Words longer than three characters; otherwise the whole keyword if not blank
        ArrayList tokens = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 3) {
                tokens.add(part);
            }
        }
        // For example, "sport tv" splits into "sport" and "tv", and only "sport" is kept. "tnt"
        // has no word longer than three characters, so the whole "tnt" becomes the single token.
        if (tokens.isEmpty()) {
            Iterable fallback = FocusRequesterHelper.singletonListOf(normalizeText(keyword));
            tokens = new ArrayList();
            for (Object token : fallback) {
                // A blank keyword leaves no tokens at all, so the method returns false.
                if (!StringExt.isBlank((String) token)) {
                    tokens.add(token);
                }
            }
        }
        if (!tokens.isEmpty()) {
            int size = tokens.size();
            int i = 0;
            while (i < size) {
                Object token = tokens.get(i);
                i++;
                // Returns on the first token found. With keyword "Premiere FC" the only token is
                // "premiere", which is found in "premiere clubes".
                if (StringExt.contains(channelName, (String) token, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the marks in
     * the Combining Diacritical Marks block are then removed. Lowercasing with Locale.ROOT keeps
     * the result independent of the device locale, so "Cazé TV" becomes "caze tv".
     */
    public static String normalizeText(String text) {
        String nfd = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
        String noAccents = pattern.matcher(nfd).replaceAll("");
        String lowercase = noAccents.toLowerCase(Locale.ROOT);
        return lowercase;
    }
}

/** Orders the streams that carry a game's own broadcaster names: by name, ignoring case. */
final class StreamComparator implements java.util.Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        // String.valueOf turns a null name into the text "null", so the comparison does not throw
        // on it.
        return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(((Channel) a).name()), String.valueOf(((Channel) b).name()));
    }
}

/** Sort keys of the league pass: kind 12 the place of the first league keyword in the name (none last). */
final class CapturedSelector implements kotlin.jvm.functions.Function1<Object, Comparable<?>> {
    private final int kind;
    private final List keywords;

    CapturedSelector(int kind, List keywords) {
        this.kind = kind;
        this.keywords = keywords;
    }

    @Override
    public Comparable<?> invoke(Object stream) {
        // Uses a case-sensitive contains on the lowercased name, so keywords match only when
        // lowercase. Every stream gets an Integer key, which keeps the keys comparable with each
        // other.
        String name = String.valueOf(((Channel) stream).name()).toLowerCase(Locale.ROOT);
        for (int i = 0; i < keywords.size(); i++) {
            if (name.contains((String) keywords.get(i))) {
                return i;
            }
        }
        // A stream matching no keyword gets keywords.size(), one past the last index, so it sorts
        // after every matched stream.
        return keywords.size();
    }
}

/** Sort keys of the league pass: kind 16 the stream's name, ignoring case. */
final class IndexedSelector implements kotlin.jvm.functions.Function1<Object, Comparable<?>> {
    private final int kind;

    IndexedSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object stream) {
        return String.valueOf(((Channel) stream).name()).toLowerCase(Locale.ROOT);
    }
}
