/*
 * Builds the report screen as a column with a top app bar above injected content. The public
 * overload fills that content with a MasonryListUseCase list, and it turns back clicks into
 * popping the nav controller's back stack. The VisibleForTesting overload takes the content and
 * back action directly, so tests and the preview can render the layout without the masonry list.
 */
package life.league.zendedex.healthriskassessment.report.presentation

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.healthriskassessment.R
import life.league.zendedex.healthriskassessment.analytics.HealthRiskAssessmentAnalyticsTracker
import life.league.home.main.usecases.MasonryListUseCase
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HealthRiskAssessmentReportView(controller: NavController?, analyticsTracker: AnalyticsTracker, configKey: String, handleDeeplink: (String) -> Unit) {
    // The use case and tracker are created inside the content lambda without remember, so each
    // recomposition of that lambda builds new instances.
    HealthRiskAssessmentReportView(
        content = {
            val collectMasonryList: MasonryListUseCase = MasonryListUseCase()
            val tracker = HealthRiskAssessmentAnalyticsTracker(analyticsTracker, "")
            val handleDeeplink = handleDeeplink
            val consumeDeeplink: (String) -> Unit = {}
            collectMasonryList.MasonryList(handleDeeplink = handleDeeplink, handleConfigFetchError = consumeDeeplink, configKey = configKey, masonryScreenAnalytics = tracker)
        },
        onBack = { controller?.popBackStack() },
    )
}

@VisibleForTesting
@Composable
fun HealthRiskAssessmentReportView(
    content: @Composable () -> Unit = {},
    onBack: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .testTag("HealthRiskAssessmentReportView - Column")
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With the default null onBack, the bar gets no left action handler.
        GenesisTopAppBar(
            title = stringResource(R.string.health_journey_hra_report_title),
            onLeftActionClick = onBack,
        )
        // Content is emitted after the bar, so it sits below it in the top-aligned column.
        content()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewHealthRiskAssessmentReportView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Uses the defaults, empty content and a null onBack, so each theme preview shows only the
        // titled bar.
        HealthRiskAssessmentReportView()
    }
}
