package distinct

import kotlin.jvm.internal.Intrinsics

/**
 * Checks both arguments against null, reporting them under the given parameter names,
 * and returns the iterator of [sequence].
 */
fun sequenceIterator(
    sequence: Sequence<*>?,
    sequenceParamName: String,
    function: Function1<*, *>?,
    functionParamName: String,
): Iterator<*> {
    // Both checks run before the iterator is taken, so a null function fails even with a valid
    // sequence.
    Intrinsics.checkNotNullParameter(sequence, sequenceParamName)
    Intrinsics.checkNotNullParameter(function, functionParamName)
    // The check above has already thrown on null, so this never fails.
    return sequence!!.iterator()
}
