/*
 * Converts CurrentUbk to and from a JSON object with Moshi. fromJson walks the entries, keeps each
 * of the five known values in a local and skips all other keys. It starts an int mask at -1 and
 * clears one bit for every key it sees. If every key appeared, it calls the ordinary constructor.
 * Otherwise it calls the default-arguments constructor by reflection, cached after the first
 * lookup, and any bit still set makes that property fall back to null.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Only the low five bits are clear, one per property, so the mask reaches this value only when all
 * five keys were read.
 */
private const val DEFAULT_CONSTRUCTOR_MASK = 0xffffffe0.toInt()
/**
 * JSON adapter for [CurrentUbk].
 */
public class CurrentUbkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentUbk>() {
    // Each key's position in this list is what selectName returns: 0 for plan_name up to 4 for
    // brand_ubk.
    private val options: JsonReader.Options = JsonReader.Options.of("plan_name", "plan_type",
            "group_number", "client_number", "brand_ubk")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "planName")

    // Set lazily on the first partial object; a race only repeats the same lookup.
    @Volatile
    private var constructorRef: Constructor<CurrentUbk>? = null

    override fun fromJson(reader: JsonReader): CurrentUbk {
        var mask = -1
        var localPlanName: String? = null
        // $mask = 0x1
        var localPlanType: String? = null
        // $mask = 0x2
        var localGroupNumber: String? = null
        // $mask = 0x4
        var localClientNumber: String? = null
        // $mask = 0x8
        var localBrandUbk: String? = null
        // $mask = 0x10
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // No option matched, so the whole entry is dropped, which keeps unknown fields
                    // from failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and yields null, the same as the
                    // default. A duplicate key overwrites the earlier value.
                    localPlanName = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x1.inv()
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    localPlanType = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x2.inv()
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    localGroupNumber = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x4.inv()
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    localClientNumber = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x8.inv()
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    localBrandUbk = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x10.inv()
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        if (mask == DEFAULT_CONSTRUCTOR_MASK) {
            return CurrentUbk(
                planName = localPlanName,
                planType = localPlanType,
                groupNumber = localGroupNumber,
                clientNumber = localClientNumber,
                brandUbk = localBrandUbk
            )
        } else {
            // For example, if only plan_name and brand_ubk are present, the mask is 0xffffffee.
            // Bits 0x2, 0x4 and 0x8 remain set, so planType, groupNumber and clientNumber use
            // their defaults. The final null argument fills the marker slot.
            val localConstructor: Constructor<CurrentUbk> = this.constructorRef ?:
                    CurrentUbk::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                localPlanName,
                localPlanType,
                localGroupNumber,
                localClientNumber,
                localBrandUbk,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentUbk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in a fixed order. Null properties are emitted or dropped according
        // to the writer's serializeNulls setting.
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

    // The capacity of 32 matches the length of GeneratedJsonAdapter(CurrentUbk).
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CurrentUbk").append(')')
        }
}
