/*
 * Converts NextApiResponseData to and from JSON with the fields nodeId and completed. A field that
 * is absent takes the data class default. fromJson records which fields were read in a bit mask.
 * When both fields appear, it calls the primary constructor directly. Otherwise it calls the
 * defaults constructor through reflection, which is looked up once and kept in constructorRef.
 * toJson always writes both fields.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextApiResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextApiResponseData>() { 
    /**
     * Volatile, so a constructor stored by one thread is visible to other threads reading the
     * cache.
     */
    @Volatile
    private var constructorRef: Constructor<NextApiResponseData>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "completed") 
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nodeId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "completed")
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("NextApiResponseData").append(')')
        } 
    override fun fromJson(reader: JsonReader): NextApiResponseData {
        var nodeId: String? = null
        var completed: Boolean? = false
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId",
                        "nodeId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    completed = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("completed", "completed", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 0 and 1 gives -4 (binary ...11111100), so both fields
        // were read. If only nodeId was read, the mask is -2 and the else branch runs.
        return if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            NextApiResponseData(
                nodeId = nodeId as String,
                completed = completed!!
            )
        } else {
            @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST_TO_PRIMITIVE_COMPATIBLE_TYPE")
            val localConstructor: Constructor<NextApiResponseData> = this.constructorRef ?:
                    NextApiResponseData::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each bit still set in mask0 makes the constructor use that parameter's default, so a
            // null nodeId passed here is replaced. For example, {} keeps the mask at -1 and yields
            // NextApiResponseData("", false).
            localConstructor.newInstance(
                nodeId,
                completed,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value: NextApiResponseData?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are written even when they hold default values.
        writer.beginObject()
        writer.name("nodeId")
        stringAdapter.toJson(writer, value.nodeId)
        writer.name("completed")
        booleanAdapter.toJson(writer, value.completed)
        writer.endObject()
    } 
}
