/*
 * Carries a member's identity, demographic and group fields, plus address, contact and concept
 * lists, as one immutable record.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.contactinfo

data class MemberContactResponse(
    val umi: String,
    val pin: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val birthDate: String,
    val gender: String,
    val ethnicity: String,
    val groupNumber: String,
    val bpdId: String,
    val addressData: List<AddressData>?,
    val contactPoints: List<ContactPoints>,
    val memberCodeableConcept: List<MemberCodeableConcept>?,
)
