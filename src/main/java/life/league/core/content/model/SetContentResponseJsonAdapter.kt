/*
 * Reads and writes SetContentResponse JSON with Moshi. fromJson matches each name against a fixed
 * options table and uses a bit mask to track which fields arrived. When every field is present it
 * calls the constructor directly; otherwise it calls a cached reflective constructor that fills in
 * the defaults. toJson always writes both fields, reference_id first and then error.
 */
package life.league.core.content.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SetContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reference_id", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  @Volatile
  private var constructorRef: Constructor<SetContentResponse>? = null

  override fun fromJson(reader: JsonReader): SetContentResponse {
    var contentId: String? = null
    var error: String? = null
    // A set bit means that field has not been read yet: bit 0 stands for contentId and bit 1 for
    // error. All higher bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws instead of falling back to the empty default.
        0 -> {
          // contentId
          contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
              "reference_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // error
          error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both fields are read, bits 0 and 1 are cleared, leaving 0xfffffffc. If only error is
    // read, the mask is 0xfffffffe, which goes to the defaults constructor so contentId gets its
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SetContentResponse(
          contentId = contentId!!,
          error = error!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SetContentResponse> = this.constructorRef ?:
          SetContentResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the reflective lookup so later objects with missing fields reuse it.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          contentId,
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SetContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reference_id")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SetContentResponse").append(')')
    }
}
