/*
 * Converts MasonryHeroBannerResponse to and from JSON with Moshi, mapping the JSON keys actions,
 * namespace and states onto nodeAction, nameSpace and nodeStates. fromJson reads the fields in any
 * order into locals, handing each value to a per-type adapter taken from the Moshi instance at
 * construction. It records in a bit mask which defaulted fields appeared. It then builds the
 * object with the primary constructor, or with a reflected defaults constructor cached in
 * constructorRef when any defaulted field was absent. toJson writes all seven keys in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.herobanner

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

class MasonryHeroBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryHeroBannerResponse>() {
    /**
     * Name order fixes the index that selectName returns, so it must match the when branches in
     * fromJson: 0 is type, up to 6 for themeConfiguration.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId, and both reject JSON null in fromJson; the last argument names
     * the field in Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryHeroBannerPropertiesResponseAdapter:
            JsonAdapter<MasonryHeroBannerPropertiesResponse?> =
        moshi.adapter(
            MasonryHeroBannerPropertiesResponse::class.java, emptySet(),
            "properties"
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, MasonryNodeActionResponse::class.java
            ),
            emptySet(),
            "nodeAction"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java, emptySet(),
            "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java, emptySet(),
            "themeConfiguration"
        )

    /**
     * The defaults constructor is found by reflection on the first read that lacks a defaulted
     * field, then reused. It is volatile so that a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryHeroBannerResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryHeroBannerResponse {
        var type: String? = null
        var properties: MasonryHeroBannerPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Every bit starts set. Bits 2 to 6 (values 4 through 64) are cleared as locatorId,
        // actions, namespace, states and themeConfiguration are read. A bit still set when the
        // defaults constructor runs makes that parameter take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, whatever their
                    // shape, so unknown fields do not fail the read; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val v = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key fails later with a
                    // missing-property error.
                    if (v == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    type = v
                }

                1 -> {
                    // properties has no mask bit, so an absent key leaves it null rather than
                    // defaulted.
                    properties = nullableMasonryHeroBannerPropertiesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    val v = stringAdapter.fromJson(reader)
                    if (v == null) {
                        throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    }
                    locatorId = v
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: use the primary constructor directly
        return if (mask0 == -125) {
            // Clearing 4+8+16+32+64 = 124 from -1 gives -125. The cast of locatorId holds because
            // its bit is cleared only after a non-null value was stored.
            MasonryHeroBannerResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // The parameter list matches the constructor Kotlin generates for default arguments:
            // the seven fields, an Int mask, then the marker type from
            // Util.DEFAULT_CONSTRUCTOR_MARKER.
            val localConstructor = constructorRef ?: MasonryHeroBannerResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryHeroBannerPropertiesResponse::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For example, JSON with only type and locatorId gives mask0 = -1 and 4.inv() = -5,
            // leaving bits 8, 16, 32 and 64 set. Those four parameters then take their defaults,
            // and the nulls passed for them are ignored; the trailing null fills the marker slot.
            localConstructor.newInstance(
                type
                    ?: throw Util.missingProperty("type", "type", reader),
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

    override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerResponse?) {
        // Null input is refused here; writing a null value needs the adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values go through the nullable adapters, and whether their key appears in the
        // output then depends on the writer's serializeNulls setting.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("properties")
        nullableMasonryHeroBannerPropertiesResponseAdapter.toJson(writer, value_.properties)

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

    override fun toString(): String =
        "GeneratedJsonAdapter(MasonryHeroBannerResponse)"
}
