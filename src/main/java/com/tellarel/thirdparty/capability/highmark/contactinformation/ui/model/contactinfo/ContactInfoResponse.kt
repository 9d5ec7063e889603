/*
 * Wraps the member contact payload in a single non-null field.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.contactinfo

data class ContactInfoResponse (
        val memberContactsResponse: MemberContactResponse
)
