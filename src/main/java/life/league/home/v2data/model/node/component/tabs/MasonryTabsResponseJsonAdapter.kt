/*
 * Converts a tabs node to and from MasonryTabsResponse with Moshi. The nested properties object
 * goes to the MasonryTabsPropertiesResponse adapter, and the other values go to string, map,
 * states and theme adapters. fromJson reads the seven known names in any order, skips all other
 * names, and records in mask0 which defaulted fields were seen. type and properties have no
 * defaults and no mask bits, so they are checked only after the object ends. The mask then picks
 * the direct constructor or a cached reflective defaults constructor, and toJson writes every
 * field back under its JSON name.
 */
package life.league.home.v2data.model.node.component.tabs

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

@Suppress("unused")
class MasonryTabsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryTabsResponse>() {
  /**
   * Positions 0 to 6 match the when branches. The JSON names actions, namespace and states map
   * onto nodeAction, nameSpace and nodeStates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId",
      "actions", "namespace", "states", "themeConfiguration")

  /**
   * type and locatorId share this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "type")

  private val masonryTabsPropertiesResponseAdapter: JsonAdapter<MasonryTabsPropertiesResponse> =
      moshi.adapter(MasonryTabsPropertiesResponse::class.java, setOf(), "properties")

  /**
   * Both the whole map and each of its values may be null.
   */
  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), setOf(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
      moshi.adapter(MasonryNodeStatesResponse::class.java, setOf(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, setOf(), "themeConfiguration")

  @Volatile
  private var constructorRef: Constructor<MasonryTabsResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryTabsResponse {
    var result0: String? = null
    var result1: MasonryTabsPropertiesResponse? = null
    var result2: String? = null
    var result3: Map<String, MasonryNodeActionResponse?>? = null
    var result4: String? = null
    var result5: MasonryNodeStatesResponse? = null
    var result6: ThemeConfigurationResponse? = null
    // Only bits 2 to 6 are used, for locatorId through themeConfiguration. Bits 0 and 1 stay set
    // because type and properties have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null type is rejected here with unexpectedNull. A missing type is caught only after
        // endObject, with missingProperty.
        0 -> {
          // type will never be null.
          result0 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          // properties will never be null.
          result1 = this.masonryTabsPropertiesResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("properties", "properties", reader)
        }
        // When locatorId is absent it defaults to an empty string, but an explicit null is still
        // rejected.
        2 -> {
          // locatorId will never be null.
          result2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId",
              "locatorId", reader)
          mask0 = mask0.and(0x4.inv())
        }
        // This field accepts JSON null. Reading the name still clears the bit, so an explicit null
        // is passed in place of the default, which is also null.
        3 -> {
          result3 = this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
          mask0 = mask0.and(0x8.inv())
        }
        4 -> {
          result4 = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0.and(0x10.inv())
        }
        5 -> {
          result5 = this.nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
          mask0 = mask0.and(0x20.inv())
        }
        6 -> {
          result6 = this.nullableThemeConfigurationResponseAdapter.fromJson(reader)
          mask0 = mask0.and(0x40.inv())
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 2 to 6 cleared, which means all five defaulted fields were
    // present. Example: a body with only type and properties leaves mask0 at -1. The reflective
    // path then runs, locatorId becomes "" and the four nullable fields become null.
    return if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      MasonryTabsResponse(
        result0 ?: throw Util.missingProperty("type", "type", reader),
        result1 ?: throw Util.missingProperty("properties", "properties", reader),
        result2 as String,
        result3,
        result4,
        result5,
        result6
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val constructorRef = this.constructorRef ?:
          MasonryTabsResponse::class.java.getDeclaredConstructor(String::class.java,
          MasonryTabsPropertiesResponse::class.java, String::class.java, Map::class.java,
          String::class.java, MasonryNodeStatesResponse::class.java,
          ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is looked up on first use and kept in the volatile constructorRef for
      // later calls. It takes the seven values, then the mask, then null for the marker slot. The
      // required fields are checked before the instance is created, so a missing type or
      // properties throws missingProperty.
      constructorRef.newInstance(
        result0 ?: throw Util.missingProperty("type", "type", reader),
        result1 ?: throw Util.missingProperty("properties", "properties", reader),
        result2,
        result3,
        result4,
        result5,
        result6,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all seven names in a fixed order. For nullable fields that are null, whether the name
   * is emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryTabsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("properties")
    this.masonryTabsPropertiesResponseAdapter.toJson(writer, value_.properties)
    writer.name("locatorId")
    this.stringAdapter.toJson(writer, value_.locatorId)
    writer.name("actions")
    this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
        value_.nodeAction)
    writer.name("namespace")
    this.nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("states")
    this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
    writer.name("themeConfiguration")
    this.nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MasonryTabsResponse").append(')')
    }
}
