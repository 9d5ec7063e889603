/*
 * One year and its season entries; season is empty by default when omitted.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsCardDataModel(
    var year: String?,
    var season: List<NewsLetterSeasonListModel>? = emptyList(),
)
