package life.league.aboutme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines six flows by combining two groups of three into triples and then combining those.
 */
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = combine(
    combine(flow, flow2, flow3) { t1, t2, t3 -> Triple(t1, t2, t3) },
    combine(flow4, flow5, flow6) { t1, t2, t3 -> Triple(t1, t2, t3) }
) { (t1, t2, t3), (t4, t5, t6) ->
    transform(t1, t2, t3, t4, t5, t6)
}
