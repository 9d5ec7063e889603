/*
 * Converts TagPropertiesResponse to and from JSON with Moshi. fromJson matches each key against
 * options and reads every value through one shared nullable string adapter. It records in a
 * bitmask which keys appeared, and that mask decides whether the plain constructor or a cached
 * reflective constructor that fills in defaults builds the result. toJson writes all seven keys in
 * a fixed order.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TagPropertiesResponse>() {
    /**
     * Key order here sets the index that selectName returns, so it must match the when branches in
     * fromJson, from label at 0 through iconTint at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "size", "emphasis",
            "category", "icon", "iconSource", "iconTint")

    /**
     * One adapter serves all seven properties, since each one is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Filled lazily on the first decode that lacks a key; concurrent first calls may each look it
     * up, and any of the results works.
     */
    @Volatile
    private var constructorRef: Constructor<TagPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): TagPropertiesResponse {
        var label: String? = null
        var size: String? = null
        var emphasis: String? = null
        var category: String? = null
        var icon: String? = null
        var iconSource: String? = null
        var iconTint: String? = null
        // Starts with all bits set; reading key n clears bit n, so a set bit means the key was
        // absent and its default applies. An explicit JSON null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    emphasis = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    iconSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    iconTint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When every key was present, bits 0 to 6 are all cleared, so -1 becomes 0xffffff80 and no
        // defaults are needed.
        if (mask0 == 0xffffff80.toInt()) {
            return TagPropertiesResponse(
                label = label,
                size = size,
                emphasis = emphasis,
                category = category,
                icon = icon,
                iconSource = iconSource,
                iconTint = iconTint
            )
        } else {
            // Otherwise use the constructor that takes the seven strings, the mask and a marker,
            // and substitutes defaults wherever a bit is set; for example, if only label and icon
            // were present, mask0 is 0xffffffee and the other five properties get their null
            // defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TagPropertiesResponse> =
                    this.constructorRef ?: TagPropertiesResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                label,
                size,
                emphasis,
                category,
                icon,
                iconSource,
                iconTint,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key even when its value is null; whether null values appear in the output
     * depends on the writer's serializeNulls setting. A null value object is rejected instead of
     * written.
     */
    override fun toJson(writer: JsonWriter, value: TagPropertiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("emphasis")
        nullableStringAdapter.toJson(writer, value.emphasis)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("iconSource")
        nullableStringAdapter.toJson(writer, value.iconSource)
        writer.name("iconTint")
        nullableStringAdapter.toJson(writer, value.iconTint)
        writer.endObject()
    }

    /**
     * A capacity of 43 is the exact output length: 21 characters of prefix, 21 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TagPropertiesResponse").append(')')
    }
}
