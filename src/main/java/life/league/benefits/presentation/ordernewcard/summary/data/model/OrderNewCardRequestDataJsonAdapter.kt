/*
 * Reads and writes the outer {"data": ...} envelope of a card order. The inner object is delegated
 * to the OrderNewCardRequest adapter, which is obtained from the same Moshi instance at
 * construction.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderNewCardRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderNewCardRequestData>() {

    private val options = JsonReader.Options.of("data")

    private val orderNewCardRequestAdapter: JsonAdapter<OrderNewCardRequest> = moshi.adapter(
        OrderNewCardRequest::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): OrderNewCardRequestData {
        var data: OrderNewCardRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent data value fails the read. Error messages name the property
                // data_, while the JSON key stays data.
                0 -> data = orderNewCardRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )

                -1 -> {
                    // Any key other than data is discarded along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OrderNewCardRequestData(
            data = data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderNewCardRequestData?) {
        // Null input throws, so wrap with nullSafe() to allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        orderNewCardRequestAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 45 is 21 prefix characters plus the 23-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("OrderNewCardRequestData")
        append(')')
    }
}
