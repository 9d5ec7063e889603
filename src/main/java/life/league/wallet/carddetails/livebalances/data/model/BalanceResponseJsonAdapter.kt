/*
 * Converts BalanceResponse to and from JSON with Moshi. fromJson goes through the object's keys,
 * sends strings to one shared adapter and amounts to another, and records the keys it saw in a
 * bitmask. With all five present it calls the primary constructor. Otherwise it calls the cached
 * default-arguments constructor found by reflection, so that missing fields take their declared
 * defaults. toJson writes all five keys in the same order.
 */
package life.league.wallet.carddetails.livebalances.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.core.model.Money

internal class BalanceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalanceResponse>() {

    /**
     * Index order gives the bit each case clears: title 1, paid_amount 2, remaining_amount 4,
     * limit 8, eyebrow 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "paid_amount",
            "remaining_amount",
            "limit",
            "eyebrow",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
    )

    /**
     * This one Money adapter reads and writes paid_amount, remaining_amount and limit, and
     * stringAdapter likewise handles both title and eyebrow.
     */
    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(
            Money::class.java,
            emptySet(),
            "paidAmount"
    )

    /**
     * Filled on first use by a fromJson call with a partial mask, then reused; volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile private var constructorRef: Constructor<BalanceResponse>? = null

    override fun fromJson(reader: JsonReader): BalanceResponse {
        reader.beginObject()
        var title: String? = null
        var paidAmount: Money? = null
        var remainingAmount: Money? = null
        var limit: Money? = null
        var eyebrow: String? = null
        // Each bit still set marks a field absent from the JSON, to be filled with its default
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // All five properties are non-null, so an explicit JSON null for any of them
                    // throws, naming both the Kotlin property and the JSON key; only a missing key
                    // falls back to a default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    paidAmount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paidAmount",
                            "paid_amount", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    remainingAmount = moneyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("remainingAmount", "remaining_amount", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    limit = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
                            reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow",
                            "eyebrow", reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, which happens only when all five keys were read.
        if (mask == -32) {
            return BalanceResponse(
                    title = title as String,
                    paidAmount = paidAmount as Money,
                    remainingAmount = remainingAmount as Money,
                    limit = limit as Money,
                    eyebrow = eyebrow as String
            )
        } else {
        // Example: JSON without eyebrow leaves bit 16 set, so the mask is -16 and the constructor
        // supplies "" for eyebrow. Without paid_amount the mask would be -30, and paidAmount would
        // become Money().
        val localConstructor: Constructor<BalanceResponse> = this.constructorRef ?:
            BalanceResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Money::class.java,
                Money::class.java,
                Money::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // The argument order must match the parameter types above: five field values, then the
        // mask, then null for the marker.
        return localConstructor.newInstance(
            title as Any?, paidAmount as Any?, remainingAmount as Any?,
            limit as Any?, eyebrow as Any?, mask, null
        )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceResponse?) {
        // A null object is rejected instead of being written as JSON null; use nullSafe to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("paid_amount")
        moneyAdapter.toJson(writer, value_.paidAmount)
        writer.name("remaining_amount")
        moneyAdapter.toJson(writer, value_.remainingAmount)
        writer.name("limit")
        moneyAdapter.toJson(writer, value_.limit)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the string built here.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BalanceResponse").append(')')
    }
}
