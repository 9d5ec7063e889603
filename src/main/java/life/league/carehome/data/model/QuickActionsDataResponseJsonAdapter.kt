/*
 * Reads and writes QuickActionsDataResponse as a JSON object whose data key holds a list of
 * QuickActionsResponse. The list is converted by a list adapter built from Moshi in the
 * constructor. Unknown keys are skipped while reading. A missing data key falls back to the class
 * default, an empty list, but an explicit null fails.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuickActionsDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuickActionsDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfQuickActionsResponseAdapter: JsonAdapter<List<QuickActionsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuickActionsResponse::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(capacity = 46) {
    append("GeneratedJsonAdapter(").append("QuickActionsDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): QuickActionsDataResponse {
    // Stays null until data is seen, so the end of fromJson can tell a missing key from a present
    // one.
    var data_: List<QuickActionsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> data_ = listOfQuickActionsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no data key, the no-argument constructor supplies the default empty list.
    return data_?.let {
      QuickActionsDataResponse(
          data = it
      )
    } ?: QuickActionsDataResponse(
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuickActionsDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfQuickActionsResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
