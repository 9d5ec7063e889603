/*
 * Converts between ContentMappingResponse and a JSON object whose one field, "data", holds a
 * ContentMapping. The nested object is read and written by an adapter obtained from the supplied
 * Moshi instance. Reading makes one pass over the fields, keeps "data" and discards every other
 * field. Writing always emits that single field.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentMappingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentMappingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val contentMappingAdapter: JsonAdapter<ContentMapping> =
            moshi.adapter<ContentMapping>(ContentMapping::class.java, emptySet(), "mapping")

    public override fun fromJson(reader: JsonReader): ContentMappingResponse {
        var mapping: ContentMapping? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null under "data" fails here. A missing "data" key fails
                    // later, at construction, through missingProperty.
                    mapping = contentMappingAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mapping", "data", reader)
                }
                -1 -> {

                    // Both the unknown name and its whole value must be consumed, so that the next
                    // hasNext/selectName call starts at the following field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentMappingResponse(
                mapping = mapping ?: throw Util.missingProperty("mapping", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ContentMappingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        contentMappingAdapter.toJson(writer, value_.mapping)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter").append('(').append("ContentMappingResponse").append(')')
        }
}
