/*
 * Groups the default, io and main coroutine dispatchers behind one interface.
 */
package life.league.benefits.configuration

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val default: CoroutineDispatcher

    val io: CoroutineDispatcher

    val main: CoroutineDispatcher
}
