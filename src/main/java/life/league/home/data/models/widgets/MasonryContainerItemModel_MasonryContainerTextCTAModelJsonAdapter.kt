/*
 * Serializes a text call-to-action container item as a JSON object with "attributes" and "traits",
 * using two nested adapters resolved from Moshi at construction. fromJson reads keys in any order,
 * ignores unknown ones, and requires attributes. Traits may be left out, in which case the model
 * supplies its own value. toJson always writes attributes first and traits second.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MasonryContainerItemModel_MasonryContainerTextCTAModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryContainerItemModel.MasonryContainerTextCTAModel>() {
  /**
   * The position of each name is the index that selectName returns and that the branches in
   * fromJson switch on, with -1 for unlisted keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryTextCtaAttributesAdapter: JsonAdapter<MasonryTextCtaAttributes> =
      moshi.adapter(MasonryTextCtaAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryCtaTraitsAdapter: JsonAdapter<MasonryCtaTraits> =
      moshi.adapter(MasonryCtaTraits::class.java, emptySet(), "remoteTraits")

  public override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerTextCTAModel {
    reader.beginObject()
    var remoteAttributes: MasonryTextCtaAttributes? = null
    var remoteTraits: MasonryCtaTraits? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remoteAttributes = masonryTextCtaAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        // The traits value is read by a CTA traits adapter rather than one specific to text, and a
        // present-but-null value is an error.
        1 -> remoteTraits = masonryCtaTraitsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteTraits", "traits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The remoteTraits check only separates "absent" from "present", because a null value has
    // already thrown. So {"traits":{…}} without attributes still fails on either branch.
    return if (remoteTraits != null) {
      MasonryContainerItemModel.MasonryContainerTextCTAModel(remoteAttributes = remoteAttributes ?:
          throw Util.missingProperty("remoteAttributes", "attributes", reader), remoteTraits =
          remoteTraits)
    } else {
      MasonryContainerItemModel.MasonryContainerTextCTAModel(remoteAttributes = remoteAttributes ?:
          throw Util.missingProperty("remoteAttributes", "attributes", reader))
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerTextCTAModel?) {
    // Null input is refused. Wrapping with nullSafe() is the way to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryTextCtaAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryCtaTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }

  /**
   * Capacity 76 matches the output exactly: a 21-character prefix, a 54-character type name and
   * ')'.
   */
  public override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerTextCTAModel").append(')')
  }
}
