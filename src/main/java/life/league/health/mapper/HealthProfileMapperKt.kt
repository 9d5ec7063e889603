/*
 * Turns care collections and health needs into focus-area cards. Each icon string becomes an
 * image: a URL image when the string is a URL, a content-id image otherwise.
 */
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
 * A care collection gets exactly one icon, from its single topic. A health need gets one icon per
 * topic, in topic order.
 */
internal fun CareCollection.toFocusAreaCard(): FocusArea =
    CareCollectionCard(
        id = id,
        title = title,
        icons = listOf(topic.icon.toImage())
    )


/**
 * The card keeps the need's id and its URL slug, which opens the need.
 */
internal fun HealthNeed.toFocusAreaCard(): FocusArea =
    HealthNeedCard(
        urlSlug = urlSlug,
        id = id,
        title = name,
        icons = topics.map { it.imageId.toImage() }
    )

@VisibleForTesting
internal fun String.toImage():Image = when {
    // Any string that isUrl rejects is treated as a content id.
    isUrl() -> Image.UrlImage(this)
    else -> Image.ContentIdImage(this)
}
