/*
 * Converts MasonryCTACardResponse to and from JSON with Moshi, and maps the JSON keys actions,
 * namespace and states onto nodeAction, nameSpace and nodeStates. fromJson matches each key by its
 * index in options and hands the value to one of the per-type adapters. It also records in a bit
 * mask which defaulted properties arrived. If all of them arrived it calls the primary
 * constructor; otherwise it calls Kotlin's defaults constructor, which is looked up once and
 * cached in constructorRef.
 */
package life.league.home.v2data.model.node.component.ctacard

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
class MasonryCTACardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryCTACardResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson. Reordering or
     * inserting a key means renumbering the when branches and the mask bits there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "properties",
            "locatorId",
            "actions",
            "namespace",
            "states",
            "themeConfiguration",
        )

    /**
     * Shared by type and locatorId. A JSON null read through it comes back as null, and fromJson
     * turns that into an unexpectedNull error for both keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryCTACardPropertiesResponseAdapter:
        JsonAdapter<MasonryCTACardPropertiesResponse?> =
        moshi.adapter(
            MasonryCTACardPropertiesResponse::class.java,
            emptySet(),
            "properties",
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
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
        moshi.adapter(
            MasonryNodeStatesResponse::class.java,
            emptySet(),
            "nodeStates",
        )

    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(),
            "themeConfiguration",
        )

    @Volatile
    private var constructorRef: Constructor<MasonryCTACardResponse>? = null

    /**
     * The capacity of 44 is the exact length: 21 characters of GeneratedJsonAdapter(, 22 of the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("MasonryCTACardResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): MasonryCTACardResponse {
        var type: String? = null
        var properties: MasonryCTACardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with all bits set, and a bit still set asks the defaults constructor to use that
        // parameter's default. Bits 2 to 6 belong to locatorId, nodeAction, nameSpace, nodeStates
        // and themeConfiguration, in options order. Bits 0 and 1 are never cleared here.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, so extra fields do
                    // not fail parsing. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    // properties may be absent or null. It is passed to the constructor as read
                    // and clears no mask bit.
                    properties = nullableMasonryCTACardPropertiesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    locatorId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    themeConfiguration =
                        nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 cleared, meaning all five defaulted keys were present.
        // For example, JSON without namespace leaves bit 4 set, giving 0xffffff93, so the else
        // branch runs and nameSpace takes its default.
        if (mask == 0xffffff83.toInt()) {
            // The locatorId cast holds here because this branch means key 2 was read, and that
            // read throws rather than store null. A missing type still fails with missingProperty.
            return MasonryCTACardResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // Kotlin's defaults constructor takes the seven properties, then the int mask, then a
            // marker parameter.
            val localConstructor: Constructor<MasonryCTACardResponse> =
                constructorRef
                    ?: MasonryCTACardResponse::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            MasonryCTACardPropertiesResponse::class.java,
                            String::class.java,
                            Map::class.java,
                            String::class.java,
                            MasonryNodeStatesResponse::class.java,
                            ThemeConfigurationResponse::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. locatorId may be null here, but its
            // set mask bit makes the constructor apply the default instead.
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
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: MasonryCTACardResponse?,
    ) {
        // A null value is rejected rather than written as JSON null; a nullSafe() wrapper handles
        // null before this point.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written under its JSON name, so the output reads back through fromJson.
        // Whether a null property's key appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, `value_`.type)
        writer.name("properties")
        nullableMasonryCTACardPropertiesResponseAdapter.toJson(writer, `value_`.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, `value_`.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            `value_`.nodeAction,
        )
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, `value_`.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, `value_`.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, `value_`.themeConfiguration)
        writer.endObject()
    }
}
