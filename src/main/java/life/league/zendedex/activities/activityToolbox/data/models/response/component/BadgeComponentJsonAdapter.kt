/*
 * Reads and writes BadgeComponent as a JSON object with Moshi, using a nested adapter for
 * componentAttributes. fromJson matches each name to a per-property adapter and tracks in a bit
 * mask whether id and componentType appeared. It then calls either the plain constructor or a
 * cached reflective constructor that fills defaults for the missing ones. componentAttributes has
 * no mask bit and must always be present and non-null. toJson writes the three properties in a
 * fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeComponentJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeComponent>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and they must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
                "componentType")

    /**
     * The nested attributes object is parsed by whatever adapter this Moshi instance supplies for
     * BadgeComponentAttributes.
     */
    private val badgeComponentAttributesAdapter: JsonAdapter<BadgeComponentAttributes> =
        moshi.adapter(BadgeComponentAttributes::class.java, emptySet(),
            "componentAttributes")

    /**
     * Looked up lazily the first time the defaults path runs, then reused. Concurrent first calls
     * may both look it up, and the later write replaces an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<BadgeComponent>? = null

    override fun fromJson(reader: JsonReader): BadgeComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: BadgeComponentAttributes? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // componentType may be left out, but an explicit JSON null is rejected here
                    // rather than treated as the default.
                    componentType = componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask = mask and (1 shl 1).inv()
                }
                // componentAttributes clears no bit because it has no default, so if it is absent
                // the code fails below with missingProperty.
                2 -> componentAttributes = badgeComponentAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with id and componentAttributes given but no componentType, only bit 0 is
        // cleared, so the mask is -2 rather than -4. The defaults path then runs and componentType
        // takes BadgeComponent's default. On this direct path the cast holds, because bit 1 is
        // cleared only after a non-null componentType was read.
        if (mask == (1 shl 0 or (1 shl 1)).inv()) {
            // All optional properties were present, so the constructor can be called directly.
            return BadgeComponent(
                id = id,
                componentType = componentType as ActivityToolboxComponent.ComponentType,
                componentAttributes =
                componentAttributes
                    ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader)
            )
        }
        // Otherwise use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<BadgeComponent> = this.constructorRef
            ?: BadgeComponent::class.java.getDeclaredConstructor(String::class.java,
                ActivityToolboxComponent.ComponentType::class.java, BadgeComponentAttributes::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A null componentType passed here is ignored because its mask bit is still set, so the
        // constructor uses the default instead.
        return localConstructor.newInstance(
            id,
            componentType,
            componentAttributes
                ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
            mask,
            null
        )
    }

    /**
     * A null id is passed to the nullable adapter, and whether the name is kept follows the
     * writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: BadgeComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value.componentType)
        writer.name("componentAttributes")
        badgeComponentAttributesAdapter.toJson(writer, value.componentAttributes)
        writer.endObject()
    }

    /**
     * A capacity of 36 is the exact length of the resulting label.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BadgeComponent").append(')')
        }
}
