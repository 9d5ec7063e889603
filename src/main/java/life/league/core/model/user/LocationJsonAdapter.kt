/*
 * Reads and writes Location as a JSON object with eleven fixed keys. Parsing fills one local per
 * key and records in a bit mask which keys were present. If every key was seen, the normal
 * constructor runs. Otherwise a synthetic defaults constructor is looked up by reflection, cached,
 * and given the mask, so absent fields get their Kotlin defaults.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Location>() {
  /**
   * The key order sets the index that selectName returns, so it must match the when branches and
   * the bit for each field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "city",
      "province", "state", "country", "postal", "name", "type", "effective_date", "isDefault")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "address1",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "address2",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "isDefault",
  )

  /**
   * Volatile so a constructor found on one thread is visible to others. Racing threads may each
   * look it up, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<Location>? = null

  override fun fromJson(reader: JsonReader): Location {
    // These starting values only reach the plain constructor when all keys are present, and then
    // each has been overwritten. On the reflective path, the set mask bits make the constructor
    // ignore them.
    var address1 = ""

    reader.beginObject()
    var address2: String? = null
    var city = ""
    var province = ""
    var state = ""
    var country = ""
    var postalCode = ""
    var name = ""
    var type = ""
    var effectiveDate: String? = null
    var isDefault = false
    // Each bit still set marks a parameter that was absent and takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped along with their values. A repeated key
      // overwrites the earlier value, and its bit stays cleared.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null String field fails here rather than falling back to the
          // default.
          address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
              "address1", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // address2 and effective_date accept null, and an explicit null still clears the bit, so
          // it overrides the default.
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
              "province", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
              "postal", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          effectiveDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "isDefault", reader)
          mask0 = mask0 and 0x400.inv()
        }
      }
    }

    reader.endObject()
    // Clearing all eleven low bits of -1 leaves ~0x7FF, which is -2048. For example, if only
    // address1 is missing, bit 0 stays set, mask0 is -2047, and the reflective branch runs.
    return if (mask0 == -2048) {
      // All parameters with defaults are set, invoke the constructor directly

      Location(
          address1 = address1,
          address2 = address2,
          city = city,
          province = province,
          state = state,
          country = country,
          postalCode = postalCode,
          name = name,
          type = type,
          effectiveDate = effectiveDate,
          isDefault = isDefault
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor

      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Location::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
      // The trailing mask marks which arguments to replace with defaults, and the final null fills
      // the marker parameter.
      localConstructor.newInstance(
          address1,
          address2,
          city,
          province,
          state,
          country,
          postalCode,
          name,
          type,
          effectiveDate,
          isDefault,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written in a fixed order. The nullable fields pass their null values on to the
   * writer.
   */
  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    // postalCode is written under "postal", the same name that options reads, so the round trip
    // keeps it.
    writer.name("postal")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("effective_date")
    nullableStringAdapter.toJson(writer, value_.effectiveDate)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }

  /**
   * Capacity 30 fits the fixed text "GeneratedJsonAdapter(Location)" exactly.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Location").append(')') }
}
