/*
 * Function that pairs its two arguments into a Kotlin Pair, first argument then second.
 */
package coroutines.bridge;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

public final class PairCreator implements Function2 {
    public PairCreator() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TuplesKt.to(obj, obj2);
    }

    public PairCreator(int i) {
    }
}
