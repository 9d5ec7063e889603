/*
 * Reads and writes MasonryFormFieldPropertiesResponse as JSON with Moshi. fromJson matches each
 * key by its index in a fixed option list and reads it with a shared string, boolean or rule-list
 * adapter. It clears one bit of a mask for each key it finds. When all thirteen keys are present
 * it calls the normal constructor. Otherwise it passes the mask to Kotlin's default-arguments
 * constructor so that missing properties get their declared defaults. That constructor is found by
 * reflection once and cached. toJson always writes every property in the same fixed order.
 */
package life.league.home.v2data.model.node.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryFormFieldPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryFormFieldPropertiesResponse>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match branches
     * 0 to 12 in fromJson and bits 0 to 12 of the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "formId",
            "formFieldId",
            "formFieldType",
            "name",
            "label",
            "hideLabel",
            "hint",
            "showOptionalFlag",
            "tooltipIcon",
            "tooltipLabel",
            "tooltipContent",
            "validationRules",
            "inputStatus",
        )
    /**
     * One adapter is used for all eleven string properties. Each of them may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "formId",
        )

    /**
     * This adapter is for a non-null primitive, so an explicit null for hideLabel or
     * showOptionalFlag makes fromJson throw instead of using the default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hideLabel",
        )

    /**
     * Reads the rules array as a list of MasonryFormValidationRulesResponse, and the property
     * accepts a null list.
     */
    private val nullableListOfMasonryFormValidationRulesResponseAdapter:
        JsonAdapter<List<MasonryFormValidationRulesResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MasonryFormValidationRulesResponse::class.java,
            ),
            emptySet(),
            "validationRules",
        )

    /**
     * Holds the reflected defaults constructor after its first use. Volatile makes the stored
     * value visible to other threads. If two threads start at once, both may look it up, and they
     * get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryFormFieldPropertiesResponse>? =
        null

    override fun fromJson(reader: JsonReader): MasonryFormFieldPropertiesResponse {
        // Every local starts at the same value as the class default, so a key that is never seen
        // leaves a value that matches the default.
        var formId: String? = null
        var formFieldId: String? = null
        var formFieldType: String? = null
        var name: String? = null
        var label: String? = null
        var hideLabel = false
        var hint: String? = null
        var showOptionalFlag = false
        var tooltipIcon: String? = null
        var tooltipLabel: String? = null
        var tooltipContent: String? = null
        var validationRules: List<MasonryFormValidationRulesResponse>? = null
        var inputStatus: String? = null
        // Starts with every bit set. Each key that is read clears its own bit, so bit n set means
        // key n never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    formId = nullableStringAdapter.fromJson(reader)
                    // Reading only formId leaves mask0 equal to 0xfffffffe. Bit 0 is cleared and
                    // bits 1 to 31 are still set.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    formFieldId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    formFieldType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // An explicit null throws a JsonDataException that names the property and the
                    // reader's path.
                    hideLabel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideLabel", "hideLabel", reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // The same rule as hideLabel applies: a JSON null is rejected and is not
                    // turned into false.
                    showOptionalFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showOptionalFlag", "showOptionalFlag", reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    tooltipIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    tooltipLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    tooltipContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    validationRules =
                        nullableListOfMasonryFormValidationRulesResponseAdapter.fromJson(reader)
                    // A JSON null for validationRules is kept as null. It counts as present and
                    // clears bit 11 all the same.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    inputStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor directly, otherwise use the defaults constructor
        return if (mask0 == 0xffffe000.toInt()) {
            // This branch is reached only when the low thirteen bits are all cleared, which means
            // every key appeared. A key present with a null value still counts as present.
            MasonryFormFieldPropertiesResponse(
                formId = formId,
                formFieldId = formFieldId,
                formFieldType = formFieldType,
                name = name,
                label = label,
                hideLabel = hideLabel,
                hint = hint,
                showOptionalFlag = showOptionalFlag,
                tooltipIcon = tooltipIcon,
                tooltipLabel = tooltipLabel,
                tooltipContent = tooltipContent,
                validationRules = validationRules,
                inputStatus = inputStatus,
            )
        } else {
            // Kotlin's defaults constructor takes the thirteen properties, then an Int mask, then
            // a marker. A set bit tells it to use the declared default. For example, JSON holding
            // only the three ids leaves mask0 at 0xfffffff8, so name through inputStatus take
            // their defaults.
            val localConstructor: Constructor<MasonryFormFieldPropertiesResponse> =
                this.constructorRef ?: MasonryFormFieldPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The values passed in for properties whose bits are still set are ignored, and the
            // final marker argument is passed as null.
            localConstructor.newInstance(
                formId,
                formFieldId,
                formFieldType,
                name,
                label,
                hideLabel,
                hint,
                showOptionalFlag,
                tooltipIcon,
                tooltipLabel,
                tooltipContent,
                validationRules,
                inputStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: MasonryFormFieldPropertiesResponse?) {
        // A null value is rejected here. Writing nullable values needs this adapter wrapped with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written in the option-list order, including null ones, whichever
        // keys the original input held.
        writer.beginObject()
        writer.name("formId")
        nullableStringAdapter.toJson(writer, response.formId)
        writer.name("formFieldId")
        nullableStringAdapter.toJson(writer, response.formFieldId)
        writer.name("formFieldType")
        nullableStringAdapter.toJson(writer, response.formFieldType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, response.name)
        writer.name("label")
        nullableStringAdapter.toJson(writer, response.label)
        writer.name("hideLabel")
        booleanAdapter.toJson(writer, response.hideLabel)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, response.hint)
        writer.name("showOptionalFlag")
        booleanAdapter.toJson(writer, response.showOptionalFlag)
        writer.name("tooltipIcon")
        nullableStringAdapter.toJson(writer, response.tooltipIcon)
        writer.name("tooltipLabel")
        nullableStringAdapter.toJson(writer, response.tooltipLabel)
        writer.name("tooltipContent")
        nullableStringAdapter.toJson(writer, response.tooltipContent)
        writer.name("validationRules")
        nullableListOfMasonryFormValidationRulesResponseAdapter.toJson(writer, response.validationRules)
        writer.name("inputStatus")
        nullableStringAdapter.toJson(writer, response.inputStatus)
        writer.endObject()
    }

    /**
     * The buffer size only affects how much is allocated up front, not the text that is produced.
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("MasonryFormFieldPropertiesResponse")
            append(')')
        }
}
