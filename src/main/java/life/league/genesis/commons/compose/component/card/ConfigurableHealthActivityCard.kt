/*
 * Renders a tappable health activity card in one of four layouts, all built on GenesisCard with
 * its own header, main and footer padding cleared. The public entry point picks the trackable
 * layout when progress data is present, and otherwise picks the layout named by the detail level.
 * Every layout stacks the same pieces: a priority-coloured tagline banner, a title with a spoken
 * priority, and an optional points pill. The standard, detailed and trackable layouts add an
 * image, a description, an expiry footer or a progress row. The same onClick goes to both the card
 * and its points pill, and every card carries the test tag "card". Two preview functions render
 * grouped samples of each layout for each theme that ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.R as CoreR
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws a health activity card in one of four layouts. When data is given it is the trackable
 * layout; otherwise detail selects SIMPLE, STANDARD or DETAILED. Empty description, expiresOn and
 * imageUrl hide their elements in the layouts that use them, except that DETAILED still draws its
 * banner image from a non-null painter. An empty tagline does not hide the banner.
 */
@Suppress("LongMethod")
@Composable
fun ConfigurableHealthActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    detail: HealthActivityDetail = HealthActivityDetail.STANDARD,
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    tagline: String = "",
    description: String = "",
    expiresOn: String = "",
    imageUrl: String = "",
    contentDescription: String? = null,
    data: HealthActivityTrackableData? = null,
    points: HealthActivityPoints? = null,
    painter: Painter? = null
) {
    // Progress data takes precedence over detail, so detail is never read when data is set. The
    // trackable layout also drops description, expiresOn, imageUrl, contentDescription and
    // painter. For example, detail = DETAILED with non-null data still draws the trackable card,
    // with no image and no footer.
    if (data != null) {
        VerifiableActivityCard(
            name = name,
            data = data,
            onClick = onClick,
            modifier = modifier,
            color = color,
            tagline = tagline,
            priority = priority,
            points = points
        )
    } else {
        when (detail) {
            // SIMPLE takes only the shared arguments. Any expiresOn, imageUrl, description,
            // contentDescription or painter passed to the entry point is discarded here.
            HealthActivityDetail.SIMPLE -> SimpleActivityCard(
                name = name,
                onClick = onClick,
                modifier = modifier,
                color = color,
                tagline = tagline,
                priority = priority,
                points = points
            )

            // STANDARD uses expiresOn, imageUrl and contentDescription, but description and
            // painter are not forwarded. A painter therefore has no effect unless detail is
            // DETAILED.
            HealthActivityDetail.STANDARD -> StandardActivityCard(
                name = name,
                onClick = onClick,
                modifier = modifier,
                color = color,
                tagline = tagline,
                expiresOn = expiresOn,
                imageUrl = imageUrl,
                priority = priority,
                contentDescription = contentDescription,
                points = points
            )

            // DETAILED is the only branch that forwards every argument except data, including
            // description and the placeholder painter.
            HealthActivityDetail.DETAILED -> DetailedActivityCard(
                name = name,
                onClick = onClick,
                modifier = modifier,
                color = color,
                tagline = tagline,
                description = description,
                expiresOn = expiresOn,
                imageUrl = imageUrl,
                priority = priority,
                contentDescription = contentDescription,
                points = points,
                painter = painter
            )
        }
    }
}

