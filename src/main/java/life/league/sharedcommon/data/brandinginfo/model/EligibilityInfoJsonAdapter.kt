/*
 * Reads and writes EligibilityInfo as a JSON object with the keys eligible, reason_code and
 * reason_code_description, passing each value to an adapter taken from the Moshi instance.
 * fromJson records in a bitmask which keys it saw. If all three appeared, it calls the primary
 * constructor; otherwise it calls Kotlin's defaults constructor through reflection and caches that
 * constructor in constructorRef. toJson writes the three keys in a fixed order.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EligibilityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EligibilityInfo>() {

    /**
     * The key order here sets the indices 0 to 2 that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of(
        "eligible",
        "reason_code",
        "reason_code_description",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "eligible")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "reasonCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reasonCodeDescription")

    override fun fromJson(reader: JsonReader): EligibilityInfo {
        // Non-null start values give the primitive parameters of the reflective call a value when
        // a key is absent, and the key's mask bit then selects the declared default.
        var eligible: Boolean? = false
        var reasonCode: Int? = 0
        var reasonCodeDescription: String? = null
        // The mask starts with every bit set, and each key read clears its bit: eligible clears
        // bit 0, reason_code bit 1 and reason_code_description bit 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for eligible fails with Moshi's unexpected-null error, which
                    // names both the property and the key.
                    eligible =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eligible",
                            "eligible",
                            reader,
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    reasonCode =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "reasonCode",
                            "reason_code",
                            reader,
                        )
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A null is accepted here and still clears the bit, so an explicit null
                    // replaces the default.
                    reasonCodeDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, which means all three keys were read. If only
        // eligible appeared, the mask is -2 and the else branch runs.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return EligibilityInfo(
                eligible = eligible as Boolean,
                reasonCode = reasonCode as Int,
                reasonCodeDescription = reasonCodeDescription,
            )
        } else {
            // The trailing Int is the mask, and the marker picks Kotlin's defaults constructor.
            val localConstructor: Constructor<EligibilityInfo> = this.constructorRef
                ?: EligibilityInfo::class.java.getDeclaredConstructor(
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                eligible,
                reasonCode,
                reasonCodeDescription,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EligibilityInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("eligible")
        booleanAdapter.toJson(writer, value_.eligible)
        writer.name("reason_code")
        intAdapter.toJson(writer, value_.reasonCode)
        writer.name("reason_code_description")
        nullableStringAdapter.toJson(writer, value_.reasonCodeDescription)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the fixed label.
     */
    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(EligibilityInfo)") }

    @Volatile
    private var constructorRef: Constructor<EligibilityInfo>? = null
}
