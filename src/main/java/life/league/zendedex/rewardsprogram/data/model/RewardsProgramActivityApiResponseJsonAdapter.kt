/*
 * Converts rewards program activity JSON objects to and from RewardsProgramActivityApiResponse
 * with Moshi. The per-type delegate adapters are fetched once from the Moshi instance at
 * construction and shared across fields. fromJson matches each key against the options table,
 * hands the value to the matching delegate and builds the object after the loop. toJson writes all
 * thirteen properties in one fixed order. id, name and status must be present and non-null; every
 * other property falls back to null when absent.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.util.Date

public class RewardsProgramActivityApiResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RewardsProgramActivityApiResponse>() {
  /**
   * A name's position in this list is the case number it gets in fromJson's when, so
   * "linkedEntity" at index 6 lands in case 6. Reordering names without renumbering the cases
   * would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityId", "dateAssigned",
      "dateCompleted", "endDate", "iconUrl", "id", "linkedEntity", "name", "required",
      "reward", "startDate", "status", "type")

  /**
   * This one delegate serves activityId, iconUrl and type, and nullableDateAdapter likewise serves
   * all four date fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityId")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateAssigned")

  /**
   * Typed as non-null String but used for id, name and status. A JSON null read through it comes
   * back as null, which fromJson turns into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableLinkedEntityApiResponseAdapter: JsonAdapter<LinkedEntityApiResponse?> =
      moshi.adapter(LinkedEntityApiResponse::class.java, emptySet(), "linkedEntity")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean rather than primitive boolean, so a JSON
   * null can come through as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "required")

  private val nullableRewardApiResponseAdapter: JsonAdapter<RewardApiResponse?> =
      moshi.adapter(RewardApiResponse::class.java, emptySet(), "reward")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RewardsProgramActivityApiResponse {
    // Every local starts as null so that, after the loop, a key that never appeared can be
    // detected. The three required ones are checked in the constructor call.
    var activityId: String? = null
    var dateAssigned: Date? = null
    var dateCompleted: Date? = null
    var endDate: Date? = null
    var iconUrl: String? = null
    var id: String? = null
    var linkedEntity: LinkedEntityApiResponse? = null
    var name: String? = null
    var required: Boolean? = null
    var reward: RewardApiResponse? = null
    var startDate: Date? = null
    var status: String? = null
    var type: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        0 -> activityId = nullableStringAdapter.fromJson(reader)
        1 -> dateAssigned = nullableDateAdapter.fromJson(reader)
        2 -> dateCompleted = nullableDateAdapter.fromJson(reader)
        3 -> endDate = nullableDateAdapter.fromJson(reader)
        4 -> iconUrl = nullableStringAdapter.fromJson(reader)
        // A present but null id fails here with unexpectedNull, while an absent id fails later
        // with missingProperty.
        5 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> linkedEntity = nullableLinkedEntityApiResponseAdapter.fromJson(reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        8 -> required = nullableBooleanAdapter.fromJson(reader)
        9 -> reward = nullableRewardApiResponseAdapter.fromJson(reader)
        10 -> startDate = nullableDateAdapter.fromJson(reader)
        11 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        12 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsProgramActivityApiResponse(
        activityId = activityId,
        dateAssigned = dateAssigned,
        dateCompleted = dateCompleted,
        endDate = endDate,
        iconUrl = iconUrl,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        linkedEntity = linkedEntity,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        required = required,
        reward = reward,
        startDate = startDate,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RewardsProgramActivityApiResponse?) {
    // Null input is rejected here, and callers needing nulls wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A name is written for every property, even a null one; whether a null pair shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.name("dateAssigned")
    nullableDateAdapter.toJson(writer, value_.dateAssigned)
    writer.name("dateCompleted")
    nullableDateAdapter.toJson(writer, value_.dateCompleted)
    writer.name("endDate")
    nullableDateAdapter.toJson(writer, value_.endDate)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("linkedEntity")
    nullableLinkedEntityApiResponseAdapter.toJson(writer, value_.linkedEntity)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("required")
    nullableBooleanAdapter.toJson(writer, value_.required)
    writer.name("reward")
    nullableRewardApiResponseAdapter.toJson(writer, value_.reward)
    writer.name("startDate")
    nullableDateAdapter.toJson(writer, value_.startDate)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity 55 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 33 for
   * the class name and 1 for ")".
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RewardsProgramActivityApiResponse")
      append(')')
  }
}
