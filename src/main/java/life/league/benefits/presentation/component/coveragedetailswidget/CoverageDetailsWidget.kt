/*
 * Builds a Compose coverage-details widget from a props object. The widget has an optional heading
 * or accordion wrapper. Its body holds a description, a leading card, any number of sections and a
 * trailing card. CoverageDetailsWidget picks the outer wrapper and hands the body to
 * CoverageDetailsContent, which passes each section to CoverageDetailsSection and
 * CoverageDetailsSectionContent. Each card is sent to one of three layouts according to its
 * variant string. Click callbacks are passed down unchanged, and every accordion toggle reports
 * that accordion's analyticsId with its new expanded state.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCard
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsCardCta
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsSection
import life.league.benefits.data.coveragedetailswidget.CoverageDetailsWidgetProps
import life.league.benefits.presentation.masonry.util.mapHeadingSize
import life.league.core.extension.asHtmlAnnotatedString
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.alpha.component.accordion.GenesisAccordion
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardBodyMedia
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.component.card.params.GenesisCardIndicator
import life.league.genesis.core.component.card.params.GenesisCardMediaPlacement
import life.league.genesis.core.component.card.params.GenesisCardMediaSource
import life.league.genesis.core.component.card.params.GenesisCardTag
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageLoadingState
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.recipes.masonry.component.MasonryBasicTable
import life.league.genesis.recipes.masonry.component.MasonryTableHeaders
import life.league.genesis.recipes.masonry.component.MasonryTableRows

/**
 * These badge status values are compared after trimming in mapBadgeStatusToTagCategory, and any
 * other value falls back to the neutral category.
 */
private const val BADGE_STATUS_CRITICAL = "critical"
private const val BADGE_STATUS_NEUTRAL = "neutral"
private const val BADGE_STATUS_SUCCESS = "success"
private const val BADGE_STATUS_WARNING = "warning"
/**
 * Variant values are matched exactly, without trimming or case folding, in CoverageDetailsCard.
 */
private const val CARD_VARIANT_DEFAULT = "default"
private const val CARD_VARIANT_SMALL_ICON = "smallIconCard"
private const val CARD_VARIANT_VISIT_COUNT = "visitCountCard"
/**
 * This fallback size is used by DefaultCoverageDetailsCard when the image width or height is
 * missing or cannot be parsed as a number.
 */
private val DefaultCardImageHeight = 184.dp
private val DefaultCardImageWidth = 327.dp
/**
 * mapIndicatorToGenesisCardIndicator trims indicator values before matching them, but
 * DefaultCoverageDetailsCard compares them untrimmed.
 */
private const val INDICATOR_CHEVRON = "chevron"
private const val INDICATOR_EXTERNAL_LINK = "externalLink"

/**
 * Picks a card layout by its variant string. A null, unknown or differently cased variant falls
 * into the empty else branch, so the card renders nothing and adds no spacing.
 */
@Composable
private fun CoverageDetailsCard(
  card: CoverageDetailsCard,
  onCardClick: (() -> Unit)? = null,
) {
  when (card.variant) {
    CARD_VARIANT_DEFAULT -> DefaultCoverageDetailsCard(card = card, onCardClick = onCardClick)
    CARD_VARIANT_SMALL_ICON -> SmallIconCoverageDetailsCard(card = card, onCardClick = onCardClick)
    CARD_VARIANT_VISIT_COUNT -> VisitCountCoverageDetailsCard(
      card = card,
      onCardClick = onCardClick
    )
    else -> {}
  }
}

/**
 * Renders the body in a fixed order: description, leading card, sections and trailing card. The
 * leading and trailing cards get separate click callbacks, so callers can tell them apart.
 */
