/*
 * Converts MasonryHorizontalLayoutResponse to and from JSON with Moshi. fromJson reads the object
 * key by key, matches each name by index against options, hands each value to a per-type adapter
 * and clears a bit in a mask for every defaulted field it sees. If every defaulted field appeared,
 * it calls the primary constructor directly; otherwise it looks up, caches and calls the
 * constructor that takes the mask, so absent fields get their declared defaults. toJson writes
 * every field back in a fixed order.
 */
package life.league.home.v2data.model.node.component.horizontallayout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * Every child adapter is resolved once from the given Moshi when the adapter is built, and is then
 * reused on each read and write.
 */
public class MasonryHorizontalLayoutResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryHorizontalLayoutResponse>() {
  /**
   * selectName returns positions in this list, so the branches 0 to 6 in fromJson must follow this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions",
      "namespace", "states", "themeConfiguration")

  /**
   * Shared by type and locatorId, which are both non-null, so a JSON null for either is rejected
   * while reading.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMasonryHorizontalLayoutPropertiesResponseAdapter:
      JsonAdapter<MasonryHorizontalLayoutPropertiesResponse?> =
      moshi.adapter(MasonryHorizontalLayoutPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Holds the mask-taking constructor after its first reflective lookup, and volatile lets a
   * reference set by one thread be seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryHorizontalLayoutResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MasonryHorizontalLayoutResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryHorizontalLayoutResponse {
    var type: String? = null
    var properties: MasonryHorizontalLayoutPropertiesResponse? = null
    var locatorId: String? = null
    var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
    var nameSpace: String? = null
    var nodeStates: MasonryNodeStatesResponse? = null
    var themeConfiguration: ThemeConfigurationResponse? = null
    // Starts with all bits set. Bits 2 to 6 stand for locatorId, nodeAction, nameSpace, nodeStates
    // and themeConfiguration and are cleared when that key is read, while bits 0 and 1 stay set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for type fails here at once, while a type that is absent fails only
        // after the whole object is read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 -> properties = nullableMasonryHorizontalLayoutPropertiesResponseAdapter.fromJson(reader)
        2 -> {
          locatorId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("locatorId",
              "locatorId", reader)
          // The bit is cleared only after a non-null string has been read, which keeps the later
          // cast of locatorId to String sound.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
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
    // 0xffffff83 means bits 2 to 6 are all cleared, so every defaulted key was present. For
    // example, an object with only type and locatorId leaves the mask at 0xfffffffb, so the else
    // branch runs and the other four fields take their defaults.
    if (mask == 0xffffff83.toInt()) {
      return MasonryHorizontalLayoutResponse(
        type = type ?: throw missingProperty("type", "type", reader),
        properties = properties,
        locatorId = locatorId as String,
        nodeAction = nodeAction,
        nameSpace = nameSpace,
        nodeStates = nodeStates,
        themeConfiguration = themeConfiguration
      )
    } else {
      // Each bit still set in the mask makes this constructor use that parameter's declared
      // default instead of the passed value, and the trailing null fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryHorizontalLayoutResponse> =
          this.constructorRef ?: MasonryHorizontalLayoutResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryHorizontalLayoutPropertiesResponse::class.java, String::class.java,
          Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type ?: throw missingProperty("type", "type", reader),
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

  /**
   * Writes all seven names in the same order as options, using the JSON names actions, namespace
   * and states, and refuses a null value outright.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryHorizontalLayoutResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    nullableMasonryHorizontalLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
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
