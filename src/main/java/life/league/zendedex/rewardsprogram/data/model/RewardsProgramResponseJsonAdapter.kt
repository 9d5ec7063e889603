/*
 * Reads and writes the top-level wrapper, whose only known key is "data", and passes that value to
 * the adapter Moshi supplies for Data. Any other keys are skipped on read.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

public class RewardsProgramResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RewardsProgramResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<RewardsProgramResponse.Data> = moshi.adapter(
      RewardsProgramResponse.Data::class.java, emptySet(), "data")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RewardsProgramResponse {
    var data_: RewardsProgramResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "data": null fails here, while a missing "data" key fails only when the
        // object is built after the loop.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardsProgramResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RewardsProgramResponse?) {
    // Null input is rejected, and callers that need to write nulls wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 44 matches the output: 21 characters for "GeneratedJsonAdapter(", 22 for
   * "RewardsProgramResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RewardsProgramResponse").append(')')
  }
}
