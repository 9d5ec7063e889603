/*
 * Reads and writes Pricing as a JSON object with "total_price" and "out_of_pocket", passing each
 * value to one shared Money adapter. fromJson walks the keys, skips unknown ones and clears one
 * mask bit for each known key it finds. If both keys arrived it calls the normal constructor.
 * Otherwise a reflective constructor, fetched once into constructorRef, receives the mask. toJson
 * always writes both keys.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PricingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pricing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_price", "out_of_pocket")

  /**
   * A single adapter serves both properties because both have the Money type.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "totalPrice")

  @Volatile
  private var constructorRef: Constructor<Pricing>? = null

  public override fun fromJson(reader: JsonReader): Pricing {
    var totalPrice: Money? = null
    var outOfPocket: Money? = null
    // A cleared bit marks a property that was read; set bits fall back to defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value for either key throws instead of leaving the field null, and a duplicate
          // key keeps the last value read.
          totalPrice = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "total_price", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          outOfPocket = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outOfPocket",
              "out_of_pocket", reader)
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
    // Both low bits cleared means both keys were read. With only "total_price" present the mask is
    // 0xfffffffe, which fails this test.
    if (mask0 == 0xfffffffc.toInt()) {
      return Pricing(
          totalPrice = totalPrice as Money,
          outOfPocket = outOfPocket as Money
      )
    } else {
      val localConstructor: Constructor<Pricing> = this.constructorRef ?:
          Pricing::class.java.getDeclaredConstructor(Money::class.java, Money::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          totalPrice,
          outOfPocket,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Pricing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_price")
    moneyAdapter.toJson(writer, value_.totalPrice)
    writer.name("out_of_pocket")
    moneyAdapter.toJson(writer, value_.outOfPocket)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Pricing").append(')') }
}
