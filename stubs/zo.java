// Stand-in: the type of the Composer.Empty sentinel as the minified code declares it.
package unnamed;

public class zo extends EmptySentinel {
}
