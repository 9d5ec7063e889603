/*
 * Converts a GetVerifiableActivityProgressRequest to and from a JSON object whose activity_id key
 * maps to the id property and whose version key holds an integer. Both fields are required:
 * fromJson rejects a JSON null as soon as it is read and rejects a missing key after the object
 * ends, while toJson writes both keys.
 */
package life.league.zendedex.activities.legacy.api

import app.http.util.MoshiAdapters
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
public class ZendeDexAPI_GetVerifiableActivityProgressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZendeDexAPI.GetVerifiableActivityProgressRequest>() {
  /**
   * Index 0 is activity_id and index 1 is version, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id",
      "version")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi,
      String::class.java, "id", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapters.createJsonAdapter(moshi,
      Int::class.javaPrimitiveType, "version", "adapter(...)")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader):
      ZendeDexAPI.GetVerifiableActivityProgressRequest {
    var id: String? = null
    // Boxed and nullable so that null can mean the key has not been read yet.
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails here, with an error naming both the property and the
        // JSON key, so it never reaches the constructor.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "activity_id", reader)
        1 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may come in any order and a duplicate key simply overwrites the earlier value; only a
    // key that never appeared is reported here.
    return ZendeDexAPI.GetVerifiableActivityProgressRequest(
        id = id ?: throw Util.missingProperty("id", "activity_id", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter,
      value_: ZendeDexAPI.GetVerifiableActivityProgressRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("ZendeDexAPI.GetVerifiableActivityProgressRequest").append(')') }
}
