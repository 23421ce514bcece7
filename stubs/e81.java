// Stand-in: Spacer(modifier), minified.
package unnamed;

public final class e81 {
    public static void d(Composer composer, sr1 modifier) { Spacers.spacer(composer, modifier); }
}
