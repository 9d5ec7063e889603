/*
 * Converts MasonryFlowResponse to and from JSON with Moshi, handing each field to a child adapter
 * that is built once from the Moshi instance. Reading collects the seven fields and records in a
 * bit mask which defaulted keys appeared. If all of them appeared, it calls the constructor
 * directly. Otherwise it calls the defaults-aware constructor through reflection and caches that
 * constructor for later reads. Writing emits all seven keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.flow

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

class MasonryFlowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryFlowResponse>() {
    /**
     * The key order here fixes the index that selectName returns, so the when branches 0 through 6
     * in fromJson must follow it; reordering either one would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
        "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId; fromJson checks each result from this adapter for null and
     * rejects it, so a JSON null for either key is an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val nullableMasonryLinearFlowPropertiesResponseAdapter:
            JsonAdapter<MasonryLinearFlowPropertiesResponse?> =
        moshi.adapter<MasonryLinearFlowPropertiesResponse?>(MasonryLinearFlowPropertiesResponse::class.java,
            emptySet(), "properties")

    /**
     * Decodes both the keys and the values of the actions map; the reflective constructor lookup
     * below names the erased Map class for this parameter.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter<Map<String, MasonryNodeActionResponse?>?>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter<MasonryNodeStatesResponse?>(MasonryNodeStatesResponse::class.java, emptySet(),
            "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter<ThemeConfigurationResponse?>(ThemeConfigurationResponse::class.java, emptySet(),
            "themeConfiguration")

    /**
     * Holds the reflected defaults-aware constructor after its first lookup, so later reads that
     * omit a defaulted key skip that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryFlowResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryFlowResponse)"

    override fun fromJson(reader: JsonReader): MasonryFlowResponse {
        var type: String? = null
        var properties: MasonryLinearFlowPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Each defaulted parameter found in the JSON clears its bit in the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    properties = nullableMasonryLinearFlowPropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    // Bits 2 to 6 stand for locatorId, nodeAction, nameSpace, nodeStates and
                    // themeConfiguration, the constructor parameters at those positions. locatorId
                    // clears its bit only after the null check, so a cleared bit 2 means a
                    // non-null value.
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
                    themeConfiguration =
                        nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 to 6 cleared, meaning every defaulted key was present, so
        // the plain constructor can take the read values. For example, a body with only type and
        // locatorId leaves 0xfffffffb, with bits 3 to 6 still set, and takes the else path. A
        // missing type throws in both branches, while a missing properties key is simply passed as
        // null.
        if (mask0 == 0xffffff83.toInt()) {
            return MasonryFlowResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // The mask goes in after the seven values, and each set bit tells the constructor to
            // use that parameter's default instead of the passed value, such as an empty locatorId
            // when its key was absent; the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
            MasonryFlowResponse::class.java.getDeclaredConstructor(String::class.java,
                MasonryLinearFlowPropertiesResponse::class.java, String::class.java, Map::class.java,
                String::class.java, MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java, Integer::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructorRef.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null)
        }
    }

    /**
     * Every call writes each key in the same order, using the JSON names such as actions and
     * states rather than the property names; null field values go to the nullable adapters as they
     * are.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryFlowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryLinearFlowPropertiesResponseAdapter.toJson(writer, value_.properties)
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
