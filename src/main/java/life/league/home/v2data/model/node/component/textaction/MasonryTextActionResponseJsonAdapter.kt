/*
 * Converts between JSON objects and MasonryTextActionResponse with Moshi, mapping the JSON keys
 * actions, namespace and states onto the properties nodeAction, nameSpace and nodeStates. fromJson
 * reads keys in any order into local variables, rejects a missing or null type or properties, and
 * tracks in a bit mask which of the four nullable fields appeared. When all four appeared it calls
 * the primary constructor. Otherwise it calls the Kotlin defaults constructor, found once by
 * reflection and cached in constructorRef, so absent fields take their declared defaults. toJson
 * writes all six keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.textaction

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

class MasonryTextActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryTextActionResponse>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson depend on this order; keys not listed come back as -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "properties", "actions", "namespace", "states", "themeConfiguration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "type"
        )

    private val masonryTextActionPropertiesResponseAdapter: JsonAdapter<MasonryTextActionPropertiesResponse> =
        moshi.adapter(
            MasonryTextActionPropertiesResponse::class.java,
            emptySet(), "properties"
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java
            ),
            emptySet(), "nodeAction"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "nameSpace"
        )

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java,
            emptySet(), "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration"
        )

    /**
     * Holds the cached defaults constructor. It is volatile so a lookup done on one thread is seen
     * by others; concurrent first calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTextActionResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryTextActionResponse {
        var localType: String? = null
        var localProperties: MasonryTextActionPropertiesResponse? = null
        var localNodeAction: Map<String, MasonryNodeActionResponse>? = null
        var localNameSpace: String? = null
        var localNodeStates: MasonryNodeStatesResponse? = null
        var localThemeConfiguration: ThemeConfigurationResponse? = null
        // Each optional property that is read clears its bit; set bits select the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localType = stringAdapter.fromJson(reader)
                    // A type key that is present but null fails here with unexpectedNull; an
                    // absent type fails later with missingProperty instead.
                    if (localType == null) {
                        throw Util.unexpectedNull(
                            "type", "type",
                            reader
                        )
                    }
                }
                1 -> {
                    localProperties = masonryTextActionPropertiesResponseAdapter.fromJson(reader)
                    if (localProperties == null) {
                        throw Util.unexpectedNull(
                            "properties", "properties",
                            reader
                        )
                    }
                }
                2 -> {
                    localNodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
                        reader
                    )
                    // Bit 2 is cleared even when the value read is null, so an explicit null
                    // counts as supplied and is not replaced by the default; if the key repeats,
                    // the later value wins.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    localNameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    localNodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    localThemeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 and 1 are never cleared, so 0xffffffc3 means bits 2 to 5 were all cleared, that
        // is every optional key appeared; for example, reading only actions and namespace leaves
        // 0xffffffe3, with bits 4 and 5 still set, and takes the else branch.
        if (mask0 == 0xffffffc3.toInt()) {
            return MasonryTextActionResponse(
                type = localType ?: throw Util.missingProperty("type", "type", reader),
                properties = localProperties ?: throw Util.missingProperty(
                    "properties", "properties",
                    reader
                ), nodeAction = localNodeAction, nameSpace = localNameSpace, nodeStates = localNodeStates,
                themeConfiguration = localThemeConfiguration
            )
        } else {
            // The defaults constructor takes the six fields, the mask and a marker passed as null;
            // each set bit makes it ignore that argument and use the declared default, so in the
            // example above states and themeConfiguration get their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: MasonryTextActionResponse::class.java
                .getDeclaredConstructor(
                    java.lang.String::class.java, MasonryTextActionPropertiesResponse::class.java,
                    Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                localType ?: throw Util.missingProperty("type", "type", reader),
                localProperties ?: throw Util.missingProperty(
                    "properties", "properties",
                    reader
                ),
                localNodeAction,
                localNameSpace,
                localNodeStates,
                localThemeConfiguration,
                mask0,
                null
            )
        }
    }

    /**
     * The two required fields are written first; the four nullable ones are passed to their
     * adapters even when null, so whether a null key appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryTextActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        masonryTextActionPropertiesResponseAdapter.toJson(writer, value_.properties)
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
     * Capacity 47 is exact: 21 characters for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MasonryTextActionResponse").append(')')
    }
}
