/*
 * Converts a MasonrySidebarLayoutResponse to and from a JSON object with Moshi, handing each field
 * to its own adapter. fromJson matches keys against a fixed options list, keeps each value in a
 * local variable and records in a bitmask which optional keys appeared. It then either calls the
 * primary constructor or a cached reflective defaults constructor. toJson writes all six keys in a
 * fixed order.
 */
package life.league.home.v2data.model.node.component.sidebarlayout

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@StabilityInferred(parameters = 0)
internal class MasonrySidebarLayoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonrySidebarLayoutResponse>() {

    /**
     * The order here defines the selectName indices 0–5 in fromJson, and toJson writes the same
     * JSON names, so "actions", "namespace" and "states" map to nodeAction, nameSpace and
     * nodeStates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "properties", "actions", "namespace", "states",
        "themeConfiguration",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )
    private val masonrySidebarLayoutPropertiesResponseAdapter: JsonAdapter<MasonrySidebarLayoutPropertiesResponse> =
        moshi.adapter(
            MasonrySidebarLayoutPropertiesResponse::class.java,
            emptySet(),
            "properties",
        )
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java,
            ),
            emptySet(),
            "nodeAction",
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nameSpace",
    )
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

    @Volatile
    private var constructorRef: Constructor<MasonrySidebarLayoutResponse>? = null

    override fun fromJson(reader: JsonReader): MasonrySidebarLayoutResponse {
        var type: String? = null
        var properties: MasonrySidebarLayoutPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        // Starts with every bit set; a bit is cleared when its optional key is read, giving bit 2
        // actions, 3 namespace, 4 states and 5 themeConfiguration, while bits 0 and 1 stay set
        // because type and properties are required.
        var mask0: Int = -1
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader in step, so extra
                    // keys in the payload do not break parsing.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for type fails at once; an absent key is caught after
                    // the loop by missingProperty.
                    type = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("type", "type", reader)
                }

                1 -> {
                    properties = masonrySidebarLayoutPropertiesResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("properties", "properties", reader)
                }

                2 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Clears bit 2 even when the value read is null, so a present null is passed
                    // through rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    themeConfiguration =
                        nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2–5 cleared, meaning all four optional keys were present; for
        // example, JSON with only type, properties and actions leaves mask0 at 0xfffffffb and
        // takes the else branch.
        return if (mask0 == 0xffffffc3.toInt()) {
            MasonrySidebarLayoutResponse(
                type = type ?: throw missingProperty("type", "type", reader),
                properties = properties ?: throw missingProperty("properties", "properties", reader),
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // Kotlin's defaults constructor takes the normal parameters plus an int mask and a
            // marker; each set bit tells it to use the declared default for that parameter instead
            // of the passed value.
            val localConstructor: Constructor<MasonrySidebarLayoutResponse> =
                this.constructorRef ?: MasonrySidebarLayoutResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonrySidebarLayoutPropertiesResponse::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments for absent optional keys are still null here, but the set mask bits make
            // the constructor ignore them in favour of their defaults.
            localConstructor.newInstance(
                type ?: throw missingProperty("type", "type", reader),
                properties ?: throw missingProperty("properties", "properties", reader),
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySidebarLayoutResponse?) {
        // Only non-null values are written; a nullable field needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        masonrySidebarLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("actions")
        // The actions key is always written, even when the map is null, and the same holds for the
        // other nullable fields below.
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction,
        )
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 50) {
        append("GeneratedJsonAdapter(").append("MasonrySidebarLayoutResponse")
        append(')')
    }
}
