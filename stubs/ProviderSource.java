// Stand-in: the source that ProviderHolder holds.
package unnamed;

public interface ProviderSource {
}
