// Stand-in: kotlin's ContinuationImpl under its minified name, handing on to the real one.
package unnamed;

public abstract class b10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public b10(b10 completion) {
        super(completion);
    }
}
