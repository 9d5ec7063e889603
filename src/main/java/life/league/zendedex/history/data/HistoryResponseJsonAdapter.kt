/*
 * Reads and writes HistoryResponse as a JSON object with "data" and "links" keys, handing each
 * value to a Moshi adapter built once in the constructor. fromJson records which keys it saw in a
 * bitmask. When either key is missing, it calls the defaults constructor so the declared default
 * fills the gap. toJson always writes both keys.
 */
package life.league.zendedex.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryResponse>() {
  /**
   * The position in this list is what selectName returns: 0 for data, 1 for links, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links")

  private val listOfHistoryItemResponseAdapter:
      JsonAdapter<List<HistoryItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HistoryItemResponse::class.java), setOf(), "data")

  private val historyLinksAdapter: JsonAdapter<HistoryLinks> = moshi.adapter(HistoryLinks::class.java,
      setOf(), "links")

  @Volatile
  private var constructorRef: Constructor<HistoryResponse>? = null

  public override fun fromJson(reader: JsonReader): HistoryResponse {
    var data_: List<HistoryItemResponse>? = null
    var links: HistoryLinks? = null
    // Starts with every bit set; bit 0 is cleared when data is read and bit 1 when links is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data_ = listOfHistoryItemResponseAdapter.fromJson(reader)
            // An explicit JSON null is rejected with an exception rather than replaced by the
            // default.
            if (data_ == null) {
                throw Util.unexpectedNull("data_", "data", reader)
            }
            // $mask = $mask and (1 shl 0).inv()
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            links = historyLinksAdapter.fromJson(reader)
            if (links == null) {
                throw Util.unexpectedNull("links", "links", reader)
            }
            // $mask = $mask and (1 shl 1).inv()
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the name and its whole value, nested or not, must be consumed before the loop
            // can move on.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields were read, so the primary constructor can be used directly
    if (mask0 == 0xfffffffc.toInt()) {
      return HistoryResponse(
          data = data_ as List<HistoryItemResponse>,
          links = links as HistoryLinks
      )
    } else {
      // Kotlin's defaults constructor takes the arguments plus an int mask whose set bits mark the
      // parameters to default; it is looked up by reflection on first need and kept in
      // constructorRef.
      val localConstructor: Constructor<HistoryResponse> = this.constructorRef ?:
          HistoryResponse::class.java.getDeclaredConstructor(List::class.java, HistoryLinks::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Example: JSON with only data leaves mask0 at 0xfffffffe, so bit 1 is still set and links
      // becomes HistoryLinks() even though null is passed for it.
      return localConstructor.newInstance(data_, links, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HistoryResponse?): Unit {
    if (value_ == null) {
        // This adapter cannot write JSON null; nullable values need a nullSafe wrapper.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHistoryItemResponseAdapter.toJson(writer, value_.data)
    writer.name("links")
    historyLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HistoryResponse").append(')')
  }
}
