/*
 * Converts LeaderboardMetaDataResponse to and from a JSON object keyed by its three property
 * names. It uses one int adapter, and one string adapter shared by both text fields. fromJson
 * clears one mask bit per key read. It then calls the plain constructor if all three keys were
 * seen, or else the defaults constructor, found by reflection and cached, so absent keys keep the
 * class defaults. toJson writes all three keys every time.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LeaderboardMetaDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeaderboardMetaDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalParticipants", "headerText",
      "tooltipText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "totalParticipants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headerText")

  @Volatile
  private var constructorRef: Constructor<LeaderboardMetaDataResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LeaderboardMetaDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LeaderboardMetaDataResponse {
    // Starts at 0 rather than null because the defaults constructor takes a primitive int, and
    // reflection cannot unbox null into it; this placeholder is ignored while bit 0 stays set.
    var totalParticipants: Int? = 0
    var headerText: String? = null
    var tooltipText: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the three keys throws here rather than falling back to a
          // default.
          totalParticipants = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalParticipants", "totalParticipants", reader)
          mask0 = mask0 and (1 xor 0xffffffff.toInt())
        }
        1 -> {
          headerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerText",
              "headerText", reader)
          mask0 = mask0 and (2 xor 0xffffffff.toInt())
        }
        2 -> {
          tooltipText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltipText",
              "tooltipText", reader)
          // Bits 0, 1 and 2 map to totalParticipants, headerText and tooltipText; a repeated key
          // just overwrites the value and clears the same bit again.
          mask0 = mask0 and (4 xor 0xffffffff.toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested values included, so the loop stays aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared the mask is 0xfffffff8. With only "headerText" read, mask0 is
    // 0xfffffffd, so the set bits 0 and 2 send totalParticipants to 0 and tooltipText to the empty
    // string.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LeaderboardMetaDataResponse(
          totalParticipants = totalParticipants!!,
          headerText = headerText!!,
          tooltipText = tooltipText!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<LeaderboardMetaDataResponse>? = this.constructorRef ?:
        LeaderboardMetaDataResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    val result: LeaderboardMetaDataResponse = localConstructor!!.newInstance(
        totalParticipants,
        headerText,
        tooltipText,
        mask0,
        /* DefaultConstructorMarker */ null)
    return result
  }

  override fun toJson(writer: JsonWriter, response: LeaderboardMetaDataResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalParticipants")
    intAdapter.toJson(writer, response.totalParticipants)
    writer.name("headerText")
    stringAdapter.toJson(writer, response.headerText)
    writer.name("tooltipText")
    stringAdapter.toJson(writer, response.tooltipText)
    writer.endObject()
  }
}
