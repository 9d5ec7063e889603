/*
 * Converts QuestionnaireResponseRequest to and from JSON with Moshi. Reading walks the object's
 * fields and records in a bit mask which of the four defaulted properties were present. It then
 * calls the primary constructor, or, if any property was missing, a defaults-aware constructor
 * that it looks up by reflection and caches in constructorRef. Writing always emits all four
 * properties in a fixed order, using the same string and list adapters.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class QuestionnaireResponseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionnaireResponseRequest>() {
    /**
     * Option indexes 0 to 3 select the branches in fromJson and match mask bits 0x1 to 0x8, so
     * their order must stay in step with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "questionnaire",
            "status", "item")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "resourceType")

    /**
     * Item lists are read and written through the adapter that Moshi supplies for List of
     * QuestionnaireResponseItem.
     */
    private val nullableListOfQuestionnaireResponseItemAdapter:
            JsonAdapter<List<QuestionnaireResponseItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            QuestionnaireResponseItem::class.java), emptySet(), "item")

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionnaireResponseRequest>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("QuestionnaireResponseRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionnaireResponseRequest {
        var resourceType: String? = null
        var questionnaire: String? = null
        var status: String? = null
        var item: List<QuestionnaireResponseItem>? = null
        // All bits start set. Reading a property clears its bit, so any bit still set afterwards
        // means that property takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _result = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null String property fails the read instead
                    // of falling back to the default.
                    if (_result == null) {
                        throw Util.unexpectedNull("resourceType", "resourceType", reader)
                    } else {
                        mask = mask and ((0x1).inv())
                    }
                    resourceType = _result
                }
                1 -> {
                    val _result = stringAdapter.fromJson(reader)
                    if (_result == null) {
                        throw Util.unexpectedNull("questionnaire", "questionnaire", reader)
                    } else {
                        mask = mask and ((0x2).inv())
                    }
                    questionnaire = _result
                }
                2 -> {
                    val _result = stringAdapter.fromJson(reader)
                    if (_result == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    } else {
                        mask = mask and ((0x4).inv())
                    }
                    status = _result
                }
                3 -> {
                    // A JSON null here still clears bit 0x8, so the result holds a null item
                    // rather than the default empty list.
                    var _result = nullableListOfQuestionnaireResponseItemAdapter.fromJson(reader)
                    mask = mask and ((0x8).inv())
                    item = _result
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when bits 0 to 3 are all cleared. For example, JSON
        // containing only questionnaire gives -1 and not 0x2 = 0xfffffffd, so the constructor path
        // fills resourceType, status and item with their defaults.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QuestionnaireResponseRequest(
                resourceType = resourceType as String,
                questionnaire = questionnaire as String,
                status = status as String,
                item = item
            )
        } else {
            // The constructor that takes the extra Int mask and marker parameters is found once
            // and reused on later reads.
            val localConstructor: Constructor<QuestionnaireResponseRequest> =
                this.constructorRef ?: QuestionnaireResponseRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the synthetic constructor with the read values and the mask
            val instance = localConstructor.newInstance(resourceType, questionnaire, status, item,
                    mask, null)
            return instance
        }
    }

    /**
     * A null item is still written under its name, and all properties are written in the same
     * order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionnaireResponseRequest?) {
        if (value_ == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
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
}
