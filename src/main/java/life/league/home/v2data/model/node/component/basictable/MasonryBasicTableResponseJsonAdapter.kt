/*
 * Converts MasonryBasicTableResponse to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per field type up front. fromJson matches keys by their position in options and
 * records in a bit mask which defaulted fields appeared. If all four defaulted fields were
 * present, it calls the data class constructor directly; otherwise it looks up the Kotlin defaults
 * constructor by reflection, caches it in constructorRef, and passes it the mask so that absent
 * fields take their declared defaults. toJson writes all six keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.basictable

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

class MasonryBasicTableResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryBasicTableResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the branches in
     * fromJson match on those indexes, so reordering the names would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
        "locatorId", "actions", "states", "themeConfiguration")

    /**
     * This one adapter serves both type and locatorId, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableMasonryBasicTablePropertiesResponseAdapter:
            JsonAdapter<MasonryBasicTablePropertiesResponse?> =
        moshi.adapter(MasonryBasicTablePropertiesResponse::class.java, emptySet(),
            "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(),
            "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryBasicTableResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryBasicTableResponse {
        var type: String? = null
        var properties: MasonryBasicTablePropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Each bit cleared marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for type fails here at once, while a missing type key
                    // fails after the loop with a missing-property error instead.
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    properties =
                        this.nullableMasonryBasicTablePropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit null for locatorId is rejected here rather than replaced by its
                    // default; only a missing key gets the default.
                    locatorId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "locatorId", "locatorId", reader)
                    // Bit 2 matches locatorId's parameter position; the branches below clear bits
                    // 3, 4 and 5 for actions, states and themeConfiguration in the same way.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction =
                        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nodeStates = this.nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    themeConfiguration =
                        this.nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so
                    // unknown fields do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, so this branch runs only when all four
        // defaulted keys appeared; JSON without states, for example, leaves bit 4 set, giving
        // 0xffffffd3 and the reflective branch. locatorId!! cannot fail here because bit 2 is
        // cleared only after locatorId is assigned.
        if (mask0 == 0xffffffc3.toInt()) {
            return MasonryBasicTableResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // This constructor takes the six fields plus the Int mask and a marker argument; each
            // set mask bit tells it to replace that parameter with its default, so an absent
            // states becomes its default even though null is passed for it.
            return (this.constructorRef ?: MasonryBasicTableResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryBasicTablePropertiesResponse::class.java,
                String::class.java,
                Map::class.java,
                MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it })
                .newInstance(
                    type ?: throw Util.missingProperty("type", "type", reader),
                    properties,
                    locatorId,
                    nodeAction,
                    nodeStates,
                    themeConfiguration,
                    mask0,
                    null
                )
        }
    }

    /**
     * Writes the keys in declared order, using the same adapters as fromJson; nullable fields are
     * passed to their adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value: MasonryBasicTableResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("properties")
        this.nullableMasonryBasicTablePropertiesResponseAdapter.toJson(writer, value.properties)
        writer.name("locatorId")
        this.stringAdapter.toJson(writer, value.locatorId)
        writer.name("actions")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
            value.nodeAction)
        writer.name("states")
        this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value.nodeStates)
        writer.name("themeConfiguration")
        this.nullableThemeConfigurationResponseAdapter.toJson(writer, value.themeConfiguration)
        writer.endObject()
    }

    /**
     * 47 is the exact length of GeneratedJsonAdapter(MasonryBasicTableResponse), which is 21 + 25
     * + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MasonryBasicTableResponse").append(')')
    }
}
