package life.league.zendedex.programs.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ThemeSecondaryColorProvider
import life.league.genesis.commons.compose.component.banner.AssetBanner
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.Programs

/*
 * The progress tab's banners, which ProgressScreen calls.
 * Written from their callers and the screen's compiled singletons
 * (ComposableSingletons$HealthProgramsProgressInfoScreenKt): the section items take no data, so
 * they are the screen's spacers and divider; the limit banner is the enroll banner's limit twin.
 */

/** Sits between a section's heading and its rows. */
@Composable
fun HealthProgramsHeaderBanner() {
    OneVerticalSpacer()
}

/** Closes a section (after its rows, or alone when the programs section has nothing to show). */
@Composable
fun HealthProgramsTrendBanner() {
    TwoVerticalSpacer()
}

/** Separates the programs from the enrollment banners below them. */
@Composable
fun HealthProgramsTrendScreen() {
    HorizontalDivider(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf))
}

/** Closes the enrollment section. */
@Composable
fun HealthProgramsFooterBanner() {
    TwoVerticalSpacer()
}

/** Shown in place of the enroll banner when no more programs (courses) can be added. */
@Composable
fun ProgramLimitBanner(
    isJourneyManager: Boolean,
    onClick: () -> Unit,
) {
    AssetBanner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        painter = painterResource(id = Programs.component.drawables.healthProgramsEnrollInMore),
        title = stringResource(
            if (isJourneyManager) R.string.zendedex_course_limit_message_title
            else R.string.zendedex_program_limit_message_title
        ),
        body = stringResource(R.string.zendedex_program_limit_message_description),
        color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
        onClick = onClick,
    )
}
