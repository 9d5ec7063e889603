/*
 * Reads and writes ProgressTrackingComponent as a JSON object with id, componentType,
 * componentAttributes and componentStorageSources. Moshi supplies one delegate adapter per field
 * type, and fromJson walks the object's keys into locals. It then builds the instance through
 * either the primary constructor or the Kotlin synthetic default-argument constructor, which is
 * found by reflection and cached in constructorRef. A bit mask chooses between the two paths.
 * toJson writes the four names in a fixed order through the same delegates.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import java.lang.reflect.Constructor

class ProgressTrackingComponentJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressTrackingComponent>() {

    /**
     * Key order here fixes the indices returned by selectName below: 0 is id, 1 is componentType,
     * 2 is componentAttributes and 3 is componentStorageSources.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "componentType", "componentAttributes", "componentStorageSources"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter(
        ComponentType::class.java, emptySet(), "componentType"
    )

    private val progressTrackingComponentAttributesAdapter: JsonAdapter<ProgressTrackingComponentAttributes> = moshi.adapter(
        ProgressTrackingComponentAttributes::class.java, emptySet(), "componentAttributes"
    )

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Any::class.java
        ), emptySet(), "componentStorageSources"
    )

    @Volatile
    private var constructorRef: Constructor<ProgressTrackingComponent>? = null

    override fun fromJson(reader: JsonReader): ProgressTrackingComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: ProgressTrackingComponentAttributes? = null
        var componentStorageSources: List<Any>? = null

        reader.beginObject()

        // Every bit starts set; reading id clears bit 0 and reading componentType clears bit 1, so
        // a bit left set means that key was absent and the Kotlin default should apply.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                    // A present but null componentType is rejected here, which is what lets the
                    // fast path below cast it without a null check.
                    if (componentType == null) {
                        throw Util.unexpectedNull(
                            "componentType", "componentType", reader
                        )
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    componentAttributes = progressTrackingComponentAttributesAdapter.fromJson(reader)
                    // componentAttributes clears no mask bit: an explicit null fails here, and an
                    // absent key fails later through missingProperty.
                    if (componentAttributes == null) {
                        throw Util.unexpectedNull(
                            "componentAttributes",
                            "componentAttributes",
                            reader
                        )
                    }
                }

                3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffffc has only bits 0 and 1 cleared, so this path runs only when both id and
        // componentType were present. For example, an object with only componentType leaves mask
        // at 0xfffffffd and goes to the reflective branch.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters' defaults values are overridden,
            // therefore the constructor would not accept null for not-null parameters.
            // If the call site has only non-null arguments, the constructor call is
            // already "warranted" to receive only non-null values.
            @Suppress("UNCHECKED_CAST")
            return ProgressTrackingComponent(
                id = id,
                componentType = componentType as ComponentType,
                componentAttributes = componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes", "componentAttributes",
                    reader
                ),
                componentStorageSources = componentStorageSources
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            // DefaultConstructorMarker
            val localConstructor: Constructor<ProgressTrackingComponent> = this.constructorRef ?:
                ProgressTrackingComponent::class.java.getDeclaredConstructor(
                    String::class.java,
                    ComponentType::class.java,
                    ProgressTrackingComponentAttributes::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing mask tells the synthetic constructor which parameters to fill from
            // their defaults, and the null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes", "componentAttributes",
                    reader
                ),
                componentStorageSources,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, component: ProgressTrackingComponent?) {
        // A null top-level value throws instead of writing null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, component.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, component.componentType)
        writer.name("componentAttributes")
        progressTrackingComponentAttributesAdapter.toJson(writer, component.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, component.componentStorageSources)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProgressTrackingComponent)"
    }
}
