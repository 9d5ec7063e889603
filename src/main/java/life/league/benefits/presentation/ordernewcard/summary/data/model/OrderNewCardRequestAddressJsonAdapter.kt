/*
 * Converts OrderNewCardRequestAddress to and from a JSON object with Moshi, reading the five keys
 * in any order through an indexed name table and one shared String adapter. Reading gathers each
 * field into a nullable local and builds the address only after the object closes, so both a JSON
 * null and an absent key fail the read. Writing emits the same five keys in a fixed order.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderNewCardRequestAddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderNewCardRequestAddress>() {

    /**
     * The when branches in fromJson match on these index positions, so reordering the strings
     * without renumbering the branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "streetAddressLine1",
        "streetAddressLine2",
        "province",
        "city",
        "postalCode"
    )

    /**
     * One String adapter serves all five fields, and the name passed labels errors from the
     * adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "addressLine1"
    )

    override fun fromJson(reader: JsonReader): OrderNewCardRequestAddress {
        // Null here means the key has not been seen yet. A repeated key simply overwrites the
        // earlier value.
        var addressLine1: String? = null
        var addressLine2: String? = null
        var province: String? = null
        var city: String? = null
        var postalCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, naming both the property and its JSON key.
                0 -> addressLine1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "addressLine1",
                        "streetAddressLine1",
                        reader
                    )

                1 -> addressLine2 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "addressLine2",
                        "streetAddressLine2",
                        reader
                    )

                2 -> province = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "province",
                        "province",
                        reader
                    )

                3 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "city",
                        "city",
                        reader
                    )

                4 -> postalCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "postalCode",
                        "postalCode",
                        reader
                    )

                -1 -> {
                    // Unknown keys are skipped name first, then value, so extra fields are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field still null after the loop was never present, so missingProperty throws instead
        // of building a partial address. For example, JSON without postalCode fails here.
        return OrderNewCardRequestAddress(
            addressLine1 = addressLine1
                ?: throw Util.missingProperty(
                    "addressLine1",
                    "streetAddressLine1",
                    reader
                ),
            addressLine2 = addressLine2
                ?: throw Util.missingProperty(
                    "addressLine2",
                    "streetAddressLine2",
                    reader
                ),
            province = province ?: throw Util.missingProperty(
                "province",
                "province",
                reader
            ),
            city = city ?: throw Util.missingProperty(
                "city",
                "city",
                reader
            ),
            postalCode = postalCode ?: throw Util.missingProperty(
                "postalCode",
                "postalCode",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderNewCardRequestAddress?) {
        // Null is rejected rather than written as JSON null. Callers needing null must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("streetAddressLine1")
        stringAdapter.toJson(writer, value.addressLine1)
        writer.name("streetAddressLine2")
        stringAdapter.toJson(writer, value.addressLine2)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }

    /**
     * Capacity 48 matches the result exactly: 21 characters of prefix, 26 for the type name and
     * one for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("OrderNewCardRequestAddress")
        append(')')
    }
}
