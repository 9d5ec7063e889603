/*
 * Holds one required TobaccoListModel, serialized by Moshi under "tobaccoInfo".
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TobaccoInfoObject(
    val tobaccoInfo: TobaccoListModel
)
