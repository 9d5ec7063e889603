/*
 * Converts a multi-select input component between JSON and InputMultiSelectComponent with Moshi,
 * handing each property to a nested adapter. fromJson collects keys into nullable locals and
 * clears one bit of mask0 for each defaulted property it sees: id, componentType and
 * componentStorageSources. When all three appeared, the plain constructor is called; otherwise a
 * reflected defaults constructor, cached in constructorRef, fills the absent ones.
 * componentAttributes is required on both paths.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputMultiSelectComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentStorageSources", "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
            "componentType")

    /**
     * Elements are decoded by Moshi's adapter for Any, so they come back as maps, lists, strings,
     * doubles, booleans or nulls rather than as typed objects.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
                emptySet(), "componentStorageSources")

    private val inputMultiSelectComponentAttributesAdapter:
            JsonAdapter<InputMultiSelectComponentAttributes> =
            moshi.adapter(InputMultiSelectComponentAttributes::class.java, emptySet(),
                "componentAttributes")

    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponent>? = null

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InputMultiSelectComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): InputMultiSelectComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentStorageSources: List<Any>? = null
        var componentAttributes: InputMultiSelectComponentAttributes? = null
        // Bits cleared here mark defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 0, so the null is kept rather than
                    // replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // componentType has a default but is not nullable, so a JSON null throws; only
                    // an absent key falls back to the default.
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("componentType", "componentType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // componentAttributes clears no bit because it has no default; its absence is
                // caught after the loop.
                3 -> componentAttributes =
                        inputMultiSelectComponentAttributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared. Example: a body with id, componentType and
        // componentAttributes but no componentStorageSources leaves 0xfffffffc, so the reflective
        // path runs and the list takes its default.
        if (mask0 == 0xfffffff8.toInt()) {
            // The cast below cannot fail, because bit 1 is cleared only after componentType was
            // set to a non-null value.
            return InputMultiSelectComponent(
                    id = id,
                    componentType = componentType as ActivityToolboxComponent.ComponentType,
                    componentAttributes = componentAttributes ?: throw
                            Util.missingProperty("componentAttributes", "componentAttributes", reader),
                    componentStorageSources = componentStorageSources
            )
        }
        // A defaulted value is missing, so the synthetic defaults constructor is used
        val localConstructor: Constructor<InputMultiSelectComponent> =
                this.constructorRef ?: InputMultiSelectComponent::class.java
                        .getDeclaredConstructor(String::class.java,
                                ActivityToolboxComponent.ComponentType::class.java, List::class.java,
                                InputMultiSelectComponentAttributes::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Set bits in mask0 mark absent defaulted properties, so the constructor ignores the nulls
        // passed for them and applies the declared defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                id,
                componentType,
                componentStorageSources,
                componentAttributes ?: throw
                        Util.missingProperty("componentAttributes", "componentAttributes", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputMultiSelectComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.name("componentAttributes")
        inputMultiSelectComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }
}
