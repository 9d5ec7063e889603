package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonClass

/**
 * The plan's maximum out of pocket block: MaxOutOfPocketJsonAdapter reads no field of it.
 */
@JsonClass(generateAdapter = true)
class MaxOutOfPocket
