/*
 * Describes one contact point by type, use and value; the four authentication and marketing fields
 * are nullable.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.contactinfo

data class ContactPoints (
    val type: String,
    val use: String,
    val value: String,
    val authenticated: Boolean?,
    val authentication: String?,
    val authDate: String?,
    val mktStatus: String?,
)
