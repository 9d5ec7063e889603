/*
 * Converts OrderNewCardRequestAddress to and from a JSON object using Moshi's streaming reader and
 * writer. One String adapter, taken from the Moshi instance at construction, handles all five
 * fields in both directions. Reading stores each field in a nullable local and builds the object
 * only after the whole JSON object has been consumed. Writing emits the five keys in a fixed
 * order.
 */
package life.league.wallet.ordernewcard.summary.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class OrderNewCardRequestAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderNewCardRequestAddress>() {

    /**
     * selectName returns a key's position in this list, from 0 for streetAddressLine1 to 4 for
     * postalCode, which the when branches in fromJson rely on; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "streetAddressLine1",
            "streetAddressLine2",
            "province",
            "city",
            "postalCode"
        )

    /**
     * A single String adapter serves all five fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "addressLine1")

    override fun fromJson(reader: JsonReader): OrderNewCardRequestAddress {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var province: String? = null
        var city: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their whole value, so extra
                    // fields in the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known key fails at once, and the error names both the Kotlin
                // property and the JSON key. If a key repeats, the later value overwrites the
                // earlier one.
                0 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "addressLine1",
                    "streetAddressLine1",
                    reader
                )
                1 -> addressLine2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "addressLine2",
                    "streetAddressLine2",
                    reader
                )
                2 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "province",
                    "province",
                    reader
                )
                3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "city",
                    "city",
                    reader
                )
                4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode",
                    "postalCode",
                    reader
                )
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared. The checks run in constructor
        // order, so an object holding only city and postalCode fails on addressLine1 first.
        return OrderNewCardRequestAddress(
            addressLine1 = addressLine1
                ?: throw Util.missingProperty("addressLine1", "streetAddressLine1", reader),
            addressLine2 = addressLine2
                ?: throw Util.missingProperty("addressLine2", "streetAddressLine2", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            postalCode = postalCode
                ?: throw Util.missingProperty("postalCode", "postalCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderNewCardRequestAddress?) {
        // A null value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        // Keys are written under their JSON names, not the Kotlin property names, in the same
        // order as options.
        writer.beginObject()
        writer.name("streetAddressLine1")
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("streetAddressLine2")
        stringAdapter.toJson(writer, value_.addressLine2)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    /**
     * 48 is only the builder's starting capacity; the resulting text names the adapter's target
     * type.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OrderNewCardRequestAddress").append(')')
    }
}
