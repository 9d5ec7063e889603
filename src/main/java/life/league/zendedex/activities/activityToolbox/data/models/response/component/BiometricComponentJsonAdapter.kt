/*
 * Converts BiometricComponent to and from JSON. fromJson reads id, componentType and
 * componentAttributes in any order and delegates each one to its own adapter. While it reads, a
 * bitmask records which of id and componentType were present. If both were present it calls the
 * constructor directly. Otherwise it calls a reflectively looked-up constructor that fills the
 * absent ones with their Kotlin defaults. toJson writes all three fields in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BiometricComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BiometricComponent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "componentType", "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::
        class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
            "componentType")

    /**
     * The nested attributes object is decoded by whatever adapter the Moshi instance supplies for
     * BiometricComponentAttributes.
     */
    private val biometricComponentAttributesAdapter: JsonAdapter<BiometricComponentAttributes> =
        moshi.adapter(BiometricComponentAttributes::class.java, emptySet(),
            "componentAttributes")

    /**
     * Caches the default-filling constructor after the first lookup. Volatile makes the cached
     * reference visible across threads, and a race only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BiometricComponent>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): BiometricComponent  {
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: BiometricComponentAttributes? = null
        var id: String? = null
        // A cleared bit marks a parameter that was read instead of left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null throws, while an absent key leaves bit 1 set so the constructor
                    // default applies instead.
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // A missing componentAttributes is only detected after the loop, in whichever
                // branch builds the object.
                2 -> componentAttributes = biometricComponentAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("componentAttributes", "componentAttributes",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so it means both keys were read. For
        // example, JSON with only componentType and componentAttributes gives mask0 = 0xfffffffd,
        // which takes the else branch and lets id take its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            BiometricComponent(
                id = id,
                componentType = componentType as ActivityToolboxComponent.ComponentType,
                componentAttributes = componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes", "componentAttributes", reader)
            )
        } else {
            // The parameter types must match BiometricComponent's constructor order, followed by
            // the int mask and the marker type. Changing that constructor means updating this
            // list.
            val localConstructor = constructorRef ?: BiometricComponent::class.java.getDeclaredConstructor(
                String::class.java,
                ActivityToolboxComponent.ComponentType::class.java,
                BiometricComponentAttributes::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // mask0 tells the constructor which parameters to replace with defaults; any null
            // passed for a still-set bit, such as an absent componentType, is ignored.
            localConstructor.newInstance(
                id,
                componentType,
                componentAttributes
                    ?: throw Util.missingProperty("componentAttributes", "componentAttributes",
                        reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null model throws instead of writing a JSON null, matching the attributes adapter.
     */
    override fun toJson(writer: JsonWriter, BiometricComponent: BiometricComponent?) {
        if (BiometricComponent == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, BiometricComponent.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, BiometricComponent.componentType)
        writer.name("componentAttributes")
        biometricComponentAttributesAdapter.toJson(writer, BiometricComponent.componentAttributes)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type for logs and debugging.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BiometricComponent").append(')')
    }
}
