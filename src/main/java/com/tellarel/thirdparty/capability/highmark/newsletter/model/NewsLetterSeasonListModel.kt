/*
 * One newsletter item with its name, upload date and link, all nullable.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsLetterSeasonListModel(
    var name: String?,
    var uploadDate: String?,
    var newsLetterUrl: String?
)
