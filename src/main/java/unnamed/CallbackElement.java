/*
 * A modifier element that carries a Function1 callback. c() builds a fresh CallbackNode holding
 * the callback. f() puts the current callback onto an existing node and, if that node is attached,
 * calls it at once with the node's value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackElement extends wr1 {
    public final Function1 callback;

    public CallbackElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final ModifierNode c() {
        return new CallbackNode(callback);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallbackElement)) {
            return false;
        }

        Function1 callback = ((CallbackElement) other).callback;

        // This compares by identity, not equals(). Two elements built from distinct but equivalent
        // lambdas are unequal, which sends the next update through f().
        return this.callback == callback;
    }

    @Override
    public final void f(ModifierNode node) {
        CallbackNode callbackNode = (CallbackNode) node;
        callbackNode.callback = callback;
        // A detached node only keeps the new callback. An attached one also reports its current
        // value to it right away.
        if (callbackNode.attached) {
            callbackNode.callback.invoke(callbackNode.value);
        }
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
