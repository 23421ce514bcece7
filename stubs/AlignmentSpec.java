// Stand-in: the merged lambda class given to spacedBy as its alignment (kind 1: none).
package unnamed;

public class AlignmentSpec {
    public final int kind;
    public final byte arg;

    public AlignmentSpec(int kind, byte arg) { this.kind = kind; this.arg = arg; }
}
