/*
 * One flow collector whose behaviour in i is chosen by an integer kind set in the constructors.
 * Kinds 0 to 2 act as flow operators: kind 0 drops repeated values, kind 1 forwards values while a
 * predicate holds, and kind 2 captures the first matching value. Kinds 1 and 2 end collection by
 * throwing j(this). Kind 3 sends press interactions to a node and other interactions to a lazily
 * built layer, launching jobs with an alpha and a spec. Kind 4 launches or hands off work for an
 * animation when an Offset arrives. Any other kind counts presses to switch a node flag.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.geometry.Offset

internal class MultiStepCollector : no0 {
    /**
     * Selects the branch taken in i. It is fixed for each instance by the constructor that was
     * used.
     */
    private val kind: Int
    /**
     * Holds a different object for each kind (we2, m40, r9, tb or ue2) and is cast without checks
     * in i, so it must match kind.
     */
    private val target: Any?
    private val scope: Any?

    constructor(owner: Flow<*>?, ref: we2, downstream: no0) {
        // Kind 0 puts the we2 that remembers the last value in target and the downstream collector
        // in scope. The owner argument is not stored.
        this.kind = 0
        this.target = ref
        this.scope = downstream
    }

    /**
     * Sets kind directly, so callers must supply target and scope of the types that the matching
     * branch casts to.
     */
    constructor(kind: Int, target: Any?, scope: Any?) {
        this.kind = kind
        this.target = target
        this.scope = scope
    }

    /**
     * Kind 2 stores the predicate in scope and the result holder in target, which is the reverse
     * of the kind 1 layout.
     */
    constructor(predicate: suspend (Any?) -> Any?, ref: we2) {
        this.kind = 2
        this.scope = predicate
        this.target = ref
    }

    override suspend fun i(value: Any?) {
        when (kind) {
            0 -> {
                // forwards only values that differ from the last one
                val ref = target as we2
                val previous = ref.k
                // vp1.q marks that no value has been seen yet, so the first value is always
                // forwarded. Example: for 1, 1, 2 only 1 and 2 go downstream. The comparison uses
                // equals, so an equal but distinct object also counts as a repeat.
                if (previous === vp1.q || previous != value) {
                    ref.k = value
                    (scope as no0).i(value)
                }
            }

            1 -> {
                // forwards while the predicate holds, then aborts the flow
                if ((target as m40).c(value) as Boolean) {
                    (scope as no0).i(value)
                } else {
                    // The first rejected value is not forwarded, and every value after it is never
                    // collected.
                    throw j(this)
                }
            }

            2 -> {
                // keeps the first matching value and aborts the flow
                if (((scope as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    (target as we2).k = value
                    // Non-matching values are skipped. If no value matches, target.k keeps its
                    // earlier content.
                    throw j(this)
                }
            }

            3 -> {
                val interaction = value as Interaction
                val node = target as r9
                // PressInteraction interactions never touch the layer: they go to K0 when G is set, and to H
                // otherwise.
                if (interaction is PressInteraction) {
                    if (node.G) {
                        node.K0(interaction)
                    } else {
                        node.H.a(interaction)
                    }
                } else {
                    val launchScope = scope as j20
                    var layer = node.D
                    var alpha = 0.0f
                    // The layer is created lazily on the first non-press interaction. It is filled
                    // from node.z and node.C, given c from ji3.a(0.0f) and an empty list, and
                    // passed to tm.q before being stored in node.D.
                    if (layer == null) {
                        layer = ro()
                        layer.a = node.z
                        layer.b = node.C
                        layer.c = ji3.a(0.0f)
                        layer.d = ArrayList<Any?>()
                        tm.q(node)
                        node.D = layer
                    }
                    // Holds the interactions still in progress. An exit, unfocus, stop or cancel
                    // removes the start interaction it refers to through its a field.
                    val active = layer.d as ArrayList<Any?>
                    // Any other interaction type returns here, so it changes nothing except
                    // possibly creating the layer.
                    when (interaction) {
                        is HoverInteraction.Enter -> active.add(interaction)
                        is HoverInteraction.Exit -> active.remove(interaction.a)
                        is FocusInteraction.Focus -> active.add(interaction)
                        is FocusInteraction.Unfocus -> active.remove(interaction.a)
                        is DragInteraction.Start -> active.add(interaction)
                        is DragInteraction.Stop -> active.remove(interaction.a)
                        is DragInteraction.Cancel -> active.remove(interaction.a)
                        else -> return
                    }
                    // layer.e remembers the interaction last acted on, so nothing is launched
                    // while gu.D0 keeps returning the same entry.
                    val current = gu.D0(active) as Interaction?
                    if (layer.e != current) {
                        // A non-null entry launches an enter job with that interaction's alpha and
                        // spec. When the list empties, an exit job is launched instead, with its
                        // spec chosen from the interaction that is ending.
                        if (current != null) {
                            (layer.b as t90).a()
                            val isFirstKind = current is HoverInteraction.Enter
                            if (isFirstKind) {
                                // A hover gives 0.08, a focus 0.1 and a drag 0.16.
                                alpha = 0.08f
                            } else if (current is FocusInteraction.Focus) {
                                alpha = 0.1f
                            } else if (current is DragInteraction.Start) {
                                alpha = 0.16f
                            }
                            var spec: p73 = yh2.a
                            // A focus and a drag share one enter spec, while a hover keeps yh2.a.
                            if (!isFirstKind) {
                                if (current is FocusInteraction.Focus) {
                                    spec = p73(45, gg0.b)
                                } else if (current is DragInteraction.Start) {
                                    spec = p73(45, gg0.b)
                                }
                            }
                            z40.y(launchScope, null, null, cw2(layer, alpha, spec, null), 3)
                        } else {
                            val previous = layer.e as Interaction?
                            var spec: p73 = yh2.a
                            // Only a drag's exit uses the 150 spec. The other exits keep yh2.a.
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                spec = p73(150, gg0.b)
                            }
                            z40.y(launchScope, null, null, o(layer, spec, null, 24), 3)
                        }
                        // This is updated only after launching, so the exit branch can still read
                        // the interaction that is ending from layer.e.
                        layer.e = current
                    }
                }
            }

            4 -> {
                // Offset packs two floats into one Long. Only the floats in the low 32 bits of
                // each value are compared below.
                val position = (value as Offset).a
                val animation = target as tb
                // 0x7FC000007FC00000 (both packed floats NaN) marks an unspecified value
                if (((animation.d() as Offset).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (position and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animation.d() as Offset).a and 0xffffffffL).toInt())
                    != Float.fromBits((position and 0xffffffffL).toInt())
                ) {
                    z40.y(scope as j20, null, null, ib(animation, position, null, 1), 3)
                } else {
                    wu1.a(animation.f, sb(animation, Offset(position), null))
                }
            }

            else -> {
                val interaction = value as Interaction
                val counter = target as ue2
                // Example: Press, Press, Release leaves k at 1. A second Release brings k to 0 and
                // B becomes false. Other interactions leave k unchanged but still reach the check
                // below.
                if (interaction is PressInteraction.Press) {
                    // A press adds one, while a release and a cancel each subtract one. B stays true while the
                    // count is above zero.
                    counter.k++
                } else if (interaction is PressInteraction.Release) {
                    counter.k--
                } else if (interaction is PressInteraction.Cancel) {
                    counter.k--
                }

                val node = scope as f43
                val active = counter.k > 0
                // f91.A runs only when B actually flips, so a further press while k is already
                // above zero triggers nothing.
                if (node.B != active) {
                    node.B = active
                    f91.A(node)
                }
            }
        }
    }
}
