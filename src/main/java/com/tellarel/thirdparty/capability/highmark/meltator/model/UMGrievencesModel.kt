/*
 * Holds umLetterList, a list of EobListModel entries that defaults to an empty list.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UMGrievencesModel(
  var umLetterList: List<EobListModel>? = emptyList()
)
