/*
 * Reads and writes QuickActionsAPIResponse as a JSON object with one key, quick_actions_main_page.
 * While reading, each key is matched against a fixed options table. A matching value goes to a
 * nested adapter that is obtained from Moshi at construction, and every other key is skipped. A
 * missing key and an explicit null both fail, so the result always holds a page.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickActionsAPIResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuickActionsAPIResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quick_actions_main_page")

  private val quickActionMainPageAPIResponseAdapter: JsonAdapter<QuickActionMainPageAPIResponse> =
      moshi.adapter(QuickActionMainPageAPIResponse::class.java, emptySet(), "quickActionMainPage")

  override fun toString(): String = buildString(capacity = 45) {
    append("GeneratedJsonAdapter(").append("QuickActionsAPIResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): QuickActionsAPIResponse {
    var quickActionMainPage: QuickActionMainPageAPIResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for quick_actions_main_page and -1 for any other key; if the key
      // repeats, the last value wins.
      when(reader.selectName(options)) {
        0 -> quickActionMainPage = quickActionMainPageAPIResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quickActionMainPage", "quick_actions_main_page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuickActionsAPIResponse(
        quickActionMainPage = quickActionMainPage ?: throw Util.missingProperty("quickActionMainPage", "quick_actions_main_page", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuickActionsAPIResponse?) {
    // Null input is rejected here; callers that need to write null wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quick_actions_main_page")
    quickActionMainPageAPIResponseAdapter.toJson(writer, value_.quickActionMainPage)
    writer.endObject()
  }
}
