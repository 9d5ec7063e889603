/*
 * Converts BannerComponent to and from JSON with Moshi while honouring the data class defaults for
 * id and componentType. fromJson records in a bitmask which of those two keys appeared. When both
 * appeared it calls the primary constructor. Otherwise it reflects Kotlin's default-arguments
 * constructor and passes it the mask, so omitted values fall back to their defaults. The
 * attributes object is delegated to the BannerComponentAttributes adapter, and toJson writes all
 * three keys back.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes")

    /**
     * Nullable, so an explicit "id": null is kept as null instead of being replaced by the default
     * empty string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
            moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")

    private val bannerComponentAttributesAdapter: JsonAdapter<BannerComponentAttributes> =
        moshi.adapter(BannerComponentAttributes::class.java, emptySet(),
            "componentAttributes")
    @Volatile
    private var constructorRef: Constructor<BannerComponent>? = null

    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(")
            .append("BannerComponent").append(')').toString()

    override fun fromJson(reader: JsonReader): BannerComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: BannerComponentAttributes? = null
        // Each cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks id as present; a JSON null also clears it, so the
                    // default is then not applied.
                    mask0 = mask0 and 0xfffffffeu.toInt()
                }

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("componentType", "componentType", reader)
                    mask0 = mask0 and 0xfffffffdu.toInt()
                }

                // componentAttributes has no default, so it takes no mask bit, and a null or
                // absent value throws.
                2 -> componentAttributes =
                    bannerComponentAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("componentAttributes",
                            "componentAttributes", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both id and componentType were read;
        // componentType is then non-null, so the cast holds and every value is passed explicitly.
        if (mask0 == -4) {
            return BannerComponent(
                    id = id,
                    componentType = componentType as ActivityToolboxComponent.ComponentType,
                    componentAttributes = componentAttributes ?: throw
                            Util.missingProperty("componentAttributes", "componentAttributes", reader)
            )
        }
        // Otherwise look up the constructor that takes the three arguments, an int mask and the
        // marker. Example: JSON with only componentType gives mask0 = -1 and 0xfffffffd = -3, with
        // bit 0 still set, so id takes its default empty string.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = BannerComponent::class.java.getDeclaredConstructor(String::class.java,
                    ActivityToolboxComponent.ComponentType::class.java,
                    BannerComponentAttributes::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        val localConstructorRef: Constructor<BannerComponent> = constructorRef!!
        return localConstructorRef.newInstance(
                /* id = */ id,
                /* componentType = */ componentType,
                /* componentAttributes = */ componentAttributes ?: throw
                        Util.missingProperty("componentAttributes", "componentAttributes", reader),
                /* mask0 = */ mask0,
                /* constructorMarker = */ null
        ) as BannerComponent
    }

    /**
     * A null id is handed to the nullable adapter as a null value rather than being skipped here.
     */
    override fun toJson(writer: JsonWriter, component: BannerComponent?) {
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, component.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, component.componentType)
        writer.name("componentAttributes")
        bannerComponentAttributesAdapter.toJson(writer, component.componentAttributes)
        writer.endObject()
    }
}
