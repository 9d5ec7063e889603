/*
 * Two Compose previews render PwpOverviewContent with fixed sample text. One uses a plain body
 * with a separate heading, and the other uses an HTML body with no heading. Both pass an empty
 * trailing lambda.
 */
package life.league.sharedcommon.masonry.widgets.pwpoverview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Because these previews are private, only this file and the preview tooling can reach them.
 */
@Preview
@Composable
private fun PwpOverviewContentPreview() {
    // Paragraphs in this body are split by blank lines, and the second argument fills the nullable
    // header.
    PwpOverviewContent(
        PwpOverview(
            "Welcome to your Personalized Wellness Plan, as a Example Health Medicare Advantage member you are automatically enrolled to this program where you can earn rewards for completing healthy activities.\n\nYour personalized Wellness Plan includes a list of the preventive screenings, exams, and other healthy activities you should complete this year. To view these press on the Progress tab above or press on view activities in the button below.\n\nIt\u2019s a good idea to review this plan with your doctor.\n\nAs you complete your activities they will be automatically checked off as we receive your claims and will send you your earned reward.",
            "How It Works"
        )
    ) {}
}

// Body given as HTML, without a separate heading
@Preview
@Composable
private fun PwpOverviewContentHtmlPreview() {
    // Here the title is an h2 inside the body, so header is left null.
    PwpOverviewContent(
        PwpOverview(
            "<h2>How it works</h2><p>Welcome to your Personalized Wellness Plan, as a Example Health Medicare Advantage member you are automatically enrolled to this program where you can earn rewards for completing healthy activities.</p><p>Your personalized Wellness Plan includes a list of the preventive screenings, exams, and other healthy activities you should complete this year. To view these press on the Progress tab above or press on view activities in the button below.</p><p>It's a good idea to review this plan with your doctor.</p><p>As you complete your activities they will be automatically checked off as we receive your claims and will send you your earned reward.</p>",
            null
        )
    ) {}
}
