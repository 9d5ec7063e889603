/*
 * Holds the settings for one journey activity card node in the masonry engine as immutable values,
 * each with a default so any field can be left out. The mapper in this package turns these values
 * into the health activity card UI model.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2

import java.util.Date

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * The id defaults to an empty string but may still be null. Status, type, priority and detail
 * level are raw strings that the mapper resolves later.
 */
data class JourneyActivityCardProps(
    val id: String? = "",
    val campaign: JourneyActivityCardCampaign = JourneyActivityCardCampaign(),
    val canExpire: Boolean = false,
    val description: String? = null,
    val detailLevel: String = "",
    val endDate: Date? = null,
    val heading: String = "",
    val image: String? = null,
    val imageAltText: String? = null,
    val points: Int? = null,
    val pointsEarned: Int? = null,
    val priority: String = "",
    val required: Boolean? = null,
    val status: String = "",
    val startDate: Date? = null,
    val tagline: String? = null,
    val progress: List<JourneyActivityCardProgress>? = null,
    val type: String = "",
    val reward : ActivityRewardInfo?=null,
    val showEyebrowBackground: Boolean = false
) : MasonryEngineNodeProperties
