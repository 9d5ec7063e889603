/*
 * Reads and writes the JSON:API envelope object whose single "data" member holds an undismiss
 * request, handing that member to the adapter Moshi supplies for MasonryNodeUndismissRequest.
 * fromJson scans the object's names, keeps the last "data" value it meets and skips any other
 * name, and toJson always writes exactly one "data" member.
 */
package life.league.home.v2data.model.action.dismiss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryNodeUndismissJsonApiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryNodeUndismissJsonApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val masonryNodeUndismissRequestAdapter: JsonAdapter<MasonryNodeUndismissRequest> =
      moshi.adapter(MasonryNodeUndismissRequest::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): MasonryNodeUndismissJsonApiRequest {
    var data_: MasonryNodeUndismissRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "data" fails here, while a missing "data" key only fails after the
          // object has been closed, when the result is built.
          data_ = masonryNodeUndismissRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MasonryNodeUndismissJsonApiRequest(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MasonryNodeUndismissJsonApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    masonryNodeUndismissRequestAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The 56-character capacity equals the length of the built text: 21 for the prefix, 34 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MasonryNodeUndismissJsonApiRequest").append(')') }
}
