package unnamed;

/**
 * SplashContent's name for the home scaffold, HomeTabsScreens.HomeScaffold. The home screen is not
 * in the build yet, so nothing constructs this content (SplashContent kind 1) so far.
 */
final class HomeScaffold {
    static void content(ItemClickHandler onBackPress, ContentScope scope, UiComposer composer, Integer changed) {
        throw new UnsupportedOperationException("the home screen is not in the build yet");
    }
}
