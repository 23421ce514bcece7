/*
 * When initialization reports in, posts a DelayedRunnable to the main thread after 500 ms, then
 * removes itself from the stored Lifecycle so it fires once.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiStartup implements InitListener {
    public final Lifecycle owner;

    public EmojiStartup(EmojiCompatInitializer initializer, Lifecycle owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitialized(LifecycleOwner result) {
        Handler handler;
        // From API 28 the main-thread Handler comes from HandlerFactory; older versions use the
        // plain constructor.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerFactory.create(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new DelayedRunnable(), 500L);
        this.owner.removeObserver(this);
    }
}
