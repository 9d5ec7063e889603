/*
 * Reads and writes UnitResponseV3 as a JSON object with keys symbol, name and namePlural, using
 * two String adapters from the given Moshi. Only name must be present and non-null when reading.
 * toJson writes every key in a fixed order and throws on a null response.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitResponseV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitResponseV3>() {
  /**
   * selectName returns indices 0, 1 and 2 in this key order, and those indices pick the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "name", "namePlural")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "symbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): UnitResponseV3 {
    var symbol: String? = null
    var name: String? = null
    var namePlural: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> symbol = nullableStringAdapter.fromJson(reader)
        // A JSON null for name throws here. An absent name is caught later by missingProperty in
        // the constructor call.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> namePlural = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitResponseV3(
        symbol = symbol,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        namePlural = namePlural
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    // A null symbol is handed to the writer as a JSON null. The writer's serializeNulls setting
    // decides whether the key appears in the output.
    nullableStringAdapter.toJson(writer, value_.symbol)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("namePlural")
    nullableStringAdapter.toJson(writer, value_.namePlural)
    writer.endObject()
  }

  /**
   * Capacity 36 matches the text: 21 + 14 + 1 characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnitResponseV3").append(')') }
}
