/*
 * Carries whether a chat provider can be used now, with an optional reason when it can't and
 * optional platform settings. Jackson builds it from JSON through the annotated constructor and
 * ignores unknown keys. Writing goes through ProviderAvailabilitySerializer rather than default
 * bean serialization, so the two nullable fields are left out of the output when null.
 */
package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize

/**
 * Represents a provider option and details about the provider's
 * availability; serialized by ProviderAvailabilitySerializer
 * @property provider: ChatProvider
 * @property isAvailable: Boolean
 * @property unavailableReason: String?
 * @property platformSettings: PlatformSettings?
 */
@JsonSerialize(using = ProviderAvailabilitySerializer::class)
@JsonIgnoreProperties(ignoreUnknown = true)
class ProviderAvailability @JsonCreator constructor(
    @param:JsonProperty("provider")
    var provider: ChatProvider,
    @param:JsonProperty("isAvailable")
    var isAvailable: Boolean,
    @param:JsonProperty("unavailableReason")
    var unavailableReason: String? = null,
    @param:JsonProperty("platformSettings")
    var platformSettings: PlatformSettings? = null
)
{
    /**
     * Prints null fields as the text "null", unlike the serializer, which drops them.
     */
    override fun toString(): String {
        return "ProviderAvailability {\n" +
                "\tprovider: ${this.provider}\n" +
                "\tisAvailable: ${this.isAvailable}\n" +
                "\tunavailableReason: ${this.unavailableReason}\n" +
                "\tplatformSettings: ${this.platformSettings}\n" +
                "}"
    }
}
