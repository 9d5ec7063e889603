/*
 * Converts MasonryGDSProgressBarResponse to and from JSON with Moshi, using delegate adapters
 * built once in the constructor. fromJson matches each key to an index in the options table, reads
 * the value with the matching delegate, and records in a bit mask which defaulted fields appeared.
 * If all of them appeared it calls the primary constructor; otherwise it calls the Kotlin
 * default-argument constructor, found by reflection and cached, so missing fields get their
 * declared defaults. toJson writes all six keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.gdsprogressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import java.lang.reflect.Constructor

@Suppress("unused")
class MasonryGDSProgressBarResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryGDSProgressBarResponse>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson; these are JSON keys, not property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
                                                                    "actions", "namespace", "states")

    /**
     * Shared by type and locatorId; both must be non-null, which fromJson checks after each read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryGDSProgressBarPropertiesResponseAdapter:
            JsonAdapter<MasonryGDSProgressBarPropertiesResponse?> = moshi.adapter(
        MasonryGDSProgressBarPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * Built from a parameterized Map type so that each map value is decoded as a
     * MasonryNodeActionResponse.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    // Cached synthetic constructor that fills in defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<MasonryGDSProgressBarResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryGDSProgressBarResponse)"

    override fun fromJson(reader: JsonReader): MasonryGDSProgressBarResponse {
        var type: String? = null
        var properties: MasonryGDSProgressBarPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        // Starts with every bit set; bits 2 to 5 stand for locatorId, actions, namespace and
        // states, the parameters with defaults, and each bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys that are not in the options table are dropped along with their values,
                    // so unknown fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.stringAdapter.fromJson(reader)
                    type ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    properties = this.nullableMasonryGDSProgressBarPropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    locatorId = this.stringAdapter.fromJson(reader)
                    locatorId ?: throw Util.unexpectedNull("locatorId",
                        "locatorId", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    nodeAction = this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    nameSpace = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    nodeStates = this.nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 3, 4 and 5 cleared is -1 - (4+8+16+32) = -61, so every defaulted field
        // was present; locatorId was null-checked when it was read, so the cast holds.
        if (mask0 == -61) {
            return MasonryGDSProgressBarResponse(type ?: throw Util.missingProperty("type", "type", reader),
                properties, locatorId as String, nodeAction, nameSpace, nodeStates)
        } else {
            // The synthetic constructor takes the six values plus the mask and a marker; if two
            // threads race here, the only effect is that the lookup is repeated.
            val localConstructor: Constructor<MasonryGDSProgressBarResponse> =
                this.constructorRef ?: MasonryGDSProgressBarResponse::class.java.getDeclaredConstructor(String::class.java, MasonryGDSProgressBarPropertiesResponse::class.java, String::class.java, Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // For JSON holding only type and properties, mask0 stays -1, so locatorId becomes ""
            // and the other three fields become null, whatever values are passed for them.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryGDSProgressBarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null values are written out or left out depends on the writer's serializeNulls
        // setting.
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        this.nullableMasonryGDSProgressBarPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        this.stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
        writer.name("namespace")
        this.nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.endObject()
    }
}
