/*
 * Turns Retrofit responses and flow errors into DataState values. A response becomes Success or
 * Error by its status, with error bodies parsed into APIError, and an exception thrown upstream
 * becomes Failure.Exception.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.network

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Handle Exceptions
 *
 */
internal fun <T> Flow<DataState<T>>.catchException(): Flow<DataState<T>> = catch { exception ->
  exception.printStackTrace()
  // After this single emission the flow completes.
  emit(DataState.Failure.Exception(exception))
}

/** The repositories wrap the flow they build in it (its JVM name kept apart from the extension's). */
@JvmName("catchExceptionOf")
internal fun <T> catchException(request: Flow<DataState<T>>): Flow<DataState<T>> = request.catchException()

internal fun ResponseBody.parseV2Error(): APIError? {
  return MeltaTorLibrary.component.moshi.adapter(APIError::class.java).fromJson(string())
}

internal fun <T> Response<T>.toNetworkResult(): DataState<T> {
  return if (isSuccessful) {
    DataState.Success(code(), body())
  } else {
    // A missing or unparsable error body yields a null APIError instead of an exception.
    DataState.Failure.Error(code(), errorBody()?.let { runCatching { it.parseV2Error() }.getOrNull() })
  }
}
