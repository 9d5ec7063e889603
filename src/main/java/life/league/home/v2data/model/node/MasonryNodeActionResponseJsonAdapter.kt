/*
 * Converts between JSON objects and MasonryNodeActionResponse values with Moshi, reading the keys
 * type, analytics, namespace and payload into type, analyticsProperties, nameSpace and payload.
 * fromJson matches each key against the options table, hands the value to a per-type adapter built
 * once from the given Moshi, and records in a bit mask which optional keys it saw. If both
 * optional keys appear, fromJson calls the plain constructor. Otherwise it uses Kotlin's
 * default-argument constructor, which it looks up by reflection and caches in constructorRef.
 */
package life.league.home.v2data.model.node

import java.lang.reflect.Constructor

class MasonryNodeActionResponseJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<MasonryNodeActionResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns and that the when branches
   * in fromJson match on, so reordering them means renumbering those branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("type", "analytics", "namespace", "payload")
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")
  private
      val
      masonryAnalyticsPropertiesResponseAdapter:
      com.squareup.moshi.JsonAdapter<MasonryAnalyticsPropertiesResponse> =
      moshi.adapter(MasonryAnalyticsPropertiesResponse::class.java, emptySet(), "analyticsProperties")
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "nameSpace")
  private val nullableMapOfStringNullableAnyAdapter:
      com.squareup.moshi.JsonAdapter<Map<String, @JvmSuppressWildcards Any>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "payload")
  @Volatile
  private var constructorRef:
      Constructor<MasonryNodeActionResponse>? =
      null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MasonryNodeActionResponse").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): MasonryNodeActionResponse {
    var type: String? = null
    var analyticsProperties: MasonryAnalyticsPropertiesResponse? = null
    var nameSpace: String? = null
    var payload: Map<String, Any>? = null
    // Every bit starts set. Reading namespace clears 0x04 and reading payload clears 0x08, so a
    // bit still set tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here is rejected at once, while an absent key is only caught after the
          // loop.
          type = stringAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          analyticsProperties = masonryAnalyticsPropertiesResponseAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("analyticsProperties", "analytics", reader)
        }
        2 -> {
          // An explicit JSON null still clears the bit, so null is passed instead of the default.
          nameSpace = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04.inv())
        }
        3 -> {
          payload = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x08.inv())
        }
      }
    }
    reader.endObject()
    // -13 is -1 with 0x04 and 0x08 cleared, so both optional keys were present. With only
    // namespace present the mask is -5, and the payload default is taken.
    if (mask0 == -13) {
      return MasonryNodeActionResponse(
          type = type ?: throw
              com.squareup.moshi.internal.Util.missingProperty("type", "type",
              reader),
          analyticsProperties = analyticsProperties ?: throw
              com.squareup.moshi.internal.Util.missingProperty("analyticsProperties","analytics", reader),
          nameSpace = nameSpace,
          payload = payload
      )
    } else {
      // The reflective lookup is stored in the volatile field so later calls skip it.
      val localConstructor: Constructor<MasonryNodeActionResponse> = this.constructorRef ?:
          MasonryNodeActionResponse::class.java.getDeclaredConstructor(String::class.java,
              MasonryAnalyticsPropertiesResponse::class.java, String::class.java,
              Map::class.java, Int::class.javaPrimitiveType,
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 fills the Int slot and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type ?: throw com.squareup.moshi.internal.Util.missingProperty("type",
              "type", reader),
          analyticsProperties ?: throw com.squareup.moshi.internal.Util.missingProperty("analyticsProperties","analytics", reader),
          nameSpace,
          payload,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MasonryNodeActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("analytics")
    masonryAnalyticsPropertiesResponseAdapter.toJson(writer, value_.analyticsProperties)
    writer.name("namespace")
    nullableStringAdapter.toJson(writer, value_.nameSpace)
    writer.name("payload")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