@Composable
fun CoverageDetailsContent(
  properties: CoverageDetailsWidgetProps,
  modifier: Modifier = Modifier,
  onAccordionClick: OnAccordionClick? = null,
  onCardClick: (() -> Unit)? = null,
  onTrailingCardClick: (() -> Unit)? = null,
) {
  Column(modifier = modifier.fillMaxWidth()) {
    val description = properties.description
    // The spacer is emitted only together with the description, so a missing description leaves no
    // gap at the top.
    if (description != null) {
      ThreeQuartersVerticalSpacer()
      GenesisParagraphText(htmlContent = description)
    }
    properties.card?.let { card ->
      CoverageDetailsCard(card = card, onCardClick = onCardClick)
    }
    // Each section, including the first, gets its own 1.5-unit spacer above it. A null or empty
    // list renders nothing.
    properties.sections?.let { sections ->
      sections.forEach { section ->
        OneAndHalfVerticalSpacer()
        CoverageDetailsSection(
          section = section,
          onAccordionClick = onAccordionClick
        )
      }
    }
    properties.trailingCard?.let { card ->
      CoverageDetailsCard(card = card, onCardClick = onTrailingCardClick)
    }
  }
}

/**
 * A section that has an accordion becomes a GenesisAccordion with its content inside; otherwise it
 * becomes a plain column with an optional heading.
 */
@Composable
private fun CoverageDetailsSection(
  section: CoverageDetailsSection,
  onAccordionClick: OnAccordionClick?,
) {
  // The heading size is mapped once and shared by both the accordion branch and the plain-heading
  // branch.
  val headingSize = section.headingSize.mapHeadingSize()
  // The accordion starts collapsed unless isExpanded is exactly true. The divider position string
  // is resolved with BOTTOM passed as the default. A null heading shows as an empty title.
  section.accordion?.let { accordion ->
    GenesisAccordion(
      heading = section.heading ?: "", // Have to choose something...
      style = headingSize,
      defaultExpanded = accordion.isExpanded ?: false,
      dividerPosition = GenesisAccordionDividerPosition.fromString(
        type = accordion.dividerPosition,
        default = GenesisAccordionDividerPosition.BOTTOM
      ),
      onExpandedChange = { expanded ->
        onAccordionClick?.invoke(accordion.analyticsId, expanded)
      },
      items = {
        CoverageDetailsSectionContent(section = section)
      }
    )
  } ?: run {
    // Plain branch: the heading is drawn only when present, and the content below it is drawn
    // either way.
    Column {
      section.heading?.let { heading ->
        GenesisHeadingText(
          text = heading,
          style = headingSize
        )
      }
      CoverageDetailsSectionContent(section = section)
    }
  }
}

/**
 * Draws an optional description and an optional table, each preceded by a one-unit spacer only
 * when it is present.
 */
@Composable
private fun CoverageDetailsSectionContent(
  section: CoverageDetailsSection
) {
  section.description?.let { description ->
    OneVerticalSpacer()
    GenesisParagraphText(
      htmlContent = description
    )
  }

  // The labelled let lets a null table return early, before the spacer is emitted. Headers become
  // id/name pairs and each row is unwrapped to its row value.
  section.table.let coverageTable@{ table ->
    if (table == null) return@coverageTable
    OneVerticalSpacer()
    MasonryBasicTable(
      contentDescription = table.tableName,
      headers = MasonryTableHeaders(
        headers = table.headers.map { Pair(it.id, it.name) }
      ),
      rows = MasonryTableRows(
        rows = table.rows.map { it.row }
      ),
      hasBorder = table.hasBorder,
      headerBackground = table.headerBackgroundColor
    )
  }
}

/**
 * Top-level entry point. With an accordion, the heading becomes the accordion title and all
 * content sits inside it. Without one, the heading is drawn above the content with a 2.5-unit
 * spacer.
 */
