/*
 * Reads and writes LatestRewardApiResponse, where name may be missing and then takes its Kotlin
 * default. A bit mask records whether name was seen in the JSON. That mask decides whether the
 * primary constructor is called directly or the synthetic defaults constructor is called
 * reflectively. The reflective constructor is looked up once and cached in a volatile field for
 * later reads.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestRewardApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestRewardApiResponse>() {
    /**
     * selectName returns an index into this list, and cases 0, 1 and 2 below match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "unit", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "name"
    )

    private val unitTypeResponseAdapter: JsonAdapter<UnitTypeResponse> =
        moshi.adapter<UnitTypeResponse>(
            UnitTypeResponse::class.java,
            emptySet(),
            "unit"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "value"
    )

    /**
     * The cache is volatile so that a constructor stored by one thread is visible to others.
     * Concurrent first calls may each look it up, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<LatestRewardApiResponse>? = null

    override fun fromJson(reader: JsonReader): LatestRewardApiResponse {
        var name: String? = null
        var unit: UnitTypeResponse? = null
        var value_: Int? = null
        // All bits start set; bit 0 set means "name not supplied, use its default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when name is an explicit JSON null, so null is passed
                    // as given rather than as a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> unit = unitTypeResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)

                // An explicit null fails here; an absent value fails only at construction below.
                2 -> value_ = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After {"name":"x","unit":"tokens","value":5}, mask0 is 0xfffffffe and the direct
        // constructor is used. After {"unit":"tokens","value":5}, mask0 stays -1 and the else
        // branch runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            LatestRewardApiResponse(
                name = name,
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
            )
        } else {
            // The parameter list is the three properties, then an int mask, then the marker. This
            // matches the constructor Kotlin emits for classes with default arguments.
            val localConstructor = constructorRef
                ?: LatestRewardApiResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    UnitTypeResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                name,
                unit ?: throw Util.missingProperty("unit", "unit", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LatestRewardApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("unit")
        unitTypeResponseAdapter.toJson(writer, value_.unit)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LatestRewardApiResponse)"
}
