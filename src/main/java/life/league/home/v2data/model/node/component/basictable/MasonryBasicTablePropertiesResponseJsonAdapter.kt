/*
 * Converts MasonryBasicTablePropertiesResponse to and from JSON. fromJson reads keys in any order
 * into locals and requires tableName, headers and rows. It tracks in mask0 which of the two
 * defaulted fields were present. When both were present it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef, so absent fields get their declared defaults. toJson writes all five keys in a
 * fixed order.
 */
package life.league.home.v2data.model.node.component.basictable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MasonryBasicTablePropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryBasicTablePropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tableName", "hasBorder",
      "headerBackgroundColor", "headers", "rows")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tableName")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasBorder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headerBackgroundColor")

  private val listOfHeadersAdapter: JsonAdapter<List<Headers>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Headers::class.java), emptySet(),
          "headers")

  private val listOfRowsAdapter: JsonAdapter<List<Rows>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rows::class.java), emptySet(),
          "rows")

  /**
   * The reflective lookup is cached after first use; Volatile lets a constructor stored by one
   * thread be seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryBasicTablePropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryBasicTablePropertiesResponse {
    var tableName: String? = null
    var hasBorder: Boolean? = null
    var headerBackgroundColor: String? = null
    var headers: List<Headers>? = null
    var rows: List<Rows>? = null
    // Every bit starts set. Bit 1 stands for hasBorder and bit 2 for headerBackgroundColor, and a
    // bit is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tableName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tableName",
            "tableName", reader)
        1 -> {
          // The key being present, even with a null value, clears the bit, so an explicit null
          // stays null instead of becoming the default true.
          hasBorder = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          headerBackgroundColor = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // Unlike the defaulted fields, headers and rows have no mask bit and reject a present
        // null.
        3 -> headers = listOfHeadersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers",
            "headers", reader)
        4 -> rows = listOfRowsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both defaulted keys appeared. Example: if
    // only hasBorder was present, the mask is 0xfffffffd with bit 2 still set, the else branch
    // runs, and headerBackgroundColor becomes "secondary".
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryBasicTablePropertiesResponse(
          tableName = tableName ?: throw Util.missingProperty("tableName", "tableName", reader),
          hasBorder = hasBorder,
          headerBackgroundColor = headerBackgroundColor,
          headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
          rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryBasicTablePropertiesResponse> =
          this.constructorRef ?:
          MasonryBasicTablePropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, String::class.java, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The defaults constructor takes the five fields, then the mask, whose set bits mark the
      // parameters to replace with defaults, then a marker argument passed as null.
      return localConstructor.newInstance(
          tableName ?: throw Util.missingProperty("tableName", "tableName", reader),
          hasBorder,
          headerBackgroundColor,
          headers ?: throw Util.missingProperty("headers", "headers", reader),
          rows ?: throw Util.missingProperty("rows", "rows", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field in declaration order, whether its value came from JSON or from a default.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryBasicTablePropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tableName")
    stringAdapter.toJson(writer, value_.tableName)
    writer.name("hasBorder")
    nullableBooleanAdapter.toJson(writer, value_.hasBorder)
    writer.name("headerBackgroundColor")
    nullableStringAdapter.toJson(writer, value_.headerBackgroundColor)
    writer.name("headers")
    listOfHeadersAdapter.toJson(writer, value_.headers)
    writer.name("rows")
    listOfRowsAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }

  /**
   * The capacity 57 matches the length of the returned label.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("MasonryBasicTablePropertiesResponse").append(')')
  }
}
