/*
 * Passes fling velocity between nested scroll nodes. dispatchPreFling finds the nearest attached
 * ancestor ScrollNode that shares parentNode's traverse key and hands it the velocity through
 * onPreFling. dispatchPostFling sends the two velocities to that ancestor's onPostFling, or to
 * childNode when no such ancestor exists. Both are hand-written suspend state machines: a
 * continuation object keeps label and result, and the callee's Velocity is unpacked to a Long and
 * wrapped again on return. getCoroutineScope reads its scope through scopeProvider.
 */
package unnamed

import androidx.compose.ui.Modifier.Node as ModifierNode
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.node.DelegatingNode

class NestedScrollNode {

    /**
     * The node whose ancestors are searched. It must be set and attached for any ancestor to be
     * found.
     */
    @JvmField
    var parentNode: ScrollNode? = null

    /**
     * The target of dispatchPostFling when no matching ancestor exists.
     */
    @JvmField
    var childNode: ScrollNode? = null

    @JvmField
    var scope: CoroutineScope? = null

    /**
     * Supplies the scope that getCoroutineScope returns; the scope field is not what that method
     * reads.
     */
    @JvmField
    var scopeProvider: ItemClickHandler = NodeScopeProvider(11, this)

    /**
     * Returns COROUTINE_SUSPENDED or a Velocity. On a first call, the caller's continuation is
     * wrapped in a new PostFlingContinuation; on a resumed call, the same wrapper comes back.
     */
    fun dispatchPostFling(velocityX: Long, velocityY: Long, continuation: Continuation<Any?>?): Any? {
        val state: PostFlingContinuation
        // A set sign bit in the label marks a continuation that is being resumed.
        if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clearing the bit restores the real label. A later call with this object and no bit
            // set then starts a new wrapper instead of reusing it.
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = PostFlingContinuation(this, continuation)
        }
        // On a resumed call, result holds the callee's Velocity. On a first call, it is only
        // checked for failure.
        var result = state.result
        var velocity: Long
        when (state.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                // Nearest attached ancestor scroll node with the same traverse key.
                val attached = parentNode
                var found: TraversableNode? = null
                // If parentNode is unset or detached, the search is skipped and found stays null.
                if (attached != null && attached.isAttached) {
                    if (!attached.node.isAttached) {
                        // The inner node's attachment is checked separately from the wrapper's
                        // isAttached.
                        CoroutineErrors.fail("visitAncestors called on an unattached node")
                    }
                    // The search starts at the parent of the node itself within its own layout
                    // node, then continues at the tail of each ancestor layout node.
                    var ancestor: ModifierNode? = attached.node.parent
                    var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(attached)
                    search@ while (layoutNode != null) {
                        // 0x40000 is the kind bit of traversable nodes.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.kindSet and 0x40000) != 0) {
                                    var candidate: ModifierNode? = ancestor
                                    var stack: MutableVector<ModifierNode>? = null
                                    while (candidate != null) {
                                        if (candidate is TraversableNode) {
                                            // A match needs the same traverseKey and exactly the
                                            // ScrollNode class; subclasses and other traversable
                                            // nodes are passed over.
                                            if (attached.traverseKey() == candidate.traverseKey()
                                                && ScrollNode::class.java == candidate.javaClass
                                            ) {
                                                found = candidate
                                                break@search
                                            }
                                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                            var delegate: ModifierNode? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x40000) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            // The stack is created, with room for 16, only when
                                                            // some node has two or more matching delegates.
                                                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        // The first delegate, still held in candidate, is
                                                        // pushed as well, so it is not lost once a second
                                                        // one appears.
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // The next node comes from stack, and the walk for this
                                        // ancestor ends when pop yields null.
                                        candidate = DelegatableNodes.pop(stack)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        // Moving up one layout node restarts from its tail, so each chain is
                        // walked from its end toward its head.
                        layoutNode = layoutNode.parent()
                        ancestor = layoutNode?.nodes?.tail
                    }
                }
                val nearest = found as ScrollNode?
                velocity = 0L
                if (nearest == null) {
                    val lastParent = childNode
                    if (lastParent != null) {
                        // Label 1 marks a resume from childNode's onPostFling.
                        state.label = 1
                        result = lastParent.onPostFling(velocityX, velocityY, state)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // The Velocity is kept as its packed Long and wrapped again at the end.
                        velocity = (result as Velocity).packedValue
                    }
                } else {
                    // The ancestor is looked up again before it is called.
                    val current = parentNode
                    var foundAgain: TraversableNode? = null
                    // The same walk as above, run against a fresh read of parentNode.
                    if (current != null && current.isAttached) {
                        if (!current.node.isAttached) {
                            CoroutineErrors.fail("visitAncestors called on an unattached node")
                        }
                        var ancestor: ModifierNode? = current.node.parent
                        var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(current)
                        searchAgain@ while (layoutNode != null) {
                            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                                while (ancestor != null) {
                                    if ((ancestor.kindSet and 0x40000) != 0) {
                                        var candidate: ModifierNode? = ancestor
                                        var stack: MutableVector<ModifierNode>? = null
                                        while (candidate != null) {
                                            if (candidate is TraversableNode) {
                                                if (current.traverseKey() == candidate.traverseKey()
                                                    && ScrollNode::class.java == candidate.javaClass
                                                ) {
                                                    foundAgain = candidate
                                                    break@searchAgain
                                                }
                                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                                var delegate: ModifierNode? = candidate.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x40000) != 0) {
                                                        if (++count == 1) {
                                                            candidate = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (candidate != null) {
                                                                stack.add(candidate)
                                                                candidate = null
                                                            }
                                                            stack.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            candidate = DelegatableNodes.pop(stack)
                                        }
                                    }
                                    ancestor = ancestor.parent
                                }
                            }
                            layoutNode = layoutNode.parent()
                            ancestor = layoutNode?.nodes?.tail
                        }
                    }
                    val target = foundAgain as ScrollNode?
                    if (target != null) {
                        // Label 2 tells a resume from the ancestor's call apart from a resume from
                        // childNode's call.
                        state.label = 2
                        result = target.onPostFling(velocityX, velocityY, state)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        velocity = (result as Velocity).packedValue
                    }
                }
            }
            // Resumes after childNode.onPostFling; result is its Velocity.
            1 -> {
                ResultHelper.throwOnFailure(result)
                velocity = (result as Velocity).packedValue
            }
            // Resumes after the ancestor's onPostFling; the handling is the same as for label 1.
            2 -> {
                ResultHelper.throwOnFailure(result)
                velocity = (result as Velocity).packedValue
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Every completed path, whether or not it suspended, ends here with the Long wrapped back
        // into a Velocity.
        return Velocity(velocity)
    }

    /**
     * Uses the same entry pattern as dispatchPostFling but has a single suspension point at label
     * 1. Only the ancestor is tried; childNode is never used here.
     */
    fun dispatchPreFling(platformAvailable: Long, continuation: Continuation<Any?>?): Any? {
        val state: PreFlingContinuation
        // A set sign bit in the label marks a continuation that is being resumed.
        if (continuation is PreFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = PreFlingContinuation(this, continuation)
        }
        var result = state.result
        val velocity: Long
        when (state.label) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                // The same ancestor search as in dispatchPostFling.
                val attached = parentNode
                var found: TraversableNode? = null
                if (attached != null && attached.isAttached) {
                    if (!attached.node.isAttached) {
                        CoroutineErrors.fail("visitAncestors called on an unattached node")
                    }
                    var ancestor: ModifierNode? = attached.node.parent
                    var layoutNode: LayoutNode? = DelegatableNodes.requireLayoutNode(attached)
                    search@ while (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.kindSet and 0x40000) != 0) {
                                    var candidate: ModifierNode? = ancestor
                                    var stack: MutableVector<ModifierNode>? = null
                                    while (candidate != null) {
                                        if (candidate is TraversableNode) {
                                            if (attached.traverseKey() == candidate.traverseKey()
                                                && ScrollNode::class.java == candidate.javaClass
                                            ) {
                                                found = candidate
                                                break@search
                                            }
                                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                            var delegate: ModifierNode? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x40000) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = DelegatableNodes.pop(stack)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        layoutNode = layoutNode.parent()
                        ancestor = layoutNode?.nodes?.tail
                    }
                }
                val nearest = found as ScrollNode?
                if (nearest == null) {
                    // With no ancestor, Velocity(0) is returned without suspending.
                    velocity = 0L
                } else {
                    state.label = 1
                    // platformAvailable is passed to the ancestor unchanged.
                    result = nearest.onPreFling(platformAvailable, state)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    velocity = (result as Velocity).packedValue
                }
            }
            1 -> {
                ResultHelper.throwOnFailure(result)
                velocity = (result as Velocity).packedValue
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Velocity(velocity)
    }

    /**
     * Fails with the attach message when scopeProvider yields null; otherwise returns that scope.
     */
    fun getCoroutineScope(): CoroutineScope? {
        val scope = scopeProvider.invoke() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        CoroutineErrors.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

}
