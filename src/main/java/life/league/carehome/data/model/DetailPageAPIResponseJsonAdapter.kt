/*
 * Converts DetailPageAPIResponse to and from JSON through Moshi, matching the snake_case keys in
 * options to the data class's properties. fromJson looks up each key's index and parses its value
 * with one of two delegate adapters. It also clears that field's bit in a presence mask. Once the
 * object closes, the mask decides between the plain constructor and Kotlin's defaults constructor,
 * which is found by reflection and cached in constructorRef. toJson writes every property back
 * under the same keys.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DetailPageAPIResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailPageAPIResponse>() {
  /**
   * The key order fixes the indices that selectName returns, so it must match the when branches in
   * fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "disclaimer",
      "disclaimer_icon_id", "footer_text", "second_footer_text", "footer_action_text", "footer_url",
      "menu_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfItemAPIResponseAdapter: JsonAdapter<List<ItemAPIResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemAPIResponse::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<DetailPageAPIResponse>? = null

  override fun fromJson(reader: JsonReader): DetailPageAPIResponse {
    reader.beginObject()
    // Bit i stands for the key at options index i and stays set while that key is absent, so all
    // bits start set.
    var constructorFlag: Int = -1
    var id: String? = null
    var title: String? = null
    var disclaimer: String? = null
    var disclaimerIconId: String? = null
    var footerText: String? = null
    var footerDescriptionText: String? = null
    var footerActionText: String? = null
    var footerUrl: String? = null
    var items: List<ItemAPIResponse>? = null
    // Unknown keys (index -1) are skipped with their values. A repeated key overwrites the earlier
    // value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws an error naming the property and its key instead of
          // falling back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // This clears bit 0 for id. Each branch clears its own bit, so 0xfffffffd clears bit 1
          // for title.
          constructorFlag = constructorFlag and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          constructorFlag = constructorFlag and 0xfffffffd.toInt()
        }
        2 -> {
          disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer",
              "disclaimer", reader)
          constructorFlag = constructorFlag and 0xfffffffb.toInt()
        }
        3 -> {
          disclaimerIconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimerIconId",
              "disclaimer_icon_id", reader)
          constructorFlag = constructorFlag and 0xfffffff7.toInt()
        }
        4 -> {
          footerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerText",
              "footer_text", reader)
          constructorFlag = constructorFlag and 0xffffffef.toInt()
        }
        5 -> {
          footerDescriptionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerDescriptionText",
              "second_footer_text", reader)
          constructorFlag = constructorFlag and 0xffffffdf.toInt()
        }
        6 -> {
          footerActionText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("footerActionText", "footer_action_text", reader)
          constructorFlag = constructorFlag and 0xffffffbf.toInt()
        }
        7 -> {
          footerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerUrl",
              "footer_url", reader)
          constructorFlag = constructorFlag and 0xffffff7f.toInt()
        }
        8 -> {
          items = listOfItemAPIResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "menu_items", reader)
          constructorFlag = constructorFlag and 0xfffffeff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffe00 has only the low nine bits cleared, so equality means all nine keys appeared and
    // every local is non-null.
    if (constructorFlag == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DetailPageAPIResponse(
          id = id!!,
          title = title!!,
          disclaimer = disclaimer!!,
          disclaimerIconId = disclaimerIconId!!,
          footerText = footerText!!,
          footerDescriptionText = footerDescriptionText!!,
          footerActionText = footerActionText!!,
          footerUrl = footerUrl!!,
          items = items!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DetailPageAPIResponse> =
          this.constructorRef ?:
          (DetailPageAPIResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
        // Caching the constructor lets later objects with missing keys skip the reflective lookup.
        this.constructorRef = it
      }
      // Absent fields are passed as null. Their bits are still set in constructorFlag, so the
      // defaults constructor substitutes the empty string or empty list. For example, JSON with
      // only id and title gives 0xfffffffc, and bits 2 through 8 pick defaults for the other seven
      // fields.
      return localConstructor.newInstance(
          id,
          title,
          disclaimer,
          disclaimerIconId,
          footerText,
          footerDescriptionText,
          footerActionText,
          footerUrl,
          items,
          constructorFlag,
          null
      )
    }
  }

  /**
   * All nine keys are written in a fixed order, empty values included, so the output carries every
   * key even when the parsed input lacked some.
   */
  override fun toJson(writer: JsonWriter, value_: DetailPageAPIResponse?) {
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
    listOfItemAPIResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the label, so the builder never grows.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DetailPageAPIResponse").append(')') }
}
