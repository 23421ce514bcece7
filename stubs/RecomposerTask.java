// Stand-in: the merged lambda class that holds WrapContentElement's align callback (kind 19).
package unnamed;

public final class RecomposerTask {
    public final int kind;
    public final Object arg;

    public RecomposerTask(int kind, Object arg) { this.kind = kind; this.arg = arg; }
}
