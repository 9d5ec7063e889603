/*
 * Converts between Insurance values and JSON objects with ten snake_case string keys, using Moshi.
 * fromJson reads the keys in any order into local variables and clears one bit of a mask for each
 * key it reads. When all ten keys arrived it calls the primary constructor. Otherwise it calls a
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all ten keys back in a fixed order through the same shared String adapter.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<Insurance>() {
    /**
     * The index of each name here is the selectName result that the when branches in fromJson
     * match, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("carrier_code", "issue_number", "member_policy_number", "plan_name", "provider_policy_number", "rx_bin", "rx_carrier", "rx_group", "rx_id", "rx_pcn")

    /**
     * One String adapter is shared by all ten fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "carrierCode")

    /**
     * The defaults constructor is looked up on the first object that lacks a key and is reused
     * after that. It is volatile so that a value one thread stores is seen by others; two threads
     * racing may each look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Insurance>? = null

    override fun fromJson(reader: JsonReader): Insurance {
        var carrierCode: String? = null
        var issueNumber: String? = null
        var memberNumber: String? = null
        var planName: String? = null
        var policyNumber: String? = null
        var rxBin: String? = null
        var rxCarrier: String? = null
        var rxGroup: String? = null
        var rxId: String? = null
        var rxPcn: String? = null
        // Starts with every bit set, and each key read clears its own bit: bit 0 for carrier_code
        // through bit 9 for rx_pcn. Any low bits still set at the end mark keys that never
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
		        -1 -> {
		            // Keys not in options are skipped together with their values, so unknown
		            // fields are ignored.
		            reader.skipName()
		            reader.skipValue()
		        }
		        0 -> {
		            // An explicit JSON null throws instead of leaving the field unset. A repeated
		            // key overwrites the earlier value and clears the same bit again.
		            carrierCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierCode", "carrier_code", reader)
		            // -2 is ~1, which clears bit 0; the later branches clear bits 1 to 9 with -3,
		            // -5 and so on up to -513.
		            mask0 = mask0 and -2
		        }
		        1 -> {
		            issueNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueNumber", "issue_number", reader)
		            mask0 = mask0 and -3
		        }
		        2 -> {
		            memberNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberNumber", "member_policy_number", reader)
		            mask0 = mask0 and -5
		        }
		        3 -> {
		            planName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName", "plan_name", reader)
		            mask0 = mask0 and -9
		        }
		        4 -> {
		            policyNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policyNumber", "provider_policy_number", reader)
		            mask0 = mask0 and -17
		        }
		        5 -> {
		            rxBin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rxBin", "rx_bin", reader)
		            mask0 = mask0 and -33
		        }
		        6 -> {
		            rxCarrier = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rxCarrier", "rx_carrier", reader)
		            mask0 = mask0 and -65
		        }
		        7 -> {
		            rxGroup = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rxGroup", "rx_group", reader)
		            mask0 = mask0 and -129
		        }
		        8 -> {
		            rxId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rxId", "rx_id", reader)
		            mask0 = mask0 and -257
		        }
		        9 -> {
		            rxPcn = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rxPcn", "rx_pcn", reader)
		            mask0 = mask0 and -513
		        }
            }
        }
        reader.endObject()
        // All ten fields present: call the primary constructor, otherwise use the defaults constructor
        if (mask0 == -1024) {
            // -1024 is -1 with bits 0 to 9 cleared, so every local here was assigned a non-null
            // string and each cast succeeds.
            return Insurance(carrierCode as String, issueNumber as String, memberNumber as String, planName as String, policyNumber as String, rxBin as String, rxCarrier as String, rxGroup as String, rxId as String, rxPcn as String)
        } else {
            // Example: JSON with only carrier_code and rx_bin gives -1 & -2 & -33 = -34. Bits 1-4
            // and 6-9 stay set, so the defaults constructor supplies those eight parameters itself
            // and ignores the nulls passed for them.
            val localConstructor: Constructor<Insurance> = this.constructorRef ?:
                Insurance::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                    this.constructorRef = it
                }
            // The argument order must match the parameter types above: ten strings, then the mask,
            // then null in the constructor-marker slot.
            return localConstructor.newInstance(*arrayOf<Any?>(carrierCode, issueNumber, memberNumber, planName, policyNumber, rxBin, rxCarrier, rxGroup, rxId, rxPcn, Integer.valueOf(mask0), null))
        }
    }

    override fun toJson(writer: JsonWriter, insurance: Insurance?) {
        if (insurance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each value through the shared String
        // adapter.
        writer.beginObject()
        writer.name("carrier_code")
        this.stringAdapter.toJson(writer, insurance.carrierCode)
        writer.name("issue_number")
        this.stringAdapter.toJson(writer, insurance.issueNumber)
        writer.name("member_policy_number")
        this.stringAdapter.toJson(writer, insurance.memberNumber)
        writer.name("plan_name")
        this.stringAdapter.toJson(writer, insurance.planName)
        writer.name("provider_policy_number")
        this.stringAdapter.toJson(writer, insurance.policyNumber)
        writer.name("rx_bin")
        this.stringAdapter.toJson(writer, insurance.rxBin)
        writer.name("rx_carrier")
        this.stringAdapter.toJson(writer, insurance.rxCarrier)
        writer.name("rx_group")
        this.stringAdapter.toJson(writer, insurance.rxGroup)
        writer.name("rx_id")
        this.stringAdapter.toJson(writer, insurance.rxId)
        writer.name("rx_pcn")
        this.stringAdapter.toJson(writer, insurance.rxPcn)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming the target type and carries no state.
        val sb = StringBuilder("GeneratedJsonAdapter(Insurance)")
        return sb.toString()
    }
}
