/*
 * Converts AchievementCriteria to and from JSON, pairing the "threshold" and "current" keys with
 * its two integer properties. fromJson gathers both into nullable locals and builds the object
 * only after the whole JSON object has been read. toJson writes them back in the fixed order
 * threshold, then current.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AchievementCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementCriteria>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threshold", "current")

  /**
   * A single Int adapter serves both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalActivitiesToBeCompleted")

  public override fun fromJson(reader: JsonReader): AchievementCriteria {
    var totalActivitiesToBeCompleted: Int? = null
    var activitiesCompleted: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 for the known keys and -1 for any other key. For
      // {"threshold":5,"current":2,"badge":"x"} the result is 5 and 2, and "badge" is skipped.
      when (reader.selectName(options)) {
        0 -> totalActivitiesToBeCompleted = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalActivitiesToBeCompleted", "threshold", reader)
        1 -> activitiesCompleted = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activitiesCompleted", "current", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here. No range check is made, so a current value above the threshold,
    // or a negative value, passes through unchanged.
    return AchievementCriteria(totalActivitiesToBeCompleted = totalActivitiesToBeCompleted ?: throw
        Util.missingProperty("totalActivitiesToBeCompleted", "threshold", reader),
        activitiesCompleted = activitiesCompleted ?: throw
        Util.missingProperty("activitiesCompleted", "current", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: AchievementCriteria?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threshold")
    intAdapter.toJson(writer, value_.totalActivitiesToBeCompleted)
    writer.name("current")
    intAdapter.toJson(writer, value_.activitiesCompleted)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of "GeneratedJsonAdapter(AchievementCriteria)".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AchievementCriteria").append(')') }
}
