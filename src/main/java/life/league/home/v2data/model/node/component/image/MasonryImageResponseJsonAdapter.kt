/*
 * Converts MasonryImageResponse to and from JSON, delegating each nested value to an adapter
 * obtained from the Moshi instance once, at construction. fromJson reads keys into locals and
 * fails on a missing or null type and on a null locatorId. It also clears a mask bit for each
 * defaulted parameter it reads. When all five defaulted keys appear the plain constructor runs;
 * otherwise the cached reflective default-arguments constructor fills in the rest. toJson writes
 * all seven keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.image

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

class MasonryImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryImageResponse>() {

    /**
     * Each key's position is the value selectName returns for it and must line up with the when
     * branches; the JSON keys actions, namespace and states map to nodeAction, nameSpace and
     * nodeStates.
     */
    private val options = JsonReader.Options.of(
        "type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration"
    )

    /**
     * Non-null string adapter shared by type and locatorId; a JSON null for either raises
     * unexpectedNull in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableMasonryImagePropertiesResponseAdapter: JsonAdapter<MasonryImagePropertiesResponse?> =
        moshi.adapter(MasonryImagePropertiesResponse::class.java, emptySet(), "properties")
    /**
     * Adapter for the actions map, built from the parameterized type Map<String,
     * MasonryNodeActionResponse>.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java),
            emptySet(),
            "nodeAction"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")
    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")
    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryImageResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryImageResponse {
        var type: String? = null
        var properties: MasonryImagePropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        reader.beginObject()
        // Bits 2 to 6 stand for locatorId, nodeAction, nameSpace, nodeStates and
        // themeConfiguration; bits 0 and 1 (type, properties) are never cleared because those
        // parameters have no defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // type is required: a JSON null throws here, and an absent key throws
                    // missingProperty after the loop.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }

                1 -> {
                    // properties has no default, so no mask bit is cleared and an absent key
                    // leaves it null.
                    properties = nullableMasonryImagePropertiesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    // The bit is cleared only after a non-null value is stored, so a cleared bit 2
                    // guarantees locatorId is non-null.
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "locatorId", "locatorId", reader
                    )
                    // Unset the bit that we're looking at
                    mask = mask and (-0x5)
                }

                3 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Unset the bit that we're looking at
                    mask = mask and (-0x9)
                }

                4 -> {
                    // It's tempting to assign directly to the field here, but we can't do that in
                    // case of throwing JsonDataException
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    // Unset the bit that we're looking at
                    mask = mask and (-0x11)
                }

                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    // Unset the bit that we're looking at
                    mask = mask and (-0x21)
                }

                6 -> {
                    // It's tempting to assign directly to the field here, but we can't do that in
                    // case of throwing JsonDataException
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    // Unset the bit that we're looking at
                    mask = mask and (-0x41)
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 2 to 6 cleared (4+8+16+32+64 = 124), so every defaulted key was
        // present and locatorId!! cannot fail.
        return if (mask == -125) {
            MasonryImageResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reached when at least one defaulted key is missing; for example, JSON with only type
            // and properties leaves the mask at -1, giving locatorId "" and null for the other
            // four.
            val constructorRef = constructorRef
                ?: MasonryImageResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryImagePropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // locatorId may be null here, but its set bit makes the constructor substitute the
            // default; type is still checked before the call, and the trailing null is the marker
            // argument.
            constructorRef.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // Null properties and optional fields are passed as null to their adapters; whether they
        // appear in the output depends on the writer's serializeNulls setting.
        writer.name("properties")
        nullableMasonryImagePropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction
        )
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("MasonryImageResponse")
            append(")")
        }
    }
}
