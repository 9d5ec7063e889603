/*
 * Converts ContentConfig to and from a JSON object with Moshi. fromJson reads the object once and
 * keeps each recognized value in a local. It starts an int mask with every bit set and clears one
 * bit per key it reads. If all five keys appeared, it calls the plain constructor. Otherwise it
 * calls the Kotlin default-arguments constructor through reflection, and the bits still set pick
 * the declared defaults. That constructor is looked up once and cached for later calls.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every bit is set except the low five, one per property, so fromJson's mask equals this only
 * after all five keys were read.
 */
private const val DEFAULT_CONSTRUCTOR_MASK = 0xffffffe0.toInt()
/**
 * JSON adapter for [ContentConfig].
 */
public class ContentConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentConfig>() {
    // selectName returns the position of a key in this list, from 0 for benefits through 4 for
    // support, which matches the when branches below.
    private val options: JsonReader.Options = JsonReader.Options.of("benefits", "get_care", "home",
            "journey", "support")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "benefits")

    // Filled the first time the default-arguments path runs; concurrent first calls may each look
    // the constructor up, and the last write stays.
    @Volatile
    private var constructorRef: Constructor<ContentConfig>? = null

    override fun fromJson(reader: JsonReader): ContentConfig {
        var mask = -1
        var localBenefits: String? = null
        // $mask = 0x1
        var localGetCare: String? = null
        // $mask = 0x2
        var localHome: String? = null
        // $mask = 0x4
        var localJourney: String? = null
        // $mask = 0x8
        var localSupport: String? = null
        // $mask = 0x10
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key is unknown, so both the name and its value are discarded and the
                    // loop moves on to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and passes null, which equals the
                    // default. A repeated key overwrites the earlier value.
                    localBenefits = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x1.inv()
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    localGetCare = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x2.inv()
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    localHome = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x4.inv()
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    localJourney = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x8.inv()
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    localSupport = nullableStringAdapter.fromJson(reader)
                    // $mask = 0x10.inv()
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        if (mask == DEFAULT_CONSTRUCTOR_MASK) {
            return ContentConfig(
                benefits = localBenefits,
                getCare = localGetCare,
                home = localHome,
                journey = localJourney,
                support = localSupport
            )
        } else {
            // For example, if only home and support are present, the mask is 0xffffffeb. Bits 0x1,
            // 0x2 and 0x8 stay set, so benefits, getCare and journey take their defaults. The
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<ContentConfig> = this.constructorRef ?:
                    ContentConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                localBenefits,
                localGetCare,
                localHome,
                localJourney,
                localSupport,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in a fixed order. Whether a null value keeps its name depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("benefits")
        nullableStringAdapter.toJson(writer, value_.benefits)
        writer.name("get_care")
        nullableStringAdapter.toJson(writer, value_.getCare)
        writer.name("home")
        nullableStringAdapter.toJson(writer, value_.home)
        writer.name("journey")
        nullableStringAdapter.toJson(writer, value_.journey)
        writer.name("support")
        nullableStringAdapter.toJson(writer, value_.support)
        writer.endObject()
    }

    // The capacity of 35 is exactly the length of GeneratedJsonAdapter(ContentConfig).
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ContentConfig").append(')')
        }
}
