/*
 * Converts LiveBalancesResponse to and from JSON with Moshi. fromJson walks the object's keys and
 * hands each known value to a per-type sub-adapter taken once from the Moshi instance. It also
 * clears a bit in a mask for every key it sees. The mask then decides between the primary
 * constructor with all six values and a reflective call to Kotlin's defaults constructor, which
 * fills in every parameter whose bit is still set. toJson writes each field back under the same
 * six keys in declaration order, without branching on values.
 */
package life.league.wallet.carddetails.livebalances.data.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

@StabilityInferred(parameters = 0)
class LiveBalancesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBalancesResponse>() {
    /**
     * selectName returns the position of a matched key in this list, so this order fixes which
     * when branch, 0 to 5, handles each key in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_updated",
            "accumulation_period", "carrier_name", "in_network", "out_of_network",
            "no_network")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "lastUpdated")

    private val userAccumulationPeriodAdapter: JsonAdapter<UserAccumulationPeriod> =
        moshi.adapter<UserAccumulationPeriod>(UserAccumulationPeriod::class.java, emptySet(),
            "accumulationPeriod")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "carrierName")

    /**
     * One adapter serves all three tier lists, and its result is assigned without a null check,
     * unlike the three required fields.
     */
    private val nullableListOfNetworkTierResponseAdapter:
            JsonAdapter<List<NetworkTierResponse>?> = moshi.adapter<List<NetworkTierResponse>?>(
        Types.newParameterizedType(List::class.java, NetworkTierResponse::class.java),
        emptySet(), "inNetworkTiers")

    /**
     * Holds the constructor after the first reflective lookup; concurrent first calls may each do
     * the lookup, and any of their results works the same.
     */
    @Volatile
    private var constructorRef: Constructor<LiveBalancesResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiveBalancesResponse").append(')') }

    override fun fromJson(reader: JsonReader): LiveBalancesResponse {
        var lastUpdated: Date? = null
        var accumulationPeriod: UserAccumulationPeriod? = null
        var carrierName: String? = null
        var inNetworkTiers: List<NetworkTierResponse>? = null
        var outOfNetworkTiers: List<NetworkTierResponse>? = null
        var noNetworkTiers: List<NetworkTierResponse>? = null
        // Starts at -1 with all bits set. Each key read clears its own bit, from 0x1 for
        // last_updated up to 0x20 for no_network. A duplicate key clears the same bit again, and
        // the later value wins.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null field throws here instead of falling back to the
                    // declared default.
                    lastUpdated = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdated", "last_updated", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    accumulationPeriod = userAccumulationPeriodAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("accumulationPeriod",
                                "accumulation_period", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    carrierName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carrierName", "carrier_name", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    // An explicit null still clears the bit, so the field is passed as null rather
                    // than defaulted; both give the same result here.
                    inNetworkTiers = nullableListOfNetworkTierResponseAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    outOfNetworkTiers = nullableListOfNetworkTierResponseAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    noNetworkTiers = nullableListOfNetworkTierResponseAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // With all six bits cleared the mask is 0xFFFFFFC0, so every key appeared and the !! calls
        // hold. Example: a body with only carrier_name leaves -1 and not 0x4 = 0xFFFFFFFB, so the
        // else branch runs and the five fields whose bits remain set are defaulted.
        if (mask == 0xFFFFFFC0.toInt()) {
            return LiveBalancesResponse(
                lastUpdated!!,
                accumulationPeriod!!,
                carrierName!!,
                inNetworkTiers,
                outOfNetworkTiers,
                noNetworkTiers,
            )
        } else {
            // The parameter types mirror the primary constructor, followed by the Int mask and
            // Kotlin's marker type; together these select the defaults constructor.
            val localConstructor: Constructor<LiveBalancesResponse> = constructorRef ?:
                LiveBalancesResponse::class.java.getDeclaredConstructor(Date::class.java,
                    UserAccumulationPeriod::class.java, String::class.java,
                    List::class.java, List::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Fields that were never read are passed as null, and the constructor replaces them
            // with declared defaults wherever their mask bit is set.
            return localConstructor.newInstance(
                lastUpdated,
                accumulationPeriod,
                carrierName,
                inNetworkTiers,
                outOfNetworkTiers,
                noNetworkTiers,
                mask,
                /* DefaultConstructorMarker */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveBalancesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written every time in a fixed order, including tier lists whose value
        // is null.
        writer.beginObject()
        writer.name("last_updated")
        dateAdapter.toJson(writer, value_.lastUpdated)
        writer.name("accumulation_period")
        userAccumulationPeriodAdapter.toJson(writer, value_.accumulationPeriod)
        writer.name("carrier_name")
        stringAdapter.toJson(writer, value_.carrierName)
        writer.name("in_network")
        nullableListOfNetworkTierResponseAdapter.toJson(writer, value_.inNetworkTiers)
        writer.name("out_of_network")
        nullableListOfNetworkTierResponseAdapter.toJson(writer, value_.outOfNetworkTiers)
        writer.name("no_network")
        nullableListOfNetworkTierResponseAdapter.toJson(writer, value_.noNetworkTiers)
        writer.endObject()
    }
}
