/*
 * Reads and writes ProviderServicesResponse as JSON with Moshi. fromJson walks the object's keys,
 * decodes each known list with one shared adapter, and records in a bitmask which keys it saw.
 * When all three keys appear, it calls the primary constructor; otherwise it calls a cached
 * reflective constructor that fills the missing fields from their defaults.
 */
package life.league.wallet.coverage.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProviderServicesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProviderServicesResponse>() {
  /**
   * selectName returns a key's index in this order, which the branches in fromJson depend on, and
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("in_network", "out_of_network",
      "no_network")

  private val nullableListOfNetworkProviderResponseAdapter:
      JsonAdapter<List<NetworkProviderResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkProviderResponse::class.java), emptySet(), "inNetwork")

  @Volatile
  private var constructorRef: Constructor<ProviderServicesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProviderServicesResponse)"

  override fun fromJson(reader: JsonReader): ProviderServicesResponse {
    var inNetwork: List<NetworkProviderResponse>? = null
    var outOfNetwork: List<NetworkProviderResponse>? = null
    var noNetwork: List<NetworkProviderResponse>? = null
    // All bits start set, and each key that is read clears its own bit: bit 0 is in_network, bit 1
    // is out_of_network and bit 2 is no_network.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inNetwork = nullableListOfNetworkProviderResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          outOfNetwork = nullableListOfNetworkProviderResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          noNetwork = nullableListOfNetworkProviderResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys and their values are skipped, so the parse does not fail on them.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three low bits are cleared. For example, a body
    // with only in_network leaves the mask at 0xfffffffe, so the reflective path runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      ProviderServicesResponse(
        inNetwork = inNetwork,
        outOfNetwork = outOfNetwork,
        noNetwork = noNetwork
      )
    } else {
      // In this constructor, a set mask bit makes the matching parameter take its default value,
      // which is null here. The trailing null fills the marker parameter.
      val localConstructor: Constructor<ProviderServicesResponse> = this.constructorRef ?:
          ProviderServicesResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          inNetwork,
          outOfNetwork,
          noNetwork,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProviderServicesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is handed to the writer even when its list is null.
    writer.name("in_network")
    nullableListOfNetworkProviderResponseAdapter.toJson(writer, value_.inNetwork)
    writer.name("out_of_network")
    nullableListOfNetworkProviderResponseAdapter.toJson(writer, value_.outOfNetwork)
    writer.name("no_network")
    nullableListOfNetworkProviderResponseAdapter.toJson(writer, value_.noNetwork)
    writer.endObject()
  }
}
