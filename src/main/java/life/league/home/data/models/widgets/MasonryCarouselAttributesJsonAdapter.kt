/*
 * Reads and writes MasonryCarouselAttributes as JSON with Moshi, matching seven keys by index. It
 * hands the six string fields to one shared String adapter and items to a
 * List<MasonryContainerItemModel> adapter. fromJson records each key it sees by clearing a bit in
 * mask0. It then calls the plain constructor when all seven were present, or otherwise passes the
 * mask to a defaults constructor, found once by reflection and cached in constructorRef, so absent
 * fields take their declared defaults. toJson writes every property under its JSON name even when
 * it equals the default.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryCarouselAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryCarouselAttributes>() {
  /**
   * Index order here is the bit order in fromJson: heading is index 0 and bit 1, items is index 6
   * and bit 0x40; the keys are JSON names, so headerButtonAction and buttonAction stand in place
   * of the property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headerButtonLabel",
      "headerButtonAction", "body", "buttonLabel", "buttonAction", "items")

  /**
   * This one adapter serves all six string properties, not just heading.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "heading")

  private val listOfMasonryContainerItemModelAdapter:
      JsonAdapter<List<MasonryContainerItemModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          MasonryContainerItemModel::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<MasonryCarouselAttributes>? = null

  override fun fromJson(reader: JsonReader): MasonryCarouselAttributes {
    reader.beginObject()
    var _heading: String? = null
    // Each cleared bit marks a field that was present in the JSON.
    var mask0 = -1
    var _headerButtonLabel: String? = null
    var _headerButtonDeeplink: String? = null
    var _body: String? = null
    var _buttonLabel: String? = null
    var _buttonDeeplink: String? = null
    var _items: List<MasonryContainerItemModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws through Util.unexpectedNull, naming both the property and
          // the JSON key, instead of storing null; every branch below does the same.
          _heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          _headerButtonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          _headerButtonDeeplink = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("headerButtonDeeplink", "headerButtonAction", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          _body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          _buttonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLabel",
              "buttonLabel", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          _buttonDeeplink = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("buttonDeeplink", "buttonAction", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          _items = listOfMasonryContainerItemModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with bits 0 through 6 cleared, so all seven keys were seen and each cast is of a
    // non-null value.
    if (mask0 == -128) {
      return MasonryCarouselAttributes(
          heading = _heading as String,
          headerButtonLabel = _headerButtonLabel as String,
          headerButtonDeeplink = _headerButtonDeeplink as String,
          body = _body as String,
          buttonLabel = _buttonLabel as String,
          buttonDeeplink = _buttonDeeplink as String,
          items = _items as List<MasonryContainerItemModel>
      )
    }
    // Missing fields are filled in with their defaults by the synthetic defaults constructor.
    val localConstructor: Constructor<MasonryCarouselAttributes> = this.constructorRef
        ?: MasonryCarouselAttributes::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON with only heading and items clears bits 0 and 6, giving -1 - 1 - 64 = -66; the
    // still-set bits 1 to 5 make the constructor use "" for the other five strings, ignoring the
    // nulls passed for them.
    return localConstructor.newInstance(
        _heading,
        _headerButtonLabel,
        _headerButtonDeeplink,
        _body,
        _buttonLabel,
        _buttonDeeplink,
        _items,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: MasonryCarouselAttributes?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with the two deeplink properties under their
    // JSON names, so fromJson reads this output back into an equal object.
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, `value`.heading)
    writer.name("headerButtonLabel")
    stringAdapter.toJson(writer, `value`.headerButtonLabel)
    writer.name("headerButtonAction")
    stringAdapter.toJson(writer, `value`.headerButtonDeeplink)
    writer.name("body")
    stringAdapter.toJson(writer, `value`.body)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, `value`.buttonLabel)
    writer.name("buttonAction")
    stringAdapter.toJson(writer, `value`.buttonDeeplink)
    writer.name("items")
    listOfMasonryContainerItemModelAdapter.toJson(writer, `value`.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("MasonryCarouselAttributes").append(')')
  }
}
