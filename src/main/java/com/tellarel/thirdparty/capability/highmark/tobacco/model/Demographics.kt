/*
 * Holds one member's demographic record as read from JSON: required personal, identifier and
 * address fields, two optional lists that default to null, and a service phone number.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Demographics(
    val firstName: String,
    val lastName: String,
    val gender: String,
    val dateOfBirth: String,
    val memberId: String,
    val pin: String,
    val relationship: String,
    val ecId: String,
    val address: Address,
    val contactPoints: List<Contact>? = null,
    val dependents: List<Dependent>? = null,
    val csPhoneNumber: String,
)
