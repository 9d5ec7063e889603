/*
 * Converts a MasonryContainerNotificationBannerVisualModel to and from a JSON object whose single
 * key, "attributes", is handled by the adapter for MasonryNotificationBannerAttributes. The
 * model's only value has no default, so reading calls the constructor directly. Unknown keys are
 * skipped, and an absent or null "attributes" fails the read.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryContainerItemModel_MasonryContainerNotificationBannerVisualModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val masonryNotificationBannerAttributesAdapter:
      JsonAdapter<MasonryNotificationBannerAttributes> =
          moshi.adapter(MasonryNotificationBannerAttributes::class.java, emptySet(),
              "remoteAttributes")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel)"

  public override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel {
    var remoteAttributes: MasonryNotificationBannerAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "attributes" key keeps the last value. An explicit JSON null throws at once,
        // while an absent key throws only after the object ends.
        0 -> remoteAttributes = masonryNotificationBannerAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is fully consumed before the required check, so missingProperty reports the path
    // after the closing brace.
    return MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel(
        remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader)
    )
  }

  /**
   * Writes exactly one key. A null model throws, so nullable output needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryNotificationBannerAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.endObject()
  }
}
