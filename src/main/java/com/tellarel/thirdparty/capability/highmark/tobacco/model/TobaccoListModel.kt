/*
 * Carries client and group identifiers with a tobacco list that defaults to empty when omitted.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TobaccoListModel(
    val clientId: String,
    val groupId: String,
    val internalGroupId: String,
    val tobaccoList: List<TobaccoListObject> = ArrayList()
)
