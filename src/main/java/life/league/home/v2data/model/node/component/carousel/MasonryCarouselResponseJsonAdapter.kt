/*
 * Converts JSON objects to and from MasonryCarouselResponse with Moshi, passing each field to an
 * adapter looked up once from the Moshi instance given to the constructor. fromJson walks the
 * object's keys and stores each value in a local. A bit mask records which fields that have
 * defaults were present. It then calls the primary constructor when all of them were, or a cached
 * reflective defaults constructor otherwise. toJson writes the same seven keys in a fixed order.
 * The JSON keys actions, namespace and states map to the properties nodeAction, nameSpace and
 * nodeStates.
 */
package life.league.home.v2data.model.node.component.carousel

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class MasonryCarouselResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryCarouselResponse>() {
    @Volatile
    private var constructorRef: Constructor<MasonryCarouselResponse>? = null

    /**
     * selectName returns indices in this order, so 0 is type and 6 is themeConfiguration; the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId; the last argument does not choose which JSON key is read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val nullableMasonryCarouselPropertiesResponseAdapter: JsonAdapter<MasonryCarouselPropertiesResponse?> =
        moshi.adapter(
            MasonryCarouselPropertiesResponse::class.java,
            emptySet(),
            "properties",
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                MasonryNodeActionResponse::class.java,
            ),
            emptySet(),
            "nodeAction",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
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

    /**
     * Rejects an explicit null for type or locatorId as soon as it is read, and throws
     * missingProperty after the object ends if type never appeared; a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): MasonryCarouselResponse {
        var type: String? = null
        var properties: MasonryCarouselPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with every bit set; bits 2 to 6 stand for the parameters locatorId through
        // themeConfiguration, and each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped along with their values, so unexpected
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }
                }

                // properties clears no mask bit, so it is passed through as read, or as null when
                // its key is absent.
                1 -> properties = nullableMasonryCarouselPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                    if (locatorId == null) {
                        throw Util.unexpectedNull(
                            "locatorId",
                            "locatorId",
                            reader,
                        )
                    }
                    // Clearing bit 2 (value 4) marks locatorId as supplied; 0xfffffffb is -1 with
                    // only that bit removed.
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
            }
        }
        reader.endObject()
        // Clearing all five bits gives 0xffffffff minus 0x7c, which is 0xffffff83, so this branch
        // runs only when locatorId, actions, namespace, states and themeConfiguration were all
        // present; the locatorId cast holds because its bit is cleared only after the null check.
        if (mask0 == 0xffffff83.toInt()) {
            return MasonryCarouselResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // Each missing key leaves its bit set; the Kotlin defaults constructor takes the seven
            // values, the mask and a marker, and applies the declared default for every parameter
            // whose bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryCarouselResponse> =
                this.constructorRef ?: MasonryCarouselResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryCarouselPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java as Class<Map<String, MasonryNodeActionResponse>?>,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For example, JSON holding only type and locatorId leaves bits 3 to 6 set, so the
            // last four parameters get their declared defaults; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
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

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryCarouselResponse?,
    ) {
        // Only a non-null object can be written; callers with nullable values must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call under its JSON name, and nullable values are handed to
        // their adapters as null rather than skipped here.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryCarouselPropertiesResponseAdapter.toJson(writer, value_.properties)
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

    override fun toString(): String = "GeneratedJsonAdapter(MasonryCarouselResponse)"
}
