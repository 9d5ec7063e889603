/*
 * Converts GinaConsent to and from a JSON object with the keys ginaDateAccepted, ginaIpAddress and
 * ginaVersion. fromJson accepts the keys in any order and marks each one it reads in a bit mask.
 * It then calls the primary constructor when all three keys were read, or otherwise a cached
 * reflective defaults constructor. toJson writes the same three keys, so its output can be read
 * back.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class GinaConsentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GinaConsent>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "ginaDateAccepted",
            "ginaIpAddress",
            "ginaVersion",
        )

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "ginaDateAccepted",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ginaIpAddress",
        )

    /**
     * Looked up on the first read that lacks a key, then reused. The field is volatile, so a
     * constructor stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<GinaConsent>? = null

    override fun fromJson(reader: JsonReader): GinaConsent {
        var ginaDateAccepted: Date? = null
        var ginaIpAddress: String? = null
        var ginaVersion: String? = null
        // Starts with every bit set. Bit 0, 1 or 2 is cleared once the date, IP or version key is
        // read. A bit that is still set tells Kotlin's defaults constructor to use that
        // parameter's declared default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ginaDateAccepted = nullableDateAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for this key throws, whereas a null date is accepted.
                    ginaIpAddress =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ginaIpAddress", "ginaIpAddress", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    ginaVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ginaVersion", "ginaVersion", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -8 has every bit set except the low three, so it means all keys were present.
        // The !! calls hold because bits 1 and 2 are cleared only after a non-null value is
        // assigned.
        if (mask == 0xfffffff8.toInt()) {
            return GinaConsent(ginaDateAccepted, ginaIpAddress!!, ginaVersion!!)
        } else {
            val localConstructor: Constructor<GinaConsent> =
                this.constructorRef ?: GinaConsent::class.java.getDeclaredConstructor(
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: if the input has only ginaVersion, the mask is -1 and not 4, which is
            // 0xfffffffb. Bits 0 and 1 stay set, so the date and IP nulls passed here are replaced
            // by their defaults.
            return localConstructor.newInstance(
                ginaDateAccepted,
                ginaIpAddress,
                ginaVersion,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GinaConsent?,
    ) {
        // The adapter rejects a null value itself rather than writing JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("ginaDateAccepted")
        nullableDateAdapter.toJson(writer, value.ginaDateAccepted)
        writer.name("ginaIpAddress")
        stringAdapter.toJson(writer, value.ginaIpAddress)
        writer.name("ginaVersion")
        stringAdapter.toJson(writer, value.ginaVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GinaConsent"})"
}
