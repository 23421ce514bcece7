/*
 * Fills the tab home below the top bar by calling HomeTabsScreens.TabContent with the modifier,
 * the active tab and the shell's selection and visibility states captured at construction. invoke
 * takes the Composer as its first argument. The same state objects are passed on each time, so
 * TabContent reads and writes the shell's states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tab home's body below the top bar: HomeTabsScreens.TabContent with the shell's states. */
public final class TabBodyLambda implements Function2 {
    private final Dimens modifier;
    private final ChannelListState selectedMovie;
    private final TabIndex activeTab;
    private final ChannelListState showLive;
    private final ChannelListState selectedGame;
    private final ChannelListState showQuickLoading;

    public TabBodyLambda(Dimens modifier, ChannelListState selectedMovie, TabIndex activeTab, ChannelListState showLive, ChannelListState selectedGame, ChannelListState showQuickLoading) {
        this.modifier = modifier;
        this.selectedMovie = selectedMovie;
        this.activeTab = activeTab;
        this.showLive = showLive;
        this.selectedGame = selectedGame;
        this.showQuickLoading = showQuickLoading;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags are always 0 here, so TabContent compares its parameters itself. The
        // incoming changed argument is not passed on.
        HomeTabsScreens.TabContent(modifier, selectedMovie, activeTab, showLive, selectedGame, showQuickLoading, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
