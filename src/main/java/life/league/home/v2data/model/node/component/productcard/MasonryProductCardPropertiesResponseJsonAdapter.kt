/*
 * Converts the JSON object of a product card's properties to and from
 * MasonryProductCardPropertiesResponse with Moshi. fromJson matches each key against options by
 * index, decodes its value with one of two delegate adapters, rejects explicit nulls, and clears
 * one bit of mask0 for each field it reads. The final mask then picks either the plain constructor
 * or a reflectively found default-argument constructor, whose lookup is cached in constructorRef.
 * toJson writes all eight keys back in a fixed order.
 */
package life.league.home.v2data.model.node.component.productcard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.shared.MasonryBadgeResponse

@StabilityInferred(parameters = 0)
class MasonryProductCardPropertiesResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryProductCardPropertiesResponse>() {

  /**
   * The order of these JSON names is the contract with fromJson: selectName returns the position,
   * so index 0 is heading and 7 is badges, and index i also names the mask bit cleared. Reordering
   * them means reordering the when branches and the mask constants too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "heading",
    "vendor",
    "currency",
    "price",
    "comparePrice",
    "image",
    "imageAltText",
    "badges"
  )

  /**
   * One non-null String adapter is shared by all seven string fields, both when reading and when
   * writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "title"
  )

  private val listOfMasonryBadgeResponseAdapter: JsonAdapter<List<MasonryBadgeResponse>> =
    moshi.adapter<List<MasonryBadgeResponse>>(
      Types.newParameterizedType(
        List::class.java,
        MasonryBadgeResponse::class.java
      ), emptySet(), "badges"
    )

  /**
   * Set after the first reflective lookup and volatile so other threads see it; two threads racing
   * may both look it up, each storing an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryProductCardPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryProductCardPropertiesResponse {
    var title: String? = null
    var vendor: String? = null
    var currency: String? = null
    var price: String? = null
    var comparePrice: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var badges: List<MasonryBadgeResponse>? = null
    // mask0 starts with every bit set, and the branch for option i clears bit i once that field is
    // read, so a bit still set means its key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means a name not in options; both the name and its value are skipped, so unknown keys
      // are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null is rejected here, naming both the Kotlin
          // property and the JSON key, instead of falling back to a default.
          if (title == null) {
            throw Util.unexpectedNull("title", "heading", reader)
          }
          // Clears bit 0, so after heading is read -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          vendor = stringAdapter.fromJson(reader)
          if (vendor == null) {
            throw Util.unexpectedNull("vendor", "vendor", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currency = stringAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          price = stringAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          comparePrice = stringAdapter.fromJson(reader)
          if (comparePrice == null) {
            throw Util.unexpectedNull("comparePrice", "comparePrice", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageContentDescription = stringAdapter.fromJson(reader)
          if (imageContentDescription == null) {
            throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          badges = listOfMasonryBadgeResponseAdapter.fromJson(reader)
          if (badges == null) {
            throw Util.unexpectedNull("badges", "badges", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 7 are all cleared, which means every key appeared. With just
    // heading and price, mask0 is 0xfffffff6 and the else branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryProductCardPropertiesResponse(
          title as String,
          vendor as String,
          currency as String,
          price as String,
          comparePrice as String,
          imageUrl as String,
          imageContentDescription as String,
          badges as List<MasonryBadgeResponse>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryProductCardPropertiesResponse> =
        this.constructorRef ?:
          (MasonryProductCardPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          )
      // The mask bits still set tell the default-argument constructor which parameters were
      // absent, and those are passed as null here; the trailing null fills the marker parameter.
      return localConstructor.newInstance(title, vendor, currency, price, comparePrice, imageUrl,
          imageContentDescription, badges,
        mask0,
        null
    )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryProductCardPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written under its JSON key, so reading this output back with fromJson clears
    // all eight bits and takes the direct constructor path.
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.title)
    writer.name("vendor")
    stringAdapter.toJson(writer, value_.vendor)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("comparePrice")
    stringAdapter.toJson(writer, value_.comparePrice)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("badges")
    listOfMasonryBadgeResponseAdapter.toJson(writer, value_.badges)
    writer.endObject()
  }

  override fun toString(): String {
    // The return inside the builder lambda leaves toString with the finished text,
    // GeneratedJsonAdapter(MasonryProductCardPropertiesResponse).
    return buildString(58) {
    append("GeneratedJsonAdapter(").append("MasonryProductCardPropertiesResponse").append(')')
    return toString()
  }
}

}
