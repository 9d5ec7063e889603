/*
 * Mutable, nullable list of CMCRListModel entries that defaults to empty when constructed without
 * arguments.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.tellarel.thirdparty.capability.highmark.meltator.model.CMCRListModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMCRModel(
    var caseCallRecapList : List<CMCRListModel>? = emptyList()
)
