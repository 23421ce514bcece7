// Stand-in: media3's FormatHolder, which a sample stream fills with a format.
package unnamed;

public final class ViewRef {
}
