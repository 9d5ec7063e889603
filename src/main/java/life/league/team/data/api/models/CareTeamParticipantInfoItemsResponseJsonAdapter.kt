/*
 * Reads and writes one info item of a care team participant as a JSON object with the keys title,
 * imageUrl and description. fromJson walks the object once, matching each key by its index in
 * options and holding values in locals, so keys may arrive in any order. The model is built only
 * after the object is closed. title must be present and non-null, while the other two may be
 * absent or null. toJson writes all three keys in one fixed order.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class can be used with the Moshi library to convert between our domain model and its representation in JSON.
 */
class CareTeamParticipantInfoItemsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CareTeamParticipantInfoItemsResponse>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering
   * these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): CareTeamParticipantInfoItemsResponse {
    var title: String? = null
    var imageUrl: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title fails at once with an error naming the field, rather
        // than being stored.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing title key fails here; for example {"imageUrl":null} throws, while {"title":"A"}
    // gives imageUrl and description as null.
    return CareTeamParticipantInfoItemsResponse(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      imageUrl = imageUrl,
      description = description,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CareTeamParticipantInfoItemsResponse?) {
    // Nulls are refused, so a caller that must write null has to wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // A null imageUrl or description is handed to the writer as null, so whether its key appears
    // depends on the writer's serializeNulls setting.
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("CareTeamParticipantInfoItemsResponse").append(')')
  }
}
