/*
 * Converts DashboardConfigRequestBody to and from JSON and keeps the default for id. fromJson
 * records in a bit mask which defaulted parameters were read. If id was present, it calls the
 * primary constructor directly. Otherwise it calls Kotlin's defaults constructor through
 * reflection and passes the mask, so the default value is applied. That reflective constructor is
 * looked up once and cached in a volatile field shared across calls.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DashboardConfigRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardConfigRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "units")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfUnitsResponseAdapter: JsonAdapter<List<UnitsResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, UnitsResponse::class.java), emptySet(), "units")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<DashboardConfigRequestBody>? = null

  public override fun fromJson(reader: JsonReader): DashboardConfigRequestBody {
    var id: String? = null
    var units: List<UnitsResponse>? = null
    // A set bit marks a defaulted parameter that has not been read yet. Bit 0 belongs to id, so -1
    // means id is still absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // units has no default, so it takes no mask bit, and its absence is caught only when the
        // object is constructed.
        1 -> units = listOfUnitsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("units", "units", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading id clears bit 0 and turns -1 into 0xfffffffe, so this branch runs and id is
    // known to be non-null for the cast.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DashboardConfigRequestBody(
          id = id as String,
          units = units ?: throw Util.missingProperty("units", "units", reader)
      )
    }
    // The parameter types are String, List, the int mask and the marker. They must match the
    // defaults constructor exactly, or the lookup throws.
    val localConstructor: Constructor<DashboardConfigRequestBody> =
        this.constructorRef ?: DashboardConfigRequestBody::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 0 is still set here, so the constructor ignores the null id passed in and substitutes
    // the default.
    return localConstructor.newInstance(
        id,
        units ?: throw Util.missingProperty("units", "units", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DashboardConfigRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // id is always written, even when it holds the default value.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("units")
    listOfUnitsResponseAdapter.toJson(writer, value_.units)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DashboardConfigRequestBody").append(
    ")") }
}
