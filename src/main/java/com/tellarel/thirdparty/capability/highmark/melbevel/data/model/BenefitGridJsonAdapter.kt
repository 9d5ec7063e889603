/*
 * Converts BenefitGrid to and from JSON with one Moshi adapter per field type, each resolved in
 * the constructor. fromJson walks the object once and maps each key to an index through the
 * options table. It reads each value with that field's adapter and then builds the data class.
 * toJson writes the same seven keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BenefitGridJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitGrid>() {
  /**
   * Index order must match the when branches in fromJson, from coinsurance at 0 through tierType
   * at 6; selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coinsurance", "copays",
      "deductible", "maxOutOfPocket", "outOfPocket", "tier", "tierType")

  private val coinsuranceAdapter: JsonAdapter<List<Coinsurance>?> =
      moshi.adapter<List<Coinsurance>?>(Types.newParameterizedType(List::class.java,
      Coinsurance::class.java), emptySet(), "coinsurance")

  private val copaysAdapter: JsonAdapter<List<Copay>?> =
      moshi.adapter<List<Copay>?>(Types.newParameterizedType(List::class.java, Copay::class.java),
      emptySet(), "copays")

  private val deductibleAdapter: JsonAdapter<Deductible?> =
      moshi.adapter<Deductible?>(Deductible::class.java, emptySet(), "deductible")

  private val maxOutOfPocketAdapter: JsonAdapter<MaxOutOfPocket?> =
      moshi.adapter<MaxOutOfPocket?>(MaxOutOfPocket::class.java, emptySet(), "maxOutOfPocket")

  private val outOfPocketAdapter: JsonAdapter<OutOfPocket?> =
      moshi.adapter<OutOfPocket?>(OutOfPocket::class.java, emptySet(), "outOfPocket")

  /**
   * Shared by tier and tierType; the "tier" argument only labels Moshi's lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "tier")

  /**
   * Capacity 33 fits "GeneratedJsonAdapter(BenefitGrid)", which is 21 + 11 + 1 characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BenefitGrid").append(')') }

  public override fun fromJson(reader: JsonReader): BenefitGrid {
    // Each field starts as null, so a key that is absent from the input leaves that property null.
    var coinsurance: List<Coinsurance>? = null
    var copays: List<Copay>? = null
    var deductible: Deductible? = null
    var maxOutOfPocket: MaxOutOfPocket? = null
    var outOfPocket: OutOfPocket? = null
    var tier: String? = null
    var tierType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> coinsurance = coinsuranceAdapter.fromJson(reader)
        1 -> copays = copaysAdapter.fromJson(reader)
        2 -> deductible = deductibleAdapter.fromJson(reader)
        3 -> maxOutOfPocket = maxOutOfPocketAdapter.fromJson(reader)
        4 -> outOfPocket = outOfPocketAdapter.fromJson(reader)
        5 -> tier = nullableStringAdapter.fromJson(reader)
        6 -> tierType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BenefitGrid(
        coinsurance = coinsurance,
        copays = copays,
        deductible = deductible,
        maxOutOfPocket = maxOutOfPocket,
        outOfPocket = outOfPocket,
        tier = tier,
        tierType = tierType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BenefitGrid?) {
    // Null is rejected here; callers holding null go through nullSafe(), which writes JSON null
    // before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null values; whether those entries survive depends on the
    // writer's serializeNulls setting.
    writer.name("coinsurance")
    coinsuranceAdapter.toJson(writer, value_.coinsurance)
    writer.name("copays")
    copaysAdapter.toJson(writer, value_.copays)
    writer.name("deductible")
    deductibleAdapter.toJson(writer, value_.deductible)
    writer.name("maxOutOfPocket")
    maxOutOfPocketAdapter.toJson(writer, value_.maxOutOfPocket)
    writer.name("outOfPocket")
    outOfPocketAdapter.toJson(writer, value_.outOfPocket)
    writer.name("tier")
    nullableStringAdapter.toJson(writer, value_.tier)
    writer.name("tierType")
    nullableStringAdapter.toJson(writer, value_.tierType)
    writer.endObject()
  }
}
