/*
 * Reads and writes HighlightsResponse as a JSON object with "data" and "links" keys, passing each
 * value to the Moshi adapter for its type. fromJson marks each key it reads by clearing one bit in
 * an int mask. If both keys were seen, it calls the plain constructor. Otherwise it calls the
 * Kotlin defaults constructor, found by reflection and then cached, so missing keys take the class
 * defaults. toJson always writes both keys.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.networking.rest.jsonapi.model.JsonApiLinks
import java.lang.reflect.Constructor

public class HighlightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightsResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 for "data", 1 for "links", and
   * -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links")

  private val listOfHighlightResponseAdapter: JsonAdapter<List<HighlightResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HighlightResponse::class.java), emptySet(), "highlightsList")

  private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> =
      moshi.adapter(JsonApiLinks::class.java, emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<HighlightsResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HighlightsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HighlightsResponse {
    var highlightsList: List<HighlightResponse>? = null
    var links: JsonApiLinks? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with the property and key names; a repeated key
          // simply overwrites the earlier value.
          highlightsList = listOfHighlightResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("highlightsList", "data", reader)
          mask0 = mask0 and (1 xor 0xffffffff.toInt())
        }
        1 -> {
          links = jsonApiLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
              "links", reader)
          mask0 = mask0 and (2 xor 0xffffffff.toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is 0xfffffffc; any bit still set means that parameter must
    // take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HighlightsResponse(
          highlightsList = highlightsList!!,
          links = links!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<HighlightsResponse>? = this.constructorRef ?:
        HighlightsResponse::class.java.getDeclaredConstructor(List::class.java,
        JsonApiLinks::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the defaults constructor which arguments to ignore: with only "data" present,
    // mask0 is 0xfffffffe, so bit 1 is set and links becomes JsonApiLinks() even though null is
    // passed in.
    val result: HighlightsResponse = localConstructor!!.newInstance(
        highlightsList,
        links,
        mask0,
        /* DefaultConstructorMarker */ null)
    return result
  }

  override fun toJson(writer: JsonWriter, response: HighlightsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHighlightResponseAdapter.toJson(writer, response.highlightsList)
    writer.name("links")
    jsonApiLinksAdapter.toJson(writer, response.links)
    writer.endObject()
  }
}
