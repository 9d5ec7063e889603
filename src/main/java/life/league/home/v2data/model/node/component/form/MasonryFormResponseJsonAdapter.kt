/*
 * Converts JSON objects to and from MasonryFormResponse with Moshi, using one delegate adapter per
 * field, each fetched from the Moshi instance at construction. fromJson matches each key against a
 * fixed name table and reads its value into a local. For each defaultable field it sees, it clears
 * a bit in a mask. It then calls the plain constructor, or, when any of those fields was absent,
 * Kotlin's synthetic defaults constructor, which it finds by reflection and caches. toJson writes
 * the same seven keys back.
 */
package life.league.home.v2data.model.node.component.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

public class MasonryFormResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MasonryFormResponse>() {
    /**
     * selectName returns an index into this list and the when branches in fromJson match on it, so
     * reordering names would send values to the wrong fields; the keys actions, namespace and
     * states feed nodeAction, nameSpace and nodeStates.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states",
            "themeConfiguration")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryFormPropertiesResponseAdapter:
            JsonAdapter<MasonryFormPropertiesResponse?> =
            moshi.adapter(MasonryFormPropertiesResponse::class.java, emptySet(),
            "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(),
            "themeConfiguration")

    /**
     * Caches the synthetic defaults constructor after its first lookup so later decodes skip
     * getDeclaredConstructor; volatile makes a value cached by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryFormResponse>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MasonryFormResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): MasonryFormResponse {
        var type: String? = null
        var properties: MasonryFormPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with every bit set; bit n stands for constructor parameter n, where a cleared bit
        // means the value was read and a set bit asks the defaults constructor for that
        // parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                // Clears no mask bit, so a missing properties key stays null and never forces the
                // reflective path.
                1 -> properties = nullableMasonryFormPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // $mask is the actual bit mask value
                    // "and" with the inversion of the actual
                    // mask value to unset the mask bit.
                    // This bit will be used by the constructor call
                    // so Kotlin knows that it is not null and is nonnull.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // A JSON null still counts as present: the bit is cleared and nodeAction stays
                    // null instead of taking the constructor default.
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 through 6 cleared, meaning all five defaultable keys
        // appeared; a payload lacking only namespace leaves bit 4 set, giving 0xffffff93, and goes
        // reflective.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryFormResponse(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    properties = properties,
                    locatorId = locatorId as String,
                    nodeAction = nodeAction,
                    nameSpace = nameSpace,
                    nodeStates = nodeStates,
                    themeConfiguration = themeConfiguration)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryFormResponse> = this.constructorRef ?:
                    MasonryFormResponse::class.java.getDeclaredConstructor(String::class.java,
                    MasonryFormPropertiesResponse::class.java, String::class.java, Map::class.java,
                    String::class.java, MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor types: seven fields, the mask, then null
            // for the marker slot; a missing type throws missingProperty on both paths, and an
            // unread locatorId is filled by the constructor default.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryFormResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order under their JSON names; whether null-valued members
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryFormPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
                value_.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)

        writer.endObject()
    }
}
