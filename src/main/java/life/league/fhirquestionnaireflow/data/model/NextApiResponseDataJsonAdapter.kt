/*
 * Converts NextApiResponseData to and from JSON with "nodeId" and "completed" keys. Both
 * properties have defaults, so fromJson clears one mask bit per key it sees. It uses the plain
 * constructor only when both keys were present; otherwise the cached reflective constructor fills
 * in the missing ones.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextApiResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextApiResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId",
      "completed")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nodeId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "completed")

  @Volatile
  private var constructorRef: Constructor<NextApiResponseData>? = null

  override fun fromJson(reader: JsonReader): NextApiResponseData {
    var nodeId: String? = null
    // This initial false is only a placeholder: when "completed" is absent, the constructor
    // ignores it and applies its own default.
    var completed: Boolean? = false
    // Bit 0 tracks nodeId and bit 1 tracks completed, and a set bit means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "nodeId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
              "completed", reader)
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
    // Both bits are cleared: -1 and 0xfffffffe and 0xfffffffd equals 0xfffffffc, so both values
    // were read non-null and the !! casts hold.
    if (mask0 == 0xfffffffc.toInt()) {
      return NextApiResponseData(
         nodeId = nodeId!!,
         completed = completed!!
      )
    } else {
      // Example: if only nodeId is present, the mask is 0xfffffffe, so bit 1 stays set and the
      // constructor defaults completed while keeping the nodeId passed in.
      val localConstructor = this.constructorRef ?:
          NextApiResponseData::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // nodeId may be null here, and its set bit tells the constructor to replace it with the
      // default.
      return localConstructor.newInstance(
         nodeId,
         completed,
         mask0,
         null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NextApiResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeId")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.name("completed")
    booleanAdapter.toJson(writer, value_.completed)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NextApiResponseData").append(')') }
}
