/*
 * Holds one display item: node type, style, text and optional bullet strings, all nullable.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FSAItem(
    val nodeType: String?,
    val nodeStyle: String?,
    val value: String?,
    val bulletListItems: List<String>?
)
