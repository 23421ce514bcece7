// Stand-in: emoji2's delayed load of EmojiCompat after the first resume. It loads EmojiCompat only
// when one is configured, and this host configures none, so there is nothing to load.
package unnamed;

public final class DelayedRunnable implements Runnable {
    @Override
    public void run() {
    }
}
