/*
 * Converts FilterOptions to and from a JSON object with the keys label, value and default.
 * fromJson requires both strings and fails on a null or missing one. It tracks in a bit mask
 * whether default appeared, and so chooses between the normal constructor and the cached
 * default-argument one. toJson writes all three keys in order and refuses a null value.
 */
package life.league.claims.data.models.claimssearchv2.request

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class FilterOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterOptions>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order, and the when branches
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value",
            "default")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "label")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "default")

    /**
     * Looked up by reflection only on the first object that lacks default, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<FilterOptions>? = null

    override fun fromJson(reader: JsonReader): FilterOptions {
        var result: FilterOptions
        reader.beginObject()
        var label: String? = null
        var value__: String? = null
        var default: Boolean? = null
        // Only bit 2 (value 4) matters here; reading default clears it, and the required strings
        // never touch the mask.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null label throws unexpectedNull; a later duplicate key simply
                    // overwrites the earlier value.
                    label = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    // The error names the property as value__ and the JSON key as value.
                    value__ = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffffb is -1 with bit 2 cleared, so this path runs exactly when default was read,
        // even as an explicit null.
        if (mask0 == 0xfffffffb.toInt()) {
            return FilterOptions(
                label = label?: throw Util.missingProperty("label", "label", reader),
                value = value__?: throw Util.missingProperty("value__", "value", reader),
                default = default
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FilterOptions> =
                this.constructorRef ?: FilterOptions::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                        this.constructorRef = it }
            // When default was absent, its set bit in mask0 makes the constructor apply the
            // class's declared default of null.
            result = localConstructor.newInstance(
                label ?: throw Util.missingProperty("label", "label", reader),
                    value__ ?: throw Util.missingProperty("value__", "value", reader),
                    default,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: FilterOptions?) {
        // Callers needing null support must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.name("default")
        // A null default is passed to the writer, whose own settings decide whether the key is
        // written.
        nullableBooleanAdapter.toJson(writer, value.default)

        writer.endObject()
    }

    /**
     * 35 equals the length of the resulting text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FilterOptions").append(')')
    }
}
