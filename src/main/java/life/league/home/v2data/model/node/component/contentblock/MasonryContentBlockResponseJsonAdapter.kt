/*
 * Reads and writes MasonryContentBlockResponse JSON. fromJson walks the object once, dispatching
 * each known key by its options index to a field adapter, skipping unknown keys, and tracking in a
 * mask which defaulted parameters were supplied. type is required and non-null, properties is
 * nullable without a default, and the other five keys are optional. Once the object ends, either
 * the constructor is called directly or the cached synthetic defaults constructor is invoked
 * reflectively with the mask. toJson writes the seven keys in the same order, using the JSON names
 * from the @Json annotations.
 */
package life.league.home.v2data.model.node.component.contentblock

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

public class MasonryContentBlockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryContentBlockResponse>() {
    /**
     * The indices 0 to 6 here drive the when-branches, and bits 2 to 6 of the mask belong to
     * indices 2 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
            "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId; both are non-null, so a JSON null for either is turned into an
     * error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val nullableMasonryContentBlockPropertiesResponseAdapter:
            JsonAdapter<MasonryContentBlockPropertiesResponse?> =
            moshi.adapter(MasonryContentBlockPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * The map is built as Map<String, MasonryNodeActionResponse>; its values may still be null,
     * matching the declared property type.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * Cached after the first lookup so later reads that omit a defaulted key skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryContentBlockResponse>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(MasonryContentBlockResponse)")
    }

    override fun fromJson(reader: JsonReader): MasonryContentBlockResponse {
        var type: String? = null
        var properties: MasonryContentBlockPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Bits 0 and 1 are never cleared: type and properties have no defaults, so the check below
        // expects them still set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "type": null fails right away; a missing type is reported only
                    // when the object is built.
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                // No bit is cleared and no missing check is made, so an absent properties key
                // leaves it null and passes null to the constructor.
                1 -> properties =
                        this.nullableMasonryContentBlockPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    // Unlike the nullable fields, locatorId rejects JSON null even though it has a
                    // default; only omitting the key selects "".
                    locatorId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "locatorId", "locatorId", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    nodeAction =
                            this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    nameSpace = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    nodeStates = this.nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    themeConfiguration =
                            this.nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 (4+8+16+32+64 = 124) cleared, so it means all five
        // defaulted keys appeared. In that case locatorId!! can't fail, because bit 4 is cleared
        // only after a non-null string is stored. For {"type":"x","locatorId":"a"}, mask0 is
        // 0xfffffffb, so nodeAction, nameSpace, nodeStates and themeConfiguration take their
        // defaults through the reflective path.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryContentBlockResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                MasonryContentBlockResponse::class.java.getDeclaredConstructor(String::class.java,
                    MasonryContentBlockPropertiesResponse::class.java, String::class.java, Map::class.java,
                    String::class.java, MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // locatorId may be null here when its key was missing; its bit is still set, so the
            // constructor ignores the argument and uses "".
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryContentBlockResponse?) {
        // Rejects null; writing a nullable value needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        this.nullableMasonryContentBlockPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        this.stringAdapter.toJson(writer, value_.locatorId)
        // The names written are the JSON names, which differ from the Kotlin properties
        // nodeAction, nameSpace and nodeStates, so reading the output back finds the same options
        // indices.
        writer.name("actions")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
                value_.nodeAction)
        writer.name("namespace")
        this.nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        this.nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
