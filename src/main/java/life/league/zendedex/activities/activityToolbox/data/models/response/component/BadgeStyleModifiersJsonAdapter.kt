/*
 * Reads and writes BadgeStyleModifiers as a JSON object with three optional string fields.
 * fromJson reads each known name through one shared nullable string adapter, skips unknown names
 * and builds the object directly. toJson writes the three names in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BadgeStyleModifiersJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeStyleModifiers>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and they must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("horizontalAlignment",
            "backgroundColor", "borderRadius")

    /**
     * One adapter serves all three fields because they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "horizontalAlignment")


    /**
     * No mask or reflective constructor is needed, since the class declares no defaults. An absent
     * field and an explicit null both end up as null, and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BadgeStyleModifiers {
        var horizontalAlignment: String? = null
        var backgroundColor: String? = null
        var borderRadius: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> horizontalAlignment = nullableStringAdapter.fromJson(reader)
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                2 -> borderRadius = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgeStyleModifiers(
            horizontalAlignment = horizontalAlignment,
            backgroundColor = backgroundColor,
            borderRadius = borderRadius
        )
    }

    /**
     * Null fields go through the nullable adapter, and whether their names appear follows the
     * writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: BadgeStyleModifiers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("horizontalAlignment")
        nullableStringAdapter.toJson(writer, value.horizontalAlignment)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("borderRadius")
        nullableStringAdapter.toJson(writer, value.borderRadius)
        writer.endObject()
    }

    /**
     * A capacity of 41 is the exact length of the resulting label.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BadgeStyleModifiers")
            append(')')
        }
}
