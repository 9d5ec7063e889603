/*
 * Maps HighlightEventResponse to and from a JSON object with Moshi, decoding both type and value
 * through one string adapter. fromJson marks each key it sees in mask0. It builds the object
 * directly when both keys are present, or else through a reflectively found defaults constructor
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HighlightEventResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HighlightEventResponse>() {
  /**
   * The capacity 44 is 21 prefix characters, 22 for the class name and one for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HighlightEventResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<HighlightEventResponse>? = null

  public override fun fromJson(reader: JsonReader): HighlightEventResponse {
    var localType: String? = null
    var localValue: String? = null
    // Bit 1 is type and bit 2 is value, and both start set to mean missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            localType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            localValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                "value", reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present leaves -1 & ~1 & ~2 = -4. A body with only type leaves -3, so value falls
    // back to its empty-string default through the constructor below.
    if (mask0 == (0 - 1 - 3)) {
      // All parameters are present
      return HighlightEventResponse(
        type = localType as String,
        value = localValue as String
      )
    } else {
      val localConstructor: Constructor<HighlightEventResponse> = this.constructorRef ?:
          HighlightEventResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        localType,
        localValue,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws here, so nullable positions need the nullSafe wrapper named in the
   * message.
   */
  public override fun toJson(writer: JsonWriter, value_: HighlightEventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
