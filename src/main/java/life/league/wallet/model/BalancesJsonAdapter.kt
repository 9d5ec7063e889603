/*
 * Converts between JSON objects and Balances, using the keys balance_name, balance_type,
 * in_network and out_of_network. fromJson walks the object once and matches each key against
 * options. Strings are decoded through stringAdapter and the two network entries through
 * liveBalanceNetworkAdapter, and one bit of mask0 is cleared per key found. If every key was
 * present it calls the constructor directly; otherwise it passes the mask to the synthetic
 * defaults constructor, which is found by reflection and cached in constructorRef. toJson writes
 * all four keys back in a fixed order.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class BalancesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Balances>() {
  /**
   * Option indices 0 to 3 follow this key order, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("balance_name", "balance_type",
      "in_network", "out_of_network")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "name")

  private val liveBalanceNetworkAdapter: JsonAdapter<LiveBalanceNetwork> =
      moshi.adapter<LiveBalanceNetwork>(LiveBalanceNetwork::class.java, emptySet(),
      "inNetworkBalance")

  /**
   * Filled by the first decode that lacks a key, so later such decodes skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Balances>? = null

  public override fun fromJson(reader: JsonReader): Balances {
    var name: String? = null
    var type: String? = null
    var inNetworkBalance: LiveBalanceNetwork? = null
    var outOfNetworkBalance: LiveBalanceNetwork? = null
    // Starts with every bit set; bits 0 to 3 stand for name, type, in-network and out-of-network,
    // and a bit that is still set means that key was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present but holds JSON null fails here rather than falling back to a
          // default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "balance_name",
              reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "balance_type",
              reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          inNetworkBalance = liveBalanceNetworkAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("inNetworkBalance", "in_network", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          outOfNetworkBalance = liveBalanceNetworkAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("outOfNetworkBalance", "out_of_network", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Only when all four keys are present are exactly the low four bits clear. If out_of_network
    // is missing, mask0 ends as 0xfffffff8 with bit 3 still set, and the reflective path is taken.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Balances(
          name = name as String,
          type = type as String,
          inNetworkBalance = inNetworkBalance as LiveBalanceNetwork,
          outOfNetworkBalance = outOfNetworkBalance as LiveBalanceNetwork)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      (this.constructorRef ?: run {
        val constructorProperties: kotlin.Array<Class<*>> = kotlin.arrayOf(String::class.java,
            String::class.java, LiveBalanceNetwork::class.java, LiveBalanceNetwork::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER!!)

        Balances::class.java.getDeclaredConstructor(*constructorProperties).also {
             this.constructorRef = it
        }
      }).newInstance(name, type, inNetworkBalance, outOfNetworkBalance, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Balances?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("balance_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("in_network")
    liveBalanceNetworkAdapter.toJson(writer, value_.inNetworkBalance)
    writer.name("out_of_network")
    liveBalanceNetworkAdapter.toJson(writer, value_.outOfNetworkBalance)
    writer.endObject()
  }

  /**
   * 30 is the exact length of "GeneratedJsonAdapter(Balances)".
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Balances").append(')') }
}
