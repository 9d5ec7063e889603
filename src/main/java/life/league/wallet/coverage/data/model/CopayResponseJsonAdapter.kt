/*
 * Reads and writes CopayResponse as a JSON object with keys C, F and M, each parsed by a nullable
 * adapter. Reading records in a bit mask which keys appeared. If all three were seen it builds the
 * object directly. Otherwise it uses a cached reflective constructor that fills the missing fields
 * with their defaults.
 */
package life.league.wallet.coverage.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CopayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CopayResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("C", "F", "M")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<CopayResponse>? = null

    override fun fromJson(reader: JsonReader): CopayResponse {
        var currency: String? = null
        var amount: Int? = null
        var amountInCents: Int? = null
        // The mask starts as all ones, and bit 0, 1 or 2 is cleared when C, F or M is read, even
        // if the value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    amountInCents = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits leaves ...11111000, which is -8. With only C and F read, the
        // mask is -4 and bit 2 stays set.
        return if (mask == -8) {
            CopayResponse(
                currency = currency,
                amount = amount,
                amountInCents = amountInCents
            )
        } else {
            // The extra Int carries the mask, so each bit still set makes that parameter take its
            // declared default. The marker argument is passed as null.
            val localConstructor: Constructor<CopayResponse> = this.constructorRef ?: CopayResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(currency, amount, amountInCents, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CopayResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("C")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("F")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("M")
        nullableIntAdapter.toJson(writer, value.amountInCents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CopayResponse)"
}
