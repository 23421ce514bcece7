// Stand-in: the drawing scope that ViewProvider passes and DrawScopeHelper extends.
package unnamed;

public interface DrawScopeBase {
}
