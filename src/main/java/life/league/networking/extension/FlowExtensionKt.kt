/*
 * Maps each element of every emitted list through callback, keeping list order and size.
 */
package life.league.networking.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T, R> Flow<List<T>>.mapEach(callback: (T) -> R): Flow<List<R>> {
    return this.map { dtoItems ->
        dtoItems.map { dtoItem ->
            callback(dtoItem)
        }
    }
}
