/*
 * Converts between SearchClaimsRequestBodySchemaIncluded and JSON objects with the keys id, type
 * and attributes, handing each value to an adapter obtained from the Moshi instance. fromJson
 * accepts the keys in any order and records in a bit mask whether type was read. It then builds
 * the object either with the plain constructor or with a defaults constructor that is found by
 * reflection and cached. toJson writes the three keys back in a fixed order. The delegate adapters
 * and the cached constructor are the only state kept across calls.
 */
package life.league.claims.data.models.claimssearchv2.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchClaimsRequestBodySchemaIncludedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchClaimsRequestBodySchemaIncluded>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "type", "attributes")

  private val stringAdapter: JsonAdapter<String> =
          moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<SearchClaimsRequestBodySchemaIncluded.Type> 
      = moshi.adapter(SearchClaimsRequestBodySchemaIncluded.Type::class.java, emptySet(), "type")

  private val searchFilterAdapter: JsonAdapter<SearchFilter> 
      = moshi.adapter(SearchFilter::class.java, emptySet(),
      "attributes")

  @Volatile
  private var constructorRef:
      Constructor<SearchClaimsRequestBodySchemaIncluded>? = null

  override fun fromJson(reader: JsonReader): SearchClaimsRequestBodySchemaIncluded {
    var id: String? = null
    var type: SearchClaimsRequestBodySchemaIncluded.Type? = null
    var attributes: SearchFilter? = null
    // A set bit means the matching constructor parameter was not read. Only bit 1 (type) is ever
    // cleared here: -1 and 0xfffffffd leaves 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with JSON null fails here through unexpectedNull. An absent key is
        // caught only after the loop, by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
              // $mask is inverted
              mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> attributes = searchFilterAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", 
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two values are equal only when type was read, so the cast of type below never sees null.
    // Otherwise mask0 is still -1, and the set bit 1 tells the defaults constructor to supply type
    // itself.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchClaimsRequestBodySchemaIncluded(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type as SearchClaimsRequestBodySchemaIncluded.Type,
          attributes = attributes ?: throw Util.missingProperty("attributes",
              "attributes", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchClaimsRequestBodySchemaIncluded> =
        this.constructorRef ?:
        SearchClaimsRequestBodySchemaIncluded::class.java.getDeclaredConstructor(
          String::class.java, SearchClaimsRequestBodySchemaIncluded.Type::class.java,
          SearchFilter::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. id and attributes must still be present on
      // this path.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type,
          attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchClaimsRequestBodySchemaIncluded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    searchFilterAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * The capacity of 59 is exactly 21 characters of prefix, plus 37 for the class name, plus one
   * closing parenthesis.
   */
  override fun toString(): String = 
      buildString(59) {
      append("GeneratedJsonAdapter(")
      append("SearchClaimsRequestBodySchemaIncluded")
      append(')')
  }
}
