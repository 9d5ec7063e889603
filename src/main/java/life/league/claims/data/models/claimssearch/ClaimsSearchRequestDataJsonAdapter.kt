/*
 * Reads and writes ClaimsSearchRequestData as a JSON object with filters and pagination keys,
 * delegating each value to adapters taken from Moshi at construction. Reading records in a bitmask
 * whether pagination appeared. It then builds the object with the plain constructor, or with
 * Kotlin's synthetic defaults constructor, which is found by reflection once and cached. Writing
 * emits both keys in a fixed order.
 */
package life.league.claims.data.models.claimssearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsSearchRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimsSearchRequestData>() {
  /**
   * selectName returns 0 for filters, 1 for pagination and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "pagination")

  private val listOfClaimsSearchRequestFilterAdapter:
      JsonAdapter<List<ClaimsSearchRequestFilter>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ClaimsSearchRequestFilter::class.java), emptySet(), "filters")

  private val nullableClaimsSearchRequestPaginationAdapter:
      JsonAdapter<ClaimsSearchRequestPagination?> = moshi.adapter(ClaimsSearchRequestPagination::class.java,
      emptySet(), "pagination")

  @Volatile
  private var constructorRef: Constructor<ClaimsSearchRequestData>? = null

  override fun fromJson(reader: JsonReader): ClaimsSearchRequestData {
    var filters: List<ClaimsSearchRequestFilter>? = null
    var pagination: ClaimsSearchRequestPagination? = null
    // All bits start set, and clearing bit 1 records that pagination was read, so -1 after the
    // loop means pagination was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filters = listOfClaimsSearchRequestFilterAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filters", "filters", reader)
        1 -> {
          pagination = nullableClaimsSearchRequestPaginationAdapter.fromJson(reader)
          // (1 shl 1).inv() is -3, so -1 and -3 leaves mask0 at -3; an explicit JSON null for
          // pagination still clears the bit.
          mask0 = mask0 and ((1 shl 1).toByte().toInt().inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -3 only when pagination was present, so the plain constructor suffices;
    // otherwise the reflective path lets the declared default supply pagination.
    if (mask0 == ((1 shl 1).toByte().toInt().inv())) {
      return ClaimsSearchRequestData(
          filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
          pagination = pagination
      )
    } else {
      // Defaulted parameters are resolved through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClaimsSearchRequestData> = this.constructorRef
          ?: ClaimsSearchRequestData::class.java.getDeclaredConstructor(List::class.java,
          ClaimsSearchRequestPagination::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Concurrent first calls may each look up the constructor, but they store equivalent
        // constructors, so the race only repeats work.
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          filters ?: throw Util.missingProperty("filters", "filters", reader),
          pagination,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsSearchRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    listOfClaimsSearchRequestFilterAdapter.toJson(writer, value_.filters)
    writer.name("pagination")
    nullableClaimsSearchRequestPaginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("ClaimsSearchRequestData").append(')') }
}
