/*
 * Maps each ImageFetchResult case to the matching GenesisImageLoadingState, carrying the bitmap or
 * exception across unchanged.
 */
@file:JvmName("GenesisImageLoadingStateKt")

package life.league.genesis.core.component.image.params

import life.league.genesis.core.component.image.remote.ImageFetchResult

/**
 * Converts from [ImageFetchResult] to [GenesisImageLoadingState]
 */
fun ImageFetchResult.toGenesisImageLoadingState(): GenesisImageLoadingState {
    // No else branch, so an added ImageFetchResult subtype breaks compilation here.
    return when(this) {
        is ImageFetchResult.Loading -> GenesisImageLoadingState.Loading
        is ImageFetchResult.Success -> GenesisImageLoadingState.Success(bitmap)
        is ImageFetchResult.Error -> GenesisImageLoadingState.Error(exception)
    }
}
