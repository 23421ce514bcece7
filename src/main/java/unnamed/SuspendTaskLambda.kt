package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Each constructor fixes which slots hold which values and the caseId that invoke dispatches on.
 */
class SuspendTaskLambda(
    @JvmField
    var scope: Any?,
    @JvmField
    var first: Any?,
    @JvmField
    var second: Any?,
    @JvmField
    val third: Any?,
    @JvmField
    val fourth: Any?,
    @JvmField
    val caseId: Int
) {
    /**
     * Case 6 runs the else branch; ss is stored in second and ht in third, which is the reverse of
     * the parameter order.
     */
    constructor(v: v72, ht: ht0, ss: ss0, s: s92) : this(null, v, ss, ht, s, 6)

    constructor(ld: ld2, kd: kd2, ya1: ya) : this(null, null, ld, kd, ya1, 5)

    constructor(c: c9, ss: ss0?, h: h8, hg: hg1) : this(null, c, ss, h, hg, 0)

    constructor(list: List<*>, list1: ArrayList<*>) : this(null, null, null, list, list1, 3)

    suspend fun invoke(receiver: Any?): Any? {
        when (caseId) {
            0 -> {
                val p = third as h8
                val n = first as c9
                val m1 = receiver as CoroutineScope
                val a1 = a71(n.k)
                val ng = ng1(n.k, e8(fourth as hg1), a1)
                if (ix2.a) {
                    z40.y(m1, null, null, o(p, a1, null, 2), 3)
                }
                (second as ss0?)?.invoke(ng)
                // p.c holds ng only while n.a runs, and the finally clears it even when n.a
                // throws.
                p.c = ng
                try {
                    n.a(ng)
                } finally {
                    p.c = null
                }
            }
            1 -> {
                val m1 = scope as mg1
                try {
                    val lu = first as lu1
                    val ud = aa1.F(na(lu, 6))
                    ud.b(yr(m1, second as r23, third as g23, fourth as y41, 1))
                } finally {
                    // This runs even when the work above fails.
                    hz1.Q(m1)
                }
                return Unit
            }
            2 -> {
                val m1 = scope as nn
                val n = first as m23
                val a1 = (second as mg1).a
                val layout = (third as a33).a
                val input = fourth as ux1
                val offset = input.n(g33.e(n.b))
                // At or past the end of the text, the previous character's rectangle is used. For
                // example, offset 5 on 5 characters takes character 4.
                val rect = if (offset < layout.a.a.l.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val b = p13.b(a1.b, a1.g, a1.h)
                    // Empty text at offset 0 has no character, so a fallback rectangle is built
                    // from the low 32 bits of b.
                    rd2(0.0f, 0.0f, 1.0f, (b and 0xffffffffL).toInt())
                }
                m1.a(rect)
                return Unit
            }
            3 -> {
                val iterator: Iterator<Any?> = (third as List<*>).iterator()
                // An empty list hands the receiver back unchanged
                if (!iterator.hasNext()) {
                    return receiver
                }
                // Only the first element is checked.
                if (iterator.next() == null) {
                    throw NullPointerException()
                }
                fx0.f()
                return null
            }
            4 -> {
                val image = scope as o41
                return xc2(
                    image, (first as vc2).g_2, 0, image, second as nr2, third as mj0, fourth != null
                ).b(image)
            }
            5 -> {
                val callingJob = r91.l((receiver as CoroutineScope).coroutineContext)
                val recomposer = second as ld2
                synchronized(recomposer.c) {
                    val error = recomposer.e
                    if (error != null) {
                        throw error
                    }
                    if ((recomposer.u.value as id2).compareTo(id2.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    // Only one job may run the recomposer at a time.
                    if (recomposer.d != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.d = callingJob
                    recomposer.y()
                }
                val observer = k8(9, recomposer)
                at2.e(at2.a)
                synchronized(at2.c) {
                    at2.h = gu.G0(at2.h, observer)
                }
                val handle = kr(18, observer)
                val entry = recomposer.y
                // Adds this recomposer to the shared set, retrying until the compare-and-set succeeds
                do {
                    val running = ld2.z
                    val value = running.value as f42
                    val end = a4.R
                    val links = value.m
                    // An entry already present keeps the same value, so the loop ends without a
                    // write.
                    val updated = if (links.containsKey(entry)) {
                        value
                    } else if (value.isEmpty()) {
                        f42(entry, entry, links.c(entry, ai1(end, end)))
                    } else {
                        val last = value.l
                        val lastLinks = links[last]!! as ai1
                        // The old tail's forward link now points at entry, which links back to it
                        // and becomes the new tail.
                        f42(value.k, entry, links.c(last, ai1(lastLinks.a, entry)).c(entry, ai1(last, end)))
                    }
                } while (value !== updated && !running.g(value, updated))
                try {
                    // The list is taken under the lock, but its items run outside it.
                    val list = synchronized(recomposer.c) {
                        recomposer.D()
                    }
                    val size = list.size
                    for (i in 0 until size) {
                        (list[i] as sy).t()
                    }
                    l81.q(q(third as kd2, fourth as ya, null, 10))
                } finally {
                    // This cleanup also runs on failure or cancellation.
                    handle.a()
                    synchronized(recomposer.c) {
                        // d is cleared only if this job still holds it.
                        if (recomposer.d === callingJob) {
                            recomposer.d = null
                        }
                        recomposer.y()
                    }
                    pb2.v(recomposer.y)
                }
                return Unit
            }
            else -> {
                val m1 = receiver as CoroutineScope
                val source = first as v72
                val task = yd0(
                    m1,
                    third as ht0,
                    second as ss0,
                    fourth as s92,
                    null
                )
                ji3.l(source, task)
                return Unit
            }
        }
    }
}
