/*
 * Converts OrderNewCardRequest to and from JSON with three delegate adapters taken from the Moshi
 * instance at construction. A String adapter handles benefitId, the address adapter handles the
 * nested object, and a List<String> adapter handles memberList. fromJson loops over the keys,
 * keeps each known value in a nullable local and builds the object only after the JSON object
 * closes. toJson writes the three keys in the same fixed order.
 */
package life.league.wallet.ordernewcard.summary.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class OrderNewCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderNewCardRequest>() {

    /**
     * selectName returns 0, 1 or 2 for these keys in this order, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "benefitId",
            "address",
            "memberList"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "benefitId")

    private val orderNewCardRequestAddressAdapter: JsonAdapter<OrderNewCardRequestAddress> =
        moshi.adapter<OrderNewCardRequestAddress>(
            OrderNewCardRequestAddress::class.java,
            emptySet(),
            "address"
        )

    /**
     * Types.newParameterizedType builds the List<String> type at runtime because generic arguments
     * are erased from class literals. An empty JSON array yields an empty list, which passes the
     * null checks below.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "memberList"
        )

    override fun fromJson(reader: JsonReader): OrderNewCardRequest {
        var benefitId: String? = null
        var address: OrderNewCardRequestAddress? = null
        var memberList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are skipped with their values, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A known key holding JSON null throws unexpectedNull naming the property and key.
                // A repeated key overwrites the earlier value.
                0 -> benefitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "benefitId",
                    "benefitId",
                    reader
                )
                1 -> address = orderNewCardRequestAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader
                    )
                2 -> memberList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "memberList",
                    "memberList",
                    reader
                )
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so a body carrying only memberList fails
        // on benefitId first.
        return OrderNewCardRequest(
            benefitId = benefitId
                ?: throw Util.missingProperty("benefitId", "benefitId", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            memberList = memberList
                ?: throw Util.missingProperty("memberList", "memberList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderNewCardRequest?) {
        // Null is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        writer.beginObject()
        writer.name("benefitId")
        stringAdapter.toJson(writer, value_.benefitId)
        writer.name("address")
        orderNewCardRequestAddressAdapter.toJson(writer, value_.address)
        writer.name("memberList")
        listOfStringAdapter.toJson(writer, value_.memberList)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OrderNewCardRequest").append(')')
    }
}
