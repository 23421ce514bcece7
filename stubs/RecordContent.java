// Stand-in: the persistent map or list that a snapshot state record holds.
package unnamed;

public interface RecordContent {
}
