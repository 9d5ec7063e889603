/*
 * Converts NextAPIRequest to and from a JSON object whose only field, data, holds a
 * NextAPIRequestBody. The nested object is read and written by the adapter Moshi supplies for
 * NextAPIRequestBody. Names other than data are skipped. A data value that is absent or null
 * throws.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextAPIRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextAPIRequest>() { 
    /**
     * Index 0, data, is the only name selectName matches. Every other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data") 
    private val nextAPIRequestBodyAdapter: JsonAdapter<NextAPIRequestBody> =
        moshi.adapter(NextAPIRequestBody::class.java, emptySet(), "data")
    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("NextAPIRequest").append(')')
        } 
    override fun fromJson(reader: JsonReader): NextAPIRequest {
        var data_: NextAPIRequestBody? = null 
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The reader is at data's value, so the nested adapter consumes the whole
                    // inner object. An explicit null is rejected.
                    data_ = nextAPIRequestBodyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The error names the property data_ and the JSON key data. For example, {} fails here,
        // while {"data":{"nodeId":"n"}} yields a request wrapping node n.
        return NextAPIRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: NextAPIRequest?): Unit {
        // Null values are rejected, and the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nextAPIRequestBodyAdapter.toJson(writer, value.data)
        writer.endObject()
    } 
}
