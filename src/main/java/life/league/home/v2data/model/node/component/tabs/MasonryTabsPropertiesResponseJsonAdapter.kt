/*
 * Converts the tab properties JSON object to and from MasonryTabsPropertiesResponse with Moshi.
 * fromJson sends each known field to the list or string adapter built in the constructor, and
 * clears one bit of mask0 for each field it sees. The mask then decides between the plain
 * constructor and the Kotlin defaults constructor, which is reached through reflection and cached
 * in constructorRef.
 */
package life.league.home.v2data.model.node.component.tabs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MasonryTabsPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryTabsPropertiesResponse>() {
  /**
   * Positions here must match the when branches: selectName returns 0 for tabList through 3 for
   * tabDistribution, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tabList",
      "defaultSelectedTabId", "tabListName", "tabDistribution")

  private val listOfMasonryNodeTabListItemResponseAdapter:
      JsonAdapter<List<MasonryNodeTabListItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryNodeTabListItemResponse::class.java), setOf(),
      "tabList")

  /**
   * The three String fields share this adapter, even though it is requested under the first
   * field's name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "defaultSelectedTabId")

  @Volatile
  private var constructorRef: Constructor<MasonryTabsPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryTabsPropertiesResponse {
    var result0: List<MasonryNodeTabListItemResponse>? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    // Every bit starts set. Bits 0 to 3 stand for tabList, defaultSelectedTabId, tabListName and
    // tabDistribution, and a bit is cleared when its field is read. A repeated name overwrites the
    // earlier result.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected with unexpectedNull instead of falling back to the
        // default.
        0 -> {
          // tabList will never be null.
          result0 = this.listOfMasonryNodeTabListItemResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tabList", "tabList", reader)
          mask0 = mask0.and(0x1.inv())
        }
        1 -> {
          // defaultSelectedTabId will never be null.
          result1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultSelectedTabId",
              "defaultSelectedTabId", reader)
          mask0 = mask0.and(0x2.inv())
        }
        2 -> {
          // tabListName will never be null.
          result2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabListName",
              "tabListName", reader)
          mask0 = mask0.and(0x4.inv())
        }
        3 -> {
          // tabDistribution will never be null.
          result3 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabDistribution",
              "tabDistribution", reader)
          mask0 = mask0.and(0x8.inv())
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when bits 0 to 3 are all cleared, so every field was read
    // and the casts below cannot fail. Example: if tabDistribution is missing, mask0 is 0xfffffff8
    // and the reflective path runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      MasonryTabsPropertiesResponse(
        result0 as List<MasonryNodeTabListItemResponse>,
        result1 as String,
        result2 as String,
        result3 as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val constructorRef = this.constructorRef ?:
          MasonryTabsPropertiesResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int argument is the mask, where a set bit makes that parameter take its default, and
      // null fills the marker slot. Absent fields are passed as null.
      constructorRef.newInstance(
        result0,
        result1,
        result2,
        result3,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all four names in declaration order. A null value is refused, so callers that may pass
   * null need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MasonryTabsPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabList")
    this.listOfMasonryNodeTabListItemResponseAdapter.toJson(writer, value_.tabList)
    writer.name("defaultSelectedTabId")
    this.stringAdapter.toJson(writer, value_.defaultSelectedTabId)
    writer.name("tabListName")
    this.stringAdapter.toJson(writer, value_.tabListName)
    writer.name("tabDistribution")
    this.stringAdapter.toJson(writer, value_.tabDistribution)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MasonryTabsPropertiesResponse").append(')')
    }
}
