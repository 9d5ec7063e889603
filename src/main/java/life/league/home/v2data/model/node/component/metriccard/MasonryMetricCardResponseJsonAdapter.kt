/*
 * Converts metric card node JSON to and from MasonryMetricCardResponse. It reads keys through a
 * fixed name table into locals and records in a bit mask which defaultable keys appeared. When all
 * five defaultable keys are present it calls the normal constructor. Otherwise it looks up
 * Kotlin's synthetic defaults constructor by reflection, caches it, and passes the mask so that
 * missing values take their declared defaults. Writing emits the same seven key names in the same
 * order as the read table.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

class MasonryMetricCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryMetricCardResponse>() {
    /**
     * The order of this list fixes the indices that selectName returns, so the when branches in
     * fromJson must match it position for position.
     */
    private val options = JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states",
            "themeConfiguration")

    /**
     * Shared by type and locatorId, which must both be non-null strings; a JSON null for either
     * throws.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi, String::class.java, "type", "adapter(...)")

    private val nullableMasonryMetricCardPropertiesResponseAdapter: JsonAdapter<MasonryMetricCardPropertiesResponse?> =
            MoshiAdapters.createJsonAdapter(moshi, MasonryMetricCardPropertiesResponse::class.java, "properties",
            "adapter(...)")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
            MoshiAdapters.createJsonAdapter(moshi, Types.newParameterizedType(Map::class.java,
            String::class.java, MasonryNodeActionResponse::class.java), "nodeAction", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createJsonAdapter(moshi, String::class.java, "nameSpace",
            "adapter(...)")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
            MoshiAdapters.createJsonAdapter(moshi, MasonryNodeStatesResponse::class.java, "nodeStates", "adapter(...)")

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
            MoshiAdapters.createJsonAdapter(moshi, ThemeConfigurationResponse::class.java, "themeConfiguration",
            "adapter(...)")

    /**
     * Caches the reflective defaults constructor so that later reads skip the lookup; volatile
     * makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryMetricCardResponse {
        var type: String? = null
        var properties: MasonryMetricCardPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // All bits start set, and each defaultable key that is found clears its own bit, from
        // locatorId at bit 2 to themeConfiguration at bit 6. A bit still set afterwards means the
        // constructor default is used. Bits 0 and 1 are never cleared because type and properties
        // have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. A JSON null throws here at once,
                // while an absent key is caught after the loop.
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                // There is no mask bit because properties has no default, so an absent key leaves
                // null, which is passed through unchanged.
                1 -> properties = nullableMasonryMetricCardPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId",
                            reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // Only bits 2 to 6 are clear in 0xffffff83, meaning every defaultable key was read.
        // Example: JSON with only type and locatorId gives 0xfffffffb. That fails this test and
        // takes the reflective path, where actions, namespace, states and themeConfiguration
        // default to null.
        if (mask0 == 0xffffff83.toInt()) {
            // locatorId!! cannot fail here, because bit 2 is cleared only after a non-null value
            // has been stored.
            return MasonryMetricCardResponse(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    properties = properties,
                    locatorId = locatorId!!,
                    nodeAction = nodeAction,
                    nameSpace = nameSpace,
                    nodeStates = nodeStates,
                    themeConfiguration = themeConfiguration
            )
        } else {
            var localConstructor: Constructor<MasonryMetricCardResponse>? = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor that fills in default values for the fields not set in the mask
                val constructorParams = arrayOf(String::class.java,
                        MasonryMetricCardPropertiesResponse::class.java, String::class.java, Map::class.java,
                        String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The parameter list holds the seven fields, then the int mask, then the marker
                // type, which is the shape of the constructor Kotlin generates for default
                // arguments.
                localConstructor = MasonryMetricCardResponse::class.java.getDeclaredConstructor(*constructorParams)
                constructorRef = localConstructor
            }
            // Unread fields are passed as null, and their set mask bits make the constructor
            // replace them with defaults. The trailing null fills the marker slot.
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

    override fun toJson(writer: JsonWriter, value: MasonryMetricCardResponse?) {
        // Only non-null values are accepted; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under their JSON names, not the Kotlin property names, so actions,
        // namespace and states read back through fromJson.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("properties")
        nullableMasonryMetricCardPropertiesResponseAdapter.toJson(writer, value.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value.themeConfiguration)
        writer.endObject()
    }

    /**
     * 47 is the length of the adapter name string passed next.
     */
    override fun toString(): String = StringConcatUtils.concatWithCapacity(47,
            "GeneratedJsonAdapter(MasonryMetricCardResponse)", "toString(...)")
}
