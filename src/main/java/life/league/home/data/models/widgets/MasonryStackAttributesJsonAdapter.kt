/*
 * Reads and writes the JSON object for MasonryStackAttributes through a Moshi adapter. fromJson
 * walks the object's keys and matches each one to the options table by index. It decodes the value
 * with the shared String adapter or the item-list adapter and clears one mask bit for each key it
 * sees. At the end the mask chooses a direct constructor call or a reflective one that lets Kotlin
 * fill in default values. toJson writes all seven keys in a fixed order. The reflected constructor
 * handle is cached in a field shared by all calls.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryStackAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryStackAttributes>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order; "headerButtonAction" and "buttonAction" fill the
   * headerButtonDeeplink and buttonDeeplink properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "headerButtonLabel",
      "headerButtonAction", "body", "buttonLabel", "buttonAction", "items")

  /**
   * One String adapter is shared by all six text keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  private val listOfMasonryContainerItemModelAdapter: JsonAdapter<List<MasonryContainerItemModel>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, MasonryContainerItemModel::class.java),
      emptySet(), "items")

  /**
   * Volatile so a handle stored by one thread is seen by other threads; if two threads both miss
   * on first use, each looks the constructor up and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryStackAttributes>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MasonryStackAttributes").append(')') }

  override fun fromJson(reader: JsonReader): MasonryStackAttributes {
    var heading: String? = null
    var headerButtonLabel: String? = null
    var headerButtonDeeplink: String? = null
    var body: String? = null
    var buttonLabel: String? = null
    var buttonDeeplink: String? = null
    var items: List<MasonryContainerItemModel>? = null
    // Starts with every bit set, and bit n is cleared when options key n is read, so a bit still
    // set marks a parameter left to its default; reading only "heading" leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, and a
          // repeated key just overwrites the earlier value.
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          headerButtonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonLabel",
              "headerButtonLabel", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          headerButtonDeeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerButtonDeeplink",
              "headerButtonAction", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          buttonLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLabel", "buttonLabel",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          buttonDeeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonDeeplink",
              "buttonAction", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          items = listOfMasonryContainerItemModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has the low seven bits clear, meaning every key was read, so each value is
    // non-null and can be cast and passed straight to the constructor.
    return if (mask0 == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MasonryStackAttributes(
        heading = heading as String,
        headerButtonLabel = headerButtonLabel as String,
        headerButtonDeeplink = headerButtonDeeplink as String,
        body = body as String,
        buttonLabel = buttonLabel as String,
        buttonDeeplink = buttonDeeplink as String,
        items = items as List<MasonryContainerItemModel>
      )
    } else {
      // Some key was absent, so this calls the constructor overload that takes the mask and a
      // marker; for each parameter whose bit is still set, Kotlin replaces the null passed in with
      // the declared default.
      val localConstructor: Constructor<MasonryStackAttributes> = this.constructorRef
          ?: MasonryStackAttributes::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
            }
      localConstructor.newInstance(
          heading,
          headerButtonLabel,
          headerButtonDeeplink,
          body,
          buttonLabel,
          buttonDeeplink,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all seven keys in the options order, using the JSON names rather than the
   * property names.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryStackAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("headerButtonLabel")
    stringAdapter.toJson(writer, value_.headerButtonLabel)
    writer.name("headerButtonAction")
    stringAdapter.toJson(writer, value_.headerButtonDeeplink)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("buttonAction")
    stringAdapter.toJson(writer, value_.buttonDeeplink)
    writer.name("items")
    listOfMasonryContainerItemModelAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
