/*
 * Turns a value into a JSON:API request body in two steps: the wrapped Moshi converter first
 * serializes the value, then JsonApiAdapter reshapes that JSON using traits it reads reflectively
 * from the same value.
 */
package life.league.networking.rest.jsonapi

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class JsonApiMoshiRequestBodyConverter<T>(
    private val moshiConverter: Converter<T, RequestBody>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        return moshiConverter.convert(value).let { body ->
            Buffer()
                .apply { body?.writeTo(this) }
                .readUtf8()
        }.let {
            // The value is passed again because its annotations, not the JSON text, decide the
            // ids, types and relationships.
            JsonApiAdapter.convertToJsonApi(value as Any, it)
        }.toRequestBody()
    }
}
