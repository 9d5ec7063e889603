@file:JvmName("HealthProfileMapperKt")

package life.league.health.mapper

import androidx.annotation.VisibleForTesting
import life.league.genesis.commons.widget.banner.Image
import life.league.health.extensions.isUrl
import life.league.health.model.profile.CareCollection
import life.league.health.model.profile.CareCollectionCard
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthNeed
import life.league.health.model.profile.HealthNeedCard

/**
 * A collection card always carries exactly one image, taken from its topic's icon.
 */
internal fun CareCollection.toFocusAreaCard(): FocusArea =
    CareCollectionCard(
        id = id,
        title = title,
        images = listOf(topic.icon.toImage())
    )


/**
 * The card id is the URL slug, and the real id goes in contentId.
 */
internal fun HealthNeed.toFocusAreaCard(): FocusArea =
    HealthNeedCard(
        id = urlSlug,
        title = name,
        images = topics.map { it.imageId.toImage() },
        contentId = id
    )

@VisibleForTesting
internal fun String.toImage():Image = when {
    isUrl() -> Image.UrlImage(this)
    else -> Image.ContentIdImage(this)
}
