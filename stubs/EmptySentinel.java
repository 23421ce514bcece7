// Stand-in: the type of the Composer.Empty sentinel under the name LiveChannelsKt declares.
package unnamed;

public class EmptySentinel {
}