/**
 * Preview only, excluded from coverage. For each theme it renders three labelled groups, one per
 * detail level, each with three sample cards.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Configurable Health Activity Card", widthDp = 1250)
@Composable
fun ConfigurableHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wraps the samples in the chosen theme so that every GenesisTheme.colors, spacing and
    // typography read inside the cards resolves against that theme.
    life.league.genesis.core.theme.GenesisTheme(theme) {
        // Shared sample text, reused across the samples so that they differ only in the argument
        // each one is showing.
        val contentDescription = "This is a description of a photo, purely for demonstration purposes"
        val tagline = "Tagline"

        // Puts 8dp of vertical space between the preview groups.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The MEDIUM sample passes no tagline. It shows that the banner keeps its height
            // through the blank-text fallback in TaglineBanner. The sample values 10 POINTS and 2
            // TOKENS exercise both content-description plural sets.
            PreviewGroupedWithTitle(
                title = "Simple Health Activity Card",
                backgroundColor = MaterialTheme.colors.background,
                theme = theme,
                modifierMap = mapOf(
                    "Low Priority" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.SIMPLE,
                        priority = HealthActivityPriority.LOW,
                        tagline = tagline,
                    ) },
                    "Medium Priority" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.SIMPLE,
                        priority = HealthActivityPriority.MEDIUM,
                        points = HealthActivityPoints(10, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring),
                    ) },
                    "High Priority" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.SIMPLE,
                        priority = HealthActivityPriority.HIGH,
                        tagline = tagline,
                        points = HealthActivityPoints(2, HealthActivityPointsType.TOKENS, R.drawable.ic_league_logo_with_ring),
                    ) },
                )
            )

            // The MEDIUM sample omits expiresOn, so it has no footer. The HIGH sample omits
            // imageUrl, so it has no image surface, and its title column takes the whole row
            // width.
            PreviewGroupedWithTitle(
                title = "Standard Health Activity Card",
                backgroundColor = MaterialTheme.colors.background,
                theme = theme,
                modifierMap = mapOf(
                    "Low Priority" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.STANDARD,
                        priority = HealthActivityPriority.LOW,
                        tagline = tagline,
                        expiresOn = "Expires on: 01/01/2023",
                        imageUrl = "https://dummyimage.com/600x600/000/fff.png",
                        contentDescription = contentDescription,
                    ) },
                    "Medium Priority" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.STANDARD,
                        priority = HealthActivityPriority.MEDIUM,
                        tagline = tagline,
                        imageUrl = "https://dummyimage.com/1200x350/000/fff.png",
                        contentDescription = contentDescription,
                        points = HealthActivityPoints(10, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring),
                    ) },
                    "High Priority" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.STANDARD,
                        priority = HealthActivityPriority.HIGH,
                        expiresOn = "Expires on: 01/01/2023",
                        contentDescription = contentDescription,
                        points = HealthActivityPoints(2, HealthActivityPointsType.TOKENS, R.drawable.ic_league_logo_with_ring),
                    ) },
                )
            )

            // The three samples cover every banner-image case in DetailedActivityCard: a URL, a
            // painter only (drawn as the placeholder), and neither (no image slot at all).
            PreviewGroupedWithTitle(
                title = "High Priority Detailed Health Activity Card",
                backgroundColor = MaterialTheme.colors.background,
                theme = theme,
                modifierMap = mapOf(
                    "With Image" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.DETAILED,
                        priority = HealthActivityPriority.HIGH,
                        tagline = tagline,
                        description = "Description: Unlocks on 01/01/2023",
                        expiresOn = "Expires on: 01/01/2023",
                        imageUrl = "https://dummyimage.com/1200x350/000/fff.png",
                        contentDescription = contentDescription,
                        points = HealthActivityPoints(2, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring),
                    ) },
                    "With Placeholder Image" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.DETAILED,
                        priority = HealthActivityPriority.HIGH,
                        tagline = tagline,
                        description = "Description: Unlocks on 01/01/2023",
                        expiresOn = "Expires on: 01/01/2023",
                        contentDescription = contentDescription,
                        points = HealthActivityPoints(3, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring),
                        painter = painterResource(R.drawable.ic_league_logo_with_ring),
                    ) },
                    "Without Image" to { ConfigurableHealthActivityCard(
                        name = "Name",
                        onClick = {},
                        detail = HealthActivityDetail.DETAILED,
                        priority = HealthActivityPriority.HIGH,
                        tagline = tagline,
                        description = "Description: Unlocks on 01/01/2023",
                        expiresOn = "Expires on: 01/01/2023",
                        contentDescription = contentDescription,
                        points = HealthActivityPoints(5, HealthActivityPointsType.TOKENS, R.drawable.ic_league_logo_with_ring),
                    ) },
                )
            )
        }
    }
}

/**
 * Simplest layout: banner, then a padded column holding the title and an optional points pill. The
 * card's own paddings are cleared so the banner is not inset. The inner Column supplies the
 * oneAndHalf padding for everything below the banner.
 */
@Composable
private fun SimpleActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    points: HealthActivityPoints? = null
) {
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        footerPadding = PaddingValues(),
        headerPadding = PaddingValues(),
        mainContentPadding = PaddingValues()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner sits outside the padded Column, so it is laid out at the full card width
            // with no padding around it.
            TaglineBanner(tagline, priority)
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ActivityTitle(name, priority)
                // A null points value drops both the spacer and the pill. The title is then the
                // last element, and the column's padding alone sets the bottom gap.
                if (points != null) {
                    OneVerticalSpacer()
                    // The pill receives the card's onClick, so tapping the pill fires the same
                    // action as tapping the card.
                    PointsPill(points, onClick = onClick)
                }
            }
        }
    }
}

