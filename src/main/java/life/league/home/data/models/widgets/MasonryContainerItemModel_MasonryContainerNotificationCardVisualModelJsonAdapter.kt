/*
 * Reads and writes a MasonryContainerNotificationCardVisualModel as a JSON object with one key,
 * "attributes", delegated to the adapter for MasonryNotificationCardAttributes. No default exists
 * for that value, so no mask or reflective constructor is involved. Other keys are skipped, and a
 * missing or null "attributes" stops the read with an exception.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryContainerItemModel_MasonryContainerNotificationCardVisualModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val masonryNotificationCardAttributesAdapter:
      JsonAdapter<MasonryNotificationCardAttributes> =
          moshi.adapter(MasonryNotificationCardAttributes::class.java, emptySet(),
              "remoteAttributes")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel)"

  public override fun fromJson(reader: JsonReader):
      MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel {
    var remoteAttributes: MasonryNotificationCardAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Duplicate "attributes" keys overwrite one another. A JSON null throws unexpectedNull
        // immediately, not missingProperty.
        0 -> remoteAttributes = masonryNotificationCardAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so the whole object has been consumed before a missing
    // attributes is reported.
    return MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel(
        remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader)
    )
  }

  /**
   * Always writes the single "attributes" key. A null value throws, so wrap the adapter with
   * nullSafe() to write nulls.
   */
  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryNotificationCardAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.endObject()
  }
}
