/*
 * Reads and writes RichTextComponent as a JSON object with id, componentType and
 * componentAttributes. Delegate adapters from Moshi parse each field, and fromJson records in a
 * mask which defaultable keys appeared. It then calls either the primary constructor or the
 * reflective default-argument constructor cached in constructorRef, so that an absent id or
 * componentType takes the default declared on RichTextComponent. toJson writes all three names in
 * a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import java.lang.reflect.Constructor

class RichTextComponentJsonAdapter(moshi: Moshi) : JsonAdapter<RichTextComponent>() {

    /**
     * Position in this list is the index selectName returns: 0 is id, 1 is componentType and 2 is
     * componentAttributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "componentType", "componentAttributes"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter(
        ComponentType::class.java, emptySet(), "componentType"
    )

    private val richTextComponentAttributesAdapter: JsonAdapter<RichTextComponentAttributes> = moshi.adapter(
        RichTextComponentAttributes::class.java, emptySet(), "componentAttributes"
    )

    @Volatile
    private var constructorRef: Constructor<RichTextComponent>? = null

    override fun fromJson(reader: JsonReader): RichTextComponent {
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: RichTextComponentAttributes? = null

        reader.beginObject()

        // All bits start set; bit 0 clears when id is read and bit 1 when componentType is read,
        // so a bit left set marks an absent key whose default should be used.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit "id": null still clears bit 0, so the result keeps null rather
                    // than the declared default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                    // Rejecting null here guarantees that the cast in the fast path below cannot
                    // fail.
                    if (componentType == null) {
                        throw Util.unexpectedNull(
                            "componentType", "componentType", reader
                        )
                    }
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    componentAttributes = richTextComponentAttributesAdapter.fromJson(reader)
                    // Attributes are required and have no bit: an explicit null fails here, and an
                    // absent key fails at construction through missingProperty.
                    if (componentAttributes == null) {
                        throw Util.unexpectedNull(
                            "componentAttributes",
                            "componentAttributes",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. An object with only componentAttributes leaves mask
        // at -1, so the reflective branch runs and id and componentType come from their defaults,
        // componentType being RICH_TEXT.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters' defaults values are overridden,
            // therefore the constructor would not accept null for not-null parameters.
            // If the call site has only non-null arguments, the constructor call is
            // already "warranted" to receive only non-null values.
            @Suppress("UNCHECKED_CAST")
            return RichTextComponent(
                id = id,
                componentType = componentType as ComponentType,
                componentAttributes = componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes", "componentAttributes",
                    reader
                )
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            // DefaultConstructorMarker
            val localConstructor: Constructor<RichTextComponent> = this.constructorRef ?:
                RichTextComponent::class.java.getDeclaredConstructor(
                    String::class.java,
                    ComponentType::class.java,
                    RichTextComponentAttributes::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask argument selects which parameters the synthetic constructor replaces with
            // defaults; the trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes", "componentAttributes",
                    reader
                ),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, component: RichTextComponent?) {
        // A null root value throws here; nullSafe() is needed to write JSON null.
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, component.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, component.componentType)
        writer.name("componentAttributes")
        richTextComponentAttributesAdapter.toJson(writer, component.componentAttributes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RichTextComponent)"
    }
}
