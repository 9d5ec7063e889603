/*
 * Mutable record of six nullable strings, each mapped by the generated adapter to a JSON key with
 * the same name.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMCRListModel(
    var claimNumber: String?,
    var createDate: String?,
    var documentKey: String?,
    var memberName: String?,
    var requestNumber: String?,
    var letterTypeDescription: String?,
)
