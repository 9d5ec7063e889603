package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain

/** The member's addresses and contact points, as the contact screens show them. */
data class ContactInformation(
    val address: List<UserAddress>?,
    val contactInfo: List<UserContactInfo>,
    val contactPoints: List<ContactPoints>,
)

data class UserAddress(
    val type: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val addressLine4: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryCode: String,
)

/** One contact point with its verification state; [authenticated] holds for a verified personal email. */
data class ContactPoints(
    val type: String,
    val use: String,
    val value: String,
    val authenticated: Boolean,
    val authentication: String?,
    val authenticationDate: String?,
    val marketingStatus: String?,
)
