package com.tellarel.thirdparty.capability.highmark.newsletter.network

import com.tellarel.thirdparty.capability.highmark.newsletter.NewsLetterLibrary
import com.tellarel.thirdparty.capability.highmark.newsletter.state.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Prints the stack trace of an upstream exception and emits it as a
 * [DataState.Failure.Exception].
 */
internal fun <T> Flow<DataState<T>>.catchException(): Flow<DataState<T>> = this.catch { cause ->
    cause.printStackTrace()
    // Downstream gets a failure value instead of the exception, and the flow then completes.
    emit(DataState.Failure.Exception(cause))
}

/**
 * This consumes the body, so call it once per response. A JSON null body yields null.
 */
internal fun ResponseBody.parseV2Error(): APIError? {
    return NewsLetterLibrary.component
        .moshi
        .adapter(APIError::class.java)
        .fromJson(string())
}

/**
 * This method allows us to map the response to a DataState for reusability
 *
 * @return DataState<T>
 */
fun <T> Response<T>.toNetworkResult(): DataState<T> {
    // Success may carry a null body. Error holds the parsed body, or null if there is none.
    // Malformed error JSON also yields null.
    return if (isSuccessful) DataState.Success(
        code = code(),
        data = body()
    ) else DataState.Failure.Error(code(), errorBody()?.let { runCatching { it.parseV2Error() }.getOrNull() })
}
