/*
 * Converts QuestionnaireResponseRequest to and from a four-field JSON object for Moshi. fromJson
 * matches each key by its position in options, skips unknown keys and records in a bit mask which
 * fields appeared. When all four appeared it calls the normal constructor. Otherwise it passes the
 * mask to the Kotlin defaults constructor, which it looks up by reflection and then caches, so
 * absent fields take their declared defaults. toJson always writes all four fields in a fixed
 * order.
 */
package life.league.messaging.data.model.questionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireResponseRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireResponseRequest>() {
    /**
     * The key order here fixes the indices 0 to 3 that selectName returns and that the branches
     * below expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "questionnaire", "status", "item")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resourceType")
    private val nullableListOfQuestionnaireResponseItemAdapter: JsonAdapter<List<QuestionnaireResponseItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, QuestionnaireResponseItem::class.java), emptySet(), "item")
    @Volatile
    private var constructorRef: Constructor<QuestionnaireResponseRequest>? = null

    override fun fromJson(reader: JsonReader): QuestionnaireResponseRequest {
        var resourceType: String? = null
        var questionnaire: String? = null
        var status: String? = null
        var item: List<QuestionnaireResponseItem>? = null
        // Starts with every bit set, and each field read clears its own bit (resourceType 1,
        // questionnaire 2, status 4, item 8), so any set bit marks a missing field.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val i: Int = reader.selectName(options)
            when (i) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a String field throws instead of falling back to
                    // the default.
                    resourceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resourceType", "resourceType", reader)
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    questionnaire = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionnaire", "questionnaire", reader)
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    // Null is accepted here, and because the bit is still cleared, an explicit
                    // null item stays null rather than becoming an empty list.
                    item = nullableListOfQuestionnaireResponseItemAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }
            }
        }
        reader.endObject()
        // -16 means all four low bits are cleared. For example, with only questionnaire and item
        // present the mask is -1 & ~2 & ~8 = -11, which takes the defaults path for resourceType
        // and status.
        if (mask == -16) {
            // All parameters are present
            return QuestionnaireResponseRequest(
                resourceType = resourceType as String,
                questionnaire = questionnaire as String,
                status = status as String,
                item = item
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor for missing parameters
            val localConstructor: Constructor<QuestionnaireResponseRequest> = this.constructorRef ?: QuestionnaireResponseRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing fields are passed as null, and the constructor uses the mask bits to replace
            // them with defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
            resourceType,
            questionnaire,
            status,
            item,
            mask, // Defaults mask
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionnaireResponseRequest?) {
        if (value_ == null) {
            // Null values are refused, so callers that need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceType")
        stringAdapter.toJson(writer, value_.resourceType)
        writer.name("questionnaire")
        stringAdapter.toJson(writer, value_.questionnaire)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("item")
        nullableListOfQuestionnaireResponseItemAdapter.toJson(writer, value_.item)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(QuestionnaireResponseRequest)") }
}
