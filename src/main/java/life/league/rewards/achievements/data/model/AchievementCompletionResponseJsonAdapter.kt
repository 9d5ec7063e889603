/*
 * Converts AchievementCompletionResponse to and from JSON, reading one object whose
 * "achievements_info" array becomes the categories list. fromJson matches keys against a
 * precomputed option table, hands the array to a delegated list adapter and rejects a null or
 * absent value, while toJson writes the same single key back.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AchievementCompletionResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<AchievementCompletionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("achievements_info")

  /**
   * Converting each element is left to the Category adapter that the Moshi instance supplies.
   */
  private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  public override fun fromJson(reader: JsonReader): AchievementCompletionResponse {
    var categories: List<Category>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier list, and an explicit null throws
        // JsonDataException rather than giving an empty list.
        0 -> categories = listOfCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categories", "achievements_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, fails here, so the constructor never receives null.
    return AchievementCompletionResponse(
        categories = categories ?: throw Util.missingProperty("categories", "achievements_info",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AchievementCompletionResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("achievements_info")
    listOfCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  /**
   * The capacity of 51 is the exact length of
   * "GeneratedJsonAdapter(AchievementCompletionResponse)".
   */
  public override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("AchievementCompletionResponse").append(')') }
}
