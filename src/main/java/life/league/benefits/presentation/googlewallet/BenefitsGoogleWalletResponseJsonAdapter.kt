/*
 * Converts BenefitsGoogleWalletResponse to and from a JSON object with one "data" key, passing the
 * nested value to a nullable BenefitsGoogleWalletData adapter from the supplied Moshi. While
 * reading, a bitmask records whether "data" appeared. The object is then built through the plain
 * constructor, or through a cached reflective constructor that applies the class's default for
 * data.
 */
package life.league.benefits.presentation.googlewallet

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class BenefitsGoogleWalletResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsGoogleWalletResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableBenefitsGoogleWalletDataAdapter:
            JsonAdapter<BenefitsGoogleWalletData?> = moshi.adapter(BenefitsGoogleWalletData::class.java, emptySet(),
        "data")

    /**
     * Looked up on the first read that lacks "data". Concurrent first calls may each do the
     * lookup, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitsGoogleWalletResponse>? = null

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("BenefitsGoogleWalletResponse").append(')') }

    override fun fromJson(reader: JsonReader): BenefitsGoogleWalletResponse {
        var data: BenefitsGoogleWalletData? = null
        // A set bit marks a parameter still to be defaulted; -1 has every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableBenefitsGoogleWalletDataAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe, even when the value read is JSON
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches only when "data" was present. Otherwise mask0 is still -1, and its set bit 0
        // tells the defaults-aware constructor to use data's declared default.
        if (mask0 == 0xfffffffe.toInt()) {
            return BenefitsGoogleWalletResponse(
                data = data,
            )
        } else {
            val localConstructor: Constructor<BenefitsGoogleWalletResponse> = this.constructorRef ?:
                    BenefitsGoogleWalletResponse::class.java.getDeclaredConstructor(BenefitsGoogleWalletData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BenefitsGoogleWalletResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableBenefitsGoogleWalletDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
