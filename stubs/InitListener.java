// Stand-in: lifecycle's DefaultLifecycleObserver under EmojiStartup's name: the first resume is
// handed to onInitialized.
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface InitListener extends DefaultLifecycleObserver {
    void onInitialized(LifecycleOwner owner);

    @Override
    default void onResume(LifecycleOwner owner) {
        onInitialized(owner);
    }
}
