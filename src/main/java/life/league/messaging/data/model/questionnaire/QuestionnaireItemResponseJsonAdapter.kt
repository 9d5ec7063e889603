/*
 * Converts one questionnaire item between JSON and QuestionnaireItemResponse with Moshi, in both
 * directions. Child adapters for each property type are fetched from the supplied Moshi once, when
 * the adapter is built. fromJson matches each JSON name against a fixed option table and keeps the
 * values in locals. It records in a bit mask which of the three flags required, repeats and
 * readOnly were present, then builds the object through the primary constructor or through a
 * defaults-aware constructor found by reflection and cached. toJson writes every property back
 * under the same names, in a fixed order.
 */
package life.league.messaging.data.model.questionnaire

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.fhirquestionnaire.model.FHIRExtension

/**
 * One instance holds all the child adapters, so it is meant to be created once per Moshi and
 * reused for every item it reads or writes.
 */
@StabilityInferred(parameters = 0)
class QuestionnaireItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireItemResponse>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering or inserting a name shifts every branch of the when there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "linkId",
        "definition",
        "code",
        "prefix",
        "text",
        "type",
        "enableWhen",
        "enableBehavior",
        "required",
        "repeats",
        "readOnly",
        "maxLength",
        "answerValueSet",
        "answerOption",
        "initial",
        "item",
        "extension",
    )

    /**
     * The third argument only names the property in Moshi's error messages. A null read through
     * this adapter is turned into an unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "linkId")

    private val nullableUriAdapter: JsonAdapter<Uri?> =
        moshi.adapter(Uri::class.java, emptySet(), "definition")

    /**
     * List element types are passed as parameterized types so Moshi resolves an adapter for the
     * element class and not for a raw List.
     */
    private val nullableListOfCodingResponseAdapter: JsonAdapter<List<CodingResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CodingResponse::class.java),
            emptySet(),
            "code"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    private val itemTypeResponseAdapter: JsonAdapter<ItemTypeResponse> =
        moshi.adapter(ItemTypeResponse::class.java, emptySet(), "type")

    private val nullableListOfEnableWhenResponseAdapter: JsonAdapter<List<EnableWhenResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EnableWhenResponse::class.java),
            emptySet(),
            "enableWhen",
        )

    private val nullableEnableWhenBehaviourResponseAdapter: JsonAdapter<EnableWhenBehaviourResponse?> =
        moshi.adapter(
            EnableWhenBehaviourResponse::class.java,
            emptySet(),
            "enableBehavior",
        )

    /**
     * One primitive Boolean adapter is shared by required, repeats and readOnly, and each of those
     * branches rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

    /**
     * The boxed Integer class is used because maxLength may be null, matching the
     * Int::class.javaObjectType slot in the reflective constructor signature.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxLength")

    private val nullableListOfQuestionnaireItemAnswerOptionResponseAdapter: JsonAdapter<List<QuestionnaireItemAnswerOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireItemAnswerOptionResponse::class.java),
            emptySet(),
            "answerOption",
        )

    private val nullableListOfQuestionnaireItemInitialResponseAdapter: JsonAdapter<List<QuestionnaireItemInitialResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireItemInitialResponse::class.java),
            emptySet(),
            "initial",
        )

    /**
     * Nested items are decoded through Moshi's adapter for this same item type, so an item tree is
     * read recursively to any depth.
     */
    private val nullableListOfQuestionnaireItemResponseAdapter: JsonAdapter<List<QuestionnaireItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireItemResponse::class.java),
            emptySet(),
            "item",
        )

    private val nullableListOfFHIRExtensionAdapter: JsonAdapter<List<FHIRExtension>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FHIRExtension::class.java),
            emptySet(),
            "extension",
        )

    /**
     * Caches the reflective constructor lookup. Volatile makes a stored reference visible to other
     * threads, and until one is stored each call repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionnaireItemResponse>? = null

    /**
     * The 47 is only the builder's starting capacity. The result is a fixed label that names the
     * target type.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
            append("QuestionnaireItemResponse")
            append(')')
        }

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, and an absent key
     * leaves its local at the start value.
     */
    override fun fromJson(reader: JsonReader): QuestionnaireItemResponse {
        var linkId: String? = null
        var definition: Uri? = null
        var code: List<CodingResponse>? = null
        var prefix: String? = null
        var text: String? = null
        var type: ItemTypeResponse? = null
        var enableWhen: List<EnableWhenResponse>? = null
        var enableBehavior: EnableWhenBehaviourResponse? = null
        // These false values are placeholders. Whether a flag was really read is tracked by mask0,
        // not by these locals.
        var required: Boolean? = false
        var repeats: Boolean? = false
        var readOnly: Boolean? = false
        var maxLength: Int? = null
        var answerValueSet: Uri? = null
        var answerOption: List<QuestionnaireItemAnswerOptionResponse>? = null
        var initial: List<QuestionnaireItemInitialResponse>? = null
        var item: List<QuestionnaireItemResponse>? = null
        var extension: List<FHIRExtension>? = null
        // All 32 bits start set. Bits 8, 9 and 10 are cleared when required, repeats and readOnly
        // are read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // Present-but-null linkId fails here with unexpectedNull. An absent linkId fails
                // later with missingProperty.
                0 -> linkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkId",
                    "linkId", reader)
                1 -> definition = nullableUriAdapter.fromJson(reader)
                2 -> code = nullableListOfCodingResponseAdapter.fromJson(reader)
                3 -> prefix = nullableStringAdapter.fromJson(reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                5 -> type = itemTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                6 -> enableWhen = nullableListOfEnableWhenResponseAdapter.fromJson(reader)
                7 -> enableBehavior = nullableEnableWhenBehaviourResponseAdapter.fromJson(reader)
                8 -> {
                    required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                    // Clears bit 8. For example, -1 becomes 0xFFFFFEFF, so only the required bit
                    // is marked as read.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    repeats = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repeats", "repeats", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    readOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readOnly", "readOnly", reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> maxLength = nullableIntAdapter.fromJson(reader)
                12 -> answerValueSet = nullableUriAdapter.fromJson(reader)
                13 -> answerOption = nullableListOfQuestionnaireItemAnswerOptionResponseAdapter.fromJson(reader)
                14 -> initial = nullableListOfQuestionnaireItemInitialResponseAdapter.fromJson(reader)
                15 -> item = nullableListOfQuestionnaireItemResponseAdapter.fromJson(reader)
                16 -> extension = nullableListOfFHIRExtensionAdapter.fromJson(reader)
                -1 -> {
                    // Both name and value of an unknown key must be consumed, or the reader would
                    // stay stuck on the unread name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object has not been fully consumed, which the loop above ensures for
        // well-formed input.
        reader.endObject()

        // All defaulted parameters were read, so the primary constructor can be used
        if (mask0 == 0xFFFFF8FF.toInt()) {
            // The three flags passed here are the values read from JSON, since reaching this
            // branch means all three were present.
            return QuestionnaireItemResponse(
                linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
                definition = definition,
                code = code,
                prefix = prefix,
                text = text,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                enableWhen = enableWhen,
                enableBehavior = enableBehavior,
                required = required!!,
                repeats = repeats!!,
                readOnly = readOnly!!,
                maxLength = maxLength,
                answerValueSet = answerValueSet,
                answerOption = answerOption,
                initial = initial,
                item = item,
                extension = extension,
            )
        }

        // Reached when any flag was absent. For input with only "required", mask0 is 0xFFFFFEFF,
        // so bits 9 and 10 stay set and the constructor fills repeats and readOnly from their
        // declared defaults. The signature lists the 17 property types, then an Int for the mask
        // and the marker class, and must stay in step with the constructor's parameter list.
        val constructor = constructorRef ?: QuestionnaireItemResponse::class.java.getDeclaredConstructor(
            String::class.java, Uri::class.java, List::class.java, String::class.java, String::class.java, ItemTypeResponse::class.java, List::class.java, EnableWhenBehaviourResponse::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Uri::class.java, List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The final two arguments are the mask that picks which parameters take defaults and a
        // null for the marker slot.
        return constructor.newInstance(
            linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
            definition,
            code,
            prefix,
            text,
            type ?: throw Util.missingProperty("type", "type", reader),
            enableWhen,
            enableBehavior,
            required,
            repeats,
            readOnly,
            maxLength,
            answerValueSet,
            answerOption,
            initial,
            item,
            extension,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected rather than written. Callers wanting JSON null must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionnaireItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property name is written, including nullable ones. Whether a null value is emitted
        // or dropped with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("linkId")
        stringAdapter.toJson(writer, value_.linkId)
        writer.name("definition")
        nullableUriAdapter.toJson(writer, value_.definition)
        writer.name("code")
        nullableListOfCodingResponseAdapter.toJson(writer, value_.code)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("type")
        itemTypeResponseAdapter.toJson(writer, value_.type)
        writer.name("enableWhen")
        nullableListOfEnableWhenResponseAdapter.toJson(writer, value_.enableWhen)
        writer.name("enableBehavior")
        nullableEnableWhenBehaviourResponseAdapter.toJson(writer, value_.enableBehavior)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("repeats")
        booleanAdapter.toJson(writer, value_.repeats)
        writer.name("readOnly")
        booleanAdapter.toJson(writer, value_.readOnly)
        writer.name("maxLength")
        nullableIntAdapter.toJson(writer, value_.maxLength)
        writer.name("answerValueSet")
        nullableUriAdapter.toJson(writer, value_.answerValueSet)
        writer.name("answerOption")
        nullableListOfQuestionnaireItemAnswerOptionResponseAdapter.toJson(writer, value_.answerOption)
        writer.name("initial")
        nullableListOfQuestionnaireItemInitialResponseAdapter.toJson(writer, value_.initial)
        writer.name("item")
        nullableListOfQuestionnaireItemResponseAdapter.toJson(writer, value_.item)
        writer.name("extension")
        nullableListOfFHIRExtensionAdapter.toJson(writer, value_.extension)
        writer.endObject()
    }
}
