/*
 * Converts PersonalStoreCreditRedeemed to and from a JSON object. fromJson reads used_currency
 * through the string adapter and amounts through the Amounts adapter. It clears a mask bit when
 * currency arrives, then uses that mask to pick either the direct constructor or Kotlin's defaults
 * constructor. The defaults constructor is found by reflection once and kept in constructorRef for
 * later calls, and toJson writes both fields in a fixed order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils

/**
 * GeneratedJsonAdapter for [PersonalStoreCreditRedeemed]
 */
class PersonalStoreCreditRedeemedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalStoreCreditRedeemed>() {
  /**
   * Branch numbers in fromJson follow this order: 0 is used_currency and 1 is amounts.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("used_currency", "amounts")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi,String::class.java, "currency", "adapter(...)")


  private val amountsAdapter: JsonAdapter<Amounts> =
      MoshiAdapters.createJsonAdapter(moshi,Amounts::class.java, "amounts", "adapter(...)")


  @Volatile
  private var constructorRef:
      Constructor<PersonalStoreCreditRedeemed>? = null

  override fun toString(): String = StringConcatUtils.concatWithCapacity(49,"GeneratedJsonAdapter(PersonalStoreCreditRedeemed)", "toString(...)")

  override fun fromJson(reader: JsonReader): PersonalStoreCreditRedeemed {
    var currency: String? = null
    var amounts: Amounts? = null

    // -1 sets every bit, and bit 0 stays set while currency is unread, which tells the defaults
    // constructor to use its empty string.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "used_currency", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amounts = amountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amounts",
              "amounts", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only currency has a default, so 0xfffffffe means it was read; amounts has no default, so
    // missingProperty is thrown on either path when it is absent.
    return if (_mask0 == 0xfffffffe.toInt()) {
      PersonalStoreCreditRedeemed(
        currency = currency!!,
        amounts = amounts ?: throw Util.missingProperty("amounts", "amounts", reader)
      )
    } else {
      val localConstructor: Constructor<PersonalStoreCreditRedeemed> =
          this.constructorRef ?:
          PersonalStoreCreditRedeemed::class.java.getDeclaredConstructor(kotlin.String::class.java,
          life.league.wallet.model.Amounts::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
          }
      // The trailing null fills the DefaultConstructorMarker slot, which the defaults constructor
      // requires but does not use.
      localConstructor.newInstance(
          currency,
          amounts ?: throw Util.missingProperty("amounts", "amounts", reader),
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PersonalStoreCreditRedeemed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("used_currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("amounts")
    amountsAdapter.toJson(writer, value_.amounts)
    writer.endObject()
  }
}
