/*
 * Reads and writes MasonrySubmitFormDataResponse as a JSON object whose four keys map onto the
 * constructor parameters, ignoring any other key. fromJson records in a bit mask which keys
 * appeared. If all four did, it calls the primary constructor; otherwise it calls the Kotlin
 * defaults constructor through reflection, so absent properties take their declared defaults.
 * toJson always writes all four keys and refuses a null value.
 */
package life.league.home.v2data.model.action.submitform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonrySubmitFormDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonrySubmitFormDataResponse>() {
    /**
     * The order here fixes the selectName results 0 to 3 in fromJson, so these keys must stay in
     * step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formId", "statusMessage", "statusType",
            "formFields")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "formId")

    private val listOfMasonryFormFieldResponseAdapter:
            JsonAdapter<List<MasonryFormFieldResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MasonryFormFieldResponse::class.java), emptySet(), "formFields")

    @Volatile
    private var constructorRef: Constructor<MasonrySubmitFormDataResponse>? = null

    public override fun fromJson(reader: JsonReader): MasonrySubmitFormDataResponse {
        var formId: String? = null
        var formStatusMessage: String? = null
        var formStatusType: String? = null
        var formFields: List<MasonryFormFieldResponse>? = null
        // Every bit starts set, and each known key clears its own bit, from bit 0 for formId up to
        // bit 3 for formFields, so a bit still set marks a parameter to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    formId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    formStatusMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    formStatusType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null for formFields is rejected rather than defaulted,
                    // unlike the three string keys, which accept null.
                    formFields = listOfMasonryFormFieldResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("formFields", "formFields", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only the low four bits are clear when all four keys were seen. For example, with only
        // formId and formFields present the mask is 0xfffffff6, so bits 1 and 2 send both status
        // properties to their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            MasonrySubmitFormDataResponse(
                formId = formId,
                formStatusMessage = formStatusMessage,
                formStatusType = formStatusType,
                formFields = formFields as List<MasonryFormFieldResponse>
            )
        } else {
            val localConstructorRef = constructorRef
            val tmp_constructorRef =
                    localConstructorRef ?:
                    MasonrySubmitFormDataResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter that selects the defaults constructor,
            // and mask0 tells that constructor which arguments to replace.
            tmp_constructorRef.newInstance(
                formId,
                formStatusMessage,
                formStatusType,
                formFields,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: MasonrySubmitFormDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formId")
        nullableStringAdapter.toJson(writer, value.formId)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value.formStatusMessage)
        writer.name("statusType")
        nullableStringAdapter.toJson(writer, value.formStatusType)
        writer.name("formFields")
        listOfMasonryFormFieldResponseAdapter.toJson(writer, value.formFields)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
                append("GeneratedJsonAdapter(").append("MasonrySubmitFormDataResponse")
                append(')')
            }
}
