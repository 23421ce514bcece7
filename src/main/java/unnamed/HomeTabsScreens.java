/*
 * Compose UI for the home area of the app. HomeScaffold remembers a tab index, seven mutable
 * states and a last-back-press long. It registers back actions whose enabled flags follow a fixed
 * precedence. It then shows the first open overlay (movie, game, settings, live, search,
 * favorites) or, when none is open, the tab bar with nav items and a tab body. TabContent maps the
 * selected index through TOP_TABS to one screen per tab. ThemedContainer wraps content in a
 * full-size container inside a restart group. Remembered slots are matched by call order, so the
 * order of rememberedValue calls must stay the same on every composition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

/**
 * Holds only static composables and the tab label list; it is never instantiated here.
 */
public abstract class HomeTabsScreens {

    /**
     * TabContent switches on these exact strings, so changing a label also means changing its case
     * there. The active tab index is used to look up this list, so it must stay within 0 to 5.
     */
    private static final List<String> TOP_TABS =
            FocusRequesterHelper.listOf(new String[]{
                    "Recomendações",
                    "Ao Vivo",
                    "Jogos",
                    "Filmes",
                    "Séries",
                    "Crianças"
            });

    // Shows the screen that belongs to the selected top tab.
    public static void TabContent(Dimens modifier, ChannelListState showSettings, TabIndex activeTab, ChannelListState selectedMovie, ChannelListState selectedGame, ChannelListState showLiveState, Composer composer, int changed) {
        // The body runs unless shouldExecute declines. When changed & 3 equals 2, the second
        // argument is false, which is the case that lets the composer skip this group and keep its
        // previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            Object empty = px.a;
            // px.a is the composer's empty marker, returned on first composition. The lambda is
            // created once, stored, and reused by every later composition of this group.
            if (remembered == empty) {
                // Since this is created only when the slot is empty, a different showSettings
                // object passed in later is not picked up by openSettings.
                remembered = new StateLambda(showSettings, 16);
                composer.updateRememberedValue(remembered);
            }
            Function1 openSettings = (Function1) remembered;

            // The index is read from TabIndexImpl, so activeTab must be that class or the cast
            // throws. Example: index 2 gives "Jogos", which shows GamesContent.
            switch (TOP_TABS.get(((TabIndexImpl) activeTab).getIndex())) {
                case "Recomendações": {
                    // Each branch is wrapped in c0 with its own key and closed with q(false). The
                    // remembered slots of one tab are then kept apart from another's when the
                    // selected tab changes.
                    composer.c0(-174338305);
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        onAction = new StateAction(selectedMovie, 9);
                        composer.updateRememberedValue(onAction);
                    }
                    HomeScreenKt.renderHomeScreen(432, composer, (ItemClickHandler) onAction, openSettings, modifier);
                    composer.q(false);
                    break;
                }
                case "Ao Vivo": {
                    composer.c0(-174324478);
                    // Reading the live flag here ties this composition to showLiveState, so a
                    // change to it recomposes the "Ao Vivo" branch.
                    boolean showLive = (Boolean) showLiveState.getValue();
                    Object onLiveChange = composer.rememberedValue();
                    if (onLiveChange == empty) {
                        onLiveChange = new StateLambda(showLiveState, 18);
                        composer.updateRememberedValue(onLiveChange);
                    }
                    LiveChannelsKt.LiveScreen(modifier, showLive, (Function1) onLiveChange, composer, 384);
                    composer.q(false);
                    break;
                }
                case "Jogos": {
                    composer.c0(-174327442);
                    Object onGameSelected = composer.rememberedValue();
                    if (onGameSelected == empty) {
                        onGameSelected = new StateLambda(selectedGame, 17);
                        composer.updateRememberedValue(onGameSelected);
                    }
                    GamesScreenKt.GamesContent(modifier, (Function1) onGameSelected, composer, 48);
                    composer.q(false);
                    break;
                }
                // "Filmes" and "Séries" share the same placeholder call and differ only in the
                // label passed to it.
                case "Filmes":
                    composer.c0(-174335005);
                    ComparatorFactory.showPlaceholder("Filmes", modifier, openSettings, composer, 390);
                    composer.q(false);
                    break;
                case "Séries":
                    composer.c0(-174332573);
                    ComparatorFactory.showPlaceholder("Séries", modifier, openSettings, composer, 390);
                    composer.q(false);
                    break;
                // "Crianças" goes to the categories screen with the shared openSettings lambda.
                case "Crianças":
                    composer.c0(-174330070);
                    CategoryScreens.categoriesScreen(modifier, openSettings, composer, 390);
                    composer.q(false);
                    break;
                // All six labels have cases above, so this branch is reached only if TOP_TABS
                // gains a label without one. It opens and closes an empty group.
                default:
                    composer.c0(-1116974262);
                    composer.q(false);
                    break;
            }
        } else {
            // On a skip, the composer keeps the previous content of this group as it was.
            composer.skipToGroupEnd();
        }
    }

    /**
     * onBackPress is only forwarded to the settings screen. innerPadding becomes the modifier
     * given to every screen shown here.
     */
    public static void HomeScaffold(ItemClickHandler onBackPress, ConstraintsScope innerPadding, Composer composer, int changed) {

        int dirty = changed;
        // When the caller left the innerPadding bits at 0, the composer compares it with the
        // previous value. 4 marks it as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(innerPadding) ? 4 : 2;
        }
        // The body runs unless dirty & 0x13 is exactly 18 (binary 10010).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The modifier is built once per composition and shared by every screen and the match
            // card below.
            Dimens contentModifier = ModifierFactory.fromPadding(innerPadding);

            // These are the first slots read: tab index, then settings, movie, game, live, search,
            // favorites and quick-loading states. Reordering them would hand each state another's
            // stored value.
            Object tabState = composer.rememberedValue();
            Object empty = px.a;
            if (tabState == empty) {
                // The tab starts at index 0, the first entry of TOP_TABS.
                tabState = new TabIndexImpl(0);
                composer.updateRememberedValue(tabState);
            }
            TabIndex activeTab = (TabIndex) tabState;

            Object settingsState = composer.rememberedValue();
            if (settingsState == empty) {
                // The booleans start false and the two selection states start null, so a first
                // composition shows the tab bar.
                settingsState = FlowBuilder.mutableStateOf(false);
                composer.updateRememberedValue(settingsState);
            }
            ChannelListState showSettings = (ChannelListState) settingsState;

            Object movieState = composer.rememberedValue();
            if (movieState == empty) {
                movieState = FlowBuilder.mutableStateOf(null);
                composer.updateRememberedValue(movieState);
            }
            ChannelListState selectedMovie = (ChannelListState) movieState;

            Object gameState = composer.rememberedValue();
            if (gameState == empty) {
                gameState = FlowBuilder.mutableStateOf(null);
                composer.updateRememberedValue(gameState);
            }
            ChannelListState selectedGame = (ChannelListState) gameState;

            Object liveState = composer.rememberedValue();
            if (liveState == empty) {
                liveState = FlowBuilder.mutableStateOf(false);
                composer.updateRememberedValue(liveState);
            }
            ChannelListState showLive = (ChannelListState) liveState;

            Object searchState = composer.rememberedValue();
            if (searchState == empty) {
                searchState = FlowBuilder.mutableStateOf(false);
                composer.updateRememberedValue(searchState);
            }
            ChannelListState showSearch = (ChannelListState) searchState;

            Object favoritesState = composer.rememberedValue();
            if (favoritesState == empty) {
                favoritesState = FlowBuilder.mutableStateOf(false);
                composer.updateRememberedValue(favoritesState);
            }
            ChannelListState showFavorites = (ChannelListState) favoritesState;

            Object quickLoadingState = composer.rememberedValue();
            if (quickLoadingState == empty) {
                quickLoadingState = FlowBuilder.mutableStateOf(false);
                composer.updateRememberedValue(quickLoadingState);
            }
            ChannelListState showQuickLoading = (ChannelListState) quickLoadingState;

            // The back actions below are created once. Each is paired with an enabled flag, and
            // the flags follow the same precedence as the screens further down: movie, then game,
            // then the four panels.
            boolean movieOpen = selectedMovie.getValue() != null;
            Object closeMovieOnBack = composer.rememberedValue();
            if (closeMovieOnBack == empty) {
                closeMovieOnBack = new StateAction(selectedMovie, 10);
                composer.updateRememberedValue(closeMovieOnBack);
            }
            ComposeUtils.whenCondition(movieOpen, (ItemClickHandler) closeMovieOnBack, composer, 48);

            // Example: with both a movie and a game selected, only the movie flag is true. Once
            // selectedMovie is cleared, this flag turns true.
            boolean gameOpen = selectedMovie.getValue() == null && selectedGame.getValue() != null;
            Object closeGameOnBack = composer.rememberedValue();
            if (closeGameOnBack == empty) {
                closeGameOnBack = new StateAction(selectedGame, 0);
                composer.updateRememberedValue(closeGameOnBack);
            }
            ComposeUtils.whenCondition(gameOpen, (ItemClickHandler) closeGameOnBack, composer, 48);

            // Settings, live, search and favorites only count as open while neither the movie nor
            // the game is open. Their flags can be true together.
            boolean noDetailsOpen = selectedMovie.getValue() == null && selectedGame.getValue() == null;

            boolean settingsOpen = noDetailsOpen && (Boolean) showSettings.getValue();
            Object closeSettingsOnBack = composer.rememberedValue();
            if (closeSettingsOnBack == empty) {
                closeSettingsOnBack = new StateAction(showSettings, 2);
                composer.updateRememberedValue(closeSettingsOnBack);
            }
            ComposeUtils.whenCondition(settingsOpen, (ItemClickHandler) closeSettingsOnBack, composer, 48);

            boolean liveOpen = noDetailsOpen && (Boolean) showLive.getValue();
            Object closeLiveOnBack = composer.rememberedValue();
            if (closeLiveOnBack == empty) {
                closeLiveOnBack = new StateAction(showLive, 3);
                composer.updateRememberedValue(closeLiveOnBack);
            }
            ComposeUtils.whenCondition(liveOpen, (ItemClickHandler) closeLiveOnBack, composer, 48);

            boolean searchOpen = noDetailsOpen && (Boolean) showSearch.getValue();
            Object closeSearchOnBack = composer.rememberedValue();
            if (closeSearchOnBack == empty) {
                closeSearchOnBack = new StateAction(showSearch, 4);
                composer.updateRememberedValue(closeSearchOnBack);
            }
            ComposeUtils.whenCondition(searchOpen, (ItemClickHandler) closeSearchOnBack, composer, 48);

            boolean favoritesOpen = noDetailsOpen && (Boolean) showFavorites.getValue();
            Object closeFavoritesOnBack = composer.rememberedValue();
            if (closeFavoritesOnBack == empty) {
                closeFavoritesOnBack = new StateAction(showFavorites, 5);
                composer.updateRememberedValue(closeFavoritesOnBack);
            }
            ComposeUtils.whenCondition(favoritesOpen, (ItemClickHandler) closeFavoritesOnBack, composer, 48);

            // Quick loading is not gated by the detail states. Its flag can be true at the same
            // time as any other flag except the home one.
            boolean quickLoading = (Boolean) showQuickLoading.getValue();
            Object closeQuickLoadingOnBack = composer.rememberedValue();
            if (closeQuickLoadingOnBack == empty) {
                closeQuickLoadingOnBack = new StateAction(showQuickLoading, 6);
                composer.updateRememberedValue(closeQuickLoadingOnBack);
            }
            ComposeUtils.whenCondition(quickLoading, (ItemClickHandler) closeQuickLoadingOnBack, composer, 48);

            // The Android Context comes from the composition local and is captured by the home
            // back action.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);

            // Starts at 0. Because it is remembered, the value survives recompositions and is
            // shared with the home back action.
            Object lastBackPressState = composer.rememberedValue();
            if (lastBackPressState == empty) {
                lastBackPressState = new MutableLongState(0L);
                composer.updateRememberedValue(lastBackPressState);
            }
            MutableLongState lastBackPress = (MutableLongState) lastBackPressState;

            // Requires every state to be clear, quick loading included. The home flag is therefore
            // never true together with any other flag above.
            boolean showHome = selectedMovie.getValue() == null && selectedGame.getValue() == null && !(Boolean) showSettings.getValue()
                    && !(Boolean) showLive.getValue() && !(Boolean) showSearch.getValue() && !(Boolean) showFavorites.getValue()
                    && !(Boolean) showQuickLoading.getValue();

            // Unlike the other actions, this one is rebuilt whenever the Context instance changes,
            // so it never keeps a stale context.
            boolean contextChanged = composer.changedInstance(context);
            Object homeBackHandler = composer.rememberedValue();
            if (contextChanged || homeBackHandler == empty) {
                homeBackHandler = new ContextLambda(16, context, lastBackPress);
                composer.updateRememberedValue(homeBackHandler);
            }
            ComposeUtils.whenCondition(showHome, (ItemClickHandler) homeBackHandler, composer, 0);

            // The first match in this chain wins: movie, game, settings, live, search, favorites,
            // otherwise the tab bar. Example: with showLive and showSearch both true, the live
            // screen is shown. Quick loading is not part of the chain.
            if (selectedMovie.getValue() != null) {
                composer.c0(716542801);
                // selectedMovie must hold a DetailsUiState whenever it is non-null, or this cast
                // throws.
                DetailsUiState movie = (DetailsUiState) selectedMovie.getValue();
                Object onCloseMovie = composer.rememberedValue();
                if (onCloseMovie == empty) {
                    onCloseMovie = new StateAction(selectedMovie, 7);
                    composer.updateRememberedValue(onCloseMovie);
                }
                // The close action here is a separate remembered instance from the back action
                // over the same state.
                DetailsScreenKt.DetailsContent(movie, contentModifier, (ItemClickHandler) onCloseMovie, composer, DetailsUiState.$stable | 384);
                composer.q(false);
            } else if (selectedGame.getValue() != null) {
                composer.c0(716686641);
                Game game = (Game) selectedGame.getValue();
                Object onCloseGame = composer.rememberedValue();
                if (onCloseGame == empty) {
                    onCloseGame = new StateAction(selectedGame, 8);
                    composer.updateRememberedValue(onCloseGame);
                }
                // selectedGame must hold a Game whenever it is non-null, or this cast throws.
                GameDetailsScreenKt.showGameDetails(game, contentModifier, (ItemClickHandler) onCloseGame, composer, Game.$stable | 384);
                composer.q(false);
            } else if ((Boolean) showSettings.getValue()) {
                composer.c0(716822421);
                Object onCloseSettings = composer.rememberedValue();
                if (onCloseSettings == empty) {
                    onCloseSettings = new StateAction(showSettings, 11);
                    composer.updateRememberedValue(onCloseSettings);
                }
                // onBackPress reaches only this screen, alongside the close action over
                // showSettings.
                SettingsScreen.SettingsContent(contentModifier, (ItemClickHandler) onCloseSettings, onBackPress, composer, 48);
                composer.q(false);
            } else if ((Boolean) showLive.getValue()) {
                composer.c0(716953892);
                Object closeLive = composer.rememberedValue();
                if (closeLive == empty) {
                    closeLive = new StateAction(showLive, 12);
                    composer.updateRememberedValue(closeLive);
                }
                ItemClickHandler onCloseLive = (ItemClickHandler) closeLive;
                Object openMovie = composer.rememberedValue();
                if (openMovie == empty) {
                    // Live, search and favorites each get their own lambda over selectedMovie,
                    // with ids 19, 20 and 21. That ties them to the state checked first in this
                    // chain.
                    openMovie = new StateLambda(selectedMovie, 19);
                    composer.updateRememberedValue(openMovie);
                }
                ChannelScreensKt.ChannelScreen(432, composer, onCloseLive, (Function1) openMovie, contentModifier);
                composer.q(false);
            } else if ((Boolean) showSearch.getValue()) {
                composer.c0(717100646);
                Object closeSearch = composer.rememberedValue();
                if (closeSearch == empty) {
                    closeSearch = new StateAction(showSearch, 13);
                    composer.updateRememberedValue(closeSearch);
                }
                ItemClickHandler onCloseSearch = (ItemClickHandler) closeSearch;
                Object openMovie = composer.rememberedValue();
                if (openMovie == empty) {
                    openMovie = new StateLambda(selectedMovie, 20);
                    composer.updateRememberedValue(openMovie);
                }
                SearchScreenKt.SearchScreenContent(432, composer, onCloseSearch, (Function1) openMovie, contentModifier);
                composer.q(false);
            } else if ((Boolean) showFavorites.getValue()) {
                composer.c0(717248640);
                Object closeFavorites = composer.rememberedValue();
                if (closeFavorites == empty) {
                    closeFavorites = new StateAction(showFavorites, 14);
                    composer.updateRememberedValue(closeFavorites);
                }
                ItemClickHandler onCloseFavorites = (ItemClickHandler) closeFavorites;
                Object openMovie = composer.rememberedValue();
                if (openMovie == empty) {
                    openMovie = new StateLambda(selectedMovie, 21);
                    composer.updateRememberedValue(openMovie);
                }
                FavoritesScreenKt.FavoritesScreen(432, composer, onCloseFavorites, (Function1) openMovie, contentModifier);
                composer.q(false);
            } else {
                // Reached only when no overlay state is set. This branch builds the tab bar, its
                // nav items and the tab body.
                composer.c0(717428533);

                // May be null. The expiry and the trial flag fall back to null and false below.
                Session currentUser = AppRepository.getCurrentUser();
                {
                    List tabs = TOP_TABS;
                    TabIndexImpl activeTabImpl = (TabIndexImpl) activeTab;
                    // The selected index is read once and passed as the bar's current tab.
                    int selectedIndex = activeTabImpl.getIndex();

                    // Four nav callbacks follow: search, favorites, live and settings. Each is
                    // remembered once over its own state.
                    Object searchCallback = composer.rememberedValue();
                    if (searchCallback == empty) {
                        searchCallback = new StateCallback(showSearch, 27);
                        composer.updateRememberedValue(searchCallback);
                    }
                    ItemClickHandler onSearch = (ItemClickHandler) searchCallback;

                    Object favoritesCallback = composer.rememberedValue();
                    if (favoritesCallback == empty) {
                        favoritesCallback = new StateCallback(showFavorites, 28);
                        composer.updateRememberedValue(favoritesCallback);
                    }
                    ItemClickHandler onFavorites = (ItemClickHandler) favoritesCallback;

                    Object liveCallback = composer.rememberedValue();
                    if (liveCallback == empty) {
                        liveCallback = new StateCallback(showLive, 29);
                        composer.updateRememberedValue(liveCallback);
                    }
                    ItemClickHandler onLive = (ItemClickHandler) liveCallback;

                    Object settingsCallback = composer.rememberedValue();
                    if (settingsCallback == empty) {
                        settingsCallback = new StateAction(showSettings, 1);
                        composer.updateRememberedValue(settingsCallback);
                    }
                    ItemClickHandler onSettings = (ItemClickHandler) settingsCallback;

                    // Filled search icon, built once and cached.
                    IconVector searchIcon = v81.a;
                    // The icon is kept in a static field. The path is built only while that field
                    // is null, and later compositions reuse the cached icon.
                    if (searchIcon == null) {
                        s41 builder = new s41("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFillTypes.a;
                        long color = nu.b;
                        vt2 fill = new vt2(color);
                        q22 path = new q22(0);
                        path.n(15.5F, 14.0F);
                        path.k(-0.79F);
                        path.m(-0.28F, -0.27F);
                        path.g(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        path.g(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        path.o(3.0F, 5.91F, 3.0F, 9.5F);
                        path.o(5.91F, 16.0F, 9.5F, 16.0F);
                        path.h(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        path.m(0.27F, 0.28F);
                        path.r(0.79F);
                        path.m(5.0F, 4.99F);
                        path.l(20.49F, 19.0F);
                        path.m(-4.99F, -5.0F);
                        path.f();
                        path.n(9.5F, 14.0F);
                        path.g(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        path.o(7.01F, 5.0F, 9.5F, 5.0F);
                        path.o(14.0F, 7.01F, 14.0F, 9.5F);
                        path.o(11.99F, 14.0F, 9.5F, 14.0F);
                        path.f();
                        // The finished path is added to the builder with the fill, and builder.b()
                        // produces the icon that is cached.
                        s41.a(builder, path.a, fill);
                        searchIcon = builder.b();
                        v81.a = searchIcon;
                    }
                    NavItem searchItem = new NavItem(searchIcon, "Buscar", onSearch);
                    // The favorites icon comes from StringUtils instead of being built inline
                    // here.
                    IconVector favoritesIcon = StringUtils.favoritesIcon();
                    NavItem favoritesItem = new NavItem(favoritesIcon, "Favoritos", onFavorites);

                    // Filled history icon, built once and cached.
                    IconVector historyIcon = StringUtils.historyIcon;
                    if (historyIcon == null) {
                        s41 builder = new s41("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFillTypes.a;
                        long color = nu.b;
                        vt2 fill = new vt2(color);
                        q22 path = new q22(0);
                        path.n(13.0F, 3.0F);
                        path.h(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.l(1.0F, 12.0F);
                        path.m(3.89F, 3.89F);
                        path.m(0.07F, 0.14F);
                        path.l(9.0F, 12.0F);
                        path.l(6.0F, 12.0F);
                        path.h(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                        path.p(7.0F, 3.13F, 7.0F, 7.0F);
                        path.p(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.h(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                        path.m(-1.42F, 1.42F);
                        path.g(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                        path.h(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.p(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.f();
                        path.n(12.0F, 8.0F);
                        path.r(5.0F);
                        path.m(4.28F, 2.54F);
                        path.m(0.72F, -1.21F);
                        path.m(-3.5F, -2.08F);
                        path.l(13.5F, 8.0F);
                        path.l(12.0F, 8.0F);
                        path.f();
                        s41.a(builder, path.a, fill);
                        historyIcon = builder.b();
                        StringUtils.historyIcon = historyIcon;
                    }
                    // The "Histórico" entry uses onLive, which is built over showLive. Choosing it
                    // opens the live branch of the chain above.
                    NavItem historyItem = new NavItem(historyIcon, "Histórico", onLive);

                    // Filled settings icon, built once and cached.
                    IconVector settingsIcon = SettingsIcon.cached;
                    if (settingsIcon == null) {
                        s41 builder = new s41("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathFillTypes.a;
                        long color = nu.b;
                        vt2 fill = new vt2(color);
                        q22 path = new q22(0);
                        path.n(19.14F, 12.94F);
                        path.h(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.h(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.m(2.03F, -1.58F);
                        path.h(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.m(-1.92F, -3.32F);
                        path.h(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.m(-2.39F, 0.96F);
                        path.h(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.l(14.4F, 2.81F);
                        path.h(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.k(-3.84F);
                        path.h(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.l(9.25F, 5.35F);
                        path.g(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        path.l(5.24F, 5.33F);
                        path.h(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.l(2.74F, 8.87F);
                        path.g(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.m(2.03F, 1.58F);
                        path.g(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        path.p(0.02F, 0.64F, 0.07F, 0.94F);
                        path.m(-2.03F, 1.58F);
                        path.h(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.m(1.92F, 3.32F);
                        path.h(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.m(2.39F, -0.96F);
                        path.h(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.m(0.36F, 2.54F);
                        path.h(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.k(3.84F);
                        path.h(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.m(0.36F, -2.54F);
                        path.h(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.m(2.39F, 0.96F);
                        path.h(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.m(1.92F, -3.32F);
                        path.h(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.l(19.14F, 12.94F);
                        path.f();
                        path.n(12.0F, 15.6F);
                        path.h(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.p(1.62F, -3.6F, 3.6F, -3.6F);
                        path.p(3.6F, 1.62F, 3.6F, 3.6F);
                        path.o(13.98F, 15.6F, 12.0F, 15.6F);
                        path.f();
                        s41.a(builder, path.a, fill);
                        settingsIcon = builder.b();
                        SettingsIcon.cached = settingsIcon;
                    }
                    // Nav items appear in this order: search, favorites, history, settings.
                    List navItems = FocusRequesterHelper.listOf(new NavItem[]{
                            searchItem,
                            favoritesItem,
                            historyItem,
                            new NavItem(settingsIcon, "Configurações", onSettings)
                    });

                    // The session's expiry in milliseconds (Xtream gives epoch seconds); null when
                    // no user is signed in or the account has no expiry.
                    Long sessionUserId = currentUser != null && currentUser.getExpiresAt() != null ? Long.valueOf(currentUser.getExpiresAt() * 1000L) : null;

                    // Trial accounts get the test countdown; without a current user, none.
                    boolean allowEdit = currentUser != null ? currentUser.isTrial() : false;
                    // This is true only while quick loading is set and the active label is "Ao
                    // Vivo". Example: at index 1 it follows showQuickLoading; at index 0 it is
                    // always false.
                    boolean liveLoading = (Boolean) showQuickLoading.getValue() && StringUtils.isEqual(tabs.get(activeTabImpl.getIndex()), "Ao Vivo");

                    Object onTabSelected = composer.rememberedValue();
                    if (onTabSelected == empty) {
                        // The tab-selection lambda wraps activeTab and is created once, like the
                        // other actions.
                        onTabSelected = new TabSelectLambda(1, activeTab);
                        composer.updateRememberedValue(onTabSelected);
                    }
                    // z40.a receives the labels, selected index, selection callback, nav items,
                    // modifier, expiry, trial flag and loading flag. The tab body is a composable
                    // lambda built from the same states that TabContent uses.
                    z40.a(
                            tabs,
                            selectedIndex,
                            (Function1) onTabSelected,
                            navItems,
                            contentModifier,
                            sessionUserId,
                            allowEdit,
                            liveLoading,
                            StringUtils.composableLambda(-1314146440, new TabBodyLambda(contentModifier, selectedMovie, activeTab, showLive, selectedGame, showQuickLoading), composer),
                            composer,
                            100663680
                    );
                }
                composer.q(false);
            }

            // Runs after the chain in every branch, overlays included.
            ComposeUtils.resetState(0, composer);

            // The match card is shown in every branch. It uses its own lambda over selectedGame
            // (id 15), separate from the one TabContent remembers (id 17).
            Object onGameSelected = composer.rememberedValue();
            if (onGameSelected == empty) {
                onGameSelected = new StateLambda(selectedGame, 15);
                composer.updateRememberedValue(onGameSelected);
            }
            MatchComposables.renderMatchCard(contentModifier, (Function1) onGameSelected, composer, 48);
        } else {
            // On a skip, none of the state slots or back actions are touched.
            composer.skipToGroupEnd();
        }
    }

    /**
     * A restartable composable: it opens a restart group and, once done, registers how to re-run
     * itself with the same arguments.
     */
    public static final void ThemedContainer(ItemClickHandler content, Composer composer, int changed) {
        composer.startRestartGroup(-668562218);
        // content is compared by instance. 4 marks it as changed and 2 as unchanged, and this is
        // OR'd with the caller's bits.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The container fills both axes. Its body is a SplashContent wrapping content, keyed
            // with a fixed composable-lambda key.
            ComposeUtils.container(SizeModifiers.FILL_BOTH, null, StringUtils.composableLambda(-2076888512, new SplashContent(content, 1), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        // endRestartGroup gives null when there is no scope to update. Otherwise the scope
        // re-invokes this function with the same content and changed bits.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopedActionInvoker(content, changed, 0);
        }
    }
}
