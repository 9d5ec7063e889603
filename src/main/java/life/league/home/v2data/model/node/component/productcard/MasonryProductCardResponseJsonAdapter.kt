/*
 * Reads and writes the JSON of a product card node as MasonryProductCardResponse with Moshi.
 * fromJson sends each recognised key, by its index in options, to a delegate adapter and records
 * in mask0 which defaulted parameters appeared. It then either calls the constructor directly or
 * reflectively invokes the default-argument constructor, caching that constructor in
 * constructorRef. Nested properties are decoded by the same Moshi instance's adapter for
 * MasonryProductCardPropertiesResponse, and toJson writes all seven keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.productcard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@StabilityInferred(parameters = 0)
class MasonryProductCardResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MasonryProductCardResponse>() {

  /**
   * Index order must match the when branches and the mask bits in fromJson: index i corresponds to
   * bit i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "properties",
    "locatorId",
    "actions",
    "namespace",
    "states",
    "themeConfiguration"
  )

  /**
   * Shared by type and locatorId, which must not be null; nameSpace uses the nullable adapter
   * below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "type"
  )

  private val
      nullableMasonryProductCardPropertiesResponseAdapter:
      JsonAdapter<MasonryProductCardPropertiesResponse?> =
      moshi.adapter<MasonryProductCardPropertiesResponse?>(
      MasonryProductCardPropertiesResponse::class.java, emptySet(), "properties")

  private val
      nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter<Map<String, MasonryNodeActionResponse>?>(
      Types.newParameterizedType(
          Map::class.java, String::class.java, MasonryNodeActionResponse::class.java
      ), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "nameSpace")

  private val
      nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter<MasonryNodeStatesResponse?>(
      MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val
      nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter<ThemeConfigurationResponse?>(
      ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Holds the reflectively found constructor after its first use; volatile so later calls on any
   * thread reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryProductCardResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryProductCardResponse {
    var type: String? = null
    var properties: MasonryProductCardPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Only bits 2 to 6 are ever cleared, one for each of the five parameters with defaults; bits 0
    // and 1, for type and properties, stay set because those parameters have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit null for type fails at once, while a missing type is caught only after the
          // object ends.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        // properties accepts JSON null, stays null when its key is absent, and clears no mask bit.
        1 -> properties = nullableMasonryProductCardPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader)
          if (locatorId == null) {
            throw Util.unexpectedNull("locatorId", "locatorId", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // These nullable fields clear their bit even when the value is JSON null, so an explicit
          // null is passed to the constructor instead of the default.
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          themeConfiguration =
              nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 leaves only bits 0, 1 and 7 upward set, meaning all five defaulted keys were
    // present. If only type and locatorId appear, mask0 is 0xfffffffb, so the reflective path runs
    // and nodeAction, nameSpace, nodeStates and themeConfiguration take their defaults.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonryProductCardResponse(
          type ?: throw Util.missingProperty("type", "type", reader),
          properties,
          locatorId as String,
          nodeAction,
          nameSpace,
          nodeStates,
        themeConfiguration
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryProductCardResponse> =
        this.constructorRef ?:
          (MasonryProductCardResponse::class.java.getDeclaredConstructor(String::class.java,
              MasonryProductCardPropertiesResponse::class.java, String::class.java, Map::class.java,
              String::class.java, MasonryNodeStatesResponse::class.java,
              ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          )
      // type is checked before newInstance, so a missing key throws missingProperty instead of
      // reaching the constructor. The mask bits still set select defaults, and the null fills the
      // marker parameter.
      return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type",
          reader), properties, locatorId, nodeAction, nameSpace, nodeStates, themeConfiguration,
        mask0,
        null
    )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryProductCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields go through nullable adapters, so whether a null appears in the output or its
    // name is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryProductCardPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("locatorId")
    stringAdapter.toJson(writer, value_.locatorId)
    writer.name("actions")
    nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("states")
    nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
    writer.name("themeConfiguration")
    nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
    writer.endObject()
  }

  override fun toString(): String {
    // The return inside the builder lambda leaves toString with
    // GeneratedJsonAdapter(MasonryProductCardResponse).
    return buildString(48) {
    append("GeneratedJsonAdapter(").append("MasonryProductCardResponse").append(')')
    return toString()
  }
}

}
