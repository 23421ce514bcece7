// Stand-in: the restart-scope holder (minified); its restart lambda is d.
package unnamed;

public class gd2 {
    public gt0 d;

    public void e(gt0 block) { d = block; }
}
