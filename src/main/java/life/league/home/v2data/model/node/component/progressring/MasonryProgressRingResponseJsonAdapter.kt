/*
 * Converts progress ring node JSON to and from MasonryProgressRingResponse with Moshi. The
 * constructor gets one delegate adapter per field type from the given Moshi. fromJson matches keys
 * to options by index, hands each value to its delegate, and records in mask0 which defaulted
 * fields appeared. It then builds the object through either the plain constructor or a cached
 * defaults constructor. toJson writes the same seven keys in the same order.
 */
package life.league.home.v2data.model.node.component.progressring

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
class MasonryProgressRingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryProgressRingResponse>() {
    /**
     * The order of these keys sets the index that selectName returns in fromJson, so reordering
     * them would send values to the wrong branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Used for both type and locatorId, and both reject a JSON null instead of storing it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "type"
    )

    private val nullableMasonryProgressRingPropertiesResponseAdapter = moshi.adapter<MasonryProgressRingPropertiesResponse?>(
        MasonryProgressRingPropertiesResponse::class.java, emptySet(), "properties"
    )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter = moshi.adapter<Map<String, MasonryNodeActionResponse>?>(
        Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "nameSpace"
    )

    private val nullableMasonryNodeStatesResponseAdapter = moshi.adapter<MasonryNodeStatesResponse?>(
        MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates"
    )

    private val nullableThemeConfigurationResponseAdapter = moshi.adapter<ThemeConfigurationResponse?>(
        ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration"
    )

    /**
     * Holds the defaults constructor once the fallback path first looks it up, and reuses it
     * afterwards. Volatile makes a stored value visible across threads, though calls that run at
     * the same time on first use may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressRingResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryProgressRingResponse {
        var type: String? = null
        var properties: MasonryProgressRingPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with every bit set. Bits 2 to 6 stand for locatorId, actions, namespace, states
        // and themeConfiguration, and a set bit means the Kotlin default applies. type and
        // properties have no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1, and that key and its value are skipped, so unknown
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                // A null or absent properties stays null, and no mask bit changes.
                1 -> properties = nullableMasonryProgressRingPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when all five defaulted keys were read: -1 with bits 2 to 6 cleared
        // gives 0xFFFFFF83. Every argument is then known, so the ordinary constructor is used.
        // locatorId!! holds because bit 2 is cleared only after a non-null value is assigned.
        if (mask0 == 0xFFFFFF83.toInt()) {
            return MasonryProgressRingResponse(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId!!,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration
            )
        } else {
            // At least one defaulted key was missing. For example, a missing namespace leaves
            // mask0 at 0xFFFFFF93 with bit 4 set. The Kotlin defaults constructor takes the mask
            // and a marker, and fills in the default for each set bit.
            val localConstructor = constructorRef
                ?: MasonryProgressRingResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryProgressRingPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Missing fields are passed as null, and the constructor replaces them wherever their
            // mask bit is set. A missing type still throws here.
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

    override fun toJson(writer: JsonWriter, value_: MasonryProgressRingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys in a fixed order under their JSON names, so nodeAction is written
        // as actions. How null values show up depends on the writer.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryProgressRingPropertiesResponseAdapter.toJson(writer, value_.properties)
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

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MasonryProgressRingResponse").append(')')
    }
}
