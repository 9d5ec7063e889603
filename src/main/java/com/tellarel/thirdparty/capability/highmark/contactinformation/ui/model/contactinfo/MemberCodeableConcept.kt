/*
 * Holds one member concept as a single type string, used in a list by MemberContactResponse.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.contactinfo

data class MemberCodeableConcept(
    val type: String,
)
