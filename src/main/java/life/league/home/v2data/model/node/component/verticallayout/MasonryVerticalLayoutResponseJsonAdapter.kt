/*
 * Converts MasonryVerticalLayoutResponse to and from JSON for Moshi, using per-type adapters that
 * are built once in the constructor. fromJson reads the object's keys and records in a bit mask
 * which defaulted fields were present. If all of them were present, it calls the primary
 * constructor. Otherwise it calls a default-argument constructor, found by reflection, that fills
 * in the missing ones. toJson writes all seven keys back in a fixed order.
 */
package life.league.home.v2data.model.node.component.verticallayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse
import java.lang.reflect.Constructor

class MasonryVerticalLayoutResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryVerticalLayoutResponse>() {
    /**
     * The order of these keys sets the indices that selectName returns in fromJson. Reordering
     * these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
        "locatorId", "actions", "namespace", "states", "themeConfiguration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableMasonryVerticalLayoutPropertiesResponseAdapter:
            JsonAdapter<MasonryVerticalLayoutPropertiesResponse?> =
        moshi.adapter(MasonryVerticalLayoutPropertiesResponse::class.java, emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?>
            = moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryVerticalLayoutResponse>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MasonryVerticalLayoutResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryVerticalLayoutResponse {
        // Starts with every bit set. Bits 2 to 6 match the constructor positions of locatorId,
        // nodeAction, nameSpace, nodeStates and themeConfiguration. Each bit is cleared when its
        // key is read, so the bits still set mark parameters that should take their defaults.
        var mask0 = -1
        var type: String? = null
        var properties: MasonryVerticalLayoutPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)

                // properties has no default, so reading it changes no mask bit, and a missing key
                // leaves it null.
                1 -> properties = nullableMasonryVerticalLayoutPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw unexpectedNull("locatorId", "locatorId", reader)
                    }
                    // This runs only after the null check, so a cleared bit 2 guarantees that
                    // locatorId is non-null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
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
                    // A key not found in options returns -1, and the key and its value are
                    // discarded so extra fields do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 has exactly bits 2 to 6 clear, meaning all five defaulted keys were present.
        // For example, a body with only type, properties and locatorId leaves 0xfffffffb, which
        // goes to the else branch.
        if (mask0 == 0xffffff83.toInt()) {
            // type is the only key whose absence throws. properties may be absent and is passed as
            // null. locatorId!! holds because bit 2 was cleared.
            return MasonryVerticalLayoutResponse(
                type = type ?: throw missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // Kotlin's default-argument constructor takes the seven values plus the Int mask and a
            // marker. For each set bit, it ignores the value passed and uses the declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryVerticalLayoutResponse> =
                this.constructorRef ?:
                MasonryVerticalLayoutResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryVerticalLayoutPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With the example mask 0xfffffffb, bits 3 to 6 are set. So nodeAction, nameSpace,
            // nodeStates and themeConfiguration get their null defaults, while locatorId keeps its
            // parsed value.
            return localConstructor.newInstance(
                type ?: throw missingProperty("type", "type", reader),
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

    /**
     * A null value throws instead of writing JSON null. Each field is written under its JSON key,
     * and nullable fields go through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryVerticalLayoutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryVerticalLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
