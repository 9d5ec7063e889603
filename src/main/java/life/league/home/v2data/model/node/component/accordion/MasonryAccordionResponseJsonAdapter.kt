/*
 * Converts MasonryAccordionResponse to and from JSON with Moshi, delegating nested properties,
 * actions, states and theme configuration to their own adapters. fromJson reads keys by index from
 * options, records in an int mask which of the five defaulted parameters arrived, then calls the
 * constructor directly or, when any were absent, the cached default-argument constructor so their
 * declared defaults apply. type has no default and must be present; properties may be absent or
 * null. toJson writes all seven keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.accordion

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

internal class MasonryAccordionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryAccordionResponse>() {

    /**
     * The index of each key here is the selectName result, and mask bits follow the same order, so
     * type is bit 0 and themeConfiguration bit 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val nullableMasonryAccordionPropertiesResponseAdapter:
            JsonAdapter<MasonryAccordionPropertiesResponse?> = moshi.adapter(
        MasonryAccordionPropertiesResponse::class.java, emptySet(),
        "properties"
    )

    /**
     * Built for a string-keyed map whose values are decoded by the MasonryNodeActionResponse
     * adapter, matching the nodeAction property.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java, String::class.java,
            MasonryNodeActionResponse::class.java
        ),
        emptySet(), "nodeAction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java, emptySet(), "nameSpace"
    )

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(
        MasonryNodeStatesResponse::class.java,
        emptySet(), "nodeStates"
    )

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(
        ThemeConfigurationResponse::class.java,
        emptySet(), "themeConfiguration"
    )

    /**
     * Looked up on the first call that needs defaults and then reused; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryAccordionResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryAccordionResponse {
        var type: String? = null
        var properties: MasonryAccordionPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        // Each cleared bit marks a defaulted parameter that was read from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type clears no bit because it has no default: an explicit null throws here and a
                // missing key throws after the loop.
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // properties also clears no bit; an absent or null value leaves it null.
                1 -> properties = nullableMasonryAccordionPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Keys not in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were present, so no defaults are needed.
        if (mask == 0xffffff83.toInt()) {
            // Reached only when mask is 0xffffff83, which is -1 with bits 2 to 6 cleared; bits 0
            // and 1 stay set because type and properties never clear theirs, and a cleared bit 2
            // guarantees locatorId holds a non-null string.
            return MasonryAccordionResponse(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId as String,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
            )
        }
        // For {"type":"accordion","locatorId":"x"} mask ends as 0xfffffffb, so bits 3 to 6 remain
        // set and this constructor gives nodeAction, nameSpace, nodeStates and themeConfiguration
        // their null defaults. Map::class.java is the erased type of the map parameter.
        val localConstructor: Constructor<MasonryAccordionResponse> =
            constructorRef ?: MasonryAccordionResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryAccordionPropertiesResponse::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Each return path checks type itself, throwing a missing-property error when the key
        // never appeared; the final null fills the constructor's marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            properties,
            locatorId,
            nodeAction,
            nameSpace,
            nodeStates,
            themeConfiguration,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, response: MasonryAccordionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("properties")
        nullableMasonryAccordionPropertiesResponseAdapter.toJson(writer, response.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, response.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, response.nodeAction)
        writer.name("namespace")
        // Null values for nameSpace, nodeStates, themeConfiguration and the other nullable fields
        // are written or dropped according to the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, response.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, response.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, response.themeConfiguration)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length of the built text.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("MasonryAccordionResponse").append(')')
        }
}
