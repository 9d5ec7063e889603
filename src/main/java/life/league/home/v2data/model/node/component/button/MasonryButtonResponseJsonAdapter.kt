/*
 * Converts between a JSON object and a MasonryButtonResponse using per-field Moshi adapters built
 * once in the constructor. fromJson matches each key against a fixed option list and records in a
 * bit mask which of the four optional keys appeared. It then builds the object either through the
 * normal constructor or through a reflectively found defaults constructor. toJson writes all six
 * keys back under their JSON names in a fixed order.
 */
package life.league.home.v2data.model.node.component.button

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

internal class MasonryButtonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryButtonResponse>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so the branches in
     * fromJson must follow it; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "actions",
        "namespace",
        "states",
        "themeConfiguration"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "type"
    )

    private val masonryButtonPropertiesResponseAdapter:
            JsonAdapter<MasonryButtonPropertiesResponse> = moshi.adapter<MasonryButtonPropertiesResponse>(
        MasonryButtonPropertiesResponse::class.java, emptySet(),
        "properties"
    )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter<Map<String,
            MasonryNodeActionResponse>?>(Types.newParameterizedType(Map::class.java,
        String::class.java, MasonryNodeActionResponse::class.java), emptySet(),
        "nodeAction")

    /**
     * Used only for nameSpace; a JSON null here is kept as null, whereas stringAdapter's result
     * for type is checked and rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter<MasonryNodeStatesResponse?>(
            MasonryNodeStatesResponse::class.java, emptySet(),
            "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter<ThemeConfigurationResponse?>(
            ThemeConfigurationResponse::class.java, emptySet(),
            "themeConfiguration"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryButtonResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MasonryButtonResponse").append(')')
    }

    /**
     * Reads one JSON object. type and properties must be present and non-null, unknown keys are
     * skipped, and a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MasonryButtonResponse {
        var type: String? = null
        var properties: MasonryButtonPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Every bit starts set; bits 0x4, 0x8, 0x10 and 0x20 stand for nodeAction, nameSpace,
        // nodeStates and themeConfiguration, and a bit is cleared once its key is read, even when
        // its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A present but null "type" fails here with unexpectedNull; a missing one
                    // fails later with missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    properties = masonryButtonPropertiesResponseAdapter.fromJson(reader)
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader)
                    }
                }
                2 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Clearing bit 0x4 makes the constructor take nodeAction as read instead of
                    // its default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    themeConfiguration =
                        nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This constant is -1 with bits 0x3c cleared, so the test holds only when all four
        // optional keys appeared. Example: JSON without "namespace" leaves mask0 at 0xffffffcb,
        // which differs, so the defaults path runs.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MasonryButtonResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties ?: throw Util.missingProperty("properties",
                    "properties", reader),
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryButtonResponse> =
                this.constructorRef ?:
                        MasonryButtonResponse::class.java.getDeclaredConstructor(String::class.java,
                            MasonryButtonPropertiesResponse::class.java, Map::class.java, String::class.java,
                            MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The parameter list must match the class's constructor followed by the
                        // Int mask and the marker type, or getDeclaredConstructor throws
                        // NoSuchMethodException.
                        this.constructorRef = it
                    }
            // mask0 is passed as the defaults mask, and each set bit makes the constructor use
            // that parameter's default. In the example above, nameSpace takes its default of null
            // rather than the passed local. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties ?: throw Util.missingProperty("properties", "properties",
                    reader),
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
     * Rejects a null value instead of writing JSON null; each optional field, even when null, is
     * handed to its nullable adapter after its name.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryButtonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        masonryButtonPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
            value_.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
