/*
 * Reads and writes PersonalStoreCreditBalance JSON with Moshi, delegating each field to a type
 * adapter obtained once in the constructor. fromJson stores each known key in a local, clears that
 * key's bit in mask0 and skips unknown keys. When all nine keys were seen, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, cached in
 * constructorRef, so absent properties take their declared defaults. Non-null fields reject an
 * explicit JSON null, while the three action fields accept it.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class PersonalStoreCreditBalanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalStoreCreditBalance>() {
  /**
   * Index order fixes the branch numbers in fromJson and the bit each key clears: index i clears
   * bit i of mask0.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("currency", "total_allocation", "amount", "next_expiration",
      "rendered_template", "actions", "wallet_item_id", "content_actions", "primary_action")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "totalAllocation")

  private val renderedTemplateAdapter: JsonAdapter<RenderedTemplate> =
      moshi.adapter(RenderedTemplate::class.java, emptySet(), "renderedTemplate")

  /**
   * One adapter serves both actions and content_actions, since both are lists of WalletCardAction.
   */
  private val nullableListOfWalletCardActionAdapter:
      JsonAdapter<List<WalletCardAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WalletCardAction::class.java), emptySet(), "options")

  private val nullableWalletCardActionAdapter: JsonAdapter<WalletCardAction?> =
      moshi.adapter(WalletCardAction::class.java, emptySet(), "primaryAction")

  @Volatile
  private var constructorRef: Constructor<PersonalStoreCreditBalance>? = null

  override fun fromJson(reader: JsonReader): PersonalStoreCreditBalance {
    var currency: String? = null
    // The Double locals start at 0.0 rather than null because newInstance passes them to primitive
    // double parameters, which cannot receive null even when the mask selects the default.
    var totalAllocation: Double? = 0.0
    var amount: Double? = 0.0
    var nextExpiration: String? = null
    var renderedTemplate: RenderedTemplate? = null
    var options: List<WalletCardAction>? = null
    var walletItemId: String? = null
    var contentActions: List<WalletCardAction>? = null
    var primaryAction: WalletCardAction? = null
    reader.beginObject()
    // All 32 bits start set, and bit i is cleared when the key at options index i is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalAllocation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalAllocation", "total_allocation", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nextExpiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "nextExpiration", "next_expiration", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          renderedTemplate = renderedTemplateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renderedTemplate", "rendered_template", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // An explicit null is kept and still clears the bit, which gives the same null as the
          // default.
          options = nullableListOfWalletCardActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          walletItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "walletItemId", "wallet_item_id", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          contentActions = nullableListOfWalletCardActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          primaryAction = nullableWalletCardActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has exactly bits 0 to 8 cleared, so all nine keys were read; each non-null branch
    // throws on null, so the !! operators cannot fail.
    if (mask0 == 0xfffffe00.toInt()) {
      return PersonalStoreCreditBalance(
        currency = currency!!,
        totalAllocation = totalAllocation!!,
        amount = amount!!,
        nextExpiration = nextExpiration!!,
        renderedTemplate = renderedTemplate!!,
        options = options,
        walletItemId = walletItemId!!,
        contentActions = contentActions,
        primaryAction = primaryAction
      )
    } else {
      // The defaults constructor takes the nine properties, the mask and a marker passed as null,
      // and each bit still set makes it use that property's default. Example: with only currency
      // and amount present, bits 0 and 2 are cleared, mask0 is 0xfffffffa, and the other seven
      // properties take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PersonalStoreCreditBalance> =
          this.constructorRef ?:
              PersonalStoreCreditBalance::class.java.getDeclaredConstructor(String::class.java,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
              RenderedTemplate::class.java, List::class.java, String::class.java, List::class.java,
              WalletCardAction::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          currency,
          totalAllocation,
          amount,
          nextExpiration,
          renderedTemplate,
          options,
          walletItemId,
          contentActions,
          primaryAction,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the keys in the same order as options, with the actions key carrying the options
   * property.
   */
  override fun toJson(writer: JsonWriter, value_: PersonalStoreCreditBalance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    this.stringAdapter.toJson(writer, value_.currency)
    writer.name("total_allocation")
    this.doubleAdapter.toJson(writer, value_.totalAllocation)
    writer.name("amount")
    this.doubleAdapter.toJson(writer, value_.amount)
    writer.name("next_expiration")
    this.stringAdapter.toJson(writer, value_.nextExpiration)
    writer.name("rendered_template")
    this.renderedTemplateAdapter.toJson(writer, value_.renderedTemplate)
    writer.name("actions")
    this.nullableListOfWalletCardActionAdapter.toJson(writer, value_.options)
    writer.name("wallet_item_id")
    this.stringAdapter.toJson(writer, value_.walletItemId)
    writer.name("content_actions")
    this.nullableListOfWalletCardActionAdapter.toJson(writer, value_.contentActions)
    writer.name("primary_action")
    this.nullableWalletCardActionAdapter.toJson(writer, value_.primaryAction)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PersonalStoreCreditBalance").append(')')
    }
}
