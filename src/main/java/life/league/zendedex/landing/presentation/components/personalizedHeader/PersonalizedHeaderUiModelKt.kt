/*
 * Builds the header UI model from a response and derives an avatar's spoken label from its main
 * text plus any icon's alt text.
 */
@file:JvmName("PersonalizedHeaderUiModelKt")

package life.league.zendedex.landing.presentation.components.personalizedHeader

import life.league.zendedex.landing.presentation.components.personalizedHeader.masonry2.PersonalizedHeaderResponse

/**
 * A blank image alt text or blank initials is left out; for example, initials "AB" with icon alt
 * text "Verified" join to "AB, Verified".
 */
val PersonalizedHeaderUiModel.Avatar.contentDescription
    get() =
        listOfNotNull(
            when (this) {
                is PersonalizedHeaderUiModel.Avatar.Image -> imageAltText
                is PersonalizedHeaderUiModel.Avatar.Initials -> initials
            }.takeIf { it.isNotBlank() },
            icon?.iconAltText,
        ).joinToString()

/**
 * The icon is built first, only for a non-blank URL, and is then attached to whichever avatar kind
 * is chosen below.
 */
fun PersonalizedHeaderResponse.toUiModel() = PersonalizedHeaderUiModel(
    title = title,
    subtitle = subtitle,
    avatar = avatar.icon?.takeIf { it.isNotBlank() }?.let { icon ->
        PersonalizedHeaderUiModel.Avatar.Icon(
            iconUrl = icon,
            iconAltText = avatar.iconAltText
                .orEmpty(),
        )
    }.let { icon ->
        when {
            // An image takes precedence over initials; when both are blank the avatar is null and
            // any icon built above is dropped.
            !avatar.image.isNullOrBlank() -> PersonalizedHeaderUiModel.Avatar.Image(
                imageUrl = avatar.image,
                imageAltText = avatar.imageAltText.orEmpty(),
                avatarIcon = icon,
            )

            !avatar.initials.isNullOrBlank() -> PersonalizedHeaderUiModel.Avatar.Initials(
                initials = avatar.initials,
                avatarIcon = icon,
            )
            else -> null
        }
    }
)
