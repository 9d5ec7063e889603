/*
 * Converts sticky layout nodes between JSON and MasonryStickyLayoutResponse using Moshi. On
 * construction it asks Moshi once for one adapter per field type. fromJson then walks the object
 * key by key, hands each value to those adapters and records in mask0 which defaulted fields were
 * seen. Once the object ends, the mask decides whether the data class constructor is called
 * directly or the cached reflective defaults constructor fills in the absent fields. toJson writes
 * all seven keys in declaration order through the same adapters.
 */
package life.league.home.v2data.model.node.component.stickylayout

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

public class MasonryStickyLayoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryStickyLayoutResponse>() {
    /**
     * The order matters: selectName returns a position in this list, and the when branches in
     * fromJson depend on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions",
            "namespace", "states", "themeConfiguration")

    /**
     * This adapter is shared by type and locatorId. Both fields are non-null, so fromJson checks
     * its result for null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    private val nullableMasonryStickyLayoutPropertiesResponseAdapter:
            JsonAdapter<MasonryStickyLayoutPropertiesResponse?> =
            moshi.adapter<MasonryStickyLayoutPropertiesResponse?>(MasonryStickyLayoutPropertiesResponse::class.java,
            emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
            moshi.adapter<Map<String, MasonryNodeActionResponse>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter<MasonryNodeStatesResponse?>(MasonryNodeStatesResponse::class.java,
            emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter<ThemeConfigurationResponse?>(ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration")

    /**
     * Set after the first reflective lookup. Two first calls running at once may both perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryStickyLayoutResponse>? = null

    public override fun fromJson(reader: JsonReader): MasonryStickyLayoutResponse {
        var type1: String? = null
        var properties1: MasonryStickyLayoutPropertiesResponse? = null
        var locatorId1: String? = null
        var nodeAction1: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace1: String? = null
        var nodeStates1: MasonryNodeStatesResponse? = null
        var themeConfiguration1: ThemeConfigurationResponse? = null
        // Bits 2 to 6 track locatorId, actions, namespace, states and themeConfiguration, the five
        // parameters that have defaults. Each bit starts set and is cleared when its key is read.
        // Bits 0 and 1 (type, properties) always stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type1 = stringAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here. A missing type fails only after
                    // the whole object has been read.
                    if (type1 == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // properties has no default, so this branch leaves the mask untouched. A JSON null
                // and an absent key both end as null.
                1 -> properties1 = nullableMasonryStickyLayoutPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId1 = stringAdapter.fromJson(reader)
                    if (locatorId1 == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }

                    // Bit 2 is cleared only after the null check, so whenever bit 2 is clear,
                    // locatorId1 holds a real string.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction1 = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nameSpace1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nodeStates1 = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration1 =
                            nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped so that extra fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 through 6 cleared, which means all five defaulted keys were
        // present. For example, {"type":"t"} leaves mask0 at -1 and goes to the reflective branch,
        // where locatorId gets "" and the other defaulted fields get null.
        if (mask0 == 0xffffff83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return MasonryStickyLayoutResponse(
                type = type1 ?: throw Util.missingProperty("type", "type", reader),
                properties = properties1,
                locatorId = locatorId1 as String,
                nodeAction = nodeAction1,
                nameSpace = nameSpace1,
                nodeStates = nodeStates1,
                themeConfiguration = themeConfiguration1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing values get their defaults
            val localConstructor = this.constructorRef ?: MasonryStickyLayoutResponse::class.java.getDeclaredConstructor(String::class.java, MasonryStickyLayoutPropertiesResponse::class.java, String::class.java, Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, then the mask, whose set bits
            // tell Kotlin which defaults to apply, then a null marker. locatorId1 can be null here
            // only while its bit is still set, so the default replaces it.
            return localConstructor.newInstance(
                type1 ?: throw Util.missingProperty("type", "type", reader),
                properties1,
                locatorId1,
                nodeAction1,
                nameSpace1,
                nodeStates1,
                themeConfiguration1,
                mask0,
            null
            )
        }
    }

    /**
     * A null value must be wrapped with nullSafe(). Each field is written under the JSON key that
     * fromJson reads, so nodeAction goes out as "actions".
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryStickyLayoutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() 
        writer.name("type") 
        stringAdapter.toJson(writer, value_.type) 
        writer.name("properties") 
        nullableMasonryStickyLayoutPropertiesResponseAdapter.toJson(writer, value_.properties) 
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

    /**
     * 49 is the exact length of the built text.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MasonryStickyLayoutResponse").append(')')
    }
}
