/*
 * Reads and writes EligibilityOption as a JSON object of five optional string keys, using one
 * nullable String adapter for all of them. fromJson clears one mask bit per key it sees. When
 * every key appeared, it calls the primary constructor; otherwise it calls Kotlin's defaults
 * constructor by reflection, so absent keys get their declared defaults. That constructor is
 * looked up the first time it is needed and kept in constructorRef.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EligibilityOptionJsonAdapter(moshi: Moshi) : JsonAdapter<EligibilityOption>() {
    /**
     * The index order of these names matches the when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("plan_name","plan_type",
        "group_number","client_number","brand_ubk")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "planName")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<EligibilityOption>? = null

    override fun fromJson(reader: JsonReader): EligibilityOption {
        var planName: String? = null
        var planType: String? = null
        var groupNumber: String? = null
        var clientNumber: String? = null
        var brandUbk: String? = null
        // Bit n set means key n was not seen; the constants 0xfffffffe through 0xffffffef clear
        // bits 0 through 4.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    planName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    planType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    groupNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    clientNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    brandUbk = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were read. With
        // only plan_name and brand_ubk present, the mask is 0xffffffee and the reflective path
        // runs.
        if (mask == 0xffffffe0.toInt()) {
            return EligibilityOption(
                planName = planName,
                planType = planType,
                groupNumber = groupNumber,
                clientNumber = clientNumber,
                brandUbk = brandUbk
            )
        }
        // The parameters are the five strings, the mask and the constructor marker, and null is
        // passed for the marker.
        val localConstructor: Constructor<EligibilityOption> = this.constructorRef ?:
        EligibilityOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(planName, planType, groupNumber, clientNumber, brandUbk,
            mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: EligibilityOption?) {
        // Null values are refused, and callers who need null output use the nullSafe wrapper that
        // the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written through the same string adapter, in the same order as options.
        writer.beginObject()
        writer.name("plan_name")
        nullableStringAdapter.toJson(writer, value_.planName)
        writer.name("plan_type")
        nullableStringAdapter.toJson(writer, value_.planType)
        writer.name("group_number")
        nullableStringAdapter.toJson(writer, value_.groupNumber)
        writer.name("client_number")
        nullableStringAdapter.toJson(writer, value_.clientNumber)
        writer.name("brand_ubk")
        nullableStringAdapter.toJson(writer, value_.brandUbk)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the fixed label.
     */
    public override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(EligibilityOption)")
        }
    }
}
