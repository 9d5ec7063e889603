/*
 * Converts between JSON objects with "providers" and "service_name" and NetworkProviderResponse.
 * Both values are nullable, so an explicit JSON null is stored as null rather than rejected.
 * fromJson tracks the keys it sees in mask0 and uses the plain constructor only when both
 * appeared. Otherwise it goes through the reflective defaults constructor, which is looked up once
 * and kept in constructorRef.
 */
package life.league.wallet.coverage.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * See life.league.wallet.coverage.data.model.NetworkProviderResponse
 */
class NetworkProviderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkProviderResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
        "providers",
        "service_name"
      )

  /**
   * The parameterized List type makes Moshi decode each array element with the adapter it provides
   * for ProviderResponse.
   */
  private val nullableListOfProviderResponseAdapter: JsonAdapter<List<ProviderResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProviderResponse::class.java),
          emptySet(), "providers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "serviceName")

  @Volatile
  private var constructorRef: Constructor<NetworkProviderResponse>? = null

  override fun toString(): String = buildString(45) {
          append("GeneratedJsonAdapter(").append("NetworkProviderResponse").append(')')
        }

  override fun fromJson(reader: JsonReader): NetworkProviderResponse {
    var providers: List<ProviderResponse>? = null
    var serviceName: String? = null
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
          providers = nullableListOfProviderResponseAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value read was null, because a key that is present with
          // a null value still counts as set.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both clear. If only "providers" arrives, mask0 is
    // 0xfffffffe and is passed to the defaults constructor, so serviceName takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkProviderResponse(
          providers = providers,
          serviceName = serviceName
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkProviderResponse> =
          this.constructorRef ?:
        NetworkProviderResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          providers,
          serviceName,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkProviderResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providers")
    // Null fields are passed on to the nested adapters; whether they appear in the output depends
    // on the writer's serializeNulls setting.
    nullableListOfProviderResponseAdapter.toJson(writer, value.providers)
    writer.name("service_name")
    nullableStringAdapter.toJson(writer, value.serviceName)
    writer.endObject()
  }
}
