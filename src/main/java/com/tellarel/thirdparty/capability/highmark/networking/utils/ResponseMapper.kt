/*
 * Turns Retrofit responses into DataState values. A successful response becomes Success with its
 * code and body; any other response becomes Failure.Error, with its error body parsed as
 * APIErrorV2 by one lazily built shared Moshi instance. catchException turns exceptions thrown
 * upstream in a flow into a Failure.Exception emission, so collectors receive a value instead of
 * the exception.
 */
package com.tellarel.thirdparty.capability.highmark.networking.utils

import com.tellarel.thirdparty.capability.highmark.networking.models.APIErrorV2
import com.tellarel.thirdparty.capability.highmark.networking.models.DataState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.Response

val moshi: Moshi by lazy { Moshi.Builder().build() }

/**
 * catch only sees exceptions from upstream operators, not from the collector downstream.
 */
fun <T> Flow<DataState<T>>.catchException(): Flow<DataState<T>> = catch {
    it.printStackTrace()
    emit(DataState.Failure.Exception(it))
}

@Throws(IOException::class)
fun ResponseBody.parseV2Error(): APIErrorV2? {
    val v2ErrorAdapter: JsonAdapter<APIErrorV2> = moshi.adapter(APIErrorV2::class.java)
    // string() reads the whole body at once, and Moshi returns null when the body is the JSON
    // literal null.
    return v2ErrorAdapter.fromJson(string())
}

@Throws(IOException::class)
fun <T : Any> Response<T>.toNetworkResult(): DataState<T> =
    if (isSuccessful) DataState.Success(
        code = code(),
        data = body()
    ) else DataState.Failure.Error(
        code = code(),
        apiError = errorBody()?.parseV2Error()
    )
