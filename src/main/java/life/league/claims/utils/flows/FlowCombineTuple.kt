/*
 * Combines thirteen flows through the array-based combine and repacks each emitted array into a
 * typed Tuple13.
 */
package life.league.claims.utils.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The first emission waits until every flow has produced a value, and after that each new value
 * from any flow triggers an emission. The array keeps the latest values in argument order, so each
 * index matches its parameter's type.
 */
internal inline fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13> combineTuple(
    f1: Flow<T1>,
    f2: Flow<T2>,
    f3: Flow<T3>,
    f4: Flow<T4>,
    f5: Flow<T5>,
    f6: Flow<T6>,
    f7: Flow<T7>,
    f8: Flow<T8>,
    f9: Flow<T9>,
    f10: Flow<T10>,
    f11: Flow<T11>,
    f12: Flow<T12>,
    f13: Flow<T13>,
): Flow<Tuple13<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13>> = combine(
    f1,
    f2,
    f3,
    f4,
    f5,
    f6,
    f7,
    f8,
    f9,
    f10,
    f11,
    f12,
    f13,
) { args: Array<*> ->
    Tuple13(
        t1 = args[0] as T1,
        t2 = args[1] as T2,
        t3 = args[2] as T3,
        t4 = args[3] as T4,
        t5 = args[4] as T5,
        t6 = args[5] as T6,
        t7 = args[6] as T7,
        t8 = args[7] as T8,
        t9 = args[8] as T9,
        t10 = args[9] as T10,
        t11 = args[10] as T11,
        t12 = args[11] as T12,
        t13 = args[12] as T13,
    )
}
