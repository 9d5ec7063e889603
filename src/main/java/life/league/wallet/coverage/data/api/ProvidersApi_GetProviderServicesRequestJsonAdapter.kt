/*
 * Converts a GetProviderServicesRequest to and from a JSON object whose single key,
 * user_benefit_id, holds the userBenefitId string. Reading loops over the object's keys, keeps
 * only that one and skips the rest. Writing always emits that key, so a round trip keeps the
 * value.
 */
package life.league.wallet.coverage.data.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ProvidersApi_GetProviderServicesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProvidersApi.GetProviderServicesRequest>() {
    /**
     * selectName returns a key's index in this list, so 0 means user_benefit_id and -1 means any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_benefit_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userBenefitId"
        )

    override fun fromJson(reader: JsonReader): ProvidersApi.GetProviderServicesRequest {
        var userBenefitId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for the key throws at once, while a missing key is caught
            // after the loop.
            when (reader.selectName(options)) {
                0 ->
                    userBenefitId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userBenefitId", "user_benefit_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // If user_benefit_id appears more than once, the last value wins because each match
        // overwrites the variable.
        return ProvidersApi.GetProviderServicesRequest(
            userBenefitId = userBenefitId
                ?: throw Util.missingProperty("userBenefitId", "user_benefit_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProvidersApi.GetProviderServicesRequest?
    ) {
        // A null request is rejected instead of being written as JSON null, and the message points
        // to nullSafe for that case.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("user_benefit_id")
        stringAdapter.toJson(
            writer,
            value_.userBenefitId
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${
            "ProvidersApi.GetProviderServicesRequest"
        })"
}
