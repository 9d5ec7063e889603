/*
 * Reads and writes GinaConsentJson using the snake_case keys date_accepted, ip_address and
 * version. fromJson clears a mask bit for each key it reads. When every key is present it calls
 * the constructor directly. Otherwise it calls the reflective defaults constructor, which fills in
 * null for the date and "" for the strings. toJson always writes all three keys, including a null
 * date.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class GinaConsentJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GinaConsentJson>() {
    /**
     * The branch indices in fromJson follow this order: 0 is the date, 1 is the IP address and 2
     * is the version.
     */
    private val options =
        JsonReader.Options.of(
            "date_accepted",
            "ip_address",
            "version",
        )

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "dateAccepted",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ipAddress",
        )

    /**
     * Filled on the first incomplete object and reused for every later one.
     */
    @Volatile
    private var constructorRef: Constructor<GinaConsentJson>? = null

    override fun fromJson(reader: JsonReader): GinaConsentJson {
        var dateAccepted: Date? = null
        var ipAddress: String? = null
        var version: String? = null
        // Worked example: reading all three keys gives -1 and not 1, 2 and 4, which equals -8,
        // matching the check below.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateAccepted = nullableDateAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    ipAddress =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ipAddress", "ip_address", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    version =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("version", "version", reader)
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
        if (mask == 0xfffffff8.toInt()) {
            return GinaConsentJson(dateAccepted, ipAddress!!, version!!)
        } else {
            val localConstructor: Constructor<GinaConsentJson> =
                this.constructorRef ?: GinaConsentJson::class.java.getDeclaredConstructor(
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // If ip_address is missing, bit 1 stays set and the ipAddress field becomes "" rather
            // than the null passed here.
            return localConstructor.newInstance(
                dateAccepted,
                ipAddress,
                version,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GinaConsentJson?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("date_accepted")
        nullableDateAdapter.toJson(writer, value.dateAccepted)
        writer.name("ip_address")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GinaConsentJson"})"
}
