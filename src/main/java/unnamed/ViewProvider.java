/*
 * Supplies a ViewRenderer for a View and a DrawScopeBase, and reports whether it is enabled.
 */
package unnamed;

import android.view.View;

public interface ViewProvider {
    ViewRenderer createRenderer(View view, DrawScopeBase drawScopeBase);

    boolean isEnabled();
}
