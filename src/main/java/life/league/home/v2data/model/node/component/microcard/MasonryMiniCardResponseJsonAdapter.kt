/*
 * Reads and writes MasonryMiniCardResponse as a JSON object with seven keys. Each key maps, by its
 * position in options, to a constructor parameter, and each value is handled by a Moshi adapter
 * built once when this adapter is created. fromJson collects the values into locals and clears one
 * bit in an int mask for each of locatorId, actions, namespace, states and themeConfiguration that
 * it reads. The final mask chooses between the plain constructor and a reflected, defaults-aware
 * constructor that is cached in constructorRef. toJson writes the same seven keys in a fixed
 * order.
 */
package life.league.home.v2data.model.node.component.microcard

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

class MasonryMiniCardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryMiniCardResponse>() {
  /**
   * The order of keys here sets the indices that selectName returns below; the keys "actions",
   * "namespace" and "states" fill nodeAction, nameSpace and nodeStates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableMasonryMicroCardPropertiesResponseAdapter:
      JsonAdapter<MasonryMicroCardPropertiesResponse?> =
      moshi.adapter(MasonryMicroCardPropertiesResponse::class.java,
      emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(),
      "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryMiniCardResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MasonryMiniCardResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryMiniCardResponse {
    var type: String? = null
    var properties: MasonryMicroCardPropertiesResponse? = null
    var locatorId: String? = null
    var nameSpace: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse>? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    var nodeStates: MasonryNodeStatesResponse? = null

    // Starts with every bit set, and bit n stands for constructor parameter n; only bits 2 to 6
    // are ever cleared, each one when its key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for type fails here, while a missing type key is caught later by
          // missingProperty.
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        1 ->
          properties = nullableMasonryMicroCardPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locatorId", "locatorId", reader)
          // The bit is cleared only after a non-null value is stored, which is why the fast path
          // can cast locatorId to String.
          mask = mask and 0xfffffffb.toInt()
        }
        3 ->
        {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 ->  {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 ->  {
          themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 keeps only bits 0, 1 and 7 upward set, so it matches only when all five tracked
    // keys were read; for example, JSON without "namespace" keeps bit 4 set, gives 0xffffff93 and
    // takes the else branch.
    if (mask == 0xffffff83.toInt()) {
      return MasonryMiniCardResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    } else {
      // The synthetic constructor takes the seven values plus the mask and a marker argument, and
      // Kotlin supplies the default for each parameter whose mask bit is still set.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<MasonryMiniCardResponse> =
          this.constructorRef ?:
          MasonryMiniCardResponse::class.java.getDeclaredConstructor(String::class.java,
              MasonryMicroCardPropertiesResponse::class.java, String::class.java,
               Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
              ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        properties,
        locatorId,
        nodeAction,
        nameSpace,
        nodeStates,
        themeConfiguration,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryMiniCardResponse?) {
    // A null value is refused here, so a caller that wants null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written on every call, and null members are passed to the nullable
    // adapters instead of being skipped.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryMicroCardPropertiesResponseAdapter.toJson(writer, value_.properties)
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
}
