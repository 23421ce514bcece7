// Stand-in: Updater (minified): z sets a node value, w the composite key hash, y reconciles; x tells
// a mouse or touchpad pointer event (foundation's selection gestures).
package unnamed;

public final class z91 {
    public static void z(Composer composer, mb setter, Object value) { NodeUpdates.set(composer, setter, value); }
    public static void w(Composer composer, int hash, mb setter) { NodeUpdates.setCompositeKey(composer, hash, setter); }
    public static void y(Composer composer, o5 update) { NodeUpdates.runUpdate(composer, update); }
    /** Whether a pointer event comes from a mouse or touchpad (Compose's own test). */
    public static boolean x(androidx.compose.ui.input.pointer.PointerEvent event) { return androidx.compose.foundation.text.selection.SelectionGestures_skikoKt.isMouseOrTouchPad(event); }
}
