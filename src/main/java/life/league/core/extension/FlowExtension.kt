package life.league.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collection runs in scope; cancelling the returned Job stops it.
 */
fun <T> Flow<T>.collectAsync(scope: CoroutineScope, block: (T) -> Unit): Job =
    scope.launch {
        collect(BlockCollector(block))
    }
