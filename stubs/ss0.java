// Stand-in: kotlin Function1 under its minified name.
package unnamed;

public interface ss0 extends ResultClickHandler {
}
