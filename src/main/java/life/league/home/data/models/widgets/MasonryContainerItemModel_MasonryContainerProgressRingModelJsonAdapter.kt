/*
 * Reads and writes a progress-ring container item as a JSON object with a required "attributes"
 * key and an optional "traits" key. Both nested adapters come from the Moshi instance at
 * construction and are reused on every call. fromJson loops over the object's keys, fills two
 * nullable locals, and calls a different constructor depending on whether traits arrived. toJson
 * emits both keys in a fixed order.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MasonryContainerItemModel_MasonryContainerProgressRingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryContainerItemModel.MasonryContainerProgressRingModel>() {
  /**
   * selectName maps "attributes" to 0 and "traits" to 1, so reordering these names would swap the
   * branches in fromJson. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "traits")

  private val masonryProgressRingAttributesAdapter: JsonAdapter<MasonryProgressRingAttributes> =
      moshi.adapter(MasonryProgressRingAttributes::class.java, emptySet(), "remoteAttributes")

  private val masonryProgressRingTraitsAdapter: JsonAdapter<MasonryProgressRingTraits> =
      moshi.adapter(MasonryProgressRingTraits::class.java, emptySet(), "remoteTraits")

  public override fun fromJson(reader: JsonReader): MasonryContainerItemModel.MasonryContainerProgressRingModel {
    reader.beginObject()
    var remoteAttributes: MasonryProgressRingAttributes? = null
    var remoteTraits: MasonryProgressRingTraits? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws immediately, so a null local after the loop can only mean the
        // key was absent.
        0 -> remoteAttributes = masonryProgressRingAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteAttributes", "attributes", reader)
        1 -> remoteTraits = masonryProgressRingTraitsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("remoteTraits", "traits", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When traits are missing, the constructor is called without remoteTraits so the model's
    // default applies. For example, {"attributes":{…},"x":1} skips "x" and lands in the else
    // branch.
    return if (remoteTraits != null) {
      MasonryContainerItemModel.MasonryContainerProgressRingModel(
          remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
              "attributes", reader), remoteTraits = remoteTraits)
    } else {
      MasonryContainerItemModel.MasonryContainerProgressRingModel(
          remoteAttributes = remoteAttributes ?: throw Util.missingProperty("remoteAttributes",
              "attributes", reader))
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: MasonryContainerItemModel.MasonryContainerProgressRingModel?) {
    // This adapter never emits JSON null itself. Wrapping it in nullSafe() handles null values
    // before this point is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    masonryProgressRingAttributesAdapter.toJson(writer, value_.remoteAttributes)
    writer.name("traits")
    masonryProgressRingTraitsAdapter.toJson(writer, value_.remoteTraits)
    writer.endObject()
  }

  /**
   * Capacity 81 equals the output length: a 21-character prefix, a 59-character type name and ')'.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("MasonryContainerItemModel.MasonryContainerProgressRingModel").append(')')
  }
}
