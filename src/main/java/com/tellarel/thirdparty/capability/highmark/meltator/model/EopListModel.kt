/*
 * Holds one entry of six mutable, nullable string fields, read from and written to JSON by
 * EopListModelJsonAdapter.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EopListModel(
    var claimNumber: String?,
    var createDate: String?,
    var documentKey: String?,
    var memberName: String?,
    var requestNumber: String?,
    var letterTypeDescription: String?
)
