package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models.APIErrorV2
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.models.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Turns an upstream exception into a Failure.Exception value, so collectors get a result instead
 * of the flow ending with an error.
 */
fun <T> Flow<DataState<T>>.catchException() = catch { error ->
    error.printStackTrace()
    emit(DataState.Failure.Exception(error))
}

/**
 * Parses the response [ResponseBody] into [APIErrorV2].
 */
fun ResponseBody.parseV2Error(): APIErrorV2? {
    // string() reads the whole body, so it can be read only once. An empty body or malformed JSON
    // gives null.
    return try {
        NWComponentProvider.moshi.adapter(APIErrorV2::class.java).fromJson(string())
    } catch (e: Exception) {
        null
    }
}

/**
 * Converts this [Response] into either [DataState.Success] or [DataState.Failure.Error].
 */
fun <T> Response<T>.toDataState(): DataState<T> {
    return when {
        // The body may be null even on success, and a missing error body gives a null error.
        isSuccessful -> DataState.Success(code(), body())
        else -> DataState.Failure.Error(code(), errorBody()?.parseV2Error())
    }
}
