/*
 * Wraps a nullable list of EopListModel entries that defaults to empty when omitted.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.tellarel.thirdparty.capability.highmark.meltator.model.EopListModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EopModel(
    var eopList: List<EopListModel>? = emptyList()
)
