// Stand-in: kotlin Function2 under the name ActionWrapper implements; it passes as gt0, the
// restart lambda's type, by handing c on to invoke.
package unnamed;

public interface BiCallback extends gt0, kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object c(Object p1, Object p2) { return invoke(p1, p2); }
}
