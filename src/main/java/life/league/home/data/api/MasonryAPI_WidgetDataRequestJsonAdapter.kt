/*
 * Converts WidgetDataRequest to and from JSON with Moshi. Because api_params has a Kotlin default,
 * fromJson records in a bitmask whether that key was read. If it was, the normal constructor is
 * called. If not, the Kotlin synthetic defaults constructor is called by reflection; its lookup is
 * cached in a volatile field, and the mask is passed so the default empty string is used. toJson
 * always writes all four keys.
 */
package life.league.home.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryAPI_WidgetDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryAPI.WidgetDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "widget_id", "version",
      "api_params")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  /**
   * This field is filled after the first reflective lookup. If two threads race, each does an
   * equivalent lookup, so the race only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryAPI.WidgetDataRequest>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MasonryAPI.WidgetDataRequest").append(')') }

  public override fun fromJson(reader: JsonReader): MasonryAPI.WidgetDataRequest {
    var userId: String? = null
    var widgetId: String? = null
    var version: Int? = null
    var params: String? = null
    // A set bit means the parameter at that position was not supplied. Only bit 3, for the fourth
    // parameter params, is ever cleared. Starting from -1 (all bits set) therefore means the
    // default is used unless api_params is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
        }
        1 -> {
          widgetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",
              "widget_id", reader)
        }
        2 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        3 -> {
          params = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
              "api_params", reader)
          // Clears bit 3. For example, -1 and 0xfffffff7 gives 0xfffffff7, which marks params as
          // supplied.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only after api_params was read, so params!! cannot be null in this branch.
    // userId, widgetId and version have no defaults and must be present in either branch.
    return if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MasonryAPI.WidgetDataRequest(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          params = params!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          MasonryAPI.WidgetDataRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The arguments follow the defaults constructor's parameter list: the four properties, then
      // the mask, then null for the marker parameter. When bit 3 is still set, the null params is
      // ignored and replaced by the empty-string default.
      localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          widgetId ?: throw Util.missingProperty("widgetId", "widget_id", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          params,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryAPI.WidgetDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("widget_id")
    stringAdapter.toJson(writer, value_.widgetId)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("api_params")
    // params is always written, even when it holds the default empty string, so api_params never
    // goes missing from the output.
    stringAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
