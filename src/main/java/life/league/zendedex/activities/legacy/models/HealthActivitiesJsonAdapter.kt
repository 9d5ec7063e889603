/*
 * Reads and writes HealthActivities as a JSON object whose "user_health_activities" list and
 * optional "activity_status_counts" map onto activities and activityStatusCounts. fromJson records
 * in a bit mask which keys appeared. If both appeared, it calls the constructor directly; if
 * either was absent, it calls the constructor that takes the mask, so Kotlin's parameter defaults
 * fill the gaps.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class HealthActivitiesJsonAdapter(moshi: Moshi) : JsonAdapter<HealthActivities>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_health_activities", "activity_status_counts")

  private val listOfZendeDexItemAdapter: JsonAdapter<List<ZendeDexItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZendeDexItem::class.java), emptySet(), "activities")

  private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> =
      moshi.adapter(StatusCounts::class.java, emptySet(), "activityStatusCounts")

  @Volatile
  private var constructorRef: Constructor<HealthActivities>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HealthActivities)"

  override fun fromJson(reader: JsonReader): HealthActivities {
    var activities: List<ZendeDexItem>? = null
    var activityStatusCounts: StatusCounts? = null
    // Starts with every bit set; reading the list clears bit 0 and reading the counts clears bit
    // 1, so a bit still set marks a parameter to be defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activities = listOfZendeDexItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("activities", "user_health_activities", reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          // Unlike the list, an explicit null is accepted here and still clears bit 1, so the null
          // is kept rather than replaced by the default.
          activityStatusCounts = nullableStatusCountsAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, which is -1 with bits 0 and 1 cleared, meaning both keys were read. With
    // only the list present, mask0 is 0xfffffffe (-2) and the reflective branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return HealthActivities(
          activities as List<ZendeDexItem>,
          activityStatusCounts
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HealthActivities> =
          this.constructorRef ?: HealthActivities::class.java.getDeclaredConstructor(
              List::class.java, StatusCounts::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the looked-up constructor so later calls skip getDeclaredConstructor, and
        // @Volatile makes the stored reference visible to other threads.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          activities,
          activityStatusCounts,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthActivities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_health_activities")
    listOfZendeDexItemAdapter.toJson(writer, value_.activities)
    writer.name("activity_status_counts")
    nullableStatusCountsAdapter.toJson(writer, value_.activityStatusCounts)
    writer.endObject()
  }
}
