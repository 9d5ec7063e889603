/*
 * Converts SalesforceChats to and from JSON for Moshi. fromJson matches each key against the
 * options table and decodes its value with a shared String, Pricing or Boolean adapter. For each
 * defaulted property it reads, it clears one bit in a mask. If every defaulted key was present, it
 * calls the primary constructor directly; otherwise it calls the Kotlin default-argument
 * constructor through reflection, passing the mask so absent properties take their declared
 * defaults. toJson writes all nine keys in a fixed order.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.core.model.Pricing

class SalesforceChatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SalesforceChats>() {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent_type",
        "icon_url", "provider_type", "chat_provider_description", "chat_provider_title",
        "availability", "pricing", "url", "has_provincial_coverage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "agentType")

    private val pricingAdapter: JsonAdapter<Pricing> = moshi.adapter(Pricing::class.java,
        emptySet(), "pricing")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasProvincialCoverage")

    /**
     * Holds the default-argument constructor once the reflective path first needs it; volatile
     * makes a stored value visible to other threads, and a concurrent first use simply looks it up
     * again.
     */
    @Volatile
    private var constructorRef: Constructor<SalesforceChats>? = null
    override fun fromJson(reader: JsonReader): SalesforceChats {
        var agentType: String? = null
        var iconUrl: String? = null
        var providerType: String? = null
        var chatProviderDescription: String? = null
        var chatProviderTitle: String? = null
        var availability: String? = null
        var pricing: Pricing? = null
        var url: String? = null
        // Starts as false rather than null so the reflective call receives a non-null Boolean for
        // the primitive boolean parameter even when the key is absent.
        var hasProvincialCoverage: Boolean? = false
        // Bits that stay set mark parameters whose default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default; only
                    // an absent key falls back to it. A repeated key overwrites the earlier value.
                    agentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agentType", "agent_type", reader)
                    // Clears bit 0 for agentType; the later branches clear bits 1 to 5, 7 and 8 in
                    // parameter order.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl", "icon_url", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    providerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "providerType", "provider_type", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    chatProviderDescription = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("chatProviderDescription", "chat_provider_description",
                        reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    chatProviderTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chatProviderTitle", "chat_provider_title", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    availability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availability", "availability", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // Pricing clears no bit because it has no default, so bit 6 stays set in every
                    // outcome.
                    pricing = pricingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pricing", "pricing", reader)
                }
                7 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    hasProvincialCoverage = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hasProvincialCoverage", "has_provincial_coverage",
                        reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe40 is -1 with bits 0 to 5, 7 and 8 cleared, meaning every defaulted key was
        // read. Example: a body with only pricing and url leaves the mask at 0xffffff7f, so the
        // reflective branch runs and the other seven properties get their defaults.
        if (mask0 == 0xfffffe40.toInt()) {
            // Every defaulted local was assigned on this path, so the casts and !! cannot fail;
            // only pricing can still be missing.
            return SalesforceChats(
                agentType as String,
                iconUrl as String,
                providerType as String,
                chatProviderDescription as String,
                chatProviderTitle as String,
                availability as String,
                pricing ?: throw Util.missingProperty("pricing", "pricing",
                    reader),
                url as String,
                hasProvincialCoverage!!
            )
        } else {
            // The signature is the nine property types followed by the int mask and the
            // constructor marker, matching the synthetic constructor Kotlin emits for default
            // arguments.
            val localConstructor: Constructor<SalesforceChats> = this.constructorRef
                ?: SalesforceChats::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Pricing::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Unset String locals are passed as null; the constructor substitutes the default for
            // each parameter whose mask bit is still set, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                agentType,
                iconUrl,
                providerType,
                chatProviderDescription,
                chatProviderTitle,
                availability,
                pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
                url,
                hasProvincialCoverage,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including those still at their defaults, in the same key order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: SalesforceChats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent_type")
        stringAdapter.toJson(writer, value_.agentType)

        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)

        writer.name("provider_type")
        stringAdapter.toJson(writer, value_.providerType)

        writer.name("chat_provider_description")
        stringAdapter.toJson(writer, value_.chatProviderDescription)

        writer.name("chat_provider_title")
        stringAdapter.toJson(writer, value_.chatProviderTitle)

        writer.name("availability")
        stringAdapter.toJson(writer, value_.availability)

        writer.name("pricing")
        pricingAdapter.toJson(writer, value_.pricing)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("has_provincial_coverage")
        booleanAdapter.toJson(writer, value_.hasProvincialCoverage)

        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of GeneratedJsonAdapter(SalesforceChats), so the builder never
        // has to grow.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("SalesforceChats").append(')')
        }
    }
}
