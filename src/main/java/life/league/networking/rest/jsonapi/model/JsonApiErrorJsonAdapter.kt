/*
 * Converts between JSON objects and JsonApiError using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name list, reads its value with a delegate adapter,
 * and records in a bit mask which keys it has seen. If all six were seen it calls the primary
 * constructor; otherwise it calls Kotlin's defaults constructor, so missing fields take their
 * declared defaults. toJson always writes all six fields in a fixed order. The reflected
 * constructor is cached in a field shared across calls.
 */
package life.league.networking.rest.jsonapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<JsonApiError>() {
    /**
     * selectName returns an index into this list, so the order here must match the branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "status",
        "title",
        "code",
        "detail",
        "meta"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    /**
     * Built once from the Map<String, Any> type so that meta is read and written as a generic map.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "meta"
    )

    /**
     * Defaults constructor, looked up by reflection when first needed and reused afterwards;
     * volatile so that other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<JsonApiError>? = null

    override fun fromJson(reader: JsonReader): JsonApiError {
        // Bit i set means field i was not read and must take its default; starting at -1 marks all
        // six as missing.
        var mask0 = -1
        var id: String? = null
        var status: Int? = 0
        var title: String? = null
        var code: String? = null
        var detail: String? = null
        var meta: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0b00000000000000000000000000000001.inv()
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status",
                        reader
                    )
                    mask0 = mask0 and 0b00000000000000000000000000000010.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0b00000000000000000000000000000100.inv()
                }
                3 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0b00000000000000000000000000001000.inv()
                }
                4 -> {
                    detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail", reader)
                    mask0 = mask0 and 0b00000000000000000000000000010000.inv()
                }
                5 -> {
                    meta = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                    mask0 = mask0 and 0b00000000000000000000000000100000.inv()
                }
                -1 -> {
                    // Unknown keys and their values are consumed and ignored, so extra members
                    // don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Mask matches only when the low six bits are all cleared; for example, JSON with just id
        // and title leaves bits 1, 3, 4 and 5 set, so the else branch runs.
        if (mask0 == 0b11111111111111111111111111000000.toInt()) {
            with(status!!) {
                return JsonApiError(id!!, this, title!!, code!!, detail!!, meta!!)
            }
        } else {
            // Parameters mirror Kotlin's synthetic constructor: the six fields, then the int mask,
            // then a marker; it substitutes defaults for every field whose bit is set, replacing
            // the nulls passed for them.
            val localConstructor: Constructor<JsonApiError> = this.constructorRef ?: JsonApiError::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                status,
                title,
                code,
                detail,
                meta,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        jsonApiError: JsonApiError?
    ) {
        if (jsonApiError == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, jsonApiError.id)
        writer.name("status")
        intAdapter.toJson(writer, jsonApiError.status)
        writer.name("title")
        stringAdapter.toJson(writer, jsonApiError.title)
        writer.name("code")
        stringAdapter.toJson(writer, jsonApiError.code)
        writer.name("detail")
        stringAdapter.toJson(writer, jsonApiError.detail)
        writer.name("meta")
        mapOfStringAnyAdapter.toJson(writer, jsonApiError.meta)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of "GeneratedJsonAdapter(JsonApiError)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JsonApiError").append(')')
    }
}
