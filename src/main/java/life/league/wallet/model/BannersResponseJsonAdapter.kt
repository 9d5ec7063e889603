/*
 * Converts between JSON and BannersResponse, whose only key is "status". fromJson decodes that key
 * through the nullable StatusBanner adapter, so an explicit null is accepted, and it records in
 * mask0 whether the key was seen. With the key present, the constructor is called directly.
 * Without it, the synthetic defaults constructor is found by reflection, cached in constructorRef,
 * and given the mask so that status takes its default of null.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class BannersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStatusBannerAdapter: JsonAdapter<StatusBanner?> =
      moshi.adapter<StatusBanner?>(StatusBanner::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<BannersResponse>? = null

  public override fun fromJson(reader: JsonReader): BannersResponse {
    var status: StatusBanner? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = nullableStatusBannerAdapter.fromJson(reader)
          // Clearing bit 0 marks status as supplied, even when its value was JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // If the key is absent, mask0 stays at -1, which sends decoding down the reflective branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BannersResponse(
          status = status)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      (this.constructorRef ?: run {
        val constructorProperties: kotlin.Array<Class<*>> = kotlin.arrayOf(StatusBanner::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER!!)

        BannersResponse::class.java.getDeclaredConstructor(*constructorProperties).also {
             this.constructorRef = it
        }
      }).newInstance(status, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BannersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStatusBannerAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(BannersResponse)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BannersResponse").append(')') }
}
