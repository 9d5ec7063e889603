/*
 * Holds one member's contact record as read from JSON: ten required strings, a required
 * contact-point list and two nullable lists, with a Moshi-generated adapter for conversion.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberContactResponse (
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
    var addressData: List<AddressData>?,
    var contactPoints: List<ContactPoints>,
    val memberCodeableConcept: List<MemberCodeableConcept>?)
