/*
 * Converts Amount to and from JSON through Moshi, with amount and currencyCode required and label
 * optional. fromJson reads each matched name into a local and records in mask0 whether label
 * appeared. If label appeared, it calls the plain constructor. Otherwise it calls a reflected
 * constructor that takes a mask and a marker, so Amount's default label applies; that constructor
 * is cached in constructorRef. toJson writes all three fields in a fixed order.
 */
package life.league.claims.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AmountJsonAdapter(moshi: Moshi) : JsonAdapter<Amount>() {
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter").append('(').append("Amount").append(')') }

    /**
     * selectName returns the position in this list, so the order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode", "label")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")
    /**
     * Serves both currencyCode and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * Filled lazily by fromJson; two threads may both do the lookup, and either constructor found
     * works.
     */
    @Volatile
    private var constructorRef: Constructor<Amount>? = null

    override fun fromJson(reader: JsonReader): Amount {
        reader.beginObject()
        var amount: Double? = null
        var currencyCode: String? = null
        var label: String? = null
        // A set bit means that parameter takes its default; label is parameter 2, so reading it
        // clears bit value 4, and -1 and -5 gives -5.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here; an absent key is reported after the
                    // loop as a missing property.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }

                2 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // Equals -5 only when label was read, so no default is needed, and the label as String
        // cast holds because null was rejected.
        if (mask0 == -5) {
            val _amount = amount
            if (_amount == null) {
                throw Util.missingProperty("amount", "amount", reader)
            } else {
                amount = _amount
            }
            val _currencyCode = currencyCode
            if (_currencyCode == null) {
                throw Util.missingProperty("currencyCode", "currencyCode", reader)
            } else {
                currencyCode = _currencyCode
            }
            return Amount(amount, currencyCode, label as String)
        }

        var constructor: Constructor<Amount>? = this.constructorRef
        if (constructor == null) {
            // The defaults constructor takes the three properties, then the int mask, then the
            // marker; with bit 2 set and a null label, it uses the empty-string default.
            constructor = Amount::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { javaClass -> this.constructorRef = javaClass }
        }

        val _amount = amount
        if (_amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else {
            amount = _amount
        }
        val _currencyCode = currencyCode
        if (_currencyCode == null) {
            throw Util.missingProperty("currencyCode", "currencyCode", reader)
        } else {
            currencyCode = _currencyCode
        }

        return constructor.newInstance(amount, currencyCode, label, mask0, null)

    }

    /**
     * Always writes label, even when it holds the default; a null value throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Amount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
