/*
 * Holds four lambdas, each built once in a static field with a fixed key. renderDefaultContent and
 * renderSecondaryContent run theirs through LambdaRunner when shouldExecute allows it, and skip
 * the group otherwise. The label and action lambdas are only returned by getters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MatchLambdas {

    public static final MatchLambdas INSTANCE = new MatchLambdas();

    private static Function2 defaultContentLambda = new ComposableLambda(-1637049362, false, new ShapeId(3, (byte) 0));

    private static Function2 labelContentLambda = new ComposableLambda(-1575857339, false, new ShapeId(4, (byte) 0));

    private static Function2 secondaryContentLambda = new ComposableLambda(1194745491, false, new ShapeId(5, (byte) 0));

    private static Function2 actionContentLambda = new ComposableLambda(-2034104662, false, new ShapeId(6, (byte) 0));

    public static void renderDefaultContent(int changed, Composer composer) {
        // The body may be skipped only when the low two bits are exactly 2. A changed value of 0
        // or 3 still runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Passes 6 as the lambda's own changed flags, not the caller's value.
            LambdaRunner.run(defaultContentLambda, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static void renderSecondaryContent(int changed, Composer composer) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LambdaRunner.run(secondaryContentLambda, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static Function2 getLabelContent() {
        return labelContentLambda;
    }

    public static Function2 getActionContent() {
        return actionContentLambda;
    }
}
