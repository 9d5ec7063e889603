/*
 * Converts GetUserHealthActivitiesRequest to and from JSON with Moshi. All three properties are
 * nullable and have defaults, so fromJson accepts any subset of the keys, explicit nulls included.
 * A bit mask tracks which keys appeared, and fromJson uses the plain constructor only when all
 * three did. Otherwise it calls the synthetic default-argument constructor, which it looks up once
 * and caches in constructorRef. toJson writes the three keys in a fixed order.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.api.ZendeDexAPI.GetUserHealthActivitiesRequest

class ZendeDexAPI_GetUserHealthActivitiesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZendeDexAPI.GetUserHealthActivitiesRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "activity_statuses",
        "requested_activity_count_statuses"
    )

    /**
     * Only version uses this adapter, while both list properties share the single list adapter
     * below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "version")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "activityStatuses"
    )

    /**
     * Caches the reflective lookup so that later calls that need defaults skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetUserHealthActivitiesRequest>? = null

    override fun fromJson(reader: JsonReader): GetUserHealthActivitiesRequest {
        // Each bit cleared in mask marks a defaulted parameter that was present in the JSON
        var mask = -1
        var version: Int? = null
        var activityStatuses: List<String>? = null
        var requestedActivityCountStatuses: List<String>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted, and the cleared bit records only that the key was
                    // present, so an explicit null overrides the default.
                    version = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    activityStatuses = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    requestedActivityCountStatuses = nullableListOfStringAdapter.fromJson(reader)
                    // Bits 0, 1 and 2 follow the order of the names in options.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared. For example, {"version":2} leaves the mask
        // at 0xFFFFFFFE, so both list properties take their declared defaults through the
        // synthetic constructor.
        if (mask == 0xFFFFFFF8.toInt()) {
            return GetUserHealthActivitiesRequest(
                version = version,
                activityStatuses = activityStatuses,
                requestedActivityCountStatuses = requestedActivityCountStatuses
            )
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // The argument types are the three properties, the Int mask and the
                // DefaultConstructorMarker type. version is boxed because it is nullable.
                constructor = GetUserHealthActivitiesRequest::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The mask tells the constructor which of these arguments to ignore in favour of
            // defaults, and the final null fills the marker.
            return constructor.newInstance(
                version,
                activityStatuses,
                requestedActivityCountStatuses,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetUserHealthActivitiesRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("version")
        // Null properties go through the nullable adapters, so whether a key is written as null or
        // dropped follows the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.version)
        writer.name("activity_statuses")
        nullableListOfStringAdapter.toJson(writer, value.activityStatuses)
        writer.name("requested_activity_count_statuses")
        nullableListOfStringAdapter.toJson(writer, value.requestedActivityCountStatuses)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(69) { append("GeneratedJsonAdapter(ZendeDexAPI.GetUserHealthActivitiesRequest)") }
    }
}
