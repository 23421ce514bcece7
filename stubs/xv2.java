// Stand-in: Compose's State under its minified name xv2 (lu1, the MutableState, is one).
package unnamed;

public interface xv2 extends ValueHolder {
}
