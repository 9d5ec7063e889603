package life.league.core.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

/**
 * Allows the [flow] to restart the [sharingStarted].
 * *
 * Example:
 * ```kotlin
 * fun getUserFlow(): Flow<User?>{
 *  val userFlow = flowOf(User("value", "somethingElse"))
 *  return userFlow.stateIn(
 *      scope = lifecycleScope,
 *      started = SharingStartedUntil(
 *          sharingStarted = SharingStarted.WhileSubscribed(
 *              stopTimeoutMillis = 1_000
 *          ),
 *          flow = exceptionFlow
 *      ),
 *      initialValue = null
 * )}

 * private val exceptionFlow : Flow<Unit?> = flow {
    while (true){
        do not emit until there is an exception
        emit(null)
    }
 * }
 * ```
 *
 * @property sharingStarted Underlying [SharingStarted]
 *
 */
class SharingStartedUntil(
    private val sharingStarted: SharingStarted,
    private val flow: Flow<Unit>,
) : SharingStarted {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        // Commands from the wrapped strategy and the restart flow interleave, so a later STOP from
        // the wrapped strategy can still stop sharing after a restart.
        return merge(
            sharingStarted.command(subscriptionCount),
            flow.transformLatest {
                // The reset comes first so upstream is cancelled and the cached value cleared
                // before START begins a fresh collection, even with no subscribers.
                emitAll(flowOf(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, SharingCommand.START))
            }
        )
    }
}
