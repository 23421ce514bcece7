// Stand-in: kotlinx.coroutines' system property reader under its minified name.
package unnamed

object f91 {
    /** The long system property [name], or [default] when unset; outside min..max it fails. */
    @JvmStatic
    fun N(name: String, default: Long, min: Long, max: Long): Long {
        val text = System.getProperty(name) ?: return default
        val value = text.toLongOrNull() ?: error("System property '$name' has unrecognized value '$text'")
        check(value in min..max) { "System property '$name' should be in range $min..$max, but is '$value'" }
        return value
    }
}
