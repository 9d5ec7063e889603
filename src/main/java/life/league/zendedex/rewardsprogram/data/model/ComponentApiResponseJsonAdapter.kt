/*
 * Reads and writes ComponentApiResponse JSON with Moshi. Both "componentAttributes" and
 * "componentType" are required. fromJson passes the nested object to the adapter Moshi resolves
 * for ComponentAttributesApiResponse, buffers both values, and checks that they are present only
 * after the object ends. toJson writes the two keys in fixed order, nesting the attributes object.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("componentAttributes",
      "componentType")

  /**
   * Resolved once from the Moshi instance at construction. Nested parsing and writing depend on
   * whatever adapter that Moshi returns for this type.
   */
  private val componentAttributesApiResponseAdapter: JsonAdapter<ComponentAttributesApiResponse> =
      moshi.adapter(ComponentAttributesApiResponse::class.java, emptySet(), "componentAttributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "componentType")

  override fun toString(): String = "GeneratedJsonAdapter(ComponentApiResponse)"

  override fun fromJson(reader: JsonReader): ComponentApiResponse {
    var componentAttributes: ComponentAttributesApiResponse? = null
    var componentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options list: 0 is "componentAttributes" and 1 is "componentType". Any
      // other key returns -1 and its value is skipped whole, including nested objects.
      when (reader.selectName(options)) {
        0 -> componentAttributes =
            componentAttributesApiResponseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
        1 -> componentType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("componentType", "componentType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only {"componentType":"x"} reaches this point with componentAttributes
    // unset and throws missingProperty. A null value would already have thrown unexpectedNull
    // inside the loop.
    return ComponentApiResponse(
        componentAttributes = componentAttributes ?: throw
            Util.missingProperty("componentAttributes", "componentAttributes", reader),
        componentType = componentType ?: throw Util.missingProperty("componentType", "componentType",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ComponentApiResponse?) {
    if (value == null) {
      // Nullable values must be wrapped with nullSafe() before this adapter can write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentAttributes")
    componentAttributesApiResponseAdapter.toJson(writer, value.componentAttributes)
    writer.name("componentType")
    stringAdapter.toJson(writer, value.componentType)
    writer.endObject()
  }
}
