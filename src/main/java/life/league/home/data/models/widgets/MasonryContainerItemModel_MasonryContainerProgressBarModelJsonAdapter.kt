/*
 * Converts a progress-bar container item to and from a JSON object with "attributes" and "traits"
 * keys. Each value goes through a nested adapter that is looked up from the Moshi instance once,
 * at construction. fromJson collects both values into locals and then picks a constructor call
 * based on whether traits were seen. toJson writes both keys back in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MasonryContainerItemModel_MasonryContainerProgressBarModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryContainerItemModel.MasonryContainerProgressBarModel>() {
  /**
   * The order fixes the indexes: selectName returns 0 for "attributes", 1 for "traits" and -1 for
   * any other key, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryProgressBarAttributesAdapter: JsonAdapter<MasonryProgressBarAttributes> =
      moshi.adapter(MasonryProgressBarAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryProgressBarTraitsAdapter: JsonAdapter<MasonryProgressBarTraits> =
      moshi.adapter(MasonryProgressBarTraits::class.java, emptySet(), "remoteTraits")

  public override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerProgressBarModel {
    reader.beginObject()
    var remoteAttributes: MasonryProgressBarAttributes? = null
    var remoteTraits: MasonryProgressBarTraits? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails here, before the missing-property check. A
        // repeated key simply overwrites the earlier value.
        0 -> remoteAttributes = masonryProgressBarAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        1 -> remoteTraits = masonryProgressBarTraitsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteTraits", "traits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Traits are optional, so {"attributes":{…}} takes the else branch and the model's own default
    // for remoteTraits applies. Attributes are required on both paths.
    return if (remoteTraits != null) {
      MasonryContainerItemModel.MasonryContainerProgressBarModel(
          remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
              "attributes", reader), remoteTraits = remoteTraits)
    } else {
      MasonryContainerItemModel.MasonryContainerProgressBarModel(
          remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
              "attributes", reader))
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerProgressBarModel?) {
    // A null value is rejected rather than written as JSON null, so callers must wrap the adapter
    // in nullSafe() to get null output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryProgressBarAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryProgressBarTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }

  /**
   * Capacity 80 is the exact result length: 21 characters of prefix, 58 of type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerProgressBarModel").append(')')
  }
}
