/*
 * Reads and writes OverrideValues as a JSON object with keys clientNumber, brandUbk and
 * groupNumber, all through one nullable string adapter. fromJson records which keys appeared in a
 * bit mask and uses it to choose between the plain constructor and Kotlin's default-argument
 * constructor, which is looked up by reflection once and then cached.
 */
package life.league.sharedcommon.ui.webview.authenticated.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OverrideValuesJsonAdapter(moshi: Moshi) : JsonAdapter<OverrideValues>() {
    /**
     * The index order here fixes the numbers matched in fromJson: 0 is clientNumber, 1 brandUbk, 2
     * groupNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientNumber", "brandUbk", "groupNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clientNumber"
    )

    /**
     * Volatile so a constructor found on one thread is visible to others, though concurrent first
     * calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OverrideValues>? = null

    override fun fromJson(reader: JsonReader): OverrideValues {
        var clientNumber: String? = null
        var brandUbk: String? = null
        var groupNumber: String? = null
        // Starts with every bit set; reading a key clears its bit, so any bit still set marks a
        // parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    clientNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0-2 // clear bit 0
                }

                1 -> {
                    brandUbk = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt() // clear bit 1
                }

                2 -> {
                    groupNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt() // clear bit 2
                }
            }
        }
        reader.endObject()
        // True only when all three keys were read, leaving just bits 0 to 2 cleared; then the
        // ordinary constructor is enough.
        if (mask0 == 0xfffffff8.toInt()) {
            return OverrideValues(
                clientNumber = clientNumber,
                brandUbk = brandUbk,
                groupNumber = groupNumber
            )
        } else {
            // For {"brandUbk":"x"} only bit 1 is cleared, so the mask passed here makes
            // clientNumber and groupNumber take their declared defaults.
            val localConstructor: Constructor<OverrideValues>? = this.constructorRef
            return (localConstructor ?: OverrideValues::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(
                clientNumber,
                brandUbk,
                groupNumber,
                mask0,
                null
            )
        }
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value: OverrideValues?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in a fixed order.
        writer.beginObject()
        writer.name("clientNumber")
        nullableStringAdapter.toJson(writer, value.clientNumber)
        writer.name("brandUbk")
        nullableStringAdapter.toJson(writer, value.brandUbk)
        writer.name("groupNumber")
        nullableStringAdapter.toJson(writer, value.groupNumber)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(36)
        .append("GeneratedJsonAdapter")
        .append('(')
        .append("OverrideValues")
        .append(')')
        .toString()
}
