/*
 * Converts HeroBannerTraits to and from JSON with Moshi, reading the single "mobile" key through a
 * nested HeroBannerMobileTraits adapter. fromJson records in a bitmask whether the key appeared.
 * It calls the plain constructor when it did, and a defaults constructor found by reflection and
 * cached in constructorRef when it did not. toJson always writes the key.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeroBannerTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<HeroBannerTraits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val heroBannerMobileTraitsAdapter: JsonAdapter<HeroBannerMobileTraits> =
      moshi.adapter(HeroBannerMobileTraits::class.java, emptySet(), "mobileTraits")

  @Volatile
  private var constructorRef: Constructor<HeroBannerTraits>? = null

  override fun fromJson(reader: JsonReader): HeroBannerTraits {
    reader.beginObject()
    var _mobileTraits: HeroBannerMobileTraits? = null
    // Each cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _mobileTraits = heroBannerMobileTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mobileTraits", "mobile", reader)
          // Clearing bit 0 turns -1 into -2, the value checked after the loop; a repeated key
          // overwrites the earlier value and leaves the mask unchanged.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means mobile was read, so the non-null cast holds and no reflection is needed.
    if (mask0 == -2) {
      return HeroBannerTraits(
          mobileTraits = _mobileTraits as HeroBannerMobileTraits
      )
    }
    // Missing fields are filled in with their defaults by the synthetic defaults constructor.
    val localConstructor: Constructor<HeroBannerTraits> = this.constructorRef
        ?: HeroBannerTraits::class.java.getDeclaredConstructor(HeroBannerMobileTraits::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // When mobile is absent, mask0 stays -1, its set bit 0 tells the constructor to use the
    // declared default, and the null passed for that slot is ignored.
    return localConstructor.newInstance(_mobileTraits, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: HeroBannerTraits?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    heroBannerMobileTraitsAdapter.toJson(writer, `value`.mobileTraits)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("HeroBannerTraits").append(')')
  }
}
