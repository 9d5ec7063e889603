/*
 * Converts ProgramResponse to and from JSON with Moshi. Reading walks the object once and matches
 * each key against a fixed option list. Values go to shared String, Int and nested-object
 * adapters, while a bitmask records which of the nine keys appeared. If every key appeared, the
 * data class is built directly; otherwise a cached reflective constructor receives the mask so
 * that missing properties take their Kotlin defaults.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgramResponse>() {
  /**
   * The key order here defines the indexes that selectName returns, so the when branches 0 to 8
   * and the mask bits must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("program_id", "name",
      "description", "completed_activity_progress_percentage", "total_activities_count",
      "campaign_type", "activity_status_counts", "available_points", "image_url")

  /**
   * This one adapter serves all five String properties, and intAdapter below serves all three Int
   * properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "programId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "completedActivityProgressPercentage")

  private val activityStatusCountsResponseAdapter: JsonAdapter<ActivityStatusCountsResponse> =
      moshi.adapter(ActivityStatusCountsResponse::class.java, setOf(), "activityStatusCounts")

  @Volatile
  private var constructorRef: Constructor<ProgramResponse>? = null

  /**
   * Capacity 37 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 15 for
   * "ProgramResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProgramResponse").append(')') }


  /**
   * Key order in the input does not matter, and if a key is repeated, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): ProgramResponse {
    // Starts with all bits set; each key that is read clears its own bit (program_id is bit 0,
    // image_url is bit 8), so a low bit still set afterwards marks that key as absent.
    var mask0 = -1
    var programId: String? = null
    var name: String? = null
    var description: String? = null
    // Int locals start at 0 rather than null so the non-null casts below cannot fail; when their
    // mask bit stays set, the value is ignored.
    var completedActivityProgressPercentage: Int? = 0
    var totalActivitiesCount: Int? = 0
    var campaignType: String? = null
    var activityStatusCounts: ActivityStatusCountsResponse? = null
    var availablePoints: Int? = 0
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1 and is skipped, while an explicit JSON null for a known key
      // throws instead of falling back to the default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          programId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
              "program_id", reader)
          // 0x00000001.inv() has every bit set except bit 0, so this clears only program_id's bit;
          // the later branches use the next powers of two.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          completedActivityProgressPercentage = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completedActivityProgressPercentage",
              "completed_activity_progress_percentage", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          totalActivitiesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalActivitiesCount", "total_activities_count", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignType",
              "campaign_type", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          activityStatusCounts = activityStatusCountsResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("activityStatusCounts", "activity_status_counts", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          availablePoints = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availablePoints", "available_points", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
      }
    }
    reader.endObject()
    // All nine fields were present, so no defaults are needed.
    if (mask0 == 0xfffffe00.toInt()) {
      return ProgramResponse(
        programId = programId as String,
        name = name as String,
        description = description as String,
        completedActivityProgressPercentage = completedActivityProgressPercentage as Int,
        totalActivitiesCount = totalActivitiesCount as Int,
        campaignType = campaignType as String,
        activityStatusCounts = activityStatusCounts as ActivityStatusCountsResponse,
        availablePoints = availablePoints as Int,
        imageUrl = imageUrl as String
      )
    } else {
      // This branch runs when any key was missing. For example, if only program_id and name were
      // read, mask0 is 0xFFFFFFFC, and bits 2 to 8 tell Kotlin's synthetic default-argument
      // constructor to apply the declared defaults for the other seven properties.
      val localConstructor = constructorRef ?:
          ProgramResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              String::class.java, ActivityStatusCountsResponse::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow declaration order, and the trailing null fills the marker parameter. Null
      // String slots are never used, because their mask bits are still set.
      return localConstructor.newInstance(
          programId,
          name,
          description,
          completedActivityProgressPercentage,
          totalActivitiesCount,
          campaignType,
          activityStatusCounts,
          availablePoints,
          imageUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including ones still at their defaults, so a read followed by a write
   * always yields all nine keys.
   */
  override fun toJson(writer: JsonWriter, value_: ProgramResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program_id")
    stringAdapter.toJson(writer, value_.programId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("completed_activity_progress_percentage")
    intAdapter.toJson(writer, value_.completedActivityProgressPercentage)
    writer.name("total_activities_count")
    intAdapter.toJson(writer, value_.totalActivitiesCount)
    writer.name("campaign_type")
    stringAdapter.toJson(writer, value_.campaignType)
    writer.name("activity_status_counts")
    activityStatusCountsResponseAdapter.toJson(writer, value_.activityStatusCounts)
    writer.name("available_points")
    intAdapter.toJson(writer, value_.availablePoints)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
