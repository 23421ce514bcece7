// Stand-in: ComposeUiNode's companion under its minified name, as b (see UiNodeCompanion).
package unnamed;

public final class mx {
    public static final UiNodeCompanion b = UiNodeCompanion.INSTANCE;
}
