/*
 * Converts MasonryImageBannerResponse to and from a JSON object with seven keys, three of which
 * map to differently named properties: actions to nodeAction, namespace to nameSpace and states to
 * nodeStates. fromJson reads keys in any order into locals and records in a bit mask which
 * defaulted parameters it saw. It then builds the object either with the primary constructor or
 * with a cached reflective constructor that fills in Kotlin defaults for the absent ones. toJson
 * writes the seven keys back in a fixed order through the same delegate adapters, all taken from
 * the Moshi instance passed in.
 */
package life.league.home.v2data.model.node.component.imagebanner

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class MasonryImageBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryImageBannerResponse>() {

    /**
     * The position of each name fixes the index selectName returns, so each branch of the when in
     * fromJson must keep the same position; reordering only this list would put values into the
     * wrong locals.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "properties",
            "locatorId",
            "actions",
            "namespace",
            "states",
            "themeConfiguration"
        )

    /**
     * Used for both type and locatorId; fromJson turns a null result into an error for either.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryImageBannerPropertiesResponseAdapter:
        JsonAdapter<MasonryImageBannerPropertiesResponse?> =
        moshi.adapter(
            MasonryImageBannerPropertiesResponse::class.java, emptySet(), "properties"
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java
            ),
            emptySet(),
            "nodeAction"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
        JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(),
            "themeConfiguration"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryImageBannerResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryImageBannerResponse {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var bitMask = 0.inv()
        var type: String? = null
        var properties: MasonryImageBannerPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped, name and value alike, so extra fields in the payload
            // are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type fails here with unexpectedNull, while an absent type is
                // only caught after the loop with missingProperty.
                0 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader
                            )
                }
                // properties clears no bit, so its presence never affects which constructor is
                // chosen.
                1 ->
                    properties =
                        nullableMasonryImageBannerPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull(
                            "locatorId",
                            "locatorId",
                            reader
                        )
                    } else {
                        bitMask =
                            bitMask and 0x4.inv()
                    }
                }
                // The bit is cleared even when the value is null, so an explicit null is passed
                // through instead of being replaced by the parameter's default.
                3 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    bitMask =
                        bitMask and 0x8.inv()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    bitMask =
                        bitMask and 0x10.inv()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    bitMask =
                        bitMask and 0x20.inv()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    bitMask =
                        bitMask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used
        if (bitMask == -125) {
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            // The cast to String holds because the 0x4 bit is cleared only after locatorId passed
            // its null check.
            return MasonryImageBannerResponse(
                type, properties, locatorId as String,
                nodeAction, nameSpace, nodeStates, themeConfiguration
            )
        }

        // Kotlin's synthetic constructor takes the seven values plus an Int mask and a marker, and
        // it substitutes the declared default for each parameter whose mask bit is still set.
        val localConstructor: Constructor<MasonryImageBannerResponse> =
            this.constructorRef ?:
            MasonryImageBannerResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryImageBannerPropertiesResponse::class.java,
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

        // Checked again because the fast path above is skipped whenever any defaulted key was
        // missing.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        // locatorId can be null here only when its key was absent, and then the still-set 0x4 bit
        // makes the constructor use its default.
        return localConstructor.newInstance(
            type, properties, locatorId,
            nodeAction, nameSpace, nodeStates, themeConfiguration, bitMask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryImageBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as options, under their JSON names rather than
        // the property names; whether null-valued keys appear is left to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryImageBannerPropertiesResponseAdapter.toJson(writer, value_.properties)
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

    override fun toString(): String = "GeneratedJsonAdapter(MasonryImageBannerResponse)"
}
