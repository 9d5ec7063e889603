/*
 * Request body pairing an optional member detail with the contact points to update.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactInfoUpdateRequest(
    val memberDetail: MemberDetail?,
    val contactPoints: List<UpdateContactPoints>
)
