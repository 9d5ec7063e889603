/*
 * Converts MasonryProgressBarTraits to and from a JSON object whose only known key is "mobile".
 * fromJson clears bit 0 of a mask when mobile is read, and that cleared bit lets the plain
 * constructor run. When the key is absent, the still-set mask goes to a cached reflective
 * constructor that supplies the default mobile traits.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryProgressBarTraitsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryProgressBarTraits>() {

  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val masonryProgressBarMobileTraitsAdapter:
      JsonAdapter<MasonryProgressBarMobileTraits> =
      moshi.adapter<MasonryProgressBarMobileTraits>(MasonryProgressBarMobileTraits::class.java,
      emptySet(), "mobileTraits")

  /**
   * Filled on the first parse that lacks mobile and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryProgressBarTraits>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MasonryProgressBarTraits").append(')') }

  override fun fromJson(reader: JsonReader): MasonryProgressBarTraits {
    var mobileTraits: MasonryProgressBarMobileTraits? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobileTraits = masonryProgressBarMobileTraitsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mobileTraits", "mobile", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"mobile": {...}} leaves 0xfffffffe and takes the direct call, while {} keeps
    // mask0 at -1 and takes the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return MasonryProgressBarTraits(
        mobileTraits = mobileTraits as MasonryProgressBarMobileTraits
      )
    } else {
      val localConstructor: Constructor<MasonryProgressBarTraits> = this.constructorRef ?:
          MasonryProgressBarTraits::class.java.getDeclaredConstructor(MasonryProgressBarMobileTraits::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
        mobileTraits,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on a null value. mobile is always written, even when it held the default.
   */
  override fun toJson(writer: JsonWriter, value: MasonryProgressBarTraits?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

    writer.beginObject()
    writer.name("mobile")
    masonryProgressBarMobileTraitsAdapter.toJson(writer, value.mobileTraits)
    writer.endObject()
  }
}
