package unnamed

/** The games list's comparators: kind 13 by kick-off, kind 14 by league name, then by game name. */
class ComparatorLambda(private val kind: Int) : Comparator<Game> {
    override fun compare(a: Game, b: Game): Int = when (kind) {
        13 -> a.startMillis.compareTo(b.startMillis)
        14 -> compareValuesBy(a, b, { it.leagueName }, { it.name })
        else -> throw IllegalArgumentException("kind $kind")
    }
}
