/*
 * Converts Retrofit responses into DataState. Successful responses become Success, and the rest
 * become Failure.Error carrying the code and an APIErrorV2 parsed from the error body where
 * possible. catchException turns an exception thrown upstream in a flow into an emitted
 * Failure.Exception.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState.Failure
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.Response

fun ResponseBody.parseV2Error(): APIErrorV2? {
    return CommonLibrary.component
        .moshi
        .adapter<APIErrorV2>(APIErrorV2::class.java)
        .fromJson(string())
}

fun <T> Flow<DataState<T>>.catchException(): Flow<DataState<T>> =
    catch {
        it.printStackTrace()
        emit(Failure.Exception(it))
    }

fun <T> Response<T>.toNetworkResult(): DataState<T> =
    if (isSuccessful) {
        Success(code(), body())
    } else Failure.Error(
        code(), errorBody()?.let {
            // If the body fails to parse, the error becomes null instead of throwing.
            runCatching { it.parseV2Error() }.getOrNull()
        }
    )
