/*
 * Converts CtaSectionPropertiesResponse to and from JSON with the keys position, firstCTA and
 * secondCTA, all nullable. Nested CTA objects go through a separate adapter built from the moshi
 * passed in. fromJson records present keys in a bit mask and, if any key is missing, builds the
 * object through a cached reflective constructor that fills in defaults. toJson writes all three
 * keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

public class CtaSectionPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaSectionPropertiesResponse>() {
  /**
   * These indices are the branch numbers in fromJson and the bit positions in mask0, so a
   * reordering must change all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "firstCTA",
      "secondCTA")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "position", "adapter(...)")

  /**
   * Serves both firstCTA and secondCTA, and an explicit JSON null for either yields null rather
   * than an error.
   */
  private val nullableCtaPropertiesResponseAdapter: JsonAdapter<CtaPropertiesResponse?> =
      MoshiAdapters.createJsonAdapter(moshi, CtaPropertiesResponse::class.java, "firstCTA",
      "adapter(...)")

  /**
   * Looked up lazily on the first parse with a missing key and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<CtaSectionPropertiesResponse>? = null

  public override fun toString(): String = StringConcatUtils.concatWithCapacity(50,
      "GeneratedJsonAdapter(CtaSectionPropertiesResponse)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CtaSectionPropertiesResponse {
    var position: String? = null
    var firstCTA: CtaPropertiesResponse? = null
    var secondCTA: CtaPropertiesResponse? = null
    // Each bit still set marks a property absent from the JSON, left to its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          firstCTA = nullableCtaPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          secondCTA = nullableCtaPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with its low three bits cleared, which happens only when all three keys appeared. A
    // JSON with just position and firstCTA gives -4, so the defaults constructor sets secondCTA to
    // null.
    if (mask0 == -8) {
      return CtaSectionPropertiesResponse(
        position = position,
        firstCTA = firstCTA,
        secondCTA = secondCTA
      )
    }
    // Some properties are missing, so use the constructor that fills in defaults.
    val localConstructor: Constructor<CtaSectionPropertiesResponse> = this.constructorRef
        ?: CtaSectionPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
            CtaPropertiesResponse::class.java, CtaPropertiesResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Passing the mask makes only the unread parameters take defaults, and the trailing null
    // stands for Kotlin's constructor-marker argument.
    return localConstructor.newInstance(
      position,
      firstCTA,
      secondCTA,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CtaSectionPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("firstCTA")
    nullableCtaPropertiesResponseAdapter.toJson(writer, value_.firstCTA)
    writer.name("secondCTA")
    nullableCtaPropertiesResponseAdapter.toJson(writer, value_.secondCTA)
    writer.endObject()
  }
}
