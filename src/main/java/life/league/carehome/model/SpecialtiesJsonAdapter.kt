/*
 * Reads and writes Specialties as a JSON object through Moshi. fromJson walks the object's names
 * and matches each one against the options table by index. It decodes each value with the shared
 * String, boolean or Pricing adapter. toJson writes all nine keys in a fixed order. Keys absent
 * from the input fall back to the data class's defaults, but a key present with a JSON null fails.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.core.model.Pricing

class SpecialtiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Specialties>() {
  /**
   * Positions in this list are the indices matched in fromJson's when branches, so reordering or
   * inserting a name without renumbering those branches would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent_type", "icon_url",
      "provider_type", "chat_provider_description", "has_provincial_coverage",
      "chat_provider_title", "availability", "pricing", "url")

  /**
   * This one String adapter is reused for all seven string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "agentType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasProvincialCoverage")

  private val pricingAdapter: JsonAdapter<Pricing> = moshi.adapter(Pricing::class.java, emptySet(),
      "pricing")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Specialties").append(')') }

  override fun fromJson(reader: JsonReader): Specialties {
    // Each local stays null until its key is read, so the constructor call below can tell an
    // absent key from one that was present.
    var agentType: String? = null
    var iconUrl: String? = null
    var providerType: String? = null
    var chatProviderDescription: String? = null
    var hasProvincialCoverage: Boolean? = null
    var chatProviderTitle: String? = null
    var availability: String? = null
    var pricing: Pricing? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A key present with JSON null throws through Util.unexpectedNull instead of taking the
        // default: {"agent_type":null} fails, while omitting agent_type yields "".
        0 -> agentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentType",
        "agent_type", reader)
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
        "icon_url", reader)
        2 -> providerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "providerType", "provider_type", reader)
        3 -> chatProviderDescription = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("chatProviderDescription", "chat_provider_description",
            reader)
        4 -> hasProvincialCoverage = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasProvincialCoverage", "has_provincial_coverage", reader)
        5 -> chatProviderTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "chatProviderTitle", "chat_provider_title", reader)
        6 -> availability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "availability", "availability", reader)
        7 -> pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricing",
        "pricing", reader)
        8 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"url":"u","x":1} gives url "u", skips x, and leaves the other eight properties
    // at "", false or Pricing().
    return Specialties(
        agentType = agentType ?: "",
        iconUrl = iconUrl ?: "",
        providerType = providerType ?: "",
        chatProviderDescription = chatProviderDescription ?: "",
        hasProvincialCoverage = hasProvincialCoverage ?: false,
        chatProviderTitle = chatProviderTitle ?: "",
        availability = availability ?: "",
        pricing = pricing ?: Pricing(),
        url = url ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value: Specialties?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so empty strings and false appear in the
    // output instead of being left out.
    writer.beginObject()
    writer.name("agent_type")
    stringAdapter.toJson(writer, value.agentType)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value.iconUrl)
    writer.name("provider_type")
    stringAdapter.toJson(writer, value.providerType)
    writer.name("chat_provider_description")
    stringAdapter.toJson(writer, value.chatProviderDescription)
    writer.name("has_provincial_coverage")
    booleanAdapter.toJson(writer, value.hasProvincialCoverage)
    writer.name("chat_provider_title")
    stringAdapter.toJson(writer, value.chatProviderTitle)
    writer.name("availability")
    stringAdapter.toJson(writer, value.availability)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value.pricing)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
