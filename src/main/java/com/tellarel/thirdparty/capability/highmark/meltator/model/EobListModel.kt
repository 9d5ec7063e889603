/*
 * Holds one entry of six mutable, nullable string fields, read from and written to JSON by
 * EobListModelJsonAdapter.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EobListModel(
    var claimNumber: String?,
    var createDate: String?,
    var documentKey: String?,
    var memberName: String?,
    var requestNumber: String?,
    var letterTypeDescription: String?
)
