/*
 * Converts NextAPIRequestBody to and from a JSON object with one string field, nodeId. fromJson
 * walks the object's names, reads nodeId through a String adapter taken from the Moshi instance,
 * skips any other name, and throws when nodeId is absent or null. toJson writes that one field
 * back.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NextAPIRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextAPIRequestBody>() { 
    /**
     * selectName returns 0 for nodeId and -1 for any name not in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nodeId") 
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nodeId")
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("NextAPIRequestBody").append(')')
        } 
    override fun fromJson(reader: JsonReader): NextAPIRequestBody {
        var nodeId: String? = null 
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, so a null nodeId and a missing nodeId fail with
                    // different errors.
                    nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId",
                        "nodeId", reader)
                }
                -1 -> {
                    // Both the unknown name and its value are consumed, so the loop resumes at the
                    // next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws here, while {"nodeId":"a","x":1} yields NextAPIRequestBody("a").
        return NextAPIRequestBody(
            nodeId = nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: NextAPIRequestBody?): Unit {
        // Null values are rejected, and the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodeId")
        stringAdapter.toJson(writer, value.nodeId)
        writer.endObject()
    } 
}
