/*
 * Converts LinkComponent to and from JSON. fromJson records which defaulted parameters (id,
 * componentType) were present in a bit mask. If both were present, it calls the normal
 * constructor. Otherwise it calls the synthetic defaults constructor through reflection and passes
 * the mask. That constructor is looked up once and cached in constructorRef. componentAttributes
 * has no default, so it is required on both paths.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

/**
 * JsonAdapter for `LinkComponent` (Moshi-generated).
 */
public class LinkComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkComponent>() {
    /**
     * The position of each name matches the branch index in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
            "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> =
            moshi.adapter(ComponentType::class.java, emptySet(), "componentType")

    private val linkComponentAttributesAdapter: JsonAdapter<LinkComponentAttributes> =
            moshi.adapter(LinkComponentAttributes::class.java, emptySet(), "componentAttributes")

    /**
     * The field is volatile so other threads see the cached constructor; if two threads race, each
     * looks it up once and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<LinkComponent>? = null

    public override fun fromJson(reader: JsonReader): LinkComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: LinkComponentAttributes? = null
        // One bit per defaulted parameter; cleared when the value is present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // This clears bit 0 (id). An explicit JSON null still clears it, so id stays
                    // null rather than taking the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("componentType", "componentType", reader)
                    // This clears bit 1 (componentType) only after a non-null value was assigned.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // componentAttributes has no default, so it sets no mask bit.
                2 -> componentAttributes = linkComponentAttributesAdapter.fromJson(reader) ?:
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
        // Both bits cleared gives -1 & ~1 & ~2 = 0xfffffffc. If only componentType was present,
        // mask0 is 0xfffffffd, so this falls to the reflective path with bit 0 telling the
        // constructor to default id.
        if (mask0 == 0xfffffffc.toInt()) {
            return LinkComponent(
                id = id,
                componentType = componentType as ComponentType,
                componentAttributes = componentAttributes ?: throw
                        Util.missingProperty("componentAttributes", "componentAttributes", reader),
            )
        } else {
            // Missing values are filled in by LinkComponent's own defaults via its synthetic constructor.
            val localConstructor: Constructor<LinkComponent> = this.constructorRef
                    ?: LinkComponent::class.java.getDeclaredConstructor(String::class.java,
                    ComponentType::class.java, LinkComponentAttributes::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot that distinguishes the
            // synthetic constructor's signature.
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty("componentAttributes",
                        "componentAttributes", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LinkComponent?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        linkComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LinkComponent").append(')')
    }
}
