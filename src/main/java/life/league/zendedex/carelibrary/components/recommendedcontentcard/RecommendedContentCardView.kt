/*
 * Renders a recommended-content card from a RecommendedContentCardUiModel as a top-aligned column.
 * The column holds a cropped 16:9 image with an optional badge over its top-end corner, then an
 * optional eyebrow, the heading, and an optional subheading, body and wrapping row of body badges.
 * RecommendedContentCardView builds the layout and calls the private BadgeView and ImageView
 * helpers for the overlay badge and the image. Badge background colors are looked up by token name
 * in the global theme, with the primary surface background as the fallback. Each rendered model
 * field gets its own test tag so UI tests can find it.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpSize
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.mapper.getColorToken

/**
 * Width-to-height ratio of the card image: 16f / 9f is about 1.78, so a 320dp-wide image is 180dp
 * tall.
 */
private const val RECOMMENDED_CONTENT_CARD_ASPECT_RATIO = 16f / 9f

@Composable
internal fun RecommendedContentCardView(
  recommendedContentCardUiModel: RecommendedContentCardUiModel,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
) {
  // The clickable modifier is added only when a handler is given, so a card without onClick is not
  // exposed to accessibility services as a button.
  val buttonModifier =
    if (null == onClick) modifier
    else modifier.clickable(role = Role.Button, onClick = { onClick() })

  Column(buttonModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The badge is emitted after the image in the same Box, so it is drawn on top of the image
    // rather than beside it.
    Box {
      ImageView(recommendedContentCardUiModel.image)
      recommendedContentCardUiModel.badge?.let {
        BadgeView(it, modifier = Modifier.align(Alignment.TopEnd))
      }
    }
    ThreeQuartersVerticalSpacer()
    // The spacer after the eyebrow is inside the let, so a missing eyebrow leaves no extra gap
    // above the heading. The later optional fields put their spacer first for the same reason.
    recommendedContentCardUiModel.eyebrow?.let {
      GenesisText(
        it,
        modifier = Modifier.testTag("RecommendedContentCardView - Eyebrow"),
        style = GenesisTextStyle.EYEBROW_EMPHASIZED
      )
      HalfVerticalSpacer()
    }
    GenesisHeadingText(
      recommendedContentCardUiModel.heading,
      style = GenesisHeadingTextStyle.MEDIUM,
      modifier = Modifier.testTag("RecommendedContentCardView - Heading"),
    )
    recommendedContentCardUiModel.subheading?.let {
      HalfVerticalSpacer()
      GenesisText(
        it,
        modifier = Modifier.testTag("RecommendedContentCardView - Subheading"),
        style = GenesisTextStyle.SMALL
      )
    }
    recommendedContentCardUiModel.body?.let {
      HalfVerticalSpacer()
      GenesisParagraphText(
        it,
        modifier = Modifier.testTag("RecommendedContentCardView - Body"),
        style = GenesisParagraphTextStyle.BASE_SUBTLE
      )
    }
    // A null list skips both the spacer and the row. An empty list still adds the spacer and an
    // empty FlowRow.
    recommendedContentCardUiModel.bodyBadges?.let {
      HalfVerticalSpacer()
      FlowRow(
        modifier = Modifier.testTag("RecommendedContentCardView - Body Badges").fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
      ) {
        // Body badges differ from the overlay badge: they use a pill shape, small emphasized text
        // and an icon tinted with the primary icon color.
        it.forEach { badge ->
          GenesisBadge(
            text = badge.label,
            badgeProperties =
              GenesisBadgeProperties(
                shape = GenesisTheme.shapes.pill,
                textStyle = GenesisTextStyle.SMALL_EMPHASIZED,
                backgroundColor =
                  getColorToken(
                    tokenName = badge.backgroundColor,
                    theme = GDSEngine.globalTheme(),
                    default = GenesisTheme.colors.surface.backgroundPrimary
                  ),
              ),
            imageUrl = badge.iconUrl,
            imageProperties =
              GenesisImageProperties(
                colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary),
                size = DpSize(GenesisTheme.spacing.threeQuarters, GenesisTheme.spacing.threeQuarters)
              )
          )
        }
      }
    }
  }
}

/**
 * Draws the badge that overlays the image. The caller's modifier carries the TopEnd alignment, and
 * the padding then insets the badge by three-quarters spacing from the image's top and end edges.
 * Its icon is left untinted.
 */
@Composable
private fun BadgeView(badge: RecommendedContentCardUiModel.Badge, modifier: Modifier = Modifier) {
  GenesisBadge(
    modifier =
      modifier
        .testTag("RecommendedContentCardView - Badge")
        .padding(top = GenesisTheme.spacing.threeQuarters, end = GenesisTheme.spacing.threeQuarters),
    text = badge.label,
    badgeProperties =
      GenesisBadgeProperties(
        shape = GenesisTheme.shapes.small,
        backgroundColor =
          getColorToken(
            badge.backgroundColor,
            GDSEngine.globalTheme(),
            GenesisTheme.colors.surface.backgroundPrimary
          ),
        textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED
      ),
    imageUrl = badge.iconUrl,
    imageProperties =
      GenesisImageProperties(size = DpSize(GenesisTheme.spacing.threeQuarters, GenesisTheme.spacing.threeQuarters))
  )
}

@Composable
private fun ImageView(image: RecommendedContentCardUiModel.Image, modifier: Modifier = Modifier) {
  // The image fills the available width, and the aspect ratio sets its height from that width. The
  // clip rounds the corners of everything drawn inside to the small shape.
  Box(
    modifier =
      modifier
        .aspectRatio(RECOMMENDED_CONTENT_CARD_ASPECT_RATIO)
        .testTag("RecommendedContentCardView - Image")
        .fillMaxWidth()
        .clip(GenesisTheme.shapes.small)
  ) {
    // Crop scales the picture to cover the whole 16:9 box and cuts off the overflow instead of
    // letterboxing. The model's altText becomes the accessibility description.
    GenesisImage(
      imageUrl = image.url,
      modifier = Modifier.fillMaxSize(),
      properties = GenesisImageProperties(contentScale = ContentScale.Crop, contentDescription = image.altText)
    )
  }
}