/**
 * Adds an optional 80 by 86dp image to the right of the title and pill, and an optional expiry
 * footer below them. An empty imageUrl drops the image, its spacer and the use of
 * contentDescription. An empty expiresOn drops the footer.
 */
@Composable
private fun StandardActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    expiresOn: String = "",
    imageUrl: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    contentDescription: String? = null,
    points: HealthActivityPoints? = null
) {
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        footerPadding = PaddingValues(),
        headerPadding = PaddingValues(),
        mainContentPadding = PaddingValues()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TaglineBanner(tagline, priority)
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row centres its children vertically. When the title column is shorter or
                // taller than the 86dp image, the two are aligned on their centres rather than
                // their tops.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this column the width left after the spacer and the fixed
                    // 80dp image. When there is no image it takes the whole row, so long titles
                    // wrap or ellipsize against whatever width remains.
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ActivityTitle(name, priority)
                        if (points != null) {
                            // The gap before the pill is oneAndHalf here, larger than the single
                            // unit used in the simple layout.
                            OneAndHalfVerticalSpacer()
                            PointsPill(points, onClick = onClick)
                        }
                    }
                    // contentDescription is used only inside this branch. With an empty imageUrl
                    // it is never applied anywhere in the standard layout.
                    if (imageUrl.isNotEmpty()) {
                        OneHorizontalSpacer()
                        // The fixed 80dp width and 86dp height keep the row height stable whatever
                        // the image's size. The Surface's large shape gives the image rounded
                        // corners, and ContentScale.Crop fills the box, trimming whatever
                        // overflows it.
                        Surface(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .width(80.dp)
                                .height(86.dp)
                                .setTestTagId("standard_card_image"),
                            shape = GenesisTheme.shapes.large
                        ) {
                            RemoteImage(
                                url = imageUrl,
                                contentDescription = contentDescription,
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
                // The footer is placed under the Row rather than inside the weighted column, so
                // its divider spans the full padded width, including the space under the image.
                if (expiresOn.isNotEmpty()) {
                    ActivityCardFooter(expiresOn = expiresOn)
                }
            }
        }
    }
}

/**
 * The image, when present, is a full-width banner above the tagline rather than a thumbnail. The
 * body adds a description of up to two lines between the title and the pill. Spacing before the
 * pill depends on whether a description was shown.
 */
@Suppress("LongMethod")
@Composable
private fun DetailedActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    description: String = "",
    expiresOn: String = "",
    imageUrl: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    contentDescription: String? = null,
    points: HealthActivityPoints? = null,
    painter: Painter? = null
) {
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        footerPadding = PaddingValues(),
        headerPadding = PaddingValues(),
        mainContentPadding = PaddingValues()
    ) {
        // The explicit Modifier here is the empty modifier and adds nothing. The card's modifier
        // was already applied to GenesisCard.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The painter only reaches RemoteImage inside this branch. With an empty imageUrl the
            // banner image is drawn only when painter is set, showing the placeholder. When it is
            // drawn, the image sits above the tagline banner at full width and a fixed 172dp
            // height, cropped to fill.
            if (imageUrl.isNotEmpty() || painter != null) {
                RemoteImage(
                    url = imageUrl,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(172.dp)
                        .setTestTagId("banner_image"),
                    contentScale = ContentScale.Crop,
                    placeholder = painter
                )
            }
            // Because the banner follows the image, a HIGH-priority dark banner sits directly
            // under the photo. The banner still appears when no image is drawn.
            TaglineBanner(tagline, priority)
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Row holds a single weighted column. With Alignment.Top the title starts at
                // the top edge, unlike the centred row in the standard layout.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ActivityTitle(name, priority)
                        // An empty description drops both its spacer and the text. Long
                        // descriptions are cut to two lines with an ellipsis, like the title.
                        if (description.isNotEmpty()) {
                            HalfVerticalSpacer()
                            Text(
                                text = description,
                                modifier = Modifier.setTestTagId("description_text"),
                                color = GenesisTheme.colors.onSurface.textSubdued,
                                style = GenesisTheme.typography.bodyTwo,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // The gap before the pill is chosen so that title-to-pill spacing matches
                        // the standard layout when there is no description. With a description the
                        // gap is half unit plus text plus one unit. Without one it is oneAndHalf,
                        // the same gap the standard layout uses.
                        if (points != null) {
                            if (description.isNotEmpty())
                                OneVerticalSpacer()
                            else
                                OneAndHalfVerticalSpacer()
                            PointsPill(points, onClick = onClick)
                        }
                    }
                }
                if (expiresOn.isNotEmpty()) {
                    ActivityCardFooter(expiresOn = expiresOn)
                }
            }
        }
    }
}

