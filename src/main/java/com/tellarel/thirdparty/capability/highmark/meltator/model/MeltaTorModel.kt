/*
 * Holds a mutable list of EobListModel entries, which is empty by default.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeltaTorModel(
    var eobList: List<EobListModel>? = emptyList()
)
