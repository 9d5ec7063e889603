/*
 * Pairs a group number with the contact points to send for update.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.contactinfo

data class ContactInfoUpdateRequest (
    val groupNumber: String,
    val contactPoints: List<ContactPoints>
)
