/*
 * Converts between JSON objects and MasonryCustomNodeResponse using Moshi, handing each field's
 * value to a nested adapter obtained from the Moshi instance. fromJson reads keys in any order
 * into locals and tracks in an Int mask which defaulted constructor parameters were seen. When
 * every defaulted parameter was present it calls the constructor directly; otherwise it calls the
 * reflected default-arguments constructor so absent fields take their declared defaults. toJson
 * writes all seven keys in a fixed order. The reflected constructor is looked up once and cached
 * in a volatile field shared across calls.
 */
package life.league.home.v2data.model.node.component.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse
import java.lang.reflect.Constructor

class MasonryCustomNodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCustomNodeResponse>() {

    /**
     * The index selectName returns is this key's position here, so the when branches in fromJson
     * depend on this order; note "actions", "namespace" and "states" fill nodeAction, nameSpace
     * and nodeStates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId; it is non-nullable, so fromJson checks each result and throws
     * on an explicit JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val masonryCustomNodePropertiesResponseAdapter: JsonAdapter<MasonryCustomNodePropertiesResponse> = moshi.adapter(MasonryCustomNodePropertiesResponse::class.java, emptySet(), "properties")

    /**
     * Filled on the first read that misses a defaulted key; a race between threads only repeats
     * the lookup, since every lookup returns the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryCustomNodeResponse>? = null

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    override fun fromJson(reader: JsonReader): MasonryCustomNodeResponse {
        var type: String? = null
        var properties: MasonryCustomNodePropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Each bit still set marks a defaulted parameter that was absent from the JSON
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    properties = this.masonryCustomNodePropertiesResponseAdapter.fromJson(reader)
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader)
                    }
                }
                2 -> {
                    locatorId = this.stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    // Bit 2 matches locatorId's position as the third constructor parameter; bits
                    // 3 to 6 below follow the same position rule, while type and properties
                    // (positions 0 and 1) never clear a bit.
                    mask = mask and (4.inv())
                }
                3 -> {
                    nodeAction = this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    nameSpace = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    nodeStates = this.nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    themeConfiguration = this.nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
            }
        }

        reader.endObject()
        // All defaulted parameters were present: call the primary constructor directly
        if (mask == -125) {
            // -125 is -1 with 4+8+16+32+64 = 124 cleared, so this branch runs only when all five
            // defaulted keys arrived. The required type and properties have no mask bit, so their
            // absence is caught only by these checks.
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            if (properties == null) {
                throw Util.missingProperty("properties", "properties", reader)
            }
            // The cast holds because the locatorId branch throws on a null value and, in this
            // branch, that branch ran.
            return MasonryCustomNodeResponse(type, properties, locatorId as String, nodeAction, nameSpace, nodeStates, themeConfiguration)
        } else {
            // The Kotlin default-arguments constructor takes the seven fields plus the Int mask
            // and a DefaultConstructorMarker.
            val localConstructor: Constructor<MasonryCustomNodeResponse> = this.constructorRef
                ?: MasonryCustomNodeResponse::class.java.getDeclaredConstructor(String::class.java, MasonryCustomNodePropertiesResponse::class.java, String::class.java, Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // Required fields are checked after the constructor lookup here, so a missing type
            // still caches the constructor before throwing.
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            if (properties == null) {
                throw Util.missingProperty("properties", "properties", reader)
            }
            // For JSON with only type, properties and locatorId, mask is -1 and not 4, which is
            // -5; bits 3 to 6 stay set, so nodeAction, nameSpace, nodeStates and
            // themeConfiguration take their declared defaults. The null fills the marker slot.
            val result: MasonryCustomNodeResponse = localConstructor.newInstance(type, properties, locatorId, nodeAction, nameSpace, nodeStates, themeConfiguration, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, response: MasonryCustomNodeResponse?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every key is written even when its value is null; whether null entries appear in the
        // output is up to the writer's serializeNulls setting.
        writer.name("type")
        this.stringAdapter.toJson(writer, response.type)

        writer.name("properties")
        this.masonryCustomNodePropertiesResponseAdapter.toJson(writer, response.properties)

        writer.name("locatorId")
        this.stringAdapter.toJson(writer, response.locatorId)

        writer.name("actions")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, response.nodeAction)

        writer.name("namespace")
        this.nullableStringAdapter.toJson(writer, response.nameSpace)

        writer.name("states")
        this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, response.nodeStates)

        writer.name("themeConfiguration")
        this.nullableThemeConfigurationResponseAdapter.toJson(writer, response.themeConfiguration)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 47 is exactly the length of the appended text.
        return buildString(47) { append("GeneratedJsonAdapter(MasonryCustomNodeResponse)") }
    }
}
