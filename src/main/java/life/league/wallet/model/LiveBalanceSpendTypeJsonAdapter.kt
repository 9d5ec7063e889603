/*
 * Converts a LiveBalanceSpendType to and from a JSON object with paid_amount, remaining_amount and
 * limit keys, and reads and writes all three through one shared Money adapter. fromJson walks the
 * object and keeps a bit mask of which keys it has seen. When all three keys are present it calls
 * the constructor directly; otherwise it uses a reflective constructor that it looks up once and
 * keeps in a volatile field. toJson always writes all three keys in a fixed order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import life.league.core.model.Money
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class LiveBalanceSpendTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveBalanceSpendType>() {
    /**
     * The key order here sets the indexes selectName returns: 0 for paid_amount, 1 for
     * remaining_amount and 2 for limit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paid_amount",
        "remaining_amount",
        "limit",
    )

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(
        Money::class.java,
        emptySet(),
        "paidAmount",
    )

    /**
     * Filled by the first fromJson call that lacks a key, then reused; volatile so a value stored
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<LiveBalanceSpendType>? = null

    override fun fromJson(reader: JsonReader): LiveBalanceSpendType {
        var limit: Money? = null
        var remainingAmount: Money? = null
        var paidAmount: Money? = null
        // All bits start set, and each key read clears its own bit: bit 0 for paid_amount, bit 1
        // for remaining_amount, bit 2 for limit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of leaving the field null, and a
                    // repeated key overwrites the earlier value.
                    paidAmount = moneyAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "paidAmount", "paid_amount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    remainingAmount = moneyAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "remainingAmount", "remaining_amount", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    limit = moneyAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "limit", "limit", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present and the non-null
        // assertions below hold.
        if (mask0 == 0xfffffff8.toInt()) {
            return LiveBalanceSpendType(
                paidAmount = paidAmount!!,
                remainingAmount = remainingAmount!!,
                limit = limit!!
            )
        } else {
            // For example, if only paid_amount and limit are present the mask is 0xfffffffa; bit 1
            // is still set, which tells this constructor that the null passed for remainingAmount
            // is an absent value.
            val localConstructor = constructorRef ?: LiveBalanceSpendType::class.java.getDeclaredConstructor(Money::class.java, Money::class.java, Money::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
            return localConstructor.newInstance(paidAmount, remainingAmount,
                    limit, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveBalanceSpendType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paid_amount")
        moneyAdapter.toJson(writer, value_.paidAmount)
        writer.name("remaining_amount")
        moneyAdapter.toJson(writer, value_.remainingAmount)
        writer.name("limit")
        moneyAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiveBalanceSpendType").append(')')
    }
}
