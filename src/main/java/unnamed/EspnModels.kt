package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

// The public ESPN soccer scoreboard (site.api.espn.com .../soccer/{league}/scoreboard), the parts
// EspnRepository reads.

class ScoreboardResponse(val leagues: List<EventItem>?, val events: List<EventEntry>?)

/** A league of the reply, with its season calendar and its logos. */
class EventItem(val calendar: List<CompetitionRef>?, val logos: List<LeagueLogo>? = null)

class LeagueLogo(val href: String?)

/** One calendar entry: for soccer ESPN sends a date string, kept as the label. */
@JsonAdapter(CompetitionRef.Reader::class)
class CompetitionRef(val label: String?) {
    class Reader : JsonDeserializer<CompetitionRef> {
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) = CompetitionRef(json.asString)
    }
}

/** An event: its id, its name ("Away at Home"), its kick-off (ISO, UTC) and its competition. */
class EventEntry(val id: String?, val name: String?, val date: String?, val competitions: List<CompetitionDetail>?)

class CompetitionDetail(
    val competitors: List<Competitor>?,
    val status: StatusInfo?,
    @SerializedName("geoBroadcasts") val broadcastEntries: List<BroadcastEntry>?,
    @SerializedName("broadcasts") val oddsEntries: List<OddsEntry>?
)

class Competitor(val homeAway: String?, val team: TeamInfo?, val score: String?)

class TeamInfo(
    @SerializedName("shortDisplayName") val shortName: String?,
    @SerializedName("displayName") val name: String?,
    val logo: String?
)

/** The game's status; [detail] is the game clock ("45'"). */
class StatusInfo(val type: StatusType?, @SerializedName("displayClock") val detail: String?)

class StatusType(val state: String?, val completed: Boolean?, val name: String?)

class BroadcastEntry(val media: Media?)

class Media(@SerializedName("shortName") val name: String?)

/** A broadcast market's channel names. */
class OddsEntry(@SerializedName("names") val broadcastNames: List<String>?)
