// Stand-in: Compose's State (a value its reader observes) under the name the effects use.
package unnamed;

public interface ValueHolder {
    Object getValue();
}
