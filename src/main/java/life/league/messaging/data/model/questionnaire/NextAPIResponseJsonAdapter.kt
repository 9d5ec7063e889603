/*
 * Converts NextAPIResponse to and from a JSON object whose single data field holds a
 * NextApiResponseData. The nested value is handled by the adapter Moshi supplies for that type.
 * Unknown names are skipped, and an absent or null data throws. Writing emits only data.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextAPIResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextAPIResponse>() { 
    /**
     * selectName gives 0 for data and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data") 
    private val nextApiResponseDataAdapter: JsonAdapter<NextApiResponseData> =
        moshi.adapter(NextApiResponseData::class.java, emptySet(), "data")
    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(").append("NextAPIResponse").append(')')
        } 
    override fun fromJson(reader: JsonReader): NextAPIResponse {
        var data_: NextApiResponseData? = null 
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the entire inner object. A JSON null is rejected
                    // rather than stored.
                    data_ = nextApiResponseDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws when data never appeared. For example, {"meta":1} fails, since meta is
        // skipped.
        return NextAPIResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: NextAPIResponse?): Unit {
        // Null values are rejected, and the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nextApiResponseDataAdapter.toJson(writer, value.data)
        writer.endObject()
    } 
}
