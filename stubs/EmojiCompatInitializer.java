// Stand-in: emoji2's EmojiCompatInitializer, the start-up initializer that EmojiStartup's
// observer belongs to. This host configures no EmojiCompat, so it holds nothing more.
package androidx.emoji2.text;

public class EmojiCompatInitializer {
}
