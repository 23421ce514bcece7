// Stand-in: kotlin's Continuation under its minified name.
package unnamed;

public interface z00 extends kotlin.coroutines.Continuation<Object> {
}
