/*
 * Maps a multi-progress-bar widget response to its domain model. The id and category come from the
 * top level, while the heading, image, alt text and cta are lifted out of attributes. The badge is
 * mapped only when present, and each item's content and optional progress content are converted
 * with toContent.
 */
package life.league.zendedex.experience.data.mapper

import life.league.zendedex.experience.data.models.response.ContentResponse
import life.league.zendedex.experience.data.models.response.CustomMultiProgressBarWidgetResponse
import life.league.zendedex.experience.domain.models.Badge
import life.league.zendedex.experience.domain.models.Content
import life.league.zendedex.experience.domain.models.CustomMultiProgressBarWidget
import life.league.zendedex.experience.domain.models.Item

fun CustomMultiProgressBarWidgetResponse.toCustomMultiProgressBarWidget() =
    CustomMultiProgressBarWidget(
        id = id,
        category = category,
        heading = attributes.heading,
        imageUrl = attributes.image,
        imageContentDescription = attributes.imageAltText,
        badge = attributes.badge?.let {
            // A badge with no image gets an empty string for its image, so Badge.image is never
            // null.
            Badge(
                body = it.body,
                image = it.image ?: "",
                color = it.badgeBackgroundColor
            )
        },
        items = attributes.itemsResponse.map { item ->
            Item(
                content = item.content.toContent(),
                heading = item.heading,
                progressValue = item.progressValue,
                progressContent = item.progressContent?.toContent()
            )
        },
        cta = attributes.cta
    )

fun ContentResponse.toContent() = Content(
    prefixText = prefixText,
    currentText = currentText,
    image = image
)
