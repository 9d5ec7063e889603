/*
 * Converts a small-card node object between JSON and MasonrySmallCardResponse with Moshi. fromJson
 * reads the seven keys into locals, passing the properties object, the actions map, states and
 * theme configuration to adapters obtained from Moshi. It clears a mask bit for each defaulted key
 * it sees. When all five defaulted keys were present, it calls the primary constructor; otherwise
 * it calls the Kotlin defaults constructor cached in constructorRef. type is the one key that must
 * appear, and toJson writes all seven keys back.
 */
package life.league.home.v2data.model.node.component.smallcard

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
internal class MasonrySmallCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySmallCardResponse>() {
    /**
     * Positions in this list are the selectName results handled in fromJson, so their order must
     * stay in step with the when branches.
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
     * Shared by type and locatorId, the two keys whose value may not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonrySmallCardPropertiesResponseAdapter: JsonAdapter<MasonrySmallCardPropertiesResponse?> =
        moshi.adapter(
            MasonrySmallCardPropertiesResponse::class.java,
            emptySet(),
            "properties",
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java,
            ),
            emptySet(),
            "nodeAction",
        )

    /**
     * Used for namespace, where an explicit JSON null is accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java,
            emptySet(),
            "nodeStates",
        )

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(),
            "themeConfiguration",
        )

    /**
     * Caches the defaults constructor after its first reflective lookup; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySmallCardResponse>? = null

    /**
     * 46 is the exact length: 21 characters for the prefix, 24 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MasonrySmallCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonrySmallCardResponse {
        var type: String? = null
        var properties: MasonrySmallCardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        // Bits 2 to 6 track locatorId, actions, namespace, states and themeConfiguration. Bits 0
        // and 1 are never cleared, because type and properties have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type clears no bit. An explicit null is caught here by unexpectedNull, and an
                // absent key is caught later by missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )

                // properties accepts JSON null, and because it has no default it stays null when
                // the key is missing.
                1 -> {
                    properties = nullableMasonrySmallCardPropertiesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    // locatorId may be left out, in which case it falls back to its default, but
                    // it may not be null.
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff83 is -1 with only bits 2 to 6 cleared, so every defaulted key was seen. For
        // example, {"type":"x","locatorId":"a"} gives 0xfffffffb, which fails this test, so the
        // reflective path fills in actions, namespace, states and themeConfiguration from their
        // defaults.
        if (mask0 == 0xffffff83.toInt()) {
            return MasonrySmallCardResponse(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId as String,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
            )
        }

        // The constructor shape here is the seven properties, then an Int mask, then a marker
        // parameter.
        val localConstructor = constructorRef ?: MasonrySmallCardResponse::class.java.getDeclaredConstructor(
            String::class.java,
            MasonrySmallCardPropertiesResponse::class.java,
            String::class.java,
            Map::class.java,
            String::class.java,
            MasonryNodeStatesResponse::class.java,
            ThemeConfigurationResponse::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Bits 0 and 1 are still set in mask0, but type and properties have no defaults, so the
        // constructor uses the values passed. type is checked again here because this path skips
        // the check above.
        return localConstructor.newInstance(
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

    override fun toJson(
        writer: JsonWriter,
        response: MasonrySmallCardResponse?,
    ) {
        // Null is refused; nullable use needs the nullSafe wrapper named in the message.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still handed to their adapters, and whether such a key then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("properties")
        nullableMasonrySmallCardPropertiesResponseAdapter.toJson(writer, response.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, response.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, response.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, response.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, response.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, response.themeConfiguration)
        writer.endObject()
    }
}
