package unnamed

internal class FrameTicker(
    private val onTick: Function1<Any?, Unit>,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: fz2) {
        // Mode 0 consumes one change, reports its position, then consumes the Main-pass change if
        // one arrives.
        if (mode == 0) {
            val change = v81.e(scope) as r72
            change.a()
            val position = change.c
            onTick.invoke(rx1(position))
            val upChange = c03.e(scope, l72.Main) as r72?
            upChange?.a()
            return
        }

        // reports every event of the initial pass until cancelled
        do {
            val event = scope.a(l72.Initial)
            // Each event is reported as the negation of z91.x.
            onTick.invoke(!z91.x(event as k72))
        } while (true)
    }

}
