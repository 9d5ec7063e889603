/*
 * Reads and writes SendDependentInviteRequest as a JSON object with keys dependent_id and email,
 * both handled by one shared String adapter. Unknown keys are skipped, a key whose value is null
 * fails as soon as it is read, and a key that never appears fails only after the whole object is
 * consumed. Both properties are required, so no defaults constructor is involved.
 */
package life.league.wallet.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.wallet.api.ManageDependentsAPI.SendDependentInviteRequest

@StabilityInferred(parameters = 0)
class ManageDependentsAPI_SendDependentInviteRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendDependentInviteRequest>() {

    /**
     * Index 0 is dependent_id and 1 is email; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dependent_id", "email")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dependentId")

    override fun fromJson(reader: JsonReader): SendDependentInviteRequest {
        var dependentId: String? = null
        var dependentEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> dependentId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dependentId",
                        "dependent_id",
                        reader
                    )
                1 -> dependentEmail =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dependentEmail",
                        "email",
                        reader
                    )
            }
        }
        // Missing keys are detected only here, after the reader has passed the end of the object.
        reader.endObject()
        return SendDependentInviteRequest(
            dependentId =
                dependentId ?: throw Util.missingProperty("dependentId", "dependent_id", reader),
            dependentEmail =
                dependentEmail ?: throw Util.missingProperty("dependentEmail", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendDependentInviteRequest?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dependent_id")
        stringAdapter.toJson(writer, value_.dependentId)
        // The JSON key email differs from the property name dependentEmail.
        writer.name("email")
        stringAdapter.toJson(writer, value_.dependentEmail)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(68) {
            append("GeneratedJsonAdapter(")
            append("ManageDependentsAPI.SendDependentInviteRequest")
            append(')')
        }

}
