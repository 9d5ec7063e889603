/*
 * Converts MasonryHiddenResponse to and from JSON with Moshi. The constructor resolves one
 * delegate adapter for each field type once. fromJson then streams the object's keys through a
 * fixed options table into locals, and a bit mask records which defaulted fields were seen. When
 * every tracked field arrived, it calls the primary constructor. Otherwise it looks up and caches
 * the Kotlin default-arguments constructor and passes the mask, so absent fields take their
 * declared defaults. toJson writes the same seven keys back in a fixed order.
 */
package life.league.home.v2data.model.node.component.hidden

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
class MasonryHiddenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryHiddenResponse>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * these names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "properties", "locatorId", "actions", "namespace", "states",
        "themeConfiguration",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryHiddenPropertiesResponseAdapter:
        JsonAdapter<MasonryHiddenPropertiesResponse?> =
            moshi.adapter(MasonryHiddenPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * The last argument names the Kotlin property, not the JSON key: the key "actions" feeds
     * nodeAction, just as "namespace" and "states" feed nameSpace and nodeStates.
     */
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

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
        JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryHiddenResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryHiddenResponse {
        var properties: MasonryHiddenPropertiesResponse? = null
        var actions: Map<String, MasonryNodeActionResponse?>? = null
        var namespace: String? = null
        var states: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Bit i of mask stands for constructor parameter i. It starts with all bits set, and a
        // branch clears the bit of each parameter it reads; only bits 2 to 6 (locatorId through
        // themeConfiguration) are ever cleared.
        var mask = -1

        reader.beginObject()

        var type: String? = null
        var locatorId: String? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        // An explicit JSON null for type fails here, while a type key that is
                        // absent altogether fails only after the loop, through missingProperty.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    properties = nullableMasonryHiddenPropertiesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    actions = nullableMapOfStringNullableMasonryNodeActionResponseAdapter
                        .fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    namespace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    states = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // -125 is all bits set except 124 (bits 2 to 6), so this branch runs only when locatorId,
        // actions, namespace, states and themeConfiguration all appeared; that is why the
        // locatorId cast below holds. If only states is absent, bit 5 stays set, mask is -93 and
        // the else path runs.
        return if (mask == -125) {
            // Every parameter with a default value was read: call the constructor directly
            MasonryHiddenResponse(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId as String,
                actions,
                namespace,
                states,
                themeConfiguration,
            )
        } else {
            // Some parameters with default values are missing: use the synthetic
            // default-arguments constructor together with the mask
            val localConstructor: Constructor<MasonryHiddenResponse> =
                this.constructorRef ?: MasonryHiddenResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryHiddenPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Bits still set in mask make the synthetic constructor put the declared default in
            // that position, so a null passed for an absent defaulted field is replaced. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                actions,
                namespace,
                states,
                themeConfiguration,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: MasonryHiddenResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. Null fields go through the nullable
        // adapters, so whether they show up as JSON null depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, response.type)

        writer.name("properties")
        nullableMasonryHiddenPropertiesResponseAdapter.toJson(writer, response.properties)

        writer.name("locatorId")
        stringAdapter.toJson(writer, response.locatorId)

        // The nodeAction property goes out under the JSON key "actions", mirroring how fromJson
        // reads it.
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            response.nodeAction,
        )

        writer.name("namespace")
        nullableStringAdapter.toJson(writer, response.nameSpace)

        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, response.nodeStates)

        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, response.themeConfiguration)

        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length of the result: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MasonryHiddenResponse").append(')')
    }
}