@Composable
fun CoverageDetailsWidget(
  properties: CoverageDetailsWidgetProps,
  modifier: Modifier = Modifier,
  onAccordionClick: OnAccordionClick? = null,
  onCardClick: (() -> Unit)? = null,
  onTrailingCardClick: (() -> Unit)? = null,
) {
  val widgetHeadingSize = properties.headingSize.mapHeadingSize()
  Column(modifier = modifier.fillMaxWidth()) {
    // Expansion changes report the widget accordion's analyticsId through the same
    // onAccordionClick that the sections use.
    properties.accordion?.let { accordion ->
      GenesisAccordion(
        heading = properties.heading ?: "", // Have to choose something...
        style = widgetHeadingSize,
        defaultExpanded = accordion.isExpanded ?: false,
        dividerPosition = GenesisAccordionDividerPosition.fromString(
          type = accordion.dividerPosition,
          default = GenesisAccordionDividerPosition.BOTTOM
        ),
        onExpandedChange = { expanded ->
          onAccordionClick?.invoke(accordion.analyticsId, expanded)
        },
        items = {
          CoverageDetailsContent(
            properties = properties,
            onAccordionClick = onAccordionClick,
            onCardClick = onCardClick,
            onTrailingCardClick = onTrailingCardClick
          )
        }
      )
    } ?: run { // No accordion
      // A null heading skips both the spacer and the heading text, so the content starts directly.
      properties.heading?.let { heading ->
        TwoAndHalfVerticalSpacer()
        GenesisHeadingText(
          text = heading,
          style = widgetHeadingSize
        )
      }
      CoverageDetailsContent(
        properties = properties,
        onAccordionClick = onAccordionClick,
        onCardClick = onCardClick,
        onTrailingCardClick = onTrailingCardClick
      )
    }
  }
}

/**
 * Lays out an image, a description and a text-action CTA. Image loading state reported by
 * GenesisImage controls the spacing above the image and whether a fixed size is applied.
 */
@Composable
private fun DefaultCoverageDetailsCard(
  card: CoverageDetailsCard,
  onCardClick: (() -> Unit)? = null,
) {
  // The state starts as Loading and is remembered, so the last reported state survives
  // recomposition.
  val imageLoadingState = remember {
    mutableStateOf<GenesisImageLoadingState>(
      GenesisImageLoadingState.Loading
    )
  }

  val isImageLoadingSuccessful = remember {
    // derivedStateOf makes readers recompose only when the success flag flips, not on every change
    // of loading state.
    derivedStateOf {
      imageLoadingState.value is GenesisImageLoadingState.Success
    }
  }

  Column {
    // The width and height strings are parsed as doubles. For example, width "200" with a missing
    // height gives 200.dp by 184.dp, and width "abc" falls back to 327.dp.
    val imageSize: DpSize? = DpSize(
      width = card.image?.width?.toDoubleOrNull()?.dp ?: DefaultCardImageWidth,
      height = card.image?.height?.toDoubleOrNull()?.dp ?: DefaultCardImageHeight
    )

    // Spacing above the image only once it has loaded successfully
    if (isImageLoadingSuccessful.value) {
      OneAndHalfVerticalSpacer()
    }
    // A null or blank URL skips the image entirely. The size is passed only after a successful
    // load and is null before that, so the image is drawn unsized while it loads.
    card.image?.url?.takeIf {
      it.isNotBlank()
    }?.let { url ->
      GenesisImage(
        imageUrl = url,
        properties = GenesisImageProperties(
          alignment = Alignment.Center,
          contentScale = ContentScale.Fit,
          contentDescription = card.image?.description,
          size = if (isImageLoadingSuccessful.value) imageSize else null
        ),
        onImageStateChange = {
          imageLoadingState.value = it
        }
      )
    }

    // Only an empty description is skipped. A whitespace-only description still renders along with
    // its spacer.
    card.description?.takeIf {
      it.isNotEmpty()
    }?.let { description ->
      OneAndHalfVerticalSpacer()
      GenesisParagraphText(
        text = description,
        style = GenesisParagraphTextStyle.BASE
      )
    }
    // The CTA renders only when both the cta and its label are non-null. A cta with a null label
    // shows nothing.
    val cta: CoverageDetailsCardCta? = card.cta
    val label: String? = cta?.label
    if (cta != null && label != null) {
      // A generic CTA label is run through asHtmlAnnotatedString and turned back into a String;
      // other labels are used verbatim.
      val ctaLabel: String = if (cta.isCtaGeneric == true) {
        label.asHtmlAnnotatedString().toString()
      } else {
        label
      }
      OneVerticalSpacer()
      // The indicator is compared untrimmed here. "externalLink" selects EXTERNAL_LINK, while
      // "chevron", null or any other value selects DISCLOSURE.
      GenesisTextAction(
        text = ctaLabel,
        size = GenesisTextActionSize.LARGE,
        indicator = when (cta.indicator) {
          INDICATOR_CHEVRON -> GenesisTextActionIndicator.DISCLOSURE
          INDICATOR_EXTERNAL_LINK -> GenesisTextActionIndicator.EXTERNAL_LINK
          else -> GenesisTextActionIndicator.DISCLOSURE
        },
        onClick = { onCardClick?.invoke() }
      )
    }
  }
}

