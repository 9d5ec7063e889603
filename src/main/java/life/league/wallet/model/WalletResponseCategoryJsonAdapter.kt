/*
 * Reads and writes WalletResponseCategory as JSON with the keys section_id, name and wallet_items.
 * fromJson clears one mask0 bit for each key it reads. It builds the object directly when all
 * three keys appeared. Otherwise it uses the reflective defaults constructor, cached in
 * constructorRef, so missing keys fall back to the data class defaults.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class WalletResponseCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WalletResponseCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("section_id", "name",
      "wallet_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nameAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java, emptySet(), "name")

  private val listOfWalletResponseItemAdapter: JsonAdapter<List<WalletResponseItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WalletResponseItem::class.java),
      emptySet(), "walletItems")

  @Volatile
  private var constructorRef: Constructor<WalletResponseCategory>? = null

  override fun fromJson(reader: JsonReader): WalletResponseCategory {
    var id: String? = null
    var name: Name? = null
    var walletItems: List<WalletResponseItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Explicit nulls are rejected for all three keys even though each has a default; only an
      // absent key gets the default.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "section_id",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          walletItems = listOfWalletResponseItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("walletItems", "wallet_items", reader)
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
    // 0xfffffff8 means the low three bits are cleared. Example: with only section_id present,
    // mask0 ends as 0xfffffffe, so bits 1 and 2 stay set and name becomes Name() while walletItems
    // becomes an empty list.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WalletResponseCategory(
          id = id!!,
          name = name!!,
          walletItems = walletItems!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WalletResponseCategory> = this.constructorRef ?:
          WalletResponseCategory::class.java.getDeclaredConstructor(String::class.java,
          Name::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // name and walletItems may be null here; the constructor replaces those arguments with
      // defaults wherever their mask bit is set.
      return localConstructor.newInstance(
          id,
          name,
          walletItems,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all three keys in a fixed order, so values filled by defaults on read are emitted
   * explicitly.
   */
  override fun toJson(writer: JsonWriter, value_: WalletResponseCategory?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("section_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("wallet_items")
    listOfWalletResponseItemAdapter.toJson(writer, value_.walletItems)
    writer.endObject()
  }

  /**
   * 44 = 21 for the prefix, 22 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WalletResponseCategory").append(')') }
}
