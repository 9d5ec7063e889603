/*
 * Converts MasonryComposableCardResponse to and from JSON with Moshi. fromJson reads seven keys,
 * requires type, and rejects an explicit null for type or locatorId. A mask tracks which of the
 * five defaulted keys arrived. If all five arrived, the constructor is called directly. Otherwise
 * a cached reflective defaults constructor fills in the data class's defaults. Card properties are
 * handed to the properties adapter, so the two adapters nest. toJson writes all seven keys in a
 * fixed order.
 */
package life.league.home.v2data.model.node.component.composablecard

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class MasonryComposableCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryComposableCardResponse>() {

    /**
     * Filled on the first read that misses a defaulted key. Volatile so other threads see the
     * stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryComposableCardResponse>? = null

    /**
     * Indices 0 to 6 follow this order. The JSON keys "actions", "namespace" and "states" map to
     * nodeAction, nameSpace and nodeStates.
     */
    private val options = JsonReader.Options.of(
        "type",
        "properties",
        "locatorId",
        "actions",
        "namespace",
        "states",
        "themeConfiguration"
    )

    /**
     * Shared by type and locatorId. Both properties are non-null, so each read is followed by a
     * null check.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "type"
    )

    private val nullableMasonryComposableCardPropertiesResponseAdapter =
        moshi.adapter<MasonryComposableCardPropertiesResponse>(
            MasonryComposableCardPropertiesResponse::class.java,
            emptySet(), "properties"
        )

    /**
     * Reads a JSON object into a map from string keys to action responses. Map values are declared
     * nullable.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter =
        moshi.adapter<Map<String, MasonryNodeActionResponse?>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java
            ),
            emptySet(), "nodeAction"
        )

    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "nameSpace"
    )

    private val nullableMasonryNodeStatesResponseAdapter =
        moshi.adapter<MasonryNodeStatesResponse>(
            MasonryNodeStatesResponse::class.java,
            emptySet(), "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter =
        moshi.adapter<ThemeConfigurationResponse>(
            ThemeConfigurationResponse::class.java, emptySet(),
            "themeConfiguration"
        )

    override fun fromJson(reader: JsonReader): MasonryComposableCardResponse {
        // Held as nullable locals so that a missing key stays distinguishable until the
        // constructor call.
        var type: String? = null
        var properties: MasonryComposableCardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        // Only bits 2 to 6 are used, one for each defaulted parameter from locatorId to
        // themeConfiguration. Bits 0 and 1 stay set because type and properties have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here with unexpectedNull. A missing
                    // type key fails later with missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // properties has no default and no mask bit, so a missing key simply leaves null.
                1 -> properties =
                    nullableMasonryComposableCardPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    // Even though locatorId has a default, an explicit null is rejected. Only an
                    // absent key yields the empty-string default.
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 2 through 6 cleared (4+8+16+32+64 = 124). For example, JSON
        // carrying only type and locatorId leaves -1 - 4 = -5 and goes to the reflective branch.
        if (mask0 == -125) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryComposableCardResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryComposableCardResponse> =
                this.constructorRef
                    ?: MasonryComposableCardResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        MasonryComposableCardPropertiesResponse::class.java,
                        String::class.java,
                        Map::class.java,
                        String::class.java,
                        MasonryNodeStatesResponse::class.java,
                        ThemeConfigurationResponse::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // type is checked on this path too, so a missing type throws before any instance is
            // built. locatorId may be null here, and with bit 2 still set it becomes the
            // empty-string default.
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

    /**
     * Throws on a null value instead of writing JSON null. Each key is written under its JSON
     * name, not its property name.
     */
    override fun toJson(writer: JsonWriter, value: MasonryComposableCardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("properties")
        nullableMasonryComposableCardPropertiesResponseAdapter.toJson(writer, value.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value.themeConfiguration)
        writer.endObject()
    }

    /**
     * The capacity of 51 is exactly the result length: 21 for the prefix, 29 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("MasonryComposableCardResponse")
            append(')')
        }
    }
}
