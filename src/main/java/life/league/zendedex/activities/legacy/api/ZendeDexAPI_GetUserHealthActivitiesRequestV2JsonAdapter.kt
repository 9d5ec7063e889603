/*
 * Converts GetUserHealthActivitiesRequestV2 to and from JSON with Moshi. The property date is
 * required and non-null, while version, activityStatuses and limit have defaults. fromJson clears
 * one mask bit for each defaulted key it meets. It builds the object directly when all of them
 * appeared, and otherwise through the cached synthetic default-argument constructor. Both paths
 * throw if "date" is missing. toJson writes all four keys in a fixed order.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.zendedex.activities.legacy.api.ZendeDexAPI.GetUserHealthActivitiesRequestV2

class ZendeDexAPI_GetUserHealthActivitiesRequestV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<ZendeDexAPI.GetUserHealthActivitiesRequestV2>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "activity_statuses",
        "date",
        "limit"
    )

    /**
     * The string passed last is the property name that the adapter uses in its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "activityStatuses"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

    /**
     * Holds the reflectively found constructor so the lookup runs at most once per thread race.
     */
    @Volatile
    private var constructorRef: Constructor<GetUserHealthActivitiesRequestV2>? = null

    override fun fromJson(reader: JsonReader): GetUserHealthActivitiesRequestV2 {
        // Each bit cleared in mask marks a defaulted parameter that was present in the JSON
        var mask = -1
        // The value 0 is only a placeholder that lets version!! pass, and the synthetic path
        // replaces it with the default when bit 0 stays set.
        var version: Int? = 0
        var activityStatuses: List<String>? = null
        var date: Long? = null
        var limit: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for version throws even though the property has a default,
                    // because the property type is non-null.
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    activityStatuses = nullableListOfStringAdapter.fromJson(reader)
                    // A JSON null is allowed here and still clears bit 1, so the null wins over
                    // the default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                // date has no mask bit, so bit 2 is never cleared, and a missing date fails later
                // through missingProperty.
                2 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF4 has bits 0, 1 and 3 cleared with bit 2 still set. For example, {"date":5}
        // yields 0xFFFFFFFF, so version, activityStatuses and limit all come from their defaults.
        if (mask == 0xFFFFFFF4.toInt()) {
            return GetUserHealthActivitiesRequestV2(
                version = version!!,
                activityStatuses = activityStatuses,
                date = date ?: throw Util.missingProperty("date", "date", reader),
                limit = limit
            )
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // The argument types are the four properties, the mask and the marker type. The
                // Long parameter is primitive and limit is boxed to allow null.
                constructor = GetUserHealthActivitiesRequestV2::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            return constructor.newInstance(
                version,
                activityStatuses,
                date ?: throw Util.missingProperty("date", "date", reader),
                limit,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetUserHealthActivitiesRequestV2?) {
        // Writing a null value throws unless the adapter is wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("activity_statuses")
        nullableListOfStringAdapter.toJson(writer, value.activityStatuses)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(71) { append("GeneratedJsonAdapter(ZendeDexAPI.GetUserHealthActivitiesRequestV2)") }
    }
}
