// Stand-in: the Compose names that ShowMessage calls (its dialect of the layer: coroutine scope,
// DisposableEffect, AndroidView, connectivity state, layouts, spinner and text), handing on to the
// layer's existing pieces and to Compose for desktop.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A coroutine scope that lives as long as the composition slot that remembers it. */
interface TaskScope : CoroutineScope

private class CompositionTaskScope(scope: CoroutineScope) : TaskScope, j20, CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

object PlayerComposables {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun rememberScope(composer: Composer): TaskScope =
        CompositionTaskScope(CoroutineScope(composer.real.applyCoroutineContext + Job(composer.real.applyCoroutineContext[Job])))

    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: Composer) =
        ComposeBridge.compose(composer.real) {
            DisposableEffect(key) {
                val result = effect.invoke(this)
                onDispose { result.dispose() }
            }
        }

    /**
     * AndroidView on this host: the factory makes the Android view once (the player attaches to
     * it), and the area shows a plain dark surface in its place.
     */
    @JvmStatic fun androidView(modifier: sr1, factory: Function1<Context, View>, composer: Composer) =
        ComposeBridge.compose(composer.real) {
            val context = LocalContext.current
            remember(factory) { factory.invoke(context) }
            Box(modifier.real.background(Color(0xFF101010)))
        }

    /** AndroidView(factory, modifier, onRelease): the view is made once and [onRelease] gets it when it leaves. */
    @JvmStatic fun androidView(modifier: sr1, factory: Function1<Context, View>, onRelease: Function1<View, Any?>, composer: Composer) =
        ComposeBridge.compose(composer.real) {
            val context = LocalContext.current
            val view = remember(factory) { factory.invoke(context) }
            DisposableEffect(view) { onDispose { onRelease.invoke(view) } }
            Box(modifier.real.background(Color(0xFF101010)))
        }
}

/** Connectivity as a remembered state, kept current by a network callback. */
object StateUtils {
    @JvmStatic fun rememberOnlineState(composer: Composer): ChannelListState {
        var state: MutableValue? = null
        ComposeBridge.compose(composer.real) {
            val context = LocalContext.current
            val online = remember { MutableValue(ConnectivityChecker.isConnected) }
            DisposableEffect(context) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) { online.value = true }
                    override fun onLost(network: Network) { online.value = ConnectivityChecker.isConnected }
                }
                manager.registerDefaultNetworkCallback(callback)
                onDispose { manager.unregisterNetworkCallback(callback) }
            }
            state = online
        }
        return state!!
    }
}

object UiSupport {
    @JvmField val rectangleShape = Shape(RectangleShape)

    /** launch(scope, context, start, block) with the defaults taken (mask 3). */
    @JvmStatic fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: (Any?, Any?) -> Any?, defaults: Int): Job =
        scope.launch { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
}

object ColorValues {
    @JvmField val black = Color.Black.value.toLong()
    @JvmField val white = Color.White.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = nu.c(alpha, color)
}

object ProgressIndicator {
    /** CircularProgressIndicator(modifier, color, strokeWidth, ...) with the defaults the mask leaves. */
    @JvmStatic fun circular(modifier: sr1?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposeBridge.compose(composer.real) { CircularProgressIndicator(color = ComposeBridge.color(color)) }
}

object TextKit {
    @JvmStatic
    fun text(
        text: String, modifier: sr1?, color: Long, fontSize: Long, fontWeight: vr0?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) = TextHelper.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** A plain (unscaled) sp size. */
object ItemUtils {
    @JvmStatic fun sp(value: Int) = Dimens(1f).sp(value)
    fun isReleased(change: ItemUpdateEvent) = change.real.changedToUpIgnoreConsumed()
    fun isOutOfBounds(change: ItemUpdateEvent, bounds: androidx.compose.ui.unit.IntSize, padding: androidx.compose.ui.geometry.Size) = change.real.isOutOfBounds(bounds, padding)
}

object RoundedShapes {
    @JvmStatic fun defaultRounded() = RoundedShape(RoundedCornerShape(Dp(8f)))
}

class Measurer(real: MeasurePolicy) : MeasurePolicy by real

object BoxKit {
    /** Box(modifier): a box with no content. */
    @JvmStatic fun box(modifier: ItemModifier, composer: Composer, changed: Int) =
        ComposeBridge.compose(composer.real) { Box(modifier.real) }

    @JvmStatic fun boxPolicy(alignment: Alignment, propagate: Boolean) = Measurer(BoxLayouts.boxPolicy(alignment, propagate))
}

object ColumnKit {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        BoxHelper.columnPolicy(arrangement, alignment, composer, changed)
}

/** Spacing and its alignment lambda under the names ShowMessage uses. */
class SpacedBy(space: Float, alignment: AlignFunction) : Spacing(space, alignment)

class AlignFunction(kind: Int, arg: Byte) : AlignmentSpec(kind, arg)

open class HorizontalAlign(real: Alignment.Horizontal) : Alignment.Horizontal by real

object ModifierRoot : pr1(androidx.compose.ui.Modifier) {
    @JvmField val instance = this
}

object ModifierCompanion : pr1(androidx.compose.ui.Modifier) {
    @JvmField val EMPTY = this
}

/** ComposeUiNode's constructor and setters under the names ShowMessage uses (Wrapper's objects). */
object UiNodeSetters {
    @JvmField val constructor: NodeFactory = Wrapper.nodeFactory
    @JvmField val setMeasurePolicy: mb = Wrapper.setMeasurePolicy
    @JvmField val setLocalMap: mb = Wrapper.setLocals
    @JvmField val setCompositeKeyHash: mb = Wrapper.setKeyHash
    @JvmField val attachAction: o5 = Wrapper.updateKeyHash
    @JvmField val setModifier: mb = Wrapper.setModifier
}

object UiNodeType {
    @JvmField val companion: Any = UiNode.companion
}

/** kotlin.jvm.internal.Ref.IntRef and ObjectRef under the names ShowMessage and the retry effects use. */
class IntHolder {
    @JvmField var value = 0
}

class ObjectHolder {
    @JvmField var value: Any? = null

    /** The held retry callback, as ConnectDelayTask reads it. */
    val clickHandler: Function0<*> get() = value as Function0<*>
}

/** A LifecycleOwner under the name ShowMessage reads from LocalLifecycleOwner. */
interface InitResult : androidx.lifecycle.LifecycleOwner

