package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Back on the home (kind 16): a second Back within EXIT_INTERVAL_MS of the first closes the
 * Activity; otherwise it asks for one.
 */
public final class ContextLambda implements ItemClickHandler {
    public static final long EXIT_INTERVAL_MS = 2000L;
    private final int kind;
    private final Context context;
    private final MutableLongState lastBackPress;

    public ContextLambda(int kind, Context context, MutableLongState lastBackPress) {
        this.kind = kind;
        this.context = context;
        this.lastBackPress = lastBackPress;
    }

    @Override
    public final Object invoke() {
        long now = System.currentTimeMillis();
        if (now - lastBackPress.getLongValue() < EXIT_INTERVAL_MS) {
            ((Activity) context).finish();
        } else {
            lastBackPress.setLongValue(now);
            Toast.makeText(context, "Pressione voltar novamente para sair", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
