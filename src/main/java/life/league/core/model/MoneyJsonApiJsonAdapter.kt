/*
 * Converts MoneyJsonApi to and from a JSON object with the short keys "m", "f" and "c", which hold
 * amountWithCoins, dollarAmount and currency. Reading matches each key through the options table
 * and records in a bit mask which properties arrived. It then calls either the plain constructor
 * or a cached reflective one that receives the mask. Writing always emits all three keys in that
 * fixed order.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MoneyJsonApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoneyJsonApi>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 is "m", 1 is "f" and 2 is "c".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("m", "f", "c")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amountWithCoins")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Looked up once and then reused; volatile so other threads see the cached value, and a race
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MoneyJsonApi>? = null

  public override fun fromJson(reader: JsonReader): MoneyJsonApi {
    var amountWithCoins: Int? = 0
    var dollarAmount: Int? = 0
    var currency: String? = null
    // A cleared bit marks a property that was read; set bits fall back to defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws an error that names both the property and its key instead of
          // storing null, and a repeated key simply overwrites the earlier value.
          amountWithCoins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountWithCoins",
              "m", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dollarAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dollarAmount",
              "f", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "c",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all three low bits were cleared, which means every key was present.
    // If "c" is missing, the mask ends as 0xfffffffc and the reflective path is taken.
    if (mask0 == 0xfffffff8.toInt()) {
      return MoneyJsonApi(
          amountWithCoins = amountWithCoins as Int,
          dollarAmount = dollarAmount as Int,
          currency = currency as String
      )
    } else {
      val localConstructor: Constructor<MoneyJsonApi> = this.constructorRef ?:
          MoneyJsonApi::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          amountWithCoins,
          dollarAmount,
          currency,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MoneyJsonApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("m")
    intAdapter.toJson(writer, value_.amountWithCoins)
    writer.name("f")
    intAdapter.toJson(writer, value_.dollarAmount)
    writer.name("c")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MoneyJsonApi").append(')') }
}
