/*
 * Outcome of a network call: either Success with a code and optional data, or Failure.Error or
 * Failure.Exception; Failure itself is only a grouping, not a DataState.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.network

sealed class DataState<out T : Any> {

  data class Success<out T : Any>(
    val code: Int,
    val data: T?
  ) : DataState<T>()

  sealed class Failure {

    data class Error<out T : Any>(
      val code: Int,
      val apiError: APIErrorV2?
    ) : DataState<T>()

    data class Exception<out T : Any>(val exception: Throwable) : DataState<T>() {

      internal val message: String? = exception.localizedMessage

    }

  }

}
