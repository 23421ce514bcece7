// Stand-in: kotlinx.coroutines' CancelHandler under its minified name (a completed continuation
// holds one; nothing is called on it).
package unnamed;

public interface bq {
}
