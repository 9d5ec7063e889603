/*
 * Reads and writes ImageComponent as a JSON object with the keys id, componentType and
 * componentAttributes. fromJson records in a bitmask which defaulted parameters were present. When
 * both were present it calls the primary constructor; otherwise it calls Kotlin's defaults-aware
 * constructor through reflection, so missing values get their declared defaults.
 * componentAttributes is required on both paths. toJson writes all three keys.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class ImageComponentJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ImageComponent>() {

    /**
     * Caches the reflective constructor lookup across calls. Volatile makes a stored value visible
     * to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImageComponent>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

    private val imageComponentAttributesAdapter: JsonAdapter<ImageComponentAttributes> =
        moshi.adapter(ImageComponentAttributes::class.java, emptySet(), "componentAttributes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ImageComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: ImageComponentAttributes? = null
        // Each cleared bit marks a parameter that was read and must not take its default
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // componentType must not be null when it is present; only its absence falls
                    // back to IMAGE.
                    componentType = this.componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // componentAttributes has no default, so it takes no mask bit; its absence is
                    // caught when the object is built.
                    componentAttributes = this.imageComponentAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
                }
            }
        }
        reader.endObject()
        // Both id and componentType were read: -1 and 1.inv() gives -2, then -2 and 2.inv() gives
        // -4, so no defaults are needed.
        if (mask == -4) {
            return ImageComponent(
                id,
                componentType as ActivityToolboxComponent.ComponentType,
                componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                )
            )
        } else {
            // The defaults-aware constructor takes the three fields, then the mask, where set bits
            // request the declared default, then a marker parameter that is passed as null.
            val localConstructor: Constructor<ImageComponent> = this.constructorRef
                ?: ImageComponent::class.java.getDeclaredConstructor(
                    String::class.java,
                    ActivityToolboxComponent.ComponentType::class.java,
                    ImageComponentAttributes::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // If only componentAttributes was read, mask stays -1, so id becomes "" and
            // componentType becomes IMAGE; if id was also read, mask is -2 and only componentType
            // takes its default.
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                ),
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ImageComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // id is written even when null, and the nested types go through their own adapters,
            // mirroring the keys fromJson reads.
            writer.beginObject()
            writer.name("id")
            this.nullableStringAdapter.toJson(writer, value_.id)
            writer.name("componentType")
            this.componentTypeAdapter.toJson(writer, value_.componentType)
            writer.name("componentAttributes")
            this.imageComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(ImageComponent)") }
    }
}