/**
 * Shows progress toward a target between the title and the optional pill. It has no image,
 * description or footer, and it is reached only when the entry point receives non-null data.
 */
@Composable
private fun VerifiableActivityCard(
    name: String,
    data: HealthActivityTrackableData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    points: HealthActivityPoints? = null
) {
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        footerPadding = PaddingValues(),
        headerPadding = PaddingValues(),
        mainContentPadding = PaddingValues()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TaglineBanner(tagline, priority)
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ActivityTitle(name, priority)
                // The progress block starts with its own half spacer, so no spacer is placed
                // between the title and it here.
                TrackableDataProgress(data)
                if (points != null) {
                    // The gap matches the standard layout's spacing before the pill.
                    OneAndHalfVerticalSpacer()
                    PointsPill(points, onClick = onClick)
                }
            }
        }
    }
}

/**
 * Builds the spoken description for the points pill. It uses the points plural set for POINTS and
 * the tokens plural set for every other type. points.value is passed both as the plural count and
 * as the format argument, so a value of 1 selects the singular form and a value of 5 the plural
 * form, with the number inserted into the text.
 */
@Suppress("LongMethod")
@Composable
private fun PointsPill(
    points: HealthActivityPoints,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val contentDescription = when (points.type) {
        HealthActivityPointsType.POINTS -> pluralStringResource(
            id = R.plurals.genesis_points_pill_text_content_description,
            count = points.value,
            points.value
        )

        else -> pluralStringResource(
            id = R.plurals.genesis_tokens_pill_text_content_description,
            count = points.value,
            points.value
        )
    }
    // Only the description text is decided here. The points, onClick and modifier pass through
    // unchanged to HealthActivityPointsPill.
    HealthActivityPointsPill(points, contentDescription, onClick, modifier)
}

/**
 * Full-width strip whose colour and content follow the priority. HIGH uses the dark brand colour
 * with a star and reversed text. MEDIUM uses the brightest brand colour with primary text. LOW
 * uses the brightest colour as a thin empty bar that never shows the tagline.
 */
@Composable
private fun TaglineBanner(
    tagline: String,
    priority: HealthActivityPriority,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("banner_surface"),
        color = when (priority) {
            HealthActivityPriority.HIGH -> GenesisTheme.colors.decorative.brandPrimaryDark
            HealthActivityPriority.MEDIUM -> GenesisTheme.colors.decorative.brandPrimaryBrightest
            HealthActivityPriority.LOW -> GenesisTheme.colors.decorative.brandPrimaryBrightest
        }
    ) {
        // Non-LOW banners get padding and take their height from the text, so height is one
        // overline line plus threeQuarters above and below. LOW gets a fixed height of one half
        // spacing unit and no padding, which yields a thin coloured bar.
        val rowModifier = Modifier.fillMaxWidth().let { newModifier ->
            if (priority != HealthActivityPriority.LOW) {
                newModifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.threeQuarters
                )
            } else {
                newModifier.height(GenesisTheme.spacing.half)
            }
        }

        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only HIGH gets the 16dp star, followed by a half spacer before the text. Its null
            // contentDescription leaves it out of accessibility announcements.
            if (priority == HealthActivityPriority.HIGH) {
                Image(
                    painter = painterResource(R.drawable.ic_star),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .setTestTagId("tagline_icon")
                )
                HalfHorizontalSpacer()
            }
            // LOW never renders text, so a tagline passed with LOW priority is silently not shown.
            if (priority != HealthActivityPriority.LOW) {
                // An empty tagline becomes a single space so the Text still lays out one line. The
                // banner therefore keeps the same height as one with text. For example, MEDIUM
                // with tagline "" still yields a bar one overline line plus 2 times threeQuarters
                // tall.
                val text = if (tagline.isEmpty()) " " else tagline
                Text(
                    text = text,
                    modifier = Modifier.setTestTagId("tagline_text"),
                    color = when (priority) {
                        HealthActivityPriority.HIGH -> GenesisTheme.colors.onSurface.textReversed
                        HealthActivityPriority.MEDIUM -> GenesisTheme.colors.onSurface.textPrimary
                        HealthActivityPriority.LOW -> GenesisTheme.colors.onSurface.textPrimary
                    },
                    style = GenesisTheme.typography.overline
                )
            }
        }
    }
}

