/*
 * Moshi adapter for LiveBalanceNetwork that reads the family and individual keys through one
 * nested LiveBalanceSpendType adapter and writes them back in that order. fromJson records which
 * keys arrived in a two-bit mask. With both keys present it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor, looked up once by reflection and cached in
 * constructorRef, so any missing key gets a LiveBalanceSpendType() default.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveBalanceNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<LiveBalanceNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("family", "individual")

    private val liveBalanceSpendTypeAdapter: JsonAdapter<LiveBalanceSpendType> =
        moshi.adapter(LiveBalanceSpendType::class.java, emptySet(), "familySpend")

    @Volatile
    private var constructorRef: Constructor<LiveBalanceNetwork>? = null

    override fun fromJson(reader: JsonReader): LiveBalanceNetwork {
        var familySpend: LiveBalanceSpendType? = null
        var individualSpend: LiveBalanceSpendType? = null
        // Bit 0 is cleared for family and bit 1 for individual. Example: if only individual is
        // present, -1 & -3 = -3, so bit 0 stays set and familySpend takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws instead of falling back to the default.
                    familySpend = this.liveBalanceSpendTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familySpend", "family", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    individualSpend = this.liveBalanceSpendTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("individualSpend", "individual", reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Both fields present: call the primary constructor, otherwise use the defaults constructor
        if (mask0 == -4) {
            return LiveBalanceNetwork(familySpend as LiveBalanceSpendType, individualSpend as LiveBalanceSpendType)
        } else {
            val localConstructor: Constructor<LiveBalanceNetwork> = this.constructorRef ?:
                LiveBalanceNetwork::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(LiveBalanceSpendType::class.java, LiveBalanceSpendType::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                    this.constructorRef = it
                }
            // The mask goes in after both fields, and null fills the marker slot. The defaults
            // constructor ignores the nulls passed for fields whose bits are still set.
            return localConstructor.newInstance(*arrayOf<Any?>(familySpend, individualSpend, Integer.valueOf(mask0), null))
        }
    }

    override fun toJson(writer: JsonWriter, network: LiveBalanceNetwork?) {
        if (network == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("family")
        this.liveBalanceSpendTypeAdapter.toJson(writer, network.familySpend)
        writer.name("individual")
        this.liveBalanceSpendTypeAdapter.toJson(writer, network.individualSpend)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(LiveBalanceNetwork)")
        return sb.toString()
    }
}
