/*
 * Converts ProgressBarPropertiesResponse to and from a JSON object with six keys. fromJson walks
 * the object once and matches names against options; unknown keys are skipped. It decodes each
 * value with the Int or nullable String adapter and clears that key's bit in a mask. When every
 * key was present, the primary constructor is called. Otherwise the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef, fills in the missing fields. toJson writes the
 * same six keys in the same order, using fillProgressValue for fillProgressPercentage.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProgressBarPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProgressBarPropertiesResponse>() {
    /**
     * Indices 0 to 5 of this list are the branches of fromJson's when, so reordering the list
     * means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fillProgressValue",
        "leadingValue",
        "trailingValue",
        "valuePosition",
        "fill",
        "accessibilityLabel"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "fillProgressPercentage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "leadingValue")

    /**
     * Cached after the first reflective lookup. It is volatile so other threads see the stored
     * reference; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProgressBarPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): ProgressBarPropertiesResponse {
        // Starts with every bit set. Bits 0 to 5 follow the order of options, and each is cleared
        // when its key is read.
        var mask0 = -1
        var fillProgressPercentage: Int = 0
        var leadingValue: String? = null
        var trailingValue: String? = null
        var valuePosition: String? = null
        var fill: String? = null
        var accessibilityLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for fillProgressValue fails here with a JsonDataException
                    // naming both the property and the JSON key. A missing key instead leaves the
                    // default 0.
                    fillProgressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fillProgressPercentage",
                        "fillProgressValue",
                        reader
                    )
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    leadingValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    trailingValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    valuePosition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    fill = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    accessibilityLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                else -> { /* Do nothing. */
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the six low bits cleared, so this branch runs only if every key appeared.
        // For an object holding just fillProgressValue and fill, the mask is 0xffffffee and the
        // defaults constructor is used.
        return if (mask0 == 0xffffffc0.toInt()) {
            ProgressBarPropertiesResponse(
                fillProgressPercentage = fillProgressPercentage,
                leadingValue = leadingValue,
                trailingValue = trailingValue,
                valuePosition = valuePosition,
                fill = fill,
                accessibilityLabel = accessibilityLabel,
            )
        } else {
            // The parameter types mirror the synthetic defaults constructor: a primitive int for
            // the non-null fill amount, five strings, then the int mask and the marker.
            val constructorRef =
                this.constructorRef ?: ProgressBarPropertiesResponse::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Every field whose bit is still set gets its declared default, 0 for
            // fillProgressPercentage and null for the strings, whatever the local variable holds.
            constructorRef.newInstance(
                fillProgressPercentage,
                leadingValue,
                trailingValue,
                valuePosition,
                fill,
                accessibilityLabel,
                mask0,
                null /* DefaultConstructorMarker */,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProgressBarPropertiesResponse?) {
        // A null value is rejected here rather than written. Callers that need null output must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillProgressValue")
        intAdapter.toJson(writer, value_.fillProgressPercentage)
        writer.name("leadingValue")
        nullableStringAdapter.toJson(writer, value_.leadingValue)
        writer.name("trailingValue")
        nullableStringAdapter.toJson(writer, value_.trailingValue)
        writer.name("valuePosition")
        nullableStringAdapter.toJson(writer, value_.valuePosition)
        writer.name("fill")
        nullableStringAdapter.toJson(writer, value_.fill)
        writer.name("accessibilityLabel")
        nullableStringAdapter.toJson(writer, value_.accessibilityLabel)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("ProgressBarPropertiesResponse")
        append(')')
    }
}
