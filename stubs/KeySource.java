// Stand-in: emoji2's TypefaceEmojiRasterizer as TrieNode reads it: the code points of one emoji.
package unnamed;

public class KeySource {
    private final int[] codepoints;

    public KeySource(int... codepoints) {
        this.codepoints = codepoints;
    }

    public int keyAt(int index) {
        return codepoints[index];
    }
}
