// PLACEHOLDER: replaced by branch issue12
@file:JvmName("MatchComposables")
package unnamed

/** The triggered game's card, in the form HomeTabsScreens calls it; shows nothing. */
fun renderMatchCard(scale: o73, onClick: ss0, composer: vx, n: Int) = Unit
