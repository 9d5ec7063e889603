/*
 * Converts ClaimsFilterDataModelV2 to and from a JSON object with keys id, key, label, value and
 * filters. fromJson rejects explicit nulls for the four non-null fields, skips unknown keys, and
 * records each key it saw by clearing one bit of a mask. When all five keys were seen it calls the
 * normal constructor. Otherwise it passes the mask to a cached default-argument constructor so the
 * missing fields take their Kotlin defaults. Child filters go back through Moshi's list adapter
 * for this same type, so nested filters are read recursively.
 */
package life.league.claims.data.models.claimsfiltersv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.claims.data.models.claimsfilters.ClaimsFilterValueDataModel

public class ClaimsFilterDataModelV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsFilterDataModelV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "label", "value",
      "filters")

  /**
   * One String adapter serves id, key and label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val claimsFilterValueDataModelAdapter: JsonAdapter<ClaimsFilterValueDataModel> =
      moshi.adapter(ClaimsFilterValueDataModel::class.java, emptySet(), "value")

  private val nullableListOfClaimsFilterDataModelV2Adapter:
      JsonAdapter<List<ClaimsFilterDataModelV2>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClaimsFilterDataModelV2::class.java), emptySet(), "filters")

  @Volatile
  private var constructorRef: Constructor<ClaimsFilterDataModelV2>? = null

  override fun fromJson(reader: JsonReader): ClaimsFilterDataModelV2 {
    var id: String? = null
    var key: String? = null
    var label: String? = null
    var value: ClaimsFilterValueDataModel? = null
    var filters: List<ClaimsFilterDataModelV2>? = null
    // Bits 0 to 4 map to id, key, label, value and filters in option order. Each read clears its
    // bit, and a repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("key", "key", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          label = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value = claimsFilterValueDataModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Unlike the other fields, an explicit null here is accepted and still clears the bit,
          // which leaves filters null.
          filters = nullableListOfClaimsFilterDataModelV2Adapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True when all five bits are cleared, and only then can the casts below succeed. Example:
    // JSON with only id and label gives mask 0xfffffffa, with bits 1, 3 and 4 still set. The else
    // branch then fills key with "", value with a fresh ClaimsFilterValueDataModel and filters
    // with null.
    if (mask0 == 0xffffffe0.toInt()) {
      return ClaimsFilterDataModelV2(
          id = id as String,
          key = key as String,
          label = label as String,
          value = value as ClaimsFilterValueDataModel,
          filters = filters
      )
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = ClaimsFilterDataModelV2::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, ClaimsFilterValueDataModel::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          id,
          key,
          label,
          value,
          filters,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, so an object read with defaults is written back with those defaults
   * filled in.
   */
  override fun toJson(writer: JsonWriter, value_: ClaimsFilterDataModelV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    claimsFilterValueDataModelAdapter.toJson(writer, value_.value)
    writer.name("filters")
    nullableListOfClaimsFilterDataModelV2Adapter.toJson(writer, value_.filters)
    writer.endObject()
  }

  /**
   * Capacity 45 equals the 21+23+1 characters of the returned text.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClaimsFilterDataModelV2").append(')') }
}
