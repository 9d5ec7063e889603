/*
 * Reads and writes a CostBreakDown as a JSON object with the keys "code", "amount", "currencyCode"
 * and "label". The first three are required, and a missing or null value throws. The optional
 * label sets a bit mask that decides how the object is built: if label is present, the primary
 * constructor is called directly. If label is absent, a reflected defaults constructor is called,
 * which fills in label's default value; that constructor is looked up once and cached. toJson
 * always writes all four keys.
 */
package life.league.claims.data.models.claimsdetail

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CostBreakDownJsonAdapter(moshi: Moshi) : JsonAdapter<CostBreakDown>() {

    /**
     * The indexes 0 to 3 match the when branches in fromJson, and label's index 3 is also the bit
     * that mask0 clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "amount", "currencyCode", "label")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.createJsonAdapter(moshi, String::class.java, "costDescription", "adapter(...)")

    /**
     * The constructor takes amount as a primitive double, which is why the reflective lookup uses
     * javaPrimitiveType.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        MoshiAdapters.createJsonAdapter(moshi, Double::class.java, "amount", "adapter(...)")

    /**
     * The field is volatile so a cached constructor is visible across threads. Concurrent first
     * calls may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CostBreakDown>? = null

    override fun fromJson(reader: JsonReader): CostBreakDown {
        var costDescription: String? = null
        var amount: Double? = null
        var currencyCode: String? = null
        var label: String? = null
        // Each set bit marks a constructor parameter that should take its default value. The
        // starting value of -1 has all bits set, so any defaulted parameter not found in the JSON
        // gets its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> costDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("costDescription", "code", reader)
                1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                3 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    // -1 with bit 3 (the value 8) cleared gives -9: 0xFFFFFFFF & ~8 = 0xFFFFFFF7.
                    // This means label was supplied and its default must not be applied.
                    mask0 = -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -9 only when label was read, so every constructor argument is known and no
        // reflection is needed.
        if (mask0 == -9) {
            if (costDescription == null) throw Util.missingProperty("costDescription", "code", reader)
            if (amount == null) throw Util.missingProperty("amount", "amount", reader)
            if (currencyCode == null) throw Util.missingProperty("currencyCode", "currencyCode", reader)
            // The cast cannot fail, because branch 3 either assigned a non-null label or threw.
            return CostBreakDown(costDescription, amount, currencyCode, label as String)
        }
        // This path runs only when label was absent. The lookup adds an int mask parameter and a
        // marker parameter after the four properties.
        val localConstructor = constructorRef ?: CostBreakDown::class.java.getDeclaredConstructor(
            String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Missing required values still throw before the constructor is invoked. label is passed
        // as null, but because its mask bit is still set the default replaces it, and the final
        // null fills the marker slot.
        return localConstructor.newInstance(
            costDescription ?: throw Util.missingProperty("costDescription", "code", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
            label, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CostBreakDown?) {
        // Null cannot be written directly; wrap the adapter with nullSafe() when a nullable value
        // is needed.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.costDescription)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("label")
        // label is always written, even when it holds the default, so a round trip produces an
        // explicit "label" key.
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = StringConcatUtils.concatWithCapacity(35, "GeneratedJsonAdapter(CostBreakDown)", "toString(...)")
}
