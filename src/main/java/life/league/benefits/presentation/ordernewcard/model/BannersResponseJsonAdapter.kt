/*
 * Converts BannersResponse to and from JSON for Moshi, handling only the status key through a
 * nullable StatusBanner adapter. fromJson records in a bit mask whether status was read. If it
 * was, it calls the primary constructor. Otherwise it reflectively calls the constructor that
 * fills defaults, cached after the first lookup.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStatusBannerAdapter: JsonAdapter<StatusBanner?> =
      moshi.adapter(StatusBanner::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<BannersResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BannersResponse)"

  override fun fromJson(reader: JsonReader): BannersResponse {
    var status: StatusBanner? = null
    // All bits set means every parameter starts as missing, and clearing bit 0 marks status as
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStatusBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a read status yields this value, since -1 and 0xfffffffe gives 0xfffffffe. An untouched
    // mask stays -1 and takes the defaults path.
    if (mask0 == 0xfffffffe.toInt()) {
      return BannersResponse(
        status = status
      )
    } else {
      // This constructor takes the mask and a marker and applies the default for each set bit. The
      // volatile cache lets the lookup run once, though threads racing here may each look it up.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BannersResponse> = this.constructorRef ?:
          BannersResponse::class.java.getDeclaredConstructor(StatusBanner::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        status,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannersResponse?) {
    // A null value throws here; wrapping the adapter with nullSafe writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStatusBannerAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
