package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonClass

/**
 * Represents the contact info response.
 */
@JsonClass(generateAdapter = true)
data class ContactInfoResponse(val memberContactsResponse: List<MemberContactResponse>)
