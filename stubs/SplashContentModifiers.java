// Stand-in: a boxed Compose Color (its packed long) under the name SplashContent uses.
package unnamed;

public final class SplashContentModifiers {
    public final long value;

    public SplashContentModifiers(long value) { this.value = value; }
}
