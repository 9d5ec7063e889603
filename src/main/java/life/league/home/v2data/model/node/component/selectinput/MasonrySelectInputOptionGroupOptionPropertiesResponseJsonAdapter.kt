/*
 * Reads and writes MasonrySelectInputOptionGroupOptionPropertiesResponse as JSON with Moshi. Every
 * field has a default, so fromJson clears one bit of mask0 per key it reads: bit 0 for label, bit
 * 1 for value, bit 2 for disabled. If all three keys appeared, the ordinary constructor is used.
 * Otherwise a Kotlin defaults constructor, found by reflection and cached in constructorRef,
 * receives the mask and fills in the missing fields. toJson always writes all three keys.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonrySelectInputOptionGroupOptionPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySelectInputOptionGroupOptionPropertiesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "disabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "disabled")

    @Volatile
    private var constructorRef: Constructor<MasonrySelectInputOptionGroupOptionPropertiesResponse>? =
        null

    override fun fromJson(reader: JsonReader): MasonrySelectInputOptionGroupOptionPropertiesResponse {
        var label: String? = null
        var value: String? = null
        // Starts as false, not null, so the value passed to the reflected constructor's primitive
        // boolean parameter is never null, even when the key was absent and the mask makes it
        // ignored.
        var disabled: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    disabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disabled", "disabled", reader)
                    mask0 = mask0 and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 were all cleared, so every key was present; disabled!! holds
        // because bit 2 is only cleared after a non-null read.
        if (mask0 == -8) {
            return MasonrySelectInputOptionGroupOptionPropertiesResponse(
                label = label,
                value = value,
                disabled = disabled!!
            )
        } else {
            val localConstructor: Constructor<MasonrySelectInputOptionGroupOptionPropertiesResponse> =
                this.constructorRef ?: MasonrySelectInputOptionGroupOptionPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Example: if only label is present, mask0 is -2, so bits 1 and 2 are still set and
            // value becomes null and disabled becomes false.
            return localConstructor.newInstance(label, value, disabled, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonrySelectInputOptionGroupOptionPropertiesResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(")
        append("MasonrySelectInputOptionGroupOptionPropertiesResponse")
        append(')')
    }
}
