/*
 * Mutable, serializable boolean flag whose toString is "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class ItemStore implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
