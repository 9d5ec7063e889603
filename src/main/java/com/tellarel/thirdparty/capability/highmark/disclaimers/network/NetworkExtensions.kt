/*
 * Maps Retrofit responses and flow errors into DataState values. A success carries the code and
 * body, a failure carries the code and a parsed APIError, and upstream exceptions are emitted as
 * Failure.Exception.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.network

import com.tellarel.thirdparty.capability.highmark.disclaimers.DisclaimersLibrary
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.Response

internal fun <T> Flow<DataState<T>>.catchException(): Flow<DataState<T>> =
    catch { e -> // catch exceptions from previous flow
        e.printStackTrace()
        emit(DataState.Failure.Exception(e))
    }

internal fun ResponseBody.parseV2Error(): APIError? =
    DisclaimersLibrary.component.moshi.adapter(APIError::class.java)
                                .fromJson(string())

//Extract network v2 errors
fun <T> Response<T>.toNetworkResult(): DataState<T> = when (isSuccessful) {
    true -> DataState.Success(
            code(),
            body()
    )

    false -> DataState.Failure.Error(
            code(),
            errorBody()?.let { runCatching { it.parseV2Error() }.getOrNull() }
    )
}
