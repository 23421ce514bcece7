/*
 * Reacts to a change between two ItemSnapshot values, but only when the receiver is enabled and
 * isSelected flips. Variant 0 treats the receiver as a PinningState and keeps a ScopedHandle
 * active while the item is selected. Any other variant treats it as a ToggleState: on each flip it
 * notifies the callback, starts or stops its subscription and session refresh, reports the change
 * and swaps its placeholder. The receiver and method-reference details come from
 * MethodReferenceBase.
 */
package unnamed;

import kotlin.Unit;

public final class StateChangeHandler extends MethodReferenceBase implements BinaryFunction {
    public final int variant;

    @Override
    public final Object invoke(Object previousValue, Object currentValue) {
        Unit result = Unit.INSTANCE;
        ScopedHandle pinned = null;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0:
                {
                    ItemSnapshot previous = (ItemSnapshot) previousValue;
                    ItemSnapshot current = (ItemSnapshot) currentValue;
                    PinningState pinningState = (PinningState) receiver;
                    // A disabled receiver or an unchanged selection leaves all state as it is.
                    if (pinningState.enabled) {
                        boolean selected = current.isSelected();
                        if (selected != previous.isSelected()) {
                            if (selected) {
                                ObjectHolder holder = new ObjectHolder();
                                // The dispatched SubscribeAction may leave a handle in
                                // holder.value. If it does, the handle is activated and kept;
                                // otherwise activeSubscription becomes null.
                                StateDispatcher.dispatch(pinningState, new SubscribeAction(5, holder, pinningState));
                                ScopedHandle handle = (ScopedHandle) holder.value;
                                if (handle != null) {
                                    handle.activate();
                                    pinned = handle;
                                }
                                pinningState.activeSubscription = pinned;
                            } else {
                                // On deselection the kept handle is deactivated and dropped, so a
                                // later selection starts with a fresh handle.
                                ScopedHandle active = pinningState.activeSubscription;
                                if (active != null) {
                                    active.deactivate();
                                }
                                pinningState.activeSubscription = null;
                            }
                        }
                    }
                    // Both branches always return Unit.INSTANCE.
                    return result;
                }
            default:
                {
                    ItemSnapshot previous = (ItemSnapshot) previousValue;
                    ItemSnapshot current = (ItemSnapshot) currentValue;
                    ToggleState toggleState = (ToggleState) receiver;
                    if (toggleState.enabled) {
                        boolean selected = current.isSelected();
                        if (selected != previous.isSelected()) {

                            // The callback learns the new selection before any subscription or
                            // placeholder work runs.
                            ChangeCallback callback = toggleState.callback;
                            if (callback != null) {
                                callback.invoke(selected);
                            }

                            if (selected) {
                                // On selection a ToggleCoroutine is launched in the receiver's
                                // coroutine scope, then a ToggleAction is dispatched to fill
                                // holder.value with a subscription.
                                CoroutineLaunch.launch(toggleState.getCoroutineScope(), null, null, new ToggleCoroutine(toggleState, null, 2), 3);
                                ObjectHolder holder = new ObjectHolder();
                                StateDispatcher.dispatch(toggleState, new ToggleAction(9, holder, toggleState));
                                ScopedHandle subscription = (ScopedHandle) holder.value;
                                if (subscription != null) {
                                    subscription.activate();
                                }
                                // Stored even when null.
                                toggleState.activeSubscription = subscription;

                                FocusedBounds session = toggleState.session;
                                // refresh gets the session only if one exists and its state is
                                // enabled; on deselection refresh(null) runs unconditionally.
                                if (session != null && session.getState().enabled) {
                                    toggleState.refresh(session);
                                }
                            } else {
                                ScopedHandle active = toggleState.activeSubscription;
                                if (active != null) {
                                    active.deactivate();
                                }
                                toggleState.activeSubscription = null;
                                toggleState.refresh(null);
                            }

                            // Runs for both selection and deselection, after the subscription and
                            // refresh work.
                            ItemEquality.notifyChanged(toggleState);
                            InteractionBinder binder = toggleState.binder;
                            if (binder != null) {
                                ItemPlaceholder placeholder = toggleState.placeholder;
                                // With a binder present, selection removes any old placeholder
                                // before creating and registering a new one, so the field names
                                // the latest placeholder. Deselection removes the existing
                                // placeholder and clears the field.
                                if (selected) {
                                    if (placeholder != null) {
                                        toggleState.replace(binder, new PlaceholderRemoval(placeholder));
                                        toggleState.placeholder = null;
                                    }

                                    ItemPlaceholder created = new ItemPlaceholder();
                                    toggleState.replace(binder, created);
                                    toggleState.placeholder = created;
                                } else if (placeholder != null) {
                                    toggleState.replace(binder, new PlaceholderRemoval(placeholder));
                                    toggleState.placeholder = null;
                                }
                            }
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Passes arity, receiver, owner, name, signature, flags and options to MethodReferenceBase;
     * variant picks the branch in invoke.
     */
    public StateChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int variant) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.variant = variant;
    }
}
