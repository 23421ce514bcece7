package unnamed;

/** A readable Compose state: the value that its reader observes. */
public interface OnlineState {
    Object getValue();
}
