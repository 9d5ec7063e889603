/*
 * Maps parsed campaign header props into the UI model used by the view. A null image alt text
 * becomes an empty string, and the badge background color gets a "$" prefix when it lacks one.
 */
package life.league.zendedex.campaignoverview.components.header.masonry2

import androidx.annotation.VisibleForTesting
import life.league.zendedex.campaignoverview.components.header.CampaignOverviewHeaderUiModel

/**
 * An empty string stays empty. Otherwise the prefix is added at most once: with prefix "$", "abc"
 * becomes "$abc", while "$abc" is returned unchanged.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun String.addPrefixIfMissing(prefix: String) =
    if (isNotEmpty() && !startsWith(prefix = prefix)) prefix + this else this

/**
 * A null badge stays null, so the UI model then carries no badge.
 */
fun CampaignOverviewHeaderProps.toUiModel(): CampaignOverviewHeaderUiModel =
    CampaignOverviewHeaderUiModel(
        heading = heading,
        imageUrl = image,
        imageAltText = imageAltText.orEmpty(),
        badge = badge?.let { badge ->
            CampaignOverviewHeaderUiModel.Badge(
                body = badge.body,
                imageUrl = badge.image,
                imageAltText = badge.imageAltText,
                backgroundColor = badge.badgeBackgroundColor.addPrefixIfMissing(prefix = "$")
            )
        }
    )
