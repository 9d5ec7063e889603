/*
 * Chains a further network step onto a Success. An Error is wrapped again with the same APIError,
 * so its type parameter becomes R.
 */
@file:JvmName("NetworkUtilKt")

package com.tellarel.thirdparty.capability.highmark.shared.networking.network

inline fun <T: Any, R: Any> NetworkResult<T>.mapSuccessOutcome(
    transform: (T) -> NetworkResult<R>
): NetworkResult<R> =
    when(this) {
        is NetworkResult.Success -> transform(data)
        is NetworkResult.Error -> NetworkResult.Error(error)
    }
