/*
 * Converts ItemAPIResponse to and from a JSON object with nine keys, five of which are spelled
 * differently from the properties they fill. fromJson records in a bit mask which keys appeared.
 * When all nine appeared it calls the constructor directly; otherwise it passes the mask to the
 * Kotlin defaults constructor so absent properties take their declared defaults. toJson always
 * writes all nine keys, in the same order as options.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemAPIResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemAPIResponse>() {
  /**
   * Positions 0 to 8 match the branches in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "iconUrl", "icon_id", "icon_content_id", "action_icon_id", "url", "should_terminate")

  /**
   * One instance reads and writes all seven non-null String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Only description uses this adapter, so it alone accepts a JSON null instead of throwing
   * unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "shouldTerminate")

  @Volatile
  private var constructorRef: Constructor<ItemAPIResponse>? = null

  override fun fromJson(reader: JsonReader): ItemAPIResponse {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var iconId: String? = null
    var iconContentId: String? = null
    var actionIconId: String? = null
    var url: String? = null
    // This initial value reaches only the defaults constructor, which ignores it while bit 8 is
    // still set.
    var shouldTerminate: Boolean? = false
    // Bit n is cleared when the key at options index n is read, and absent keys keep their bits
    // set. Example: reading only id and title gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "iconUrl", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "icon_id",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          iconContentId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iconContentId", "icon_content_id", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          actionIconId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionIconId", "action_icon_id", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // The key url is stored in the local url and later passed as targetUrl, so the error
          // message names both.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl", "url",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          shouldTerminate = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("shouldTerminate", "should_terminate", reader)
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
    // 0xfffffe00 has bits 0 to 8 all cleared, meaning every key was seen. Each non-null branch
    // either assigned a value or threw, so the !! operators below cannot fail.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemAPIResponse(
          id = id!!,
          title = title!!,
          description = description,
          iconUrl = iconUrl!!,
          iconId = iconId!!,
          iconContentId = iconContentId!!,
          actionIconId = actionIconId!!,
          targetUrl = url!!,
          shouldTerminate = shouldTerminate!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructorRef = this.constructorRef ?:
        ItemAPIResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later calls skip the lookup; @Volatile makes the stored
        // reference visible to other threads.
        this.constructorRef = it }
    // The arguments follow the declared parameter order, then the mask, then the marker. Null
    // locals whose bit is still set are replaced by defaults. With the 0xfffffffc example, only id
    // and title come from the JSON.
    return localConstructorRef.newInstance(
        id,
        title,
        description,
        iconUrl,
        iconId,
        iconContentId,
        actionIconId,
        url,
        shouldTerminate,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: ItemAPIResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    // A null description is passed to the writer as a JSON null instead of being rejected.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("icon_id")
    stringAdapter.toJson(writer, value_.iconId)
    writer.name("icon_content_id")
    stringAdapter.toJson(writer, value_.iconContentId)
    writer.name("action_icon_id")
    stringAdapter.toJson(writer, value_.actionIconId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("should_terminate")
    booleanAdapter.toJson(writer, value_.shouldTerminate)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters for the prefix, 15 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ItemAPIResponse").append(')') }
}
