/*
 * Reads and writes a JSON object whose only key, user_benefit_live_balances, holds a
 * UserLiveBalances, and hands the nested value to an adapter obtained from Moshi. fromJson records
 * in a bitmask whether that key appeared. If it did, fromJson builds the object directly. If it
 * did not, fromJson uses Kotlin's default-argument constructor, which it looks up by reflection
 * and then caches.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLiveBalancesDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserLiveBalancesData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("user_benefit_live_balances")

  private val userLiveBalancesAdapter: JsonAdapter<UserLiveBalances>
      = moshi.adapter(UserLiveBalances::class.java, emptySet(), "userLiveBalancesData")

  @Volatile
  private var constructorRef: Constructor<UserLiveBalancesData>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter" + "(UserLiveBalancesData)"
  }

  override fun fromJson(reader: JsonReader): UserLiveBalancesData {
    // All bits start set. Bit 0 is cleared once the key is read, and a bit still set tells the
    // synthetic constructor to use that parameter's default.
    var constructorMask =  -1
    var userLiveBalancesData: UserLiveBalances? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of being treated as a missing key.
          userLiveBalancesData = userLiveBalancesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userLiveBalancesData",
              "user_benefit_live_balances", reader)
          constructorMask =  constructorMask and 0xFFFFFFFE.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xFFFFFFFE only when the key was read, so the non-null assertion below
    // cannot fail.
    return if ((constructorMask == 0xFFFFFFFE.toInt())) {
       UserLiveBalancesData(
        userLiveBalancesData = userLiveBalancesData!!)
    } else {
    // The constructor is cached across calls; concurrent first calls may each look it up, but they
    // store the same constructor.
    val localConstructor_ = constructorRef?:
      UserLiveBalancesData::class.java.getDeclaredConstructor(UserLiveBalances::class.java,
           Int::class.javaPrimitiveType,
           Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it 
      }
      localConstructor_.newInstance(userLiveBalancesData, constructorMask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserLiveBalancesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_benefit_live_balances")
    userLiveBalancesAdapter.toJson(writer, value_.userLiveBalancesData)
    writer.endObject()
  }
}
