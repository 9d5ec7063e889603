/*
 * Reads and writes MasonryLoaderResponse as a JSON object through Moshi. fromJson matches each key
 * by its index in options, decodes the value with that field's adapter and skips unknown keys. For
 * each of five fields it also clears a bit in mask0 when the key was present. If all five were
 * present it calls the constructor directly; otherwise it calls a defaults constructor, looked up
 * once by reflection and cached in constructorRef, and passes it the mask. toJson writes all seven
 * keys under the same JSON names that options reads.
 */
package life.league.home.v2data.model.node.component.loader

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

class MasonryLoaderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryLoaderResponse>() {
    /**
     * The order of these keys fixes the indices that selectName returns and that the when branches
     * in fromJson use, so reordering or inserting a name shifts every branch. Three keys fill a
     * property with a different name: actions fills nodeAction, namespace fills nameSpace and
     * states fills nodeStates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "locatorId",
        "actions",
        "namespace",
        "states",
        "themeConfiguration",
    )

    /**
     * Shared by type and locatorId. Both reject a JSON null through unexpectedNull instead of
     * storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )
    private val propertiesAdapter: JsonAdapter<MasonryLoaderPropertiesResponse?> =
        moshi.adapter(MasonryLoaderPropertiesResponse::class.java, emptySet(), "properties")
    private val nodeActionsAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java,
            ),
            emptySet(),
            "nodeAction",
        )
    private val nameSpaceAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nameSpace",
    )
    private val nodeStatesAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java,
            emptySet(),
            "nodeStates",
        )
    private val themeConfigurationAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(),
            "themeConfiguration",
        )

    /**
     * Filled on the first decode that lacks one of the five masked fields, then reused. Two
     * threads may both look it up at once; either stored value behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryLoaderResponse>? = null
    override fun fromJson(reader: JsonReader): MasonryLoaderResponse {
        var type: String? = null
        var properties: MasonryLoaderPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with all 32 bits set. A present locatorId, actions, namespace, states or
        // themeConfiguration clears bit 0x4, 0x8, 0x10, 0x20 or 0x40 respectively. type and
        // properties clear no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type fails here at once. An absent type fails only after
                // endObject, when the result is built.
                0 ->
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> properties = propertiesAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    nodeAction = nodeActionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    nameSpace = nameSpaceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    nodeStates = nodeStatesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    themeConfiguration = themeConfigurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all five masked keys present, -1 loses 0x7C and becomes 0xffffff83, and
        // the plain constructor is called. locatorId!! holds because bit 0x4 is cleared only after
        // a non-null read.
        return if (mask0 == 0xffffff83.toInt()) {
            @Suppress("UNCHECKED_CAST")
            MasonryLoaderResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // Looks the constructor up by the seven field types plus an Int mask and the marker
            // type. MutableMap::class.java matches the erased Map parameter.
            val localConstructor: Constructor<MasonryLoaderResponse> =
                this.constructorRef ?: MasonryLoaderResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryLoaderPropertiesResponse::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Bits still set in mask0 mark the absent fields, and the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryLoaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nodeActionsAdapter.toJson(writer, value_.nodeAction)
        writer.name("namespace")
        nameSpaceAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nodeStatesAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        themeConfigurationAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MasonryLoaderResponse").append(')')
    }
}
