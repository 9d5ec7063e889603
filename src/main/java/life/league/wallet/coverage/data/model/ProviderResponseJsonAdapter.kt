/*
 * Converts between JSON objects and ProviderResponse, mapping five keys to constructor parameters.
 * Every field accepts a JSON null except copay, which must be an object when present. fromJson
 * sets one mask0 bit per key it reads. With all five present it calls the constructor directly;
 * otherwise it invokes the cached reflective defaults constructor, so absent keys take the
 * defaults declared in ProviderResponse.
 */
package life.league.wallet.coverage.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.wallet.model.TooltipDefinitionResponse
import java.lang.reflect.Constructor

/**
 * See life.league.wallet.coverage.data.model.ProviderResponse
 */
class ProviderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
        "coinsurance",
        "copay",
        "description",
        "title",
        "definition"
      )

  /**
   * javaObjectType gives the boxed Integer type, so this adapter can return null for coinsurance.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "coinsurance")

  private val copayResponseAdapter: JsonAdapter<CopayResponse> =
      moshi.adapter(CopayResponse::class.java, emptySet(), "copay")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableTooltipDefinitionResponseAdapter: JsonAdapter<TooltipDefinitionResponse?> =
      moshi.adapter(TooltipDefinitionResponse::class.java, emptySet(), "tooltipDefinitionResponse")

  /**
   * Starts unset. The first fromJson call that needs defaults stores the constructor it looks up,
   * and concurrent first calls may each perform that lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProviderResponse>? = null

  override fun toString(): String = buildString(38) {
          append("GeneratedJsonAdapter(").append("ProviderResponse").append(')')
        }

  override fun fromJson(reader: JsonReader): ProviderResponse {
    var coinsurance: Int? = null
    var copay: CopayResponse? = null
    var description: String? = null
    var title: String? = null
    var tooltipDefinitionResponse: TooltipDefinitionResponse? = null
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
          coinsurance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Rejecting a present null keeps copay non-null; a missing key instead relies on the
          // CopayResponse() default.
          copay = copayResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copay", "copay",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          tooltipDefinitionResponse = nullableTooltipDefinitionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear, so copay!! cannot fail, because its bit is
    // cleared only after a non-null read. For JSON holding only "title", mask0 is 0xfffffff7; the
    // defaults constructor then sees bit 1 set and builds CopayResponse() itself from the null
    // passed in.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProviderResponse(
          coinsurance = coinsurance,
          copay = copay!!,
          description = description,
          title = title,
          tooltipDefinitionResponse = tooltipDefinitionResponse
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProviderResponse> =
          this.constructorRef ?:
        ProviderResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            CopayResponse::class.java, String::class.java, String::class.java,
            TooltipDefinitionResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot, which exists only to give
      // this constructor a distinct signature.
      localConstructor.newInstance(
          coinsurance,
          copay,
          description,
          title,
          tooltipDefinitionResponse,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProviderResponse?) {
    // A null ProviderResponse is refused outright; callers that need to write one must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coinsurance")
    nullableIntAdapter.toJson(writer, value.coinsurance)
    writer.name("copay")
    copayResponseAdapter.toJson(writer, value.copay)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    // The key written is "definition", matching the @Json name rather than the property name.
    writer.name("definition")
    nullableTooltipDefinitionResponseAdapter.toJson(writer, value.tooltipDefinitionResponse)
    writer.endObject()
  }
}
