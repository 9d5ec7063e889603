/*
 * Maps OrderNewCardRequest to and from a JSON object holding benefitId, address and memberList.
 * Each field goes through its own adapter, fetched from Moshi once at construction. The address
 * object is handed to the nested address adapter and the member list to a List<String> adapter.
 * Reading accepts keys in any order and ignores unknown ones, but all three fields are required
 * and must be non-null.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderNewCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrderNewCardRequest>() {

    /**
     * Positions 0, 1 and 2 match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("benefitId", "address", "memberList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "benefitId"
    )

    private val orderNewCardRequestAddressAdapter: JsonAdapter<OrderNewCardRequestAddress> = moshi.adapter(
        OrderNewCardRequestAddress::class.java, emptySet(), "address"
    )

    /**
     * Types.newParameterizedType builds the runtime type List<String>, since List::class.java
     * alone loses the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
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
                0 -> benefitId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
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

                // An empty array still yields a non-null list and is accepted. Only a JSON null
                // throws here.
                2 -> memberList = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "memberList",
                        "memberList",
                        reader
                    )

                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are caught here. For example, JSON with only benefitId and address throws
        // for memberList.
        return OrderNewCardRequest(
            benefitId = benefitId ?: throw Util.missingProperty(
                "benefitId",
                "benefitId",
                reader
            ),
            address = address ?: throw Util.missingProperty(
                "address",
                "address",
                reader
            ),
            memberList = memberList ?: throw Util.missingProperty(
                "memberList",
                "memberList",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderNewCardRequest?) {
        // Refuses null, so use nullSafe() for nullable writes.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("benefitId")
        stringAdapter.toJson(writer, value.benefitId)
        writer.name("address")
        orderNewCardRequestAddressAdapter.toJson(writer, value.address)
        writer.name("memberList")
        listOfStringAdapter.toJson(writer, value.memberList)
        writer.endObject()
    }

    /**
     * Capacity 41 is 21 prefix characters, 19 for the type name and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("OrderNewCardRequest")
        append(')')
    }
}
