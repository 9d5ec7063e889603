package life.league.healthjourney.programs.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.analytics.base.events.HealthProgramScreenEvent
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.Goal
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.Modal
import life.league.healthjourney.programs.models.ext.generateProgressBars
import life.league.healthjourney.programs.models.ext.getOverline
import life.league.observable.Observable
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun HealthProgramScreenUiPreview(
    @PreviewParameter(HealthProgramScreenUiPreviewParameterProvider::class)
    input: HealthProgramScreenUiPreviewInput,
) {
    // The screen reads spacing and typography from GenesisTheme, so it has to render inside the
    // theme.
    GenesisTheme {
        HealthProgramScreenUi(
            program =
                (
                    when (input.healthProgramState) {
                        // The status string comes from input.status, separately from the
                        // isMember-driven ProgramDetailsStatus, so previews can reach each status
                        // branch.
                        HealthProgramScreenUiPreviewInput.ProgramState.LOADED ->
                            Observable.Initialized.Value(
                                HealthProgramDetails(
                                    ProgramId("test"),
                                    "Some name",
                                    if (input.isMember) {
                                        ProgramDetailsStatus.ACTIVE
                                    } else {
                                        ProgramDetailsStatus.UNAVAILABLE
                                    },
                                    "https://images.example/health-journey/icons/connect-active-2x",
                                    listOf(BADGES[0].asZendeDexGoal()),
                                    LocalizedString("STring"),
                                    LocalizedString("STring"),
                                    "Acme Health",
                                    "Alex Sample",
                                    "https://www.provider.example",
                                    ModalStyle.WEB,
                                    AcquisitionDetails(
                                        "",
                                        AcquisitionMetricDetails(
                                            100,
                                            "101",
                                            "200",
                                            "400",
                                            "",
                                            "",
                                        ),
                                    ),
                                    status = input.status,
                                    achievementImage = "www.achievements.example",
                                    contentProviderModal = null,
                                    campaignContentConfig =
                                        life.league.healthjourney.programs.models.CampaignContentConfig(
                                            supportedDeviceTypes = input.supportedDeviceTypes,
                                        ),
                                ),
                            )

                        // Each preview state maps to one Observable case, so loading, error and
                        // loaded screens can be previewed side by side.
                        HealthProgramScreenUiPreviewInput.ProgramState.LOADING ->
                            Observable.Loading(
                                isSideEffect = false,
                                isUserInteraction = true,
                            )

                        HealthProgramScreenUiPreviewInput.ProgramState.ERROR ->
                            Observable.Failure.UnknownStateError(
                                throwable = Throwable("Error"),
                            )
                    }
                    ),
            removeProgramState =
                when (input.removeProgramState) {
                    // Each remove-program state likewise maps to its own Observable case.
                    HealthProgramScreenUiPreviewInput.RemoveProgramState.IDLE ->
                        Observable.Idle()

                    HealthProgramScreenUiPreviewInput.RemoveProgramState.LOADING ->
                        Observable.Loading(
                            isSideEffect = false,
                            isUserInteraction = true,
                        )

                    HealthProgramScreenUiPreviewInput.RemoveProgramState.SUCCESS ->
                        Observable.Initialized.Value(
                            RemoveProgramResponse("This is a test message."),
                        )

                    HealthProgramScreenUiPreviewInput.RemoveProgramState.ERROR ->
                        Observable.Failure.UnknownStateError(
                            throwable = Throwable("Error"),
                        )
                },
            processUiInput = { },
            navigateBack = { },
            navigateToDevices = { },
            navigateToConnect = { },
        )
    }
}

/**
 * Lists a program's goals under a counted heading, titled as lessons or activities.
 */
@Composable
private fun ProgramActivities(
    goals: List<Goal>,
    isLessonProgram: Boolean,
) {
    // With no goals, the spacer and the heading are skipped too, so nothing at all is drawn.
    if (goals.isNotEmpty()) {
        ThreeVerticalSpacer()
        GenesisHeadingText(
            stringResource(
                if (isLessonProgram) {
                    R.string.zendedex_lessons_title_with_count
                } else {
                    R.string.zendedex_activities_title_with_count
                },
                goals.size,
            ),
            GenesisHeadingTextStyle.LARGE,
            Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(bottom = GenesisTheme.spacing.one),
        )
        goals.forEachIndexed { index, goal ->
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            ) {
                ActionRow(
                    text = goal.name,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = GenesisTheme.typography.subtitleOne,
                    icon = {
                        RemoteImage(
                            goal.iconUrl,
                            null,
                            Modifier.size(46.dp),
                            contentScale = ContentScale.None,
                        )
                    },
                    onClick = { },
                )
                // No divider after the last activity
                if (index != goals.lastIndex) {
                    HorizontalDivider(Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Builds the scrolling detail column in fixed order: header, provider, connected data,
 * description, achievements, content card, then activities or the remove button.
 */
@Composable
private fun ProgramColumnUi(
    details: HealthProgramDetails,
    tracker: AnalyticsTracker,
    showAchievements: Boolean,
    isLessonProgram: Boolean,
    onContentClicked: (HealthProgramDetails, Modal) -> Unit,
    onRemoveClicked: (HealthProgramDetails) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Activities are emitted with forEachIndexed rather than a lazy list, because a lazy list
    // nested inside this vertical scroll would be measured with infinite height and fail.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        ProgressHeader(
            details.imageUrl,
            details.name,
            details.getOverline(LocalContext.current, isLessonProgram, true),
            progressBars = details.generateProgressBars(),
            isActive = details.status == "active",
            tag =
                if (details.status == "active") {
                    // Only active programs get a tag. Null leaves the header with no tag.
                    stringResource(R.string.zendedex_active_all_caps)
                } else {
                    null
                },
        )
        ProvidedBySection(isLessonProgram)
        // The safe call plus isNullOrEmpty hides the section both when campaignContentConfig is
        // null and when dataFields is null or empty.
        if (!details.campaignContentConfig?.dataFields.isNullOrEmpty()) {
            ConnectedProgramSection(details)
        }
        ProgramDescription(details)
        if (showAchievements) {
            AchievementsSection(details.achievementImage)
        }
        // The content card section exists only when the program has a provider modal.
        details.contentProviderModal?.let { modal ->
            ContentProviderSection(modal) {
                // The click is logged before onContentClicked runs, so it is recorded even when
                // the callback navigates away.
                tracker.logEvent(
                    HealthProgramScreenEvent.HealthProgramScreenContentCardClicked(
                        id = modal.id.asString,
                        programId = details.id.asString,
                        programName = details.name,
                        contentCategory = modal.content.details?.contentCategory ?: "",
                        displayType = modal.content.style.name.lowercase(),
                    ),
                )
                onContentClicked(details, modal)
            }
        }
        // Activities show only for the exact, case-sensitive strings "available" and
        // "unavailable", so an "active" program never shows them, and neither does any other
        // status value.
        if (details.status == "available" || details.status == "unavailable") {
            ProgramActivities(details.goals, isLessonProgram)
        }
        // The remove button appears only for "active", so it never shares the screen with the
        // activity list.
        if (details.status == "active") {
            RemoveProgramButton { onRemoveClicked(details) }
        }
    }
}
