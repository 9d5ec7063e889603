/*
 * Converts FilterValue to and from a JSON object with "type" and "options" keys, both optional and
 * nullable. fromJson reads whichever keys appear and clears one mask bit for each property seen.
 * When both were seen it calls the constructor directly. Otherwise it passes the mask to a cached
 * reflective default-arguments constructor, so the missing properties get their defaults. toJson
 * writes both keys in a fixed order.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "options")

    private val nullableTypeAdapter: JsonAdapter<FilterValue.Type?> =
        moshi.adapter(
            FilterValue.Type::class.java,
            emptySet(),
            "type",
        )

    private val nullableListOfFilterOptionsAdapter: JsonAdapter<List<FilterOptions>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FilterOptions::class.java),
            emptySet(),
            "options",
        )

    @Volatile
    private var constructorRef: Constructor<FilterValue>? = null

    override fun fromJson(reader: JsonReader): FilterValue {
        // One bit per defaulted property; a bit is cleared once that property has been read.
        var constructorMask: Int = -1
        reader.beginObject()
        var typeValue: FilterValue.Type? = null
        var optionsValue: List<FilterOptions>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    typeValue = nullableTypeAdapter.fromJson(reader)
                    constructorMask = constructorMask and (0xFFFFFFFF.toInt() - (1 shl 0))
                }
                1 -> {
                    optionsValue = nullableListOfFilterOptionsAdapter.fromJson(reader)
                    // Bit 1 belongs to the second property: 0xFFFFFFFF minus 2 clears only that
                    // bit, so seeing just "options" turns -1 into 0xFFFFFFFD.
                    constructorMask = constructorMask and (0xFFFFFFFF.toInt() - (1 shl 1))
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 are both cleared. 0xFFFFFFFD (only "options" seen) or
        // 0xFFFFFFFE (only "type" seen) falls through with the other bit still set.
        if (constructorMask == 0xFFFFFFFC.toInt()) {
            return FilterValue(
                type = typeValue,
                options = optionsValue,
            )
        } else {
            val localConstructor: Constructor<FilterValue> =
                constructorRef ?: FilterValue::class.java.getDeclaredConstructor(
                    FilterValue.Type::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Set bits tell the constructor which arguments to replace with defaults. So a null
            // typeValue from an absent key is ignored, while a null read from JSON is kept.
            return localConstructor.newInstance(
                typeValue,
                optionsValue,
                constructorMask,
                null,
            )
        }
    }

    /**
     * There is no early return for null; nullable values need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FilterValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("options")
        nullableListOfFilterOptionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    public override fun toString(): String {
        // 33 is the exact result length: 21 for the prefix, 11 for the name and 1 for the
        // parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("FilterValue")
            append(')')
        }
    }
}
