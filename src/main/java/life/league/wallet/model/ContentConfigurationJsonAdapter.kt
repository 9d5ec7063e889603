/*
 * Converts ContentConfiguration to and from a JSON object with three boolean keys, sharing one
 * Boolean adapter for all of them. fromJson reads the keys into locals and clears one mask bit per
 * key read, then builds the object either directly or through a cached reflective defaults
 * constructor when any key was missing. toJson always writes all three keys in this order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentConfiguration>() {
    /**
     * The order here fixes the selectName results: 0, 1 and 2 map to the three properties, and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "show_policy_dates",
      "show_user_benefit_live_balances",
      "show_cost_and_coverage"
    )

    /**
     * A single Boolean adapter serves all three properties; the "showPolicyDates" name only labels
     * it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java, emptySet(), "showPolicyDates"
    )

    @Volatile
    private var constructorRef: Constructor<ContentConfiguration>? = null

    override fun fromJson(reader: JsonReader): ContentConfiguration {
        // These start as false, but for a missing key the defaults constructor supplies the value,
        // because that key's mask bit stays set.
        var showPolicyDates = false
        var showUserLiveBalances = false
        var showCostAndCoverage = false
        // Each property read clears its bit; any bit left set means that property takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of silently becoming false.
                    showPolicyDates = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "showPolicyDates", "show_policy_dates", reader
                    )
                    // Bits 0, 1 and 2 belong to the first, second and third property respectively;
                    // reading a key twice clears the same bit again and keeps the later value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    showUserLiveBalances = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "showUserLiveBalances", "show_user_benefit_live_balances", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    showCostAndCoverage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "showCostAndCoverage", "show_cost_and_coverage", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all three bits cleared, -1 becomes -8. If show_user_benefit_live_balances is
        // absent, the mask is -1 and ~1 and ~4 = -6, so bit 1 stays set and the defaults
        // constructor fills in showUserLiveBalances.
        if (mask0 == -8) {
            return ContentConfiguration(
              showPolicyDates = showPolicyDates,
              showUserLiveBalances = showUserLiveBalances,
              showCostAndCoverage = showCostAndCoverage
            )
        }
        // The lookup uses three primitive booleans, an Int mask and the marker type, matching the
        // synthetic defaults constructor; the result is cached for later calls.
        val localConstructor: Constructor<ContentConfiguration> = this.constructorRef
          ?: ContentConfiguration::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
        // The final null fills the marker parameter; mask0 tells the constructor which arguments
        // to replace with defaults.
        return localConstructor.newInstance(
          showPolicyDates,
          showUserLiveBalances,
          showCostAndCoverage,
          mask0,
          null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentConfiguration)"

    override fun toJson(writer: JsonWriter, value_: ContentConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("show_policy_dates")
        booleanAdapter.toJson(writer, value_.showPolicyDates)

        writer.name("show_user_benefit_live_balances")
        booleanAdapter.toJson(writer, value_.showUserLiveBalances)

        writer.name("show_cost_and_coverage")
        booleanAdapter.toJson(writer, value_.showCostAndCoverage)

        writer.endObject()
    }
}
