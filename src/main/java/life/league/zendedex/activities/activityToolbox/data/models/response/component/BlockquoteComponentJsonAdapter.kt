/*
 * Reads and writes BlockquoteComponent, a JSON object with an optional id, a componentType and a
 * required componentAttributes object parsed by its own adapter. fromJson records in a bit mask
 * which of id and componentType appeared. When both did, it calls the plain constructor; otherwise
 * it calls a reflectively found defaults-aware constructor so the missing ones take their declared
 * defaults. That constructor is looked up on first need and kept in constructorRef for later
 * calls.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockquoteComponentJsonAdapter(moshi: Moshi) : JsonAdapter<BlockquoteComponent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(),
            "componentType")

    private val blockquoteComponentAttributesAdapter:
            JsonAdapter<BlockquoteComponentAttributes> =
        moshi.adapter(BlockquoteComponentAttributes::class.java, emptySet(), "componentAttributes")

    @Volatile
    private var constructorRef: Constructor<BlockquoteComponent>? = null

    override fun fromJson(reader: JsonReader): BlockquoteComponent {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: BlockquoteComponentAttributes? = null
        // All bits start set. Bit 0 is cleared once "id" is read and bit 1 once "componentType" is
        // read, even if id is JSON null, so an explicit null is kept instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("componentType", "componentType", reader)
                    mask0 = mask0 and 2.inv()
                }
                // componentAttributes has no mask bit because it must be present on both paths.
                2 -> componentAttributes = blockquoteComponentAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both fields were seen. If only
        // componentType was sent, mask0 is 0xfffffffd, so the else branch runs and the still-set
        // bit 0 tells the constructor to use the default for id.
        return if (mask0 == 0xfffffffc.toInt()) {
            BlockquoteComponent(
                id = id,
                componentType = componentType as
                        ActivityToolboxComponent.ComponentType,
                componentAttributes = componentAttributes ?: throw
                Util.missingProperty("componentAttributes", "componentAttributes", reader)
            )
        } else {
            val localConstructor: Constructor<BlockquoteComponent> = this.constructorRef ?:
            BlockquoteComponent::class.java.getDeclaredConstructor(String::class.java,
                ActivityToolboxComponent.ComponentType::class.java,
                BlockquoteComponentAttributes::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty("componentAttributes",
                    "componentAttributes", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BlockquoteComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        blockquoteComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("BlockquoteComponent")
            append(')')
        }
    }
}
