/*
 * Reads and writes ChatProviderDetailItems as a JSON object, handing each value to Moshi adapters
 * for String, Pricing and Boolean that are obtained once at construction. fromJson walks the
 * object's keys, rejects explicit nulls, skips unknown keys and records in a bit mask which
 * defaulted properties were present. When all eight defaulted properties arrived it calls the
 * primary constructor directly. Otherwise it calls the Kotlin defaults constructor through
 * reflection, cached in a volatile field, so absent properties take their declared defaults.
 * toJson writes all nine keys.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.core.model.Pricing

class ChatProviderDetailItemsJsonAdapter(moshi: Moshi) : JsonAdapter<ChatProviderDetailItems>() {
  /**
   * Option indices 0 to 8 follow this key order and match the when branches in fromJson, so
   * reordering the names would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_provider_title",
      "agent_type", "icon_url", "chat_provider_description", "provider_type", "url", "pricing",
      "availability", "has_provincial_coverage")

  /**
   * One String adapter serves all seven string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chatProviderTitle")

  private val pricingAdapter: JsonAdapter<Pricing> = moshi.adapter(Pricing::class.java, emptySet(),
      "pricing")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasProvincialCoverage")

  /**
   * The reflective lookup of the defaults constructor runs on first need and is then reused.
   * Volatile makes the stored reference visible to other threads, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChatProviderDetailItems>? = null

  override fun fromJson(reader: JsonReader): ChatProviderDetailItems {
    // Each cleared bit marks a defaulted property that was present in the JSON
    var mask0 = -1
    // The properties start null, so after the loop only pricing needs an explicit missing check;
    // the mask covers the defaulted ones.
    var chatProviderTitle: String? = null
    var agentType: String? = null
    var iconUrl: String? = null
    var chatProviderDescription: String? = null
    var providerType: String? = null
    var url: String? = null
    var pricing: Pricing? = null
    var availability: String? = null
    var hasProvincialCoverage: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key. A repeated key
      // overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          val value0 = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected even for a defaulted property; only an absent key
          // falls back to the default.
          if (value0 == null) {
            throw Util.unexpectedNull("chatProviderTitle", "chat_provider_title", reader)
          }
          chatProviderTitle = value0
          // Bit n stands for constructor parameter n, so clearing bit 0 records that
          // chatProviderTitle was supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value1 = stringAdapter.fromJson(reader)
          if (value1 == null) {
            throw Util.unexpectedNull("agentType", "agent_type", reader)
          }
          agentType = value1
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value2 = stringAdapter.fromJson(reader)
          if (value2 == null) {
            throw Util.unexpectedNull("iconUrl", "icon_url", reader)
          }
          iconUrl = value2
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val value3 = stringAdapter.fromJson(reader)
          if (value3 == null) {
            throw Util.unexpectedNull("chatProviderDescription", "chat_provider_description",
                reader)
          }
          chatProviderDescription = value3
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val value4 = stringAdapter.fromJson(reader)
          if (value4 == null) {
            throw Util.unexpectedNull("providerType", "provider_type", reader)
          }
          providerType = value4
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          val value5 = stringAdapter.fromJson(reader)
          if (value5 == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
          url = value5
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          val value6 = pricingAdapter.fromJson(reader)
          if (value6 == null) {
            throw Util.unexpectedNull("pricing", "pricing", reader)
          }
          // Pricing clears no bit because it has no default, so bit 6 stays set and a missing
          // pricing is caught after the loop instead.
          pricing = value6
        }
        7 -> {
          val value7 = stringAdapter.fromJson(reader)
          if (value7 == null) {
            throw Util.unexpectedNull("availability", "availability", reader)
          }
          availability = value7
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          val value8 = booleanAdapter.fromJson(reader)
          if (value8 == null) {
            throw Util.unexpectedNull("hasProvincialCoverage", "has_provincial_coverage", reader)
          }
          hasProvincialCoverage = value8
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // An unknown key is consumed along with its value, so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe40 has bits 0 to 5, 7 and 8 cleared, meaning all eight defaulted properties were
    // present, so the non-null assertions below cannot fail.
    if (mask0 == 0xfffffe40.toInt()) {
      return ChatProviderDetailItems(
          chatProviderTitle = chatProviderTitle!!,
          agentType = agentType!!,
          iconUrl = iconUrl!!,
          chatProviderDescription = chatProviderDescription!!,
          providerType = providerType!!,
          url = url!!,
          pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
          availability = availability!!,
          hasProvincialCoverage = hasProvincialCoverage!!
      )
    } else {
      // For example, JSON with only url and pricing leaves mask0 at 0xffffffdf, which is not
      // 0xfffffe40, so this path runs and every set bit tells the constructor to use that
      // parameter's default.
      val localConstructor: Constructor<ChatProviderDetailItems>? = this.constructorRef
      val constructor: Constructor<ChatProviderDetailItems> = if (localConstructor == null) {
        // The defaults constructor takes the nine properties followed by the Int mask and a marker
        // parameter, matching the arguments passed to newInstance below.
        val newConstructor = ChatProviderDetailItems::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Pricing::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructor
      }
      // Values in positions whose bit is set are replaced by defaults, so the null placeholders
      // for absent strings never reach the object.
      return constructor.newInstance(chatProviderTitle, agentType, iconUrl, chatProviderDescription,
          providerType, url, pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
          availability, hasProvincialCoverage, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChatProviderDetailItems?) {
    // This adapter refuses null outright, so nullable values must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so reading this output back takes the direct
    // constructor path.
    writer.beginObject()
    writer.name("chat_provider_title")
    stringAdapter.toJson(writer, value_.chatProviderTitle)
    writer.name("agent_type")
    stringAdapter.toJson(writer, value_.agentType)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("chat_provider_description")
    stringAdapter.toJson(writer, value_.chatProviderDescription)
    writer.name("provider_type")
    stringAdapter.toJson(writer, value_.providerType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value_.pricing)
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.name("has_provincial_coverage")
    booleanAdapter.toJson(writer, value_.hasProvincialCoverage)
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("ChatProviderDetailItems").append(')') }
}
