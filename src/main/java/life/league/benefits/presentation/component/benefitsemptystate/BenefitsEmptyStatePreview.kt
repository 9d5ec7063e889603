/*
 * Six design-time previews of the benefits empty state, each covering one content variant: title
 * only, with description, with image, with border, long text, and markup in the description. Each
 * builds a BenefitsEmptyStateUiModel directly, wraps it in GenesisTheme and calls the
 * BenefitsEmptyState extension on it at full width. Nothing is shared between the previews, and
 * each depends only on its own model values.
 */
package life.league.benefits.presentation.component.benefitsemptystate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Every preview here uses the same group string, so the tooling lists all six variants together.
 */
@Preview(
    group = "Benefits Component",
    name = "BenefitsEmptyState - Title Only",
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun BenefitsEmptyStateTitleOnlyPreview() {
    // The description is an empty string here, not the model's null default, and hasBorder
    // overrides the model's default of true.
    val uiModel = BenefitsEmptyStateUiModel(
        title = "No benefits found",
        description = "",
        hasBorder = false
    )

    GenesisTheme {
        // BenefitsEmptyState is called as an extension on the model, so all content comes from
        // uiModel and only layout is passed in.
        uiModel.BenefitsEmptyState(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview(
    group = "Benefits Component",
    name = "BenefitsEmptyState - With Description",
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun BenefitsEmptyStateWithDescriptionPreview() {
    val uiModel = BenefitsEmptyStateUiModel(
        title = "No benefits available",
        description = "We couldn't find any benefits for your current plan. Please contact your administrator for more information.",
        hasBorder = false
    )

    GenesisTheme {
        uiModel.BenefitsEmptyState(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview(
    group = "Benefits Component",
    name = "BenefitsEmptyState - With Image",
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun BenefitsEmptyStateWithImagePreview() {
    // This is the only preview that sets image; Image takes a source string plus an optional
    // description.
    val uiModel = BenefitsEmptyStateUiModel(
        title = "Benefits unavailable",
        description = "Your benefits information is currently unavailable. Please try again later or contact support if this issue persists.",
        image = BenefitsEmptyStateUiModel.Image(
            source = "https://example.com/empty-state-image.png",
            description = "Empty state illustration"
        ),
        hasBorder = false
    )

    GenesisTheme {
        uiModel.BenefitsEmptyState(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview(
    group = "Benefits Component",
    name = "BenefitsEmptyState - With Border",
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun BenefitsEmptyStateWithBorderPreview() {
    // Passing true here matches the model's default, so leaving the argument out would give the
    // same model.
    val uiModel = BenefitsEmptyStateUiModel(
        title = "No data to display",
        description = "There are currently no benefits to show. Check back later or contact your benefits administrator.",
        hasBorder = true
    )

    GenesisTheme {
        uiModel.BenefitsEmptyState(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview(
    group = "Benefits Component",
    name = "BenefitsEmptyState - Long Content",
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun BenefitsEmptyStateLongContentPreview() {
    // The description is built by concatenating five literals into one String before it reaches
    // the model.
    val uiModel = BenefitsEmptyStateUiModel(
        title = "Your benefits information is temporarily unavailable",
        description =
            "We're experiencing temporary difficulties accessing your benefits information. " +
                "This could be due to system maintenance or connectivity issues. " +
                "Please try refreshing the page in a few minutes. " +
                "If the problem persists, please contact our support team at support@example.com " +
                "or call 1-800-123-4567 during business hours.",
        hasBorder = true
    )

    GenesisTheme {
        uiModel.BenefitsEmptyState(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview(
    group = "Benefits Component",
    name = "BenefitsEmptyState - HTML Description",
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun BenefitsEmptyStateHtmlDescriptionPreview() {
    // The description holds inline tags, but the model field is a plain String, so any handling of
    // them is left to BenefitsEmptyState.
    val uiModel = BenefitsEmptyStateUiModel(
        title = "Welcome to Benefits",
        description =
            "Get started by exploring your <b>health benefits</b> and <i>coverage options</i>. " +
                "Visit our <a href=\"#\">help center</a> for more information.",
        hasBorder = false
    )

    GenesisTheme {
        uiModel.BenefitsEmptyState(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
