/*
 * Converts InputStringComponent to and from a JSON object with the keys id, componentType,
 * componentAttributes and componentStorageSources, passing each value to a sub-adapter taken from
 * the Moshi instance at construction. fromJson records in a bit mask which keys that have defaults
 * were read. If all of them were read, it calls the four-argument constructor. Otherwise it calls
 * a constructor found by reflection that fills in defaults from that mask, and it looks that
 * constructor up once and caches it. toJson writes each property under its key.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class InputStringComponentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputStringComponent>() {
    /**
     * Order matters here: selectName returns a name's position in this list, and the branches in
     * fromJson match those positions as 0 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "componentType", "componentAttributes", "componentStorageSources")

    /**
     * Used only for id, and it accepts a JSON null as well as a string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

    private val inputStringComponentAttributesAdapter: JsonAdapter<InputStringComponentAttributes> =
        moshi.adapter(InputStringComponentAttributes::class.java, emptySet(), "componentAttributes")

    /**
     * Elements are read with Moshi's handling for Any, so nested objects become maps and numbers
     * become doubles.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter<List<Any>?>(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "componentStorageSources",
        )

    /**
     * Holds the reflective constructor once it has been found. It is volatile so other threads see
     * the cached value, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InputStringComponent>? = null

    override fun fromJson(reader: JsonReader): InputStringComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: InputStringComponentAttributes? = null
        var componentStorageSources: List<Any>? = null
        // Starts with every bit set. Reading a key that has a default clears its bit: id is bit 0,
        // componentType bit 1 and componentStorageSources bit 3. componentAttributes has no
        // default, so bit 2 is never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is consumed along with its value, so parsing moves on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit JSON null fails here instead of falling back to the constructor
                    // default.
                    componentType =
                        this.componentTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // No mask bit is cleared for this key. If the key is absent, missingProperty
                    // is thrown after the loop, and an explicit null fails at once.
                    componentAttributes =
                        this.inputStringComponentAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                }

                3 -> {
                    componentStorageSources = this.nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present: call the primary constructor directly.
        if (mask == 0xfffffff4.toInt()) {
            return InputStringComponent(
                id,
                componentType!!,
                componentAttributes
                    ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources,
            )
        } else {
            // Finds the constructor that takes the values plus an Int mask and a marker. Each set
            // bit makes it use the declared default instead, so a null componentType or
            // componentStorageSources passed here is replaced.
            val localConstructor: Constructor<InputStringComponent> = this.constructorRef
                ?: InputStringComponent::class.java.getDeclaredConstructor(
                    String::class.java,
                    ActivityToolboxComponent.ComponentType::class.java,
                    InputStringComponentAttributes::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes
                    ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InputStringComponent?) {
        // The adapter rejects a null component; callers that need nulls must wrap it with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Whether a null id or componentStorageSources is written as JSON null or dropped
            // depends on the writer's serializeNulls setting.
            writer.name("id")
            this.nullableStringAdapter.toJson(writer, value.id)
            writer.name("componentType")
            this.componentTypeAdapter.toJson(writer, value.componentType)
            writer.name("componentAttributes")
            this.inputStringComponentAttributesAdapter.toJson(writer, value.componentAttributes)
            writer.name("componentStorageSources")
            this.nullableListOfAnyAdapter.toJson(writer, value.componentStorageSources)
            writer.endObject()
        }
    }

    /**
     * Fixed text naming the target type, so this adapter can be told apart when printed.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("InputStringComponent")
        append(')')
    }
}
