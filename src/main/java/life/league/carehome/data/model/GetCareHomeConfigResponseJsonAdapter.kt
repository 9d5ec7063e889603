/*
 * Reads and writes GetCareHomeConfigResponse as a JSON object with the keys type and widgets,
 * handing each value to an adapter obtained from Moshi. fromJson collects the fields in any order.
 * When widgets was present it calls the constructor directly; when widgets was absent it goes
 * through the Kotlin defaults constructor so that property's declared default applies. The
 * constructor found by reflection is cached in constructorRef and reused on later calls.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCareHomeConfigResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCareHomeConfigResponse>() {
  /**
   * Index 0 is type and index 1 is widgets, and the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "widgets")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val listOfConfigWidgetResponseAdapter:
      JsonAdapter<List<ConfigWidgetResponse>> = moshi.adapter<List<ConfigWidgetResponse>>(Types.newParameterizedType(List::class.java,
      ConfigWidgetResponse::class.java), emptySet(), "widgets")

  @Volatile
  private var constructorRef: Constructor<GetCareHomeConfigResponse>? = null

  override fun fromJson(reader: JsonReader): GetCareHomeConfigResponse {
    var type: String? = null
    var widgets: List<ConfigWidgetResponse>? = null
    // Only bit 1 is tracked, and it is cleared when widgets is read; type has no bit, so a missing
    // type always ends in missingProperty.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          widgets =
              listOfConfigWidgetResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgets", "widgets", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"a"} leaves mask0 at -1, so this test fails and parsing continues on the
    // reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCareHomeConfigResponse(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          widgets = widgets!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructorRef = this.constructorRef ?:
        GetCareHomeConfigResponse::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later calls skip getDeclaredConstructor; @Volatile makes the
        // stored reference visible to other threads.
        this.constructorRef = it }
    // widgets may be null here, but with bit 1 still set in mask0 the constructor ignores that
    // argument and uses the default instead.
    return localConstructorRef.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        widgets,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: GetCareHomeConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("widgets")
    listOfConfigWidgetResponseAdapter.toJson(writer, value_.widgets)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length: 21 characters for the prefix, 25 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCareHomeConfigResponse").append(')') }
}
