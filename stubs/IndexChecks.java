// Stand-in: Guava's position check, where index may equal size; hands on to Preconditions.
package unnamed;

import com.google.common.base.Preconditions;

public final class IndexChecks {
    public static int checkIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }
}
