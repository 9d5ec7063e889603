/*
 * Flattens a JSON:API response body with JsonApiAdapter, merging data, included and relationships
 * into plain JSON, then hands the result to the wrapped Moshi converter.
 */
package life.league.networking.rest.jsonapi

import kotlin.io.use
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import retrofit2.Converter

class JsonApiMoshiResponseBodyConverter<T>(
    private val moshiConverter: Converter<ResponseBody, T>
) : Converter<ResponseBody, T> {

    override fun convert(body: ResponseBody?): T? {
        // use closes the original body once its text has been read, and a null body returns null.
        body?.use {
            val json = it.string()
            val flatJson = JsonApiAdapter.flattenJsonAPI(json)
            return moshiConverter.convert(
                Buffer()
                    .writeUtf8(flatJson)
                    .asResponseBody()
            )
        }
        return null
    }
}
