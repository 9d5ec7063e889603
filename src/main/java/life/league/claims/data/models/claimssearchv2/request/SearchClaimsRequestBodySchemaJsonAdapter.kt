/*
 * Reads and writes SearchClaimsRequestBodySchema as a JSON object with the optional keys data and
 * included. data goes through an adapter for SearchClaimsRequestBodySchemaData, and included goes
 * through an adapter for a list of SearchClaimsRequestBodySchemaIncluded. Both adapters accept
 * JSON null, so no key is required. fromJson records in a bit mask which keys appeared, then uses
 * either the plain constructor or a cached reflective defaults constructor. toJson always writes
 * both names.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchClaimsRequestBodySchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchClaimsRequestBodySchema>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "included")

  private val nullableSearchClaimsRequestBodySchemaDataAdapter:
      JsonAdapter<SearchClaimsRequestBodySchemaData?> =
          moshi.adapter(SearchClaimsRequestBodySchemaData::class.java, emptySet(), "data")

  private val nullableListOfSearchClaimsRequestBodySchemaIncludedAdapter:
      JsonAdapter<List<SearchClaimsRequestBodySchemaIncluded>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, SearchClaimsRequestBodySchemaIncluded::class.java), emptySet(), "included")

  @Volatile
  private var constructorRef: Constructor<SearchClaimsRequestBodySchema>? = null

  override fun fromJson(reader: JsonReader): SearchClaimsRequestBodySchema {
    var data: SearchClaimsRequestBodySchemaData? = null
    var included: List<SearchClaimsRequestBodySchemaIncluded>? = null
    // Bit 0 stands for data and bit 1 for included. Reading a key clears its bit even when the
    // value is null, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSearchClaimsRequestBodySchemaDataAdapter.fromJson(reader)
              // $mask is inverted
              mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          included = nullableListOfSearchClaimsRequestBodySchemaIncludedAdapter.fromJson(reader)
              // $mask is inverted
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
    // 0xfffffffc means both keys appeared. With only data present, mask0 is 0xfffffffe, bit 1
    // stays set and the defaults constructor supplies included. With neither key, mask0 stays -1.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchClaimsRequestBodySchema(
          data = data,
          included = included
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchClaimsRequestBodySchema> =
        this.constructorRef ?:
        SearchClaimsRequestBodySchema::class.java.getDeclaredConstructor(
          SearchClaimsRequestBodySchemaData::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          data,
          included,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchClaimsRequestBodySchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("data")
    nullableSearchClaimsRequestBodySchemaDataAdapter.toJson(writer, value_.data)
    writer.name("included")
    // Null fields are passed on as null; whether the writer emits a null pair or drops it depends
    // on its serializeNulls setting.
    nullableListOfSearchClaimsRequestBodySchemaIncludedAdapter.toJson(writer, value_.included)
    writer.endObject()
  }

  /**
   * The capacity of 51 is 21 characters for the prefix, 29 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = 
      buildString(51) {
      append("GeneratedJsonAdapter(")
      append("SearchClaimsRequestBodySchema")
      append(')')
  }
}
