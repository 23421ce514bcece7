// Stand-in: what a ViewProvider builds for a view.
package unnamed;

public interface ViewRenderer {
}
