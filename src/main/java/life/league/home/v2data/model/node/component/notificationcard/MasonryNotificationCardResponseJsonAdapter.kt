/*
 * Converts MasonryNotificationCardResponse to and from JSON with Moshi, and hands each field to a
 * child adapter taken once from the Moshi instance at construction. Reading walks the object's
 * names through a fixed options table and keeps each value in a local. It also records in a
 * bitmask which defaulted parameters were present, and that mask chooses between the plain
 * constructor and a defaults constructor that is found by reflection and cached. Writing emits all
 * seven names in a fixed order, with nodeAction, nameSpace and nodeStates appearing as actions,
 * namespace and states.
 */
package life.league.home.v2data.model.node.component.notificationcard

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
class MasonryNotificationCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryNotificationCardResponse>() {

    /**
     * Order matters: selectName returns the index of the matched name, and the when branches in
     * fromJson depend on these positions.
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
     * Shared by type and locatorId, which are both non-null strings; a JSON null for either one
     * throws instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryNotificationCardPropertiesResponseAdapter:
        JsonAdapter<MasonryNotificationCardPropertiesResponse?> = moshi.adapter(
        MasonryNotificationCardPropertiesResponse::class.java,
        emptySet(),
        "properties",
    )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(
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
        JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(
        MasonryNodeStatesResponse::class.java,
        emptySet(),
        "nodeStates",
    )

    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(
        ThemeConfigurationResponse::class.java,
        emptySet(),
        "themeConfiguration",
    )

    @Volatile
    private var constructorRef: Constructor<MasonryNotificationCardResponse>? =
        null

    override fun fromJson(reader: JsonReader): MasonryNotificationCardResponse {
        var result0: String? = null
        var result1: MasonryNotificationCardPropertiesResponse? =
            null
        var result2: String? = null
        var result3: Map<String, MasonryNodeActionResponse>? = null
        var result4: String? = null
        var result5: MasonryNodeStatesResponse? = null
        var result6: ThemeConfigurationResponse? = null
        // Starts with every bit set. Reading the parameter at position n clears bit n, so a bit
        // that is still set tells the defaults constructor to use that parameter's default. Only
        // positions 2 to 6 are tracked, because type and properties have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails at once with unexpectedNull; a type key that is
                    // absent is caught after the loop with missingProperty instead.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }
                1 -> {
                    // properties is neither required nor tracked in the mask, so when the key is
                    // absent it stays null.
                    result1 = nullableMasonryNotificationCardPropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "locatorId",
                        "locatorId",
                        reader,
                    )
                    // For example, 0xfffffffb clears only bit 2, which marks locatorId as
                    // supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = nullableThemeConfigurationResponseAdapter.fromJson(reader)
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
        // 0xffffff83 is the start value with bits 2 to 6 cleared, so it matches only when all five
        // defaulted fields appeared. Example: JSON with just type and locatorId leaves the mask at
        // 0xfffffffb, which takes the reflective path. On the direct path result2 is non-null,
        // because bit 2 is cleared only after a non-null read.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryNotificationCardResponse(
                type = result0 ?: throw Util.missingProperty("type", "type", reader),
                properties = result1,
                locatorId = result2!!,
                nodeAction = result3,
                nameSpace = result4,
                nodeStates = result5,
                themeConfiguration = result6,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryNotificationCardResponse> =
                this.constructorRef ?:
                MasonryNotificationCardResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryNotificationCardPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which parameters to fill with
            // their defaults, and null fills the marker slot. A missing type still throws here
            // because it has no default.
            return localConstructor.newInstance(
                result0 ?: throw Util.missingProperty("type", "type", reader),
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryNotificationCardResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every name is written even when its value is null. With Moshi's default writer settings
        // a null value drops its name, unless serializeNulls is turned on.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("properties")
        nullableMasonryNotificationCardPropertiesResponseAdapter.toJson(
            writer,
            value_.properties,
        )

        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)

        // Written under the JSON name actions, which matches option index 3 that fromJson reads
        // into nodeAction.
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction,
        )

        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)

        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)

        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(
            writer,
            value_.themeConfiguration,
        )

        writer.endObject()
    }

    /**
     * The capacity of 53 equals the length of the appended text.
     */
    override fun toString(): String = StringBuilder(53)
        .append("GeneratedJsonAdapter(MasonryNotificationCardResponse)")
        .toString()
}
