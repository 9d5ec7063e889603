/*
 * Converts ClaimTotalsDataModel to and from a JSON object keyed "charged" and "owed". fromJson
 * reads the keys in any order into locals and hands each value to an Amount adapter obtained from
 * Moshi. It records in a bit mask which defaulted parameters appeared, then builds the model
 * either through the plain constructor or through a cached reflective constructor that fills in
 * defaults. toJson writes both keys back in a fixed order.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.claims.data.models.Amount
import java.lang.reflect.Constructor

class ClaimTotalsDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClaimTotalsDataModel>() {
    /**
     * Lazily set handle to the data class's default-argument constructor. It is volatile so other
     * threads see the published value, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClaimTotalsDataModel>? = null

    /**
     * selectName returns each key's position here, 0 for "charged" and 1 for "owed", and the
     * branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charged", "owed")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "charged")

    private val nullableAmountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java, emptySet(), "owed")

    override fun fromJson(reader: JsonReader): ClaimTotalsDataModel {
        var charged: Amount? = null
        var owed: Amount? = null
        // Each set bit marks a parameter that still needs its default. The value -1 starts with
        // every bit set, and reading "owed" clears bit 1, which leaves 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for charged fails here at once, while an absent key is
                // only detected when the object is built.
                0 -> charged = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charged", "charged", reader)
                1 -> {
                    owed = nullableAmountAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> reader.skipName()
                    .also { reader.skipValue() }
            }
        }
        reader.endObject()
        // With both keys present, mask0 is 0xfffffffd and the plain constructor runs. Without
        // "owed", mask0 stays -1 and the branch below lets the constructor default owed to null.
        return if (mask0 == 0xfffffffd.toInt()) {
            ClaimTotalsDataModel(
                charged = charged ?: throw Util.missingProperty("charged", "charged", reader),
                owed = owed
            )
        } else {
            // Defaults are applied by the synthetic constructor according to the mask
            val localConstructor: Constructor<ClaimTotalsDataModel> = this.constructorRef
                ?: ClaimTotalsDataModel::class.java.getDeclaredConstructor(
                    Amount::class.java,
                    Amount::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 and a null marker follow the real arguments, as the default-argument
            // constructor's signature requires.
            localConstructor.newInstance(
                charged ?: throw Util.missingProperty("charged", "charged", reader),
                owed,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ClaimTotalsDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charged")
        amountAdapter.toJson(writer, value.charged)
        writer.name("owed")
        nullableAmountAdapter.toJson(writer, value.owed)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of the appended text.
     */
    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(ClaimTotalsDataModel)").toString()
}
