/*
 * Converts ChallengeItemResponse to and from JSON with Moshi, mapping fifteen snake_case keys onto
 * the model's properties. fromJson matches each key by its index in options, reads the value with
 * one of four shared delegate adapters, and clears that key's bit in a presence mask. A null on
 * any key except activity_status_counts throws. When all fifteen keys arrived, the primary
 * constructor is called directly; otherwise the mask goes to a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes every key back under the same names.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.zendedex.activities.legacy.models.StatusCounts
import java.lang.reflect.Constructor
import java.util.Date

public class ChallengeItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChallengeItemResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 14
   * in fromJson must follow this exact order; reordering one side alone routes values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("program_id", "name",
      "description", "total_days", "start_date", "progress_percentage", "remaining_days",
      "total_activities_count", "available_points", "image_url", "achievement_image_url",
      "completed_activity_progress_percentage", "missed_activity_progress_percentage",
      "activity_status_counts", "type")

  /**
   * One delegate serves every String property, and intAdapter below likewise serves every Int
   * property, so changing how one type is parsed changes all fields of that type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "programId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalDays")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  /**
   * This is the only delegate whose result is kept even when it is null, matching the nullable
   * activityStatusCounts property.
   */
  private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> =
      moshi.adapter(StatusCounts::class.java, emptySet(), "activityStatusCounts")

  /**
   * This caches the reflective constructor lookup. If two threads both find it unset, each does
   * the lookup and the later write wins; both calls use the same signature.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeItemResponse>? = null

  public override fun fromJson(reader: JsonReader): ChallengeItemResponse {
    var programId: String? = null
    var name: String? = null
    var description: String? = null
    // Int locals start at 0 rather than null because newInstance must unbox them into primitive
    // int parameters, where null would fail. A 0 is ignored whenever that field's mask bit is
    // still set.
    var totalDays: Int? = 0
    var startDate: Date? = null
    var progressPercentage: Int? = 0
    var remainingDays: Int? = 0
    var totalActivitiesCount: Int? = 0
    var availablePoints: Int? = 0
    var imageUrl: String? = null
    var achievementImageUrl: String? = null
    var completedActivityProgressPercentage: Int? = 0
    var missedActivityProgressPercentage: Int? = 0
    var activityStatusCounts: StatusCounts? = null
    var challengeType: String? = null
    // All 32 bits start set, and each key read clears bit n for branch n. A repeated key
    // overwrites the value, and its bit simply stays cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name missing from options, which reaches the skip branch
      // below.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here, as in every non-nullable branch, throws from Util.unexpectedNull,
          // which names both the Kotlin property and the JSON key.
          programId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
              "program_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          totalDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDays",
              "total_days", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "start_date", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          progressPercentage = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("progressPercentage", "progress_percentage", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          remainingDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingDays",
              "remaining_days", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          totalActivitiesCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalActivitiesCount", "total_activities_count", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          availablePoints = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availablePoints", "available_points", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          achievementImageUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("achievementImageUrl", "achievement_image_url", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          completedActivityProgressPercentage = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completedActivityProgressPercentage",
                  "completed_activity_progress_percentage", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          missedActivityProgressPercentage = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("missedActivityProgressPercentage",
                  "missed_activity_progress_percentage", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          // No null check here, so an explicit null and an absent key both leave
          // activityStatusCounts null. The difference is that only the explicit null clears bit
          // 0x2000.
          activityStatusCounts = nullableStatusCountsAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          // The JSON key "type" is held in challengeType and passed to the constructor parameter
          // named type.
          challengeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so the next hasNext call starts at the
          // following key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace. Without it, the reader would stay inside this object for
    // whoever reads next.
    reader.endObject()
    // Clearing bits 0 to 14 from -1 leaves 0xffff8000. For example, if only image_url is missing,
    // bit 0x200 stays set, giving 0xffff8200, so control takes the defaults path.
    if (mask0 == 0xffff8000.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return ChallengeItemResponse(
        programId = programId as String,
        name = name as String,
        description = description as String,
        totalDays = totalDays as Int,
        startDate = startDate as Date,
        progressPercentage = progressPercentage as Int,
        remainingDays = remainingDays as Int,
        totalActivitiesCount = totalActivitiesCount as Int,
        availablePoints = availablePoints as Int,
        imageUrl = imageUrl as String,
        achievementImageUrl = achievementImageUrl as String,
        completedActivityProgressPercentage = completedActivityProgressPercentage as Int,
        missedActivityProgressPercentage = missedActivityProgressPercentage as Int,
        activityStatusCounts = activityStatusCounts,
        type = challengeType as String,
      )
    } else {
      // Some properties were missing; let the synthetic defaults constructor fill them in.
      val localConstructor: Constructor<ChallengeItemResponse> = this.constructorRef
          ?: ChallengeItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Date::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, StatusCounts::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // There are seventeen arguments: the fifteen values in parameter order, then mask0 so the
      // constructor knows which parameters to replace with defaults, then a null marker. These
      // must match the getDeclaredConstructor parameter list above.
      return localConstructor.newInstance(
        programId,
        name,
        description,
        totalDays,
        startDate,
        progressPercentage,
        remainingDays,
        totalActivitiesCount,
        availablePoints,
        imageUrl,
        achievementImageUrl,
        completedActivityProgressPercentage,
        missedActivityProgressPercentage,
        activityStatusCounts,
        challengeType,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ChallengeItemResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, while fromJson accepts them in any order, so a
    // round trip keeps the values but may reorder keys.
    writer.beginObject()
    writer.name("program_id")
    stringAdapter.toJson(writer, value_.programId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("total_days")
    intAdapter.toJson(writer, value_.totalDays)
    writer.name("start_date")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("progress_percentage")
    intAdapter.toJson(writer, value_.progressPercentage)
    writer.name("remaining_days")
    intAdapter.toJson(writer, value_.remainingDays)
    writer.name("total_activities_count")
    intAdapter.toJson(writer, value_.totalActivitiesCount)
    writer.name("available_points")
    intAdapter.toJson(writer, value_.availablePoints)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("achievement_image_url")
    stringAdapter.toJson(writer, value_.achievementImageUrl)
    writer.name("completed_activity_progress_percentage")
    intAdapter.toJson(writer, value_.completedActivityProgressPercentage)
    writer.name("missed_activity_progress_percentage")
    intAdapter.toJson(writer, value_.missedActivityProgressPercentage)
    writer.name("activity_status_counts")
    // This goes through the nullable delegate, so a null activityStatusCounts reaches the writer
    // instead of throwing.
    nullableStatusCountsAdapter.toJson(writer, value_.activityStatusCounts)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity of 43 equals the length of the built text: 21 characters before the model name,
   * 21 for the name, and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChallengeItemResponse").append(')') }
}
