/*
 * Maps InputWeightComponent to and from JSON with Moshi, handling id, componentType,
 * componentAttributes and componentStorageSources. The attributes object is parsed by the adapter
 * Moshi provides for InputWeightComponentAttributes, and the storage sources by a list adapter of
 * arbitrary values. fromJson clears one mask bit for each defaulted field it sees (id,
 * componentType and componentStorageSources) and calls the plain constructor only when all three
 * were present. Otherwise it passes the mask to a reflective constructor cached after first use.
 * componentAttributes has no default and must appear; toJson writes all four keys in order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InputWeightComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputWeightComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of( "id", "componentType",
            "componentAttributes", "componentStorageSources")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> =
        moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

    private val inputWeightComponentAttributesAdapter:
            JsonAdapter<InputWeightComponentAttributes> =
            moshi.adapter(InputWeightComponentAttributes::class.java, emptySet(),
            "componentAttributes")

    /**
     * With element type Any, list entries come back in Moshi's default form for each JSON value,
     * such as maps, lists, strings, doubles or booleans.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "componentStorageSources")

    @Volatile
    private var constructorRef: Constructor<InputWeightComponent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InputWeightComponent)"

    override fun fromJson(reader: JsonReader): InputWeightComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: InputWeightComponentAttributes? = null
        var componentStorageSources: List<Any>? = null

        // Bits 0, 1 and 3 stand for id, componentType and componentStorageSources; bit 2, for
        // componentAttributes, has no default and is never cleared.
        var flag = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when id is JSON null, so an explicit null takes the
                    // place of the default.
                    flag = flag and 0xfffffffe.toInt()
                }
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                    if (componentType == null) {
                        throw Util.unexpectedNull("componentType", "componentType", reader)
                    }
                    // The bit is cleared only after the null check, which is what lets the direct
                    // path below use componentType!!.
                    flag = flag and 0xfffffffd.toInt()
                }
                2 -> {
                    componentAttributes = inputWeightComponentAttributesAdapter.fromJson(reader)
                    if (componentAttributes == null) {
                        throw Util.unexpectedNull("componentAttributes", "componentAttributes",
                                reader)
                    }
                }
                3 -> {
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                    flag = flag and 0xfffffff7.toInt()
                }
            }

        }
        reader.endObject()
        // 0xfffffff4 is -1 with bits 0, 1 and 3 cleared (subtract 1, 2 and 8 from 0xffffffff),
        // meaning all three defaulted keys appeared.
        if (flag == 0xfffffff4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InputWeightComponent(
                /* id = */ id,
                /* componentType = */ componentType!!,
                /* componentAttributes = */ componentAttributes ?:
                throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                /* componentStorageSources = */ componentStorageSources
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<InputWeightComponent>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = InputWeightComponent::class.java.getDeclaredConstructor(String::class.java,
                        ComponentType::class.java, InputWeightComponentAttributes::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: a body with only componentType and componentAttributes leaves mask
            // 0xfffffffd (bits 0 and 3 still set), so the constructor supplies defaults for id and
            // componentStorageSources while taking the parsed componentType.
            return localConstructor.newInstance(
                /* id = */ id,
                /* componentType = */ componentType,
                /* componentAttributes = */ componentAttributes ?:
                throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                /* componentStorageSources = */ componentStorageSources,
                /* flag = */  flag,
                /* DefaultConstructorMarker = */  null
            )
        }
    }

    /**
     * Rejects a null value; id and componentStorageSources are written as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, value: InputWeightComponent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value.componentType)
        writer.name("componentAttributes")
        inputWeightComponentAttributesAdapter.toJson(writer, value.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value.componentStorageSources)
        writer.endObject()
    }
}
