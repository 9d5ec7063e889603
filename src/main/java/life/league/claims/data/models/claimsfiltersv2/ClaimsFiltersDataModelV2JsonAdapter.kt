/*
 * Converts between JSON objects and ClaimsFiltersDataModelV2 through Moshi, reading and writing
 * one "data" key whose value goes through a list adapter built once in init. fromJson records in
 * an int bitmask whether "data" was present. When it was, fromJson calls the plain constructor.
 * When it was not, it calls a reflective default-arguments constructor, which it looks up once and
 * caches in constructorRef.
 */
package life.league.claims.data.models.claimsfiltersv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsFiltersDataModelV2JsonAdapter(moshi: Moshi) : JsonAdapter<ClaimsFiltersDataModelV2>() {
  private val nullableListOfClaimsFilterDataModelV2Adapter: JsonAdapter<List<ClaimsFilterDataModelV2>?>

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  @Volatile
  private var constructorRef: Constructor<ClaimsFiltersDataModelV2>? = null

  init {
    nullableListOfClaimsFilterDataModelV2Adapter = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClaimsFilterDataModelV2::class.java), emptySet(), "data")
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ClaimsFiltersDataModelV2").append(')')
  }

  override fun fromJson(reader: JsonReader): ClaimsFiltersDataModelV2 {
    var data_: List<ClaimsFilterDataModelV2>? = null
    // Bit 0 starts set and is cleared when "data" is read, even if the JSON value is null. A bit
    // left set tells the default-arguments constructor to use the declared default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = nullableListOfClaimsFilterDataModelV2Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffe only when "data" appeared, so an explicit JSON null reaches the object as
    // null rather than as the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return ClaimsFiltersDataModelV2(data = data_)
    }
    // Properties left out of the JSON are filled in by the synthetic default-arguments constructor
    var localConstructor: Constructor<ClaimsFiltersDataModelV2>? = constructorRef
    if (localConstructor == null) {
      localConstructor = ClaimsFiltersDataModelV2::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(data_, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ClaimsFiltersDataModelV2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfClaimsFilterDataModelV2Adapter.toJson(writer, value.data)
    writer.endObject()
  }
}
