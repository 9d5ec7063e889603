/*
 * Maps a JSON object with last_updated, carrier_name and balances to UserLiveBalances and back,
 * passing each value to a Moshi adapter for Date, String or List<Balances>. fromJson clears one
 * mask bit for each key it reads. If all three keys were seen, it calls the constructor directly;
 * otherwise it passes the mask to Kotlin's default-argument constructor, which is found by
 * reflection once and cached. toJson always writes all three keys in the same order.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserLiveBalancesJsonAdapter(moshi: Moshi) : JsonAdapter<UserLiveBalances>() {

  private val options: JsonReader.Options = JsonReader.Options.of("last_updated", "carrier_name",
      "balances")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastUpdated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carrierName")

  private val listOfBalancesAdapter: JsonAdapter<List<Balances>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Balances::class.java), emptySet(), "balances")

  @Volatile
  private var constructorRef: Constructor<UserLiveBalances>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter" + "(UserLiveBalances)"
  }

  override fun fromJson(reader: JsonReader): UserLiveBalances {
    var constructorMask =  -1
    var lastUpdated: Date? = null
    var carrierName: String? = null
    var balances: List<Balances>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key, whose name and
      // value are then skipped.
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, the later value overwrites the earlier one, and a JSON null throws.
          lastUpdated = dateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastUpdated", "last_updated", reader)
          // Bits 0, 1 and 2 correspond to the constructor parameters in declaration order.
          constructorMask =  constructorMask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          carrierName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carrierName", "carrier_name", reader)
          constructorMask =  constructorMask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          balances = listOfBalancesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("balances", "balances", reader)
          constructorMask =  constructorMask and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if carrier_name is absent, the mask ends as 0xFFFFFFFA rather than 0xFFFFFFF8, so
    // the else branch runs with bit 1 still set and carrierName takes its default.
    return if ((constructorMask == 0xFFFFFFF8.toInt())) {
       UserLiveBalances(
        lastUpdated = lastUpdated!!,
        carrierName = carrierName!!,
        balances = balances!!)
    } else {
      val localConstructor_ = constructorRef?:
      UserLiveBalances::class.java.getDeclaredConstructor(Date::class.java, String::class.java,
           List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {

        constructorRef = it 
      }

      // The trailing null fills the marker parameter, which only serves to distinguish the
      // synthetic constructor's signature.
      localConstructor_.newInstance(lastUpdated, carrierName, balances, constructorMask, null)

    }
  }

  override fun toJson(writer: JsonWriter, value_: UserLiveBalances?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_updated")
    dateAdapter.toJson(writer, value_.lastUpdated)
    writer.name("carrier_name")
    stringAdapter.toJson(writer, value_.carrierName)
    writer.name("balances")
    listOfBalancesAdapter.toJson(writer, value_.balances)
    writer.endObject()
  }
}
