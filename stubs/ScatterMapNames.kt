// Stand-in: androidx.collection's key-set view and iterator cursor that LongArrayScanJob walks,
// and the scope it yields keys into (the sequence builder's scope restricts its callers, so this
// is an interface of its own).
package unnamed

class KeySetView(@JvmField val map: MapBase)

class IndexCursor {
    var index = -1
}

interface SequenceYieldScope {
    suspend fun yield(value: Int)
}
