/*
 * Runs one step that takes a delegate sink, a local part and a fixup list from the value stack,
 * applies the fixups to the node, then passes the sink and part to the output sink.
 */
package unnamed;

public final class FixupNodeStep extends p02 {
    public static final FixupNodeStep INSTANCE = new FixupNodeStep(0, 3, 1);

    public FixupNodeStep(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final void a(cu valueStack, me node, as2 outputSink, lf2 context2, q02 filterStage) {
        xr2 delegateSink = (xr2) valueStack.e(1);
        m4 localPart = (m4) valueStack.e(0);
        rn0 fixupList = (rn0) valueStack.e(2);
        as2 screenContext = delegateSink.h();
        try {
            pu1 fixupAction = filterStage != null ? new pu1(4, filterStage, outputSink) : null;
            if (!fixupList.b.M()) {
                wx.a("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.a.L(node, screenContext, context2, fixupAction);
        } catch (Throwable th) {
            // Exactly one of e(false) here or e(true) below runs per call, so the screen context
            // learns whether the fixups failed before the error is rethrown.
            screenContext.e(false);
            throw th;
        }
        screenContext.e(true);
        outputSink.d();
        localPart.getClass();
        outputSink.A(delegateSink, delegateSink.b(localPart));
        outputSink.k();
    }
}