/**
 * Draws the activity name in up to two lines and attaches a content description made of the name
 * followed by the priority string for the given level. The three priority strings are read from
 * resources, so every call site gets the same wording.
 */
@Composable
private fun ActivityTitle(name: String, priority: HealthActivityPriority, modifier: Modifier = Modifier) {
    // Each priority maps to its own string resource, and this when has no fallback branch.
    val priorityDescription = when (priority) {
        HealthActivityPriority.HIGH -> stringResource(
            id = R.string.genesis_high_priority_activity_content_description
        )
        HealthActivityPriority.MEDIUM -> stringResource(
            id = R.string.genesis_medium_priority_activity_content_description
        )
        HealthActivityPriority.LOW -> stringResource(
            id = R.string.genesis_low_priority_activity_content_description
        )
    }
    // The visible text may be cut to two lines with an ellipsis, but the content description is
    // built from the full name. A screen reader therefore gets the whole name even when the screen
    // shows less.
    Text(
        text = name,
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // The description follows the pattern name, period, space, priority string. For
                // example, name "Walk" at HIGH yields "Walk. " followed by the high-priority
                // resource text.
                this.contentDescription = "$name. $priorityDescription"
            }
            .setTestTagId("name_text"),
        color = GenesisTheme.colors.onSurface.textPrimary,
        style = GenesisTheme.typography.subtitleOne,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Expiry footer: oneAndHalf space, a divider in the card-disable surface colour, one unit of
 * space, then expiresOn as a subdued caption. The text is shown exactly as passed, with no date
 * parsing or formatting here.
 */
@Composable
private fun ActivityCardFooter(expiresOn: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OneAndHalfVerticalSpacer()
        Divider(color = GenesisTheme.colors.surface.cardDisable)
        OneVerticalSpacer()
        Text(
            text = expiresOn,
            modifier = Modifier.setTestTagId("expires_on_text"),
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = GenesisTheme.typography.caption
        )
    }
}

/**
 * Shows progress as "progress / maxProgress metric" on one bottom-aligned row, with a full-width
 * progress bar half a spacing unit tall below it. Both numbers go through the same formatting
 * string resource. The bar's fill comes from data.percentProgress, not from the two numbers shown.
 */
@Composable
private fun TrackableDataProgress(data: HealthActivityTrackableData, modifier: Modifier = Modifier) {
    Column(modifier) {
        HalfVerticalSpacer()
        // Bottom alignment lines up the two headingTwo numbers with the smaller bodyTwo metric
        // text along their bottoms.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The progress value is the only part drawn in the highlight colour. The slash,
            // maximum and metric are subdued, so the current value stands out.
            Text(
                text = stringResource(id = R.string.genesis_comma_separated_number, data.progress),
                modifier = Modifier.setTestTagId("progress_text"),
                color = GenesisTheme.colors.highlight.icon,
                style = GenesisTheme.typography.headingTwo
            )
            // The separator keeps its surrounding spaces, because the three parts are separate
            // Text elements with no spacing between them.
            Text(
                text = " / ",
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.headingTwo
            )
            Text(
                text = stringResource(id = R.string.genesis_comma_separated_number, data.maxProgress),
                modifier = Modifier.setTestTagId("max_progress_text"),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.headingTwo
            )
            // The context resolves the optional metric resource id inside the let block. A null
            // metric gives an empty Text, so the "metric_text" tag exists even when no unit is
            // shown.
            val context = LocalContext.current
            Text(
                text = data.metric?.let { context.getString(it) } ?: "",
                modifier = Modifier.setTestTagId("metric_text"),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.bodyTwo
            )
        }
        // Half a spacing unit separates the numbers from the bar.
        HalfVerticalSpacer()
        // The bar's background uses the same highlight colour as the progress number, and its fill
        // uses the highlight border colour. No value derived from progress or maxProgress here
        // feeds the bar; only percentProgress does.
        GenesisProgressBar(
            progress = data.percentProgress,
            modifier = Modifier.fillMaxWidth(),
            height = GenesisTheme.spacing.half,
            backgroundColor = GenesisTheme.colors.highlight.icon,
            color = GenesisTheme.colors.highlight.borderDefault
        )
    }
}

