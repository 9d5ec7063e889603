/*
 * Reads and writes Amounts, whose three currency fields each default to 0.0. fromJson records
 * which keys appeared in a bitmask. When all three appeared it calls the plain constructor;
 * otherwise it calls Kotlin's defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all three keys every time.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmountsJsonAdapter(moshi: Moshi) : JsonAdapter<Amounts>() {

    private val options: JsonReader.Options = JsonReader.Options.of("EUR", "CAD", "USD")

    /**
     * One primitive double adapter is shared by all three keys.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "eurAmount")

    @Volatile
    private var constructorRef: Constructor<Amounts>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Amounts {
        var eurAmount: Double? = 0.0
        var cadAmount: Double? = 0.0
        var usdAmount: Double? = 0.0
        // Starts with every bit set. Bits 0, 1 and 2 stand for EUR, CAD and USD and are cleared as
        // each key is read. A bit that stays set tells the defaults constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eurAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eurAmount", "EUR", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    cadAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cadAmount", "CAD", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    usdAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("usdAmount", "USD", reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (mask == -8) {
            return Amounts(
                eurAmount!!,
                cadAmount!!,
                usdAmount!!
            )
        } else {
            // Example: a body with only EUR leaves mask at -2, with bits 1 and 2 still set, so
            // this path runs and CAD and USD come out as 0.0. The constructor is looked up the
            // first time it is needed and reused after that.
            val localConstructor: Constructor<Amounts> = this.constructorRef ?: Amounts::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets the defaults constructor
            // apart. Values passed in slots whose bit is set are replaced by their defaults.
            return localConstructor.newInstance(eurAmount, cadAmount, usdAmount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Amounts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EUR")
        doubleAdapter.toJson(writer, value.eurAmount)
        writer.name("CAD")
        doubleAdapter.toJson(writer, value.cadAmount)
        writer.name("USD")
        doubleAdapter.toJson(writer, value.usdAmount)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(Amounts)") }
}
