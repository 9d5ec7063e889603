/*
 * Converts MasonryProgressBarResponse to and from JSON, giving each field to a child adapter that
 * is resolved once from Moshi at construction. fromJson matches each key against a fixed option
 * list and uses a bit mask to note which defaulted parameters were present. If all five defaulted
 * fields appear, it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection and caches that lookup.
 */
package life.league.home.v2data.model.node.component.progressbar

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

class MasonryProgressBarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryProgressBarResponse>() {

    /**
     * This order gives the index that selectName returns, so it must match branches 0 to 6 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
        "locatorId", "actions", "namespace", "states", "themeConfiguration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableMasonryProgressBarPropertiesResponseAdapter:
            JsonAdapter<MasonryProgressBarPropertiesResponse?> =
        moshi.adapter(MasonryProgressBarPropertiesResponse::class.java, emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    /**
     * This is filled on the first decode that needs defaults. Threads racing here may each look up
     * the constructor, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressBarResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryProgressBarResponse {
        var type: String? = null
        var properties: MasonryProgressBarPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Each bit still set marks a parameter left to the constructor's default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so they do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
            // type has no default. An explicit JSON null throws here, and a missing key throws
            // later at construction.
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        1 -> {
            properties =
                nullableMasonryProgressBarPropertiesResponseAdapter.fromJson(reader)
        }
        2 -> {
            locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
                "locatorId", reader)
            // Clearing bit 2 records that locatorId was supplied, so its empty-string default is
            // not used.
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            nodeAction =
                nullableMapOfStringNullableMasonryNodeActionResponseAdapter
                    .fromJson(reader)
            // Bits 3 to 6 stand for actions, namespace, states and themeConfiguration. A present
            // key clears its bit even when its value is null.
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            nameSpace = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
        }
        }
    }
    reader.endObject()
    // 0xFFFFFF83 is -1 with bits 2 to 6 cleared, meaning every defaulted field was present. Bits 0
    // and 1 stay set because type and properties never clear them. Example: JSON with only type
    // and locatorId gives mask0 0xFFFFFFFB, which differs, so the reflective branch runs.
    return if (mask0 == 0xFFFFFF83.toInt()) {
        // locatorId!! cannot fail here, because bit 2 is cleared only after locatorId has received
        // a non-null value.
        MasonryProgressBarResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            properties = properties,
            locatorId = locatorId!!,
            nodeAction = nodeAction,
            nameSpace = nameSpace,
            nodeStates = nodeStates,
            themeConfiguration = themeConfiguration
        )
    } else {
        // The synthetic constructor takes the seven fields plus the int mask and a marker. Each
        // set bit makes it replace that parameter with its declared default.
        val localConstructor: Constructor<MasonryProgressBarResponse> = constructorRef
            ?: MasonryProgressBarResponse::class.java.getDeclaredConstructor(
                String::class.java, MasonryProgressBarPropertiesResponse::class.java,
                String::class.java, Map::class.java, String::class.java,
                MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // type is checked again on this path because it has neither a mask bit nor a default.
        localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader), properties, locatorId,
            nodeAction, nameSpace, nodeStates, themeConfiguration, mask0, null
        )
    }
}

override fun toJson(writer: JsonWriter, value_: MasonryProgressBarResponse?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included, using the same JSON names that options reads
    // back.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryProgressBarPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value_.locatorId)
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter
        .toJson(writer, value_.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
    writer.endObject()
}

override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("MasonryProgressBarResponse").append(')')
}
}
