/*
 * Renders a titled stack of health activity cards from an ActivityStackData, plus several previews
 * of it. ActivityStack passes the heading, button label and subheading to ActivityStackWidget and
 * fills its content slot with one HealthActivityCardV3 per item. The header button and any link in
 * the body text both report a URL through the same onHeaderLinkClick callback, while card taps go
 * to onActivityCardClick. The previews share one sample item list and differ only in which header
 * fields are empty or very long.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.experience.data.mapper.toHealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityCardUiModel
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Date

/**
 * Sample data for the previews; startDate is read once, when this top-level property is first
 * initialized, not on each preview render.
 */
private val stackCardItems = listOf(
    ActivityStackCardData(
        attributes = ZendeDexItem(
            name = "active",
            type = "Get Moving Challenge",
            id = "0",
            priority = "High",
            startDate = Date(),
        ),
    ),
)

/**
 * The test tags "activity_stack" and "activity_stack_card" mark the container and each card, so UI
 * tests that look them up rely on these exact strings.
 */
@Composable
public fun ActivityStack(
    data: ActivityStackData,
    modifier: Modifier = Modifier,
    onHeaderLinkClick: (String) -> Unit = {},
    onActivityCardClick: (HealthActivityCardUiModel) -> Unit,
) {
    // The header button always sends data.headerLinkUrl, and body links send their own url, so the
    // callback alone does not say which was tapped. Cards appear in the order of data.items, and
    // an empty list leaves only the header and body text.
    ActivityStackWidget(
        modifier = modifier.testTag("activity_stack"),
        headerText = data.heading,
        headerButtonText = data.headerButtonLabel,
        headerButtonOnClick = {
            onHeaderLinkClick(data.headerLinkUrl)
        },
        bodyText = data.subheading,
        onHtmlLinkClick = { link ->
            onHeaderLinkClick(link.url)
        },
        verticalSpacing = GenesisTheme.spacing.one,
        content = {
            data.items.forEach {
                // Each item's attributes are converted in two steps, ZendeDexItem to a health
                // activity and then to the card model, each time this content block is composed.
                val uiModel = it.attributes.toHealthActivity().toHealthActivityCardUiModel()
                // Inside onCardClicked, `it` is the value the card passes back, not the forEach
                // item it shadows, and it is forwarded unchanged to onActivityCardClick.
                HealthActivityCardV3(
                    healthActivityUiModel = uiModel,
                    onCardClicked = {
                        onActivityCardClick(it)
                    },
                    modifier = Modifier.testTag("activity_stack_card"),
                )
            }
        },
    )
}


@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityStackWithAllHeaderContentPreview() {
    GenesisTheme {
        ActivityStack(
            data = ActivityStackData(
                heading = "Heading",
                subheading = "SubHeading",
                headerButtonLabel = "Button",
                headerLinkUrl = "https://www.google.com",
                items = stackCardItems,
            ),
            onActivityCardClick = { _ -> Unit },
        )
    }
}

/**
 * Subheading is empty here, so the stack shows only the heading and button.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityStackWithHeadingAndButtonPreview() {
    GenesisTheme {
        ActivityStack(
            data = ActivityStackData(
                heading = "Heading",
                subheading = "",
                headerButtonLabel = "Button",
                headerLinkUrl = "https://www.google.com",
                items = stackCardItems,
            ),
            onActivityCardClick = { _ -> Unit },
        )
    }
}

/**
 * Repeating the heading three times and the label nine times shows how the header wraps when both
 * are too wide.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityStackWithLongHeadingAndButtonPreview() {
    GenesisTheme {
        ActivityStack(
            data = ActivityStackData(
                heading = "Some long heading that will need to wrap to multiple lines".repeat(3),
                subheading = "",
                headerButtonLabel = "Button".repeat(9),
                headerLinkUrl = "https://www.google.com",
                items = stackCardItems,
            ),
            onActivityCardClick = { _ -> Unit },
        )
    }
}

/**
 * Heading and button label are empty while headerLinkUrl is still set, which shows the layout with
 * body text alone.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityStackWithOnlySubHeadingPreview() {
    GenesisTheme {
        ActivityStack(
            data = ActivityStackData(
                heading = "",
                subheading = "SubHeading",
                headerButtonLabel = "",
                headerLinkUrl = "https://www.google.com",
                items = stackCardItems,
            ),
            onActivityCardClick = { _ -> Unit },
        )
    }
}


@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityStackWithSubHeadingAndButtonPreview() {
    GenesisTheme {
        ActivityStack(
            data = ActivityStackData(
                heading = "",
                subheading = "SubHeading",
                headerButtonLabel = "Button",
                headerLinkUrl = "https://www.google.com",
                items = stackCardItems,
            ),
            onActivityCardClick = { _ -> Unit },
        )
    }
}
