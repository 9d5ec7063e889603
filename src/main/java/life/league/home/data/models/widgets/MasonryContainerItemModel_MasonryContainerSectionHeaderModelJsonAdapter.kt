/*
 * Maps a section-header container item to and from a JSON object whose only recognized key is
 * "attributes". The nested attributes adapter is fetched from Moshi when the adapter is built.
 * fromJson skips unknown keys and requires "attributes" to be present and non-null. toJson writes
 * that single key back.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MasonryContainerItemModel_MasonryContainerSectionHeaderModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryContainerItemModel.MasonryContainerSectionHeaderModel>() {
  /**
   * "attributes" is the only option, so selectName yields 0 for it and -1 for everything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val masonrySectionHeaderAttributesAdapter:
      JsonAdapter<MasonrySectionHeaderAttributes> = moshi.adapter(MasonrySectionHeaderAttributes::class.java,
      emptySet(), "remoteAttributes")

  public override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerSectionHeaderModel {
    reader.beginObject()
    var remoteAttributes: MasonrySectionHeaderAttributes? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here raises an error naming both the property and the JSON key. A duplicate
        // key keeps the last value read.
        0 -> remoteAttributes = masonrySectionHeaderAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no optional field, so one constructor call covers every successful read. An object
    // such as {} ends in the missing-property error.
    return MasonryContainerItemModel.MasonryContainerSectionHeaderModel(remoteAttributes =
        remoteAttributes ?: throw Util.missingProperty("remoteAttributes", "attributes", reader)
        )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerSectionHeaderModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonrySectionHeaderAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.endObject()
  }

  /**
   * Capacity 82 is the exact length: 21 characters of prefix, 60 of type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerSectionHeaderModel").append(')')
  }
}
