// Stand-in: kotlinx.coroutines' system property reader under its minified name, and Compose's
// invalidateMeasurement (A).
package unnamed

import androidx.compose.ui.node.invalidateMeasurement

object f91 {
    /** invalidateMeasurement, for a node that measures. */
    @JvmStatic fun A(node: androidx.compose.ui.node.DelegatableNode) {
        (node as? androidx.compose.ui.node.LayoutModifierNode)?.invalidateMeasurement()
    }

    /** The long system property [name], or [default] when unset; outside min..max it fails. */
    @JvmStatic
    fun N(name: String, default: Long, min: Long, max: Long): Long {
        val text = System.getProperty(name) ?: return default
        val value = text.toLongOrNull() ?: error("System property '$name' has unrecognized value '$text'")
        check(value in min..max) { "System property '$name' should be in range $min..$max, but is '$value'" }
        return value
    }
}
