/*
 * Turns an error response body into a RequestError by parsing it as a JSON array of error entries
 * and keeping only the first entry's code and detail.
 */
package life.league.claims.data.datasources.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import life.league.networking.RequestError

import okhttp3.ResponseBody

/**
 * An empty array, a JSON null or a null first entry yields null instead of a RequestError.
 */
val requestErrorConverter: (Moshi, ResponseBody) -> RequestError? = { moshi, errorBody ->
    val adapter: JsonAdapter<List<ErrorRequestBody?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ErrorRequestBody::class.java)
    )
    adapter.fromJson(errorBody.string())?.firstOrNull()?.let {
        RequestError(it.code, it.detail)
    }
}
