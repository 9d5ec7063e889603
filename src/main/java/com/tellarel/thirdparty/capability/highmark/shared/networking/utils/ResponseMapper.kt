/*
 * Maps Retrofit responses and flow errors into DataState values. toNetworkResult keeps the HTTP
 * code and gives Success with the body or Error with a parsed APIErrorV2, while catchException
 * turns upstream exceptions into Failure.Exception.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.utils

import com.tellarel.thirdparty.capability.highmark.shared.networking.network.APIErrorV2
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Built on first use and then shared by every error parse.
 */
private val moshiLazy = lazy {
    Moshi.Builder().build()
}
val moshi: Moshi get() = moshiLazy.value

// Turns any exception thrown upstream into a failure state
fun <T : Any> Flow<DataState<T>>.catchException(): Flow<DataState<T>> {
    return this
        .catch {
            it.printStackTrace()
            emit(DataState.Failure.Exception(it))
        }
}

fun ResponseBody.parseV2Error(): APIErrorV2? {
    val adapter = moshi.adapter(APIErrorV2::class.java)
    return adapter.fromJson(
        string()
    )
}

fun <T : Any> Response<T>.toNetworkResult(): DataState<T> {
    return if (isSuccessful)
        DataState.Success(code(), body())
    else
        DataState.Failure.Error(code(), errorBody()?.let { runCatching { it.parseV2Error() }.getOrNull() })
}
