/*
 * Response body that holds the list of welcome guides.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeGuideResponse(val welcomeGuides: List<WelcomeGuide>? = emptyList())
