/*
 * Reads and writes OrderNewCardRequestData as a JSON object with one "data" key. The inner object
 * is handled by an OrderNewCardRequest adapter obtained from Moshi at construction. Unknown keys
 * are skipped, and a missing or null "data" fails the read.
 */
package life.league.wallet.ordernewcard.summary.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class OrderNewCardRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderNewCardRequestData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val orderNewCardRequestAdapter: JsonAdapter<OrderNewCardRequest> =
        moshi.adapter<OrderNewCardRequest>(
            OrderNewCardRequest::class.java,
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): OrderNewCardRequestData {
        var data: OrderNewCardRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors report the property as "data_" while the JSON key stays "data". A
                // repeated "data" key keeps the last value read.
                0 -> data = orderNewCardRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
            }
        }
        reader.endObject()
        // This runs only after endObject, so a body with no "data" key throws missingProperty here
        // instead of building an object.
        return OrderNewCardRequestData(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderNewCardRequestData?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        writer.beginObject()
        writer.name("data")
        orderNewCardRequestAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OrderNewCardRequestData").append(')')
    }
}
