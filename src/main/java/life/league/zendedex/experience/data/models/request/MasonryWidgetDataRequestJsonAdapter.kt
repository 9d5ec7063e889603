/*
 * Reads and writes MasonryWidgetDataRequest as JSON with Moshi. fromJson walks the object once,
 * matching each name against a fixed options table, and keeps both strings in locals. It builds
 * the request only after the object closes. toJson writes both fields in a fixed order, and one
 * string adapter serves both fields.
 */
package life.league.zendedex.experience.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryWidgetDataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryWidgetDataRequest>() {
  /**
   * Index 0 is user_id and 1 is widget_id, matching the when branches; selectName gives -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "widget_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  public override fun fromJson(reader: JsonReader): MasonryWidgetDataRequest {
    var _reader_userId: String? = null
    var _reader_widgetId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws at once instead of being stored.
        0 -> _reader_userId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userId", "user_id", reader)
        1 -> _reader_widgetId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("widgetId", "widget_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the input throws missingProperty here; if a name appears twice, the
    // later value wins.
    return MasonryWidgetDataRequest(
        userId = _reader_userId ?: throw Util.missingProperty("userId", "user_id", reader),
        widgetId = _reader_widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: MasonryWidgetDataRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("widget_id")
    stringAdapter.toJson(writer, value.widgetId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryWidgetDataRequest").append(')') }
}
