/*
 * Models one consent record that Jackson builds from JSON through the annotated constructor,
 * skipping unknown fields, and that toJson turns back into a JSON string. Equality and hashing
 * cover all six fields, and null dates are allowed.
 */
package com.valrevio.chat.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import java.util.Date
import kotlin.jvm.Throws

/**
 * A chat consent record, read from and written to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatConsent @JsonCreator constructor(
    @JsonProperty("consentType") val consentType: String,
    @JsonProperty("consentContent") val consentContent: String,
    @JsonProperty("consentAccepted") val consentAccepted: Boolean,
    @JsonProperty("versionId") val versionId: String,
    @JsonProperty("createdAt") val createdAt: Date?,
    @JsonProperty("updatedAt") val updatedAt: Date?
) {
    /**
     * Two consents are equal only when every field matches, and two null dates count as a match.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ChatConsent) {
            other.consentType == consentType &&
                other.consentContent == consentContent &&
                other.consentAccepted == consentAccepted &&
                other.versionId == versionId &&
                other.createdAt == createdAt &&
                other.updatedAt == updatedAt
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = consentType.hashCode()
        result = 31 * result + consentContent.hashCode()
        result = 31 * result + consentAccepted.hashCode()
        result = 31 * result + versionId.hashCode()
        // A null date adds 0 here, which keeps hashCode in line with equals for records whose
        // dates are both null.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    // Dates are written as text rather than numeric timestamps
    @Throws(JsonProcessingException::class)
    fun toJson(): String {
        // A new ObjectMapper is built on each call, so turning off numeric date timestamps affects
        // only this mapper; a serialization failure surfaces as JsonProcessingException.
        val objectMapper = ObjectMapper()
        objectMapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
        return objectMapper.writeValueAsString(this)
    }
}
