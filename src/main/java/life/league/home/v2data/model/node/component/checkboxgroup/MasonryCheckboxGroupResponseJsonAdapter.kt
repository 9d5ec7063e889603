/*
 * Converts MasonryCheckboxGroupResponse to and from JSON with Moshi's streaming reader and writer.
 * One delegate adapter per property is obtained from the Moshi instance at construction, and both
 * directions route each field through its delegate. fromJson gathers fields into locals and
 * records in a bit mask which optional keys appeared. It then builds the object either with a
 * plain call or through a cached reflective constructor that supplies defaults for the absent
 * keys.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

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

internal class MasonryCheckboxGroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCheckboxGroupResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "actions",
      "namespace", "states", "themeConfiguration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val masonryCheckboxGroupPropertiesResponseAdapter:
      JsonAdapter<MasonryCheckboxGroupPropertiesResponse> =
      moshi.adapter(MasonryCheckboxGroupPropertiesResponse::class.java, emptySet(), "properties")

  private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
      JsonAdapter<Map<String, MasonryNodeActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nameSpace")

  private val nullableMasonryNodeStatesResponseAdapter:
      JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java,
      emptySet(), "nodeStates")

  private val nullableThemeConfigurationResponseAdapter:
      JsonAdapter<ThemeConfigurationResponse?> =
      moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

  /**
   * Looked up lazily on the first read that needs defaults; if two threads race, each looks it up
   * and either result is usable.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryCheckboxGroupResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MasonryCheckboxGroupResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonryCheckboxGroupResponse = reader.run {
          // Starts with every bit set; branches 2 to 5 clear bits 2 to 5 respectively, so a bit
          // still set means that optional key never appeared.
          var mask0 = -1
          var type: String? = null
          var properties: MasonryCheckboxGroupPropertiesResponse? = null
          var nodeAction: Map<String, MasonryNodeActionResponse>? = null
          var nameSpace: String? = null
          var nodeStates: MasonryNodeStatesResponse? = null
          var themeConfiguration: ThemeConfigurationResponse? = null
      beginObject()
      while (hasNext()) {
      // Keys not in options return -1 and are skipped with their value, so unknown fields are
      // ignored rather than rejected.
      when (selectName(options)) {
          -1 -> { skipName()
          skipValue() } 
          // An explicit JSON null for type or properties fails here, while a key that is absent
          // fails later with missingProperty.
          0 -> { type = stringAdapter.fromJson(this) ?: throw unexpectedNull(
              "type", "type", this) } 
          1 -> { properties = masonryCheckboxGroupPropertiesResponseAdapter.fromJson(this) ?:
                  throw unexpectedNull("properties", "properties", this) } 
          2 -> { nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
              this)
          mask0 = mask0 and 0xfffffffb.toInt() } 
          3 -> { nameSpace = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffff7.toInt() } 
          4 -> { nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt() } 
          5 -> { themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffdf.toInt() }
      }
      }
      endObject()
      // 0xffffffc3 has only bits 2 to 5 cleared, so this holds only when all four optional keys
      // were read, even if their values were null.
      if (mask0 == 0xffffffc3.toInt()) {
          return@run MasonryCheckboxGroupResponse(
          type = type ?: throw missingProperty("type", "type", this),
          properties = properties ?: throw missingProperty("properties", "properties", this),
          nodeAction = nodeAction,
          nameSpace = nameSpace,
          nodeStates = nodeStates,
          themeConfiguration = themeConfiguration)
      } else { 
          // Any absent optional key leads here; for example, reading only actions leaves mask
          // 0xfffffffb, whose set bits 3 to 5 make the default-argument constructor use defaults
          // for nameSpace, nodeStates and themeConfiguration.
          @Suppress("UNCHECKED_CAST")
          val constructorRef = this@MasonryCheckboxGroupResponseJsonAdapter.constructorRef
          // The constructor takes the six values, then the mask as an int, then a marker
          // parameter, which receives null here.
          return@run (constructorRef ?: MasonryCheckboxGroupResponse::class.java.getDeclaredConstructor(String::class.java, MasonryCheckboxGroupPropertiesResponse::class.java, Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@MasonryCheckboxGroupResponseJsonAdapter.constructorRef = it }).newInstance(
          type ?: throw missingProperty("type", "type", this),
          properties ?: throw missingProperty("properties", "properties", this),
          nodeAction,
          nameSpace,
          nodeStates,
          themeConfiguration,
          mask0,
          null)
      } 
  }

  /**
   * A null value is rejected; callers wanting null output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryCheckboxGroupResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
          writer.run {
      beginObject()
      // All six names are written in this fixed order, including optional ones whose values are
      // null, which the nullable delegates write however the writer handles nulls.
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.name("properties")
      masonryCheckboxGroupPropertiesResponseAdapter.toJson(writer, value_.properties)
      writer.name("actions")
      nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
          value_.nodeAction)
      writer.name("namespace")
      nullableStringAdapter.toJson(writer, value_.nameSpace)
      writer.name("states")
      nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
      writer.name("themeConfiguration")
      nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
      endObject()
      } 
  }
}