/**
 * Renders a full-width clickable card with a 24dp leading image and the title. A missing image URL
 * or description becomes an empty string. The trailing indicator defaults to a right chevron when
 * the CTA indicator is absent or unrecognised.
 */
@Composable
private fun SmallIconCoverageDetailsCard(
  card: CoverageDetailsCard,
  onCardClick: (() -> Unit)? = null,
) {
  Column {
    OneAndHalfVerticalSpacer()
    GenesisComposableCard(
      modifier = Modifier.fillMaxWidth(),
      body = GenesisCardBody(
        headingText = card.title,
        media = GenesisCardBodyMedia(
          source = GenesisCardMediaSource.Url(
            url = card.image?.url ?: ""
          ),
          altText = card.image?.description ?: "",
          placement = GenesisCardMediaPlacement.Leading,
          size = DpSize(24.dp, 24.dp)
        ),
        trailingIndicator = mapIndicatorToGenesisCardIndicator(
          indicator = card.cta?.indicator,
          originalIndicator = GenesisCardIndicator.RightChevron()
        )
      ),
      onClick = { onCardClick?.invoke() },
    )
  }
}

/**
 * Renders the title, the description as a subheading and a single badge tag. The click is wired to
 * the full-width secondary CTA button, not to the card body. The button's indicator is null unless
 * the CTA indicator is recognised.
 */
@Composable
private fun VisitCountCoverageDetailsCard(
  card: CoverageDetailsCard,
  onCardClick: (() -> Unit)? = null,
) {
  Column {
    OneAndHalfVerticalSpacer()
    GenesisComposableCard(
      modifier = Modifier.fillMaxWidth(),
      body = GenesisCardBody(
        headingText = card.title,
        subheadingText = card.description,
        tags = listOf(
          GenesisCardTag(
            label = card.badge?.label ?: "",
            size = GenesisTagSize.Small,
            emphasis = GenesisTagEmphasis.Subdued,
            category = mapBadgeStatusToTagCategory(badge = card.badge?.status)
          )
        ),
        ctaSection = GenesisCardCTASection(
          first = GenesisCardCTA(
            label = card.cta?.label
              ?: "",
            style = GenesisCardCTAStyle.SecondaryButton,
            onClick = { onCardClick?.invoke() },
            indicator = mapIndicatorToGenesisCardIndicator(card.cta?.indicator, null)
          ),
          placement = GenesisCardCTAPlacement.FullWidthStacked
        )
      ),
    )
  }
}

/**
 * Whether we have a valid badge status or not, always default to [GenesisTagCategory.Neutral]
 */
private fun mapBadgeStatusToTagCategory(badge: String?): GenesisTagCategory {
  // Trimming lets " warning " match. Null, unknown and differently cased values all map to
  // Neutral.
  return when (badge?.trim()) {
    BADGE_STATUS_SUCCESS -> GenesisTagCategory.Success
    BADGE_STATUS_WARNING -> GenesisTagCategory.Warning
    BADGE_STATUS_NEUTRAL -> GenesisTagCategory.Neutral
    BADGE_STATUS_CRITICAL -> GenesisTagCategory.Critical
    else -> GenesisTagCategory.Neutral
  }
}

/**
 * If no valid indicator is found, use the originalIndicator that was passed in
 */
private fun mapIndicatorToGenesisCardIndicator(
  indicator: String?,
  originalIndicator: GenesisCardIndicator?
): GenesisCardIndicator? {
  // For example, " chevron " gives a new RightChevron, while null or "arrow" returns
  // originalIndicator, which can itself be null.
  return when (indicator?.trim()) {
    INDICATOR_CHEVRON -> GenesisCardIndicator.RightChevron()
    INDICATOR_EXTERNAL_LINK -> GenesisCardIndicator.ExternalLink()
    else -> originalIndicator
  }
}
