/*
 * Reads and writes BadgeComponentAttributes as a JSON object with Moshi. fromJson walks the object
 * once and matches each name against options. It hands each value to a per-type adapter and
 * records in a bit mask which optional properties appeared. The mask then decides between the
 * plain constructor and a cached reflective one that applies the Kotlin defaults. toJson writes
 * all four properties in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeComponentAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeComponentAttributes>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and they must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "altText", "iconUrl",
        "styleModifiers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "altText")

    private val nullableBadgeStyleModifiersAdapter: JsonAdapter<BadgeStyleModifiers?> =
        moshi.adapter(BadgeStyleModifiers::class.java, emptySet(), "styleModifiers")

    /**
     * Looked up lazily the first time the defaults path runs, then reused. Two threads may both
     * look it up at first, and the later write just replaces an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<BadgeComponentAttributes>? = null

    override fun fromJson(reader: JsonReader): BadgeComponentAttributes {
        var text: String? = null
        var altText: String? = null
        var iconUrl: String? = null
        var styleModifiers: BadgeStyleModifiers? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for text fails here, while an absent text fails later with
                // missingProperty. A repeated name simply overwrites the earlier value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                    reader)

                1 -> {
                    // An explicit null still clears the bit and passes null, which is the same as
                    // the default.
                    altText = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    styleModifiers = nullableBadgeStyleModifiersAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only text and iconUrl are present, the mask is -1 with bit 2 cleared, which
        // is -5. That differs from the all-present value ~14 = -15, so the defaults path runs and
        // altText and styleModifiers become null.
        if (mask == (1 shl 1 or (1 shl 2) or (1 shl 3)).inv()) {
            // All optional properties were present, so the constructor can be called directly.
            return BadgeComponentAttributes(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                altText = altText,
                iconUrl = iconUrl,
                styleModifiers = styleModifiers
            )
        }
        // Otherwise use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<BadgeComponentAttributes> = this.constructorRef
            ?: BadgeComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, BadgeStyleModifiers::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask's set bits tell the constructor which parameters to replace with their
        // defaults. The trailing null only fills the marker slot that makes this constructor's
        // signature distinct.
        return localConstructor.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            altText,
            iconUrl,
            styleModifiers,
            mask,
            null
        )
    }

    /**
     * Null properties are still handed to the nullable adapters, and whether their names stay in
     * the output follows the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: BadgeComponentAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("styleModifiers")
        nullableBadgeStyleModifiersAdapter.toJson(writer, value.styleModifiers)
        writer.endObject()
    }

    /**
     * A capacity of 46 is the exact length of the resulting label.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BadgeComponentAttributes")
            append(')')
        }
}