/**
 * Preview only, excluded from coverage. It renders four progress stages: 5 of 60, 5000 of 10000,
 * 9500 of 10000 and 10000 of 10000. Each stage has three cards with no points, 1 point and 5
 * points. Every sample sets detail to STANDARD, but the non-null data overrides it, so all of them
 * draw the trackable layout.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Verifiable Health Activity Card")
@Composable
fun VerifiableHealthActivityCardPreview(
    @PreviewParameter(
        ThemePreviewProvider::class
    ) theme: GDSTheme
) {
    life.league.genesis.core.theme.GenesisTheme(theme = theme) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            PreviewGroupedWithTitle(
                title = "Minimum Progress State",
                backgroundColor = MaterialTheme.colors.background,
                theme = theme,
                modifierMap = mapOf(
                    "No Points" to {
                        // This sample passes a tagline, but at LOW priority the banner is a bare
                        // bar, so the tagline is not displayed.
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            tagline = "Tagline",
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 5,
                                maxProgress = 60
                            )
                        )
                    },
                    "One Point" to {
                        // A points value of 1 exercises the singular content-description form, in
                        // contrast with the 5-point sample that follows.
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 5,
                                maxProgress = 60
                            ),
                            points = HealthActivityPoints(1, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },
                    "Multiple Points" to {
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 5,
                                maxProgress = 60
                            ),
                            points = HealthActivityPoints(5, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },

                    )
            )

            PreviewGroupedWithTitle(
                title = "50% Progress State",
                backgroundColor = MaterialTheme.colors.background,
                theme = theme,
                modifierMap = mapOf(
                    "No Points" to {
                        // The 5000 and 10000 values pass through the number-format resource, so
                        // this stage shows how larger values are displayed.
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            tagline = "Tagline",
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 5000,
                                maxProgress = 10000
                            )
                        )
                    },
                    "One Point" to {
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 5000,
                                maxProgress = 10000
                            ),
                            points = HealthActivityPoints(1, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },
                    "Multiple Points" to {
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 5000,
                                maxProgress = 10000
                            ),
                            points = HealthActivityPoints(5, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },
                )
            )

            PreviewGroupedWithTitle(
                title = "Near Completion State",
                backgroundColor = MaterialTheme.colors.background,
                theme = theme,
                modifierMap = mapOf(
                    "No Points" to {
                        // 9500 of 10000 shows the bar close to full while the maximum is still
                        // unreached.
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            tagline = "Tagline",
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 9500,
                                maxProgress = 10000
                            )
                        )
                    },
                    "One Point" to {
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 9500,
                                maxProgress = 10000
                            ),
                            points = HealthActivityPoints(1, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },
                    "Multiple Points" to {
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 9500,
                                maxProgress = 10000
                            ),
                            points = HealthActivityPoints(5, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },
                )
            )

            PreviewGroupedWithTitle(
                title = "Completion State",
                backgroundColor = MaterialTheme.colors.background,
                theme = theme,
                modifierMap = mapOf(
                    "No Points" to {
                        // progress equal to maxProgress shows the completed state, and nothing in
                        // this file caps or changes the display when that limit is reached.
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            tagline = "Tagline",
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 10000,
                                maxProgress = 10000
                            )
                        )
                    },
                    "One Point" to {
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 10000,
                                maxProgress = 10000
                            ),
                            points = HealthActivityPoints(1, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },
                    "Multiple Points" to {
                        ConfigurableHealthActivityCard(
                            name = "Name",
                            onClick = {},
                            detail = HealthActivityDetail.STANDARD,
                            priority = HealthActivityPriority.LOW,
                            data = HealthActivityTrackableData(
                                metric = R.string.genesis_hours_text,
                                progress = 10000,
                                maxProgress = 10000
                            ),
                            points = HealthActivityPoints(5, HealthActivityPointsType.POINTS, R.drawable.ic_league_logo_with_ring)
                        )
                    },
                )
            )
        }
    }
}
