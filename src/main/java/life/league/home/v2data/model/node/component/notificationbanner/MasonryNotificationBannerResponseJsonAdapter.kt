/*
 * Converts MasonryNotificationBannerResponse to and from JSON with Moshi. fromJson reads the
 * object's keys in any order, hands each value to the sub-adapter for its type, and records in a
 * bitmask which defaulted fields were present. If all five defaulted fields were present, it calls
 * the primary constructor; otherwise it calls the class's default-arguments constructor through
 * reflection, passing that mask. toJson writes all seven keys back under the same JSON names, and
 * the resolved constructor is the only state kept between calls.
 */
package life.league.home.v2data.model.node.component.notificationbanner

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
class MasonryNotificationBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNotificationBannerResponse>() {

    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match, so inserting a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
            "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId, which are both non-null; a JSON null comes back as null and
     * the caller turns it into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryNotificationBannerPropertiesResponseAdapter:
            JsonAdapter<MasonryNotificationBannerPropertiesResponse?> =
            moshi.adapter(MasonryNotificationBannerPropertiesResponse::class.java, emptySet(),
                    "properties")

    /**
     * The Map type is assembled with Types because the plain Map class cannot carry its key and
     * value types.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java), emptySet<Annotation>(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryNotificationBannerResponse>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MasonryNotificationBannerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryNotificationBannerResponse {
        var type: String? = null
        var properties: MasonryNotificationBannerPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Every bit starts set. Bits 0x4 through 0x40 stand for constructor parameters locatorId
        // through themeConfiguration and are cleared when their key is read, so a bit still set
        // means the constructor should use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks a key not in options; its name and value are skipped, so
            // unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type fails here, while a missing type fails only after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                // properties has no default, so it has no mask bit and stays null when its key is
                // absent.
                1 -> properties =
                        nullableMasonryNotificationBannerPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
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
        // 0xffffff83 is -1 with the five bits of 0x7c cleared, meaning every defaulted key was
        // seen. For example, JSON with only type and locatorId leaves mask0 = 0xfffffffb, so the
        // else branch runs and nodeAction through themeConfiguration take their null defaults.
        if (mask0 == 0xffffff83.toInt()) {
            // locatorId!! cannot fail in this branch, since bit 0x4 is cleared only after a
            // non-null locatorId was assigned.
            return MasonryNotificationBannerResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId!!,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // This signature mirrors Kotlin's synthetic default constructor: the seven parameters,
            // an int mask and the marker. Any change to the class's parameters must be repeated in
            // this list.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            MasonryNotificationBannerResponse::class.java.getDeclaredConstructor(String::class.java,
                    MasonryNotificationBannerPropertiesResponse::class.java, String::class.java,
                    Map::class.java,
                    String::class.java, MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Passing mask0 makes the constructor substitute defaults for each parameter whose bit
            // is still set, ignoring the null placeholders passed in those slots; the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value_: MasonryNotificationBannerResponse?) {
        // Only a non-null value is accepted here; wrapping the adapter with nullSafe() handles
        // null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in the class's field order; whether null values appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryNotificationBannerPropertiesResponseAdapter.toJson(writer, value_.properties)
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
