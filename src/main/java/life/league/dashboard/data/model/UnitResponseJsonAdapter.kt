/*
 * Reads and writes UnitResponse as a JSON object with keys symbol, name and namePlural. fromJson
 * requires only name, and symbol and namePlural stay null when they are absent or null. toJson
 * writes all three keys in a fixed order and rejects a null response.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "name", "namePlural")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "symbol")

  /**
   * This is the same String lookup as the field above, and only the Kotlin type differs. So
   * fromJson enforces a non-null name itself with its throw.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): UnitResponse {
    var symbol: String? = null
    var name: String? = null
    var namePlural: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> symbol = nullableStringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> namePlural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so skipName must run before skipValue
          // discards the value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"symbol":"kg"} fails here with name missing, while {"name":"kilogram"} yields
    // a null symbol and a null namePlural.
    return UnitResponse(
        symbol = symbol,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        namePlural = namePlural
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    nullableStringAdapter.toJson(writer, value_.symbol)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("namePlural")
    nullableStringAdapter.toJson(writer, value_.namePlural)
    writer.endObject()
  }

  /**
   * Capacity 34 is 21 for the prefix, 12 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UnitResponse").append(')')
  }
}
