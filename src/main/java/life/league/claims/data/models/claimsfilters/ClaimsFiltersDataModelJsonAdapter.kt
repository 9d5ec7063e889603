/*
 * Reads and writes ClaimsFiltersDataModel as a JSON object whose only known key is `data`.
 * fromJson records in a bitmask whether `data` was seen. It then calls either the plain
 * constructor or a cached reflective default-argument constructor. toJson always emits the `data`
 * key, whatever the list is.
 */
package life.league.claims.data.models.claimsfilters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ClaimsFiltersDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsFiltersDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfClaimsFilterDataModelAdapter:
      JsonAdapter<List<ClaimsFilterDataModel>?> = moshi.adapter(Types.newParameterizedType(List::
      class.java, ClaimsFilterDataModel::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ClaimsFiltersDataModel>? = null

  override fun fromJson(reader: JsonReader): ClaimsFiltersDataModel {
    var data: List<ClaimsFilterDataModel>? = null
    // Bit 0 stays set until `data` is read, and a set bit tells the default-argument constructor
    // to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfClaimsFilterDataModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when bit 0 was cleared. For example, input {"data":null} gives 0xfffffffe and
    // takes this branch, while {} leaves the mask at -1 and goes to the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return ClaimsFiltersDataModel(
          data = data
      )
    } else {
      // The constructor is looked up once and cached. Concurrent first calls may each do the
      // lookup, and all of them end with the same constructor.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = ClaimsFiltersDataModel::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsFiltersDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfClaimsFilterDataModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 44 equals the 21+22+1 characters of the returned text.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ClaimsFiltersDataModel").append(')') }
}
