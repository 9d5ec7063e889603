/*
 * Converts MasonryVersionOneCarouselAttributes to and from JSON with Moshi. fromJson matches keys
 * by their position in options and records the properties it found in a bit mask. When all seven
 * arrived, it calls the primary constructor directly; otherwise it calls the Kotlin
 * default-arguments constructor, found once by reflection, so that absent keys take their declared
 * defaults. toJson writes all seven keys, and both directions use the same String and List
 * adapters taken from Moshi.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryVersionOneCarouselAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryVersionOneCarouselAttributes>() {
  /**
   * The order of these keys defines the indices that selectName returns, from 0 for "title" to 6
   * for "items", so reordering them means changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "header_link_hint", "header_link_url", "action_button_label", "action_button_url", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfGenericCarouselCardAdapter: JsonAdapter<List<GenericCarouselCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenericCarouselCard::class.java),
      emptySet(), "genericItems")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("MasonryVersionOneCarouselAttributes").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<MasonryVersionOneCarouselAttributes>? = null

  override fun fromJson(reader: JsonReader): MasonryVersionOneCarouselAttributes {
    reader.beginObject()
    var title: String? = null
    var body: String? = null
    var headerButtonText: String? = null
    var headerButtonDeeplink: String? = null
    var buttonText: String? = null
    var buttonDeeplink: String? = null
    var genericItems: List<GenericCarouselCard>? = null
    // Starts with every bit set, and each key read clears its own bit, from 0x1 for title to 0x40
    // for items; a bit still set among the low seven marks a property that needs its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws a JsonDataException naming both the property and the key
          // instead of using the default. A repeated key overwrites the earlier value.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "description",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          headerButtonText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("headerButtonText", "header_link_hint", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          headerButtonDeeplink = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("headerButtonDeeplink", "header_link_url", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          buttonText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("buttonText", "action_button_label", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          buttonDeeplink = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("buttonDeeplink", "action_button_url", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          genericItems = listOfGenericCarouselCardAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("genericItems", "items", reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key has both its name and its value consumed, so the loop moves on to the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all seven low bits cleared, -1 becomes 0xffffff80, so every local is non-null and the
    // !! assertions hold.
    if (mask0 == 0xffffff80.toInt()) {
      return MasonryVersionOneCarouselAttributes(
        title = title!!,
        body = body!!,
        headerButtonText = headerButtonText!!,
        headerButtonDeeplink = headerButtonDeeplink!!,
        buttonText = buttonText!!,
        buttonDeeplink = buttonDeeplink!!,
        genericItems = genericItems!!
      )
    }

    // The synthetic constructor takes the seven properties, an Int mask and a
    // DefaultConstructorMarker.
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<MasonryVersionOneCarouselAttributes> =
        localConstructorRef ?: MasonryVersionOneCarouselAttributes::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // For example, if only "title" was present, mask0 is 0xfffffffe, so bits 1 to 6 make the
    // constructor ignore the null locals and use "" and emptyList(). The trailing null fills the
    // marker parameter.
    return constructor.newInstance(
        title,
        body,
        headerButtonText,
        headerButtonDeeplink,
        buttonText,
        buttonDeeplink,
        genericItems,
        mask0,
        null)
  }

  /**
   * Writes every property, empty defaults included, under the same keys that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryVersionOneCarouselAttributes?): Unit {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.body)
    writer.name("header_link_hint")
    stringAdapter.toJson(writer, value_.headerButtonText)
    writer.name("header_link_url")
    stringAdapter.toJson(writer, value_.headerButtonDeeplink)
    writer.name("action_button_label")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.name("action_button_url")
    stringAdapter.toJson(writer, value_.buttonDeeplink)
    writer.name("items")
    listOfGenericCarouselCardAdapter.toJson(writer, value_.genericItems)
    writer.endObject()
  }
}
