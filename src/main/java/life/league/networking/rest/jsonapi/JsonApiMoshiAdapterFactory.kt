/*
 * Adds JSON:API handling to Retrofit through Moshi. Each converter Moshi's factory returns for a
 * type is wrapped in a JSON:API request or response converter. When Moshi's factory returns null,
 * so does this one, and Retrofit tries its next factory.
 */
package life.league.networking.rest.jsonapi

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Moshi's converters with JSON:API around them: request bodies are written in JSON:API form and
 * JSON:API responses are flattened before Moshi reads them.
 */
class JsonApiMoshiAdapterFactory(moshi: Moshi) : Converter.Factory() {

    /**
     * Built once from the given Moshi, so every wrapped converter uses the same adapters.
     */
    private val moshiConverterFactory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        moshiConverterFactory.responseBodyConverter(type, annotations, retrofit)
            ?.let { JsonApiMoshiResponseBodyConverter(it) }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        moshiConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            ?.let {
                // Moshi's request converter is typed by the parameter type. The cast lets the
                // wrapper take any value, and Retrofit hands it values of that parameter type.
                @Suppress("UNCHECKED_CAST")
                JsonApiMoshiRequestBodyConverter(it as Converter<Any?, RequestBody>)
            }
}
