/*
 * Reads and writes QuickActionDetailAPIResponse as JSON with Moshi. fromJson matches each key
 * against a fixed name table and decodes the value with adapters taken from the Moshi instance. It
 * records in a bitmask which fields arrived. That mask chooses between the plain constructor and
 * the Kotlin defaults constructor, which is looked up by reflection once and then cached. toJson
 * writes the same nine keys in table order.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class QuickActionDetailAPIResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuickActionDetailAPIResponse>() {
  /**
   * selectName returns positions in this table, so the order is a contract: 0 is "id" and 8 is
   * "menu_items". Adding or reordering a key means changing the when branches, the mask bits and
   * both constructor argument lists together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "disclaimer",
      "disclaimer_icon_id", "footer_text", "second_footer_text", "footer_action_text", "footer_url",
      "menu_items")

  /**
   * All eight text properties share this one adapter, even though it is requested under the name
   * "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Decodes "menu_items" element by element through whatever adapter Moshi holds for
   * DetailItemAPIResponse.
   */
  private val listOfDetailItemAPIResponseAdapter:
      JsonAdapter<List<DetailItemAPIResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, DetailItemAPIResponse::class.java), emptySet(), "items")

  /**
   * Caches the defaults constructor once it has been found. If two threads race, each looks it up
   * and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<QuickActionDetailAPIResponse>? = null

  override fun fromJson(reader: JsonReader): QuickActionDetailAPIResponse {
    var id: String? = null
    var title: String? = null
    var disclaimer: String? = null
    var disclaimerIconId: String? = null
    var footerText: String? = null
    var footerDescriptionText: String? = null
    var footerActionText: String? = null
    var footerUrl: String? = null
    var items: List<DetailItemAPIResponse>? = null
    // Bit i stays set until the key at position i of options is read; it starts with all bits set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 marks id as supplied. An explicit JSON null here, or in any branch
          // below, throws instead of falling back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer",
              "disclaimer", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          disclaimerIconId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disclaimerIconId", "disclaimer_icon_id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          footerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerText",
              "footer_text", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          footerDescriptionText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("footerDescriptionText", "second_footer_text", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          footerActionText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("footerActionText", "footer_action_text", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          footerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerUrl",
              "footer_url", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          items = listOfDetailItemAPIResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "menu_items", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys were read, so every
    // cast below holds. Example: JSON with only id and title leaves mask0 at 0xfffffffc, which
    // takes the reflective path.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      QuickActionDetailAPIResponse(
          id = id as String,
          title = title as String,
          disclaimer = disclaimer as String,
          disclaimerIconId = disclaimerIconId as String,
          footerText = footerText as String,
          footerDescriptionText = footerDescriptionText as String,
          footerActionText = footerActionText as String,
          footerUrl = footerUrl as String,
          items = items as List<DetailItemAPIResponse>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<QuickActionDetailAPIResponse> = this.constructorRef ?:
          QuickActionDetailAPIResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // On this path, bits 2 to 8 tell the constructor to ignore the null locals and use the empty
      // defaults instead. The trailing null fills the DefaultConstructorMarker parameter.
      localConstructor.newInstance(
          id,
          title,
          disclaimer,
          disclaimerIconId,
          footerText,
          footerDescriptionText,
          footerActionText,
          footerUrl,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all nine keys, including empty defaults. A null value throws rather than writing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: QuickActionDetailAPIResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("disclaimer")
    stringAdapter.toJson(writer, value_.disclaimer)
    writer.name("disclaimer_icon_id")
    stringAdapter.toJson(writer, value_.disclaimerIconId)
    writer.name("footer_text")
    stringAdapter.toJson(writer, value_.footerText)
    writer.name("second_footer_text")
    stringAdapter.toJson(writer, value_.footerDescriptionText)
    writer.name("footer_action_text")
    stringAdapter.toJson(writer, value_.footerActionText)
    writer.name("footer_url")
    stringAdapter.toJson(writer, value_.footerUrl)
    writer.name("menu_items")
    listOfDetailItemAPIResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("QuickActionDetailAPIResponse").append(')') }
}
