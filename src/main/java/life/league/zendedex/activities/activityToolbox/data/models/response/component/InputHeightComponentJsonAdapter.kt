/*
 * Reads and writes InputHeightComponent as a JSON object with the keys id, componentType,
 * componentAttributes and componentStorageSources, handing each value to a Moshi adapter built
 * once in the constructor. fromJson walks the object's keys and records in a bit mask which of the
 * three defaulted properties it saw. When all three were present it calls the primary constructor
 * directly. Otherwise it calls a defaults constructor found by reflection, which it caches after
 * the first lookup. toJson writes the four keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JsonAdapter for [InputHeightComponent].
 */
class InputHeightComponentJsonAdapter(moshi: Moshi) : JsonAdapter<InputHeightComponent>() {
    /**
     * The index of each name here is the value selectName returns, so the order must match the 0
     * to 3 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "componentType", "componentAttributes", "componentStorageSources")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

    private val inputHeightComponentAttributesAdapter: JsonAdapter<InputHeightComponentAttributes> =
        moshi.adapter(InputHeightComponentAttributes::class.java, emptySet(), "componentAttributes")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "componentStorageSources")

    /**
     * The cached constructor is volatile so a lookup done on one thread is seen by others; if two
     * threads race, both find an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InputHeightComponent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InputHeightComponent)"

    override fun fromJson(reader: JsonReader): InputHeightComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: InputHeightComponentAttributes? = null
        var componentStorageSources: List<Any>? = null
        // All bits start set; bits 0, 1 and 3 are cleared when id, componentType and
        // componentStorageSources are read, so a set bit means that property should take its
        // default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options return -1 and are skipped with their values, so unknown keys
            // are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for componentType fails here rather than falling back
                    // to a default.
                    componentType =
                        componentTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask = mask and 2.inv()
                }
                // componentAttributes has no default, so it clears no bit; if it is absent, the
                // missingProperty check below throws.
                2 -> componentAttributes =
                    inputHeightComponentAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                3 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // With all three defaulted keys present, -1 and not 1, not 2, not 8 gives -1 minus 11,
        // which is -12.
        if (mask == -12) {
            // Every property with a default value was present, so the primary constructor can be used.
            return InputHeightComponent(
                id = id,
                componentType = componentType as ActivityToolboxComponent.ComponentType,
                componentAttributes =
                    componentAttributes
                        ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources = componentStorageSources,
            )
        }

        val constructor =
            constructorRef
                ?: InputHeightComponent::class.java.getDeclaredConstructor(
                        String::class.java,
                        ActivityToolboxComponent.ComponentType::class.java,
                        InputHeightComponentAttributes::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { constructorRef = it }

        // The mask tells this constructor which arguments to replace with defaults; for example,
        // JSON with only componentType and componentAttributes leaves mask at -3, so id and
        // componentStorageSources take their defaults. The trailing null fills the marker
        // parameter.
        return constructor.newInstance(
            id,
            componentType,
            componentAttributes
                ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
            componentStorageSources,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputHeightComponent?) {
        // A null value is rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        inputHeightComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }
}
