/*
 * Builds the history screen's UI settings from the experience configuration and the shared common
 * services. Images come straight from the configured drawables. Every text is passed as a Context
 * function reference, so the strings are only resolved once whoever renders the screen supplies a
 * Context. The private Context extensions at the end of the file each read one string resource and
 * back those references. The empty-state footer is the only branch, and a settings flag chooses
 * it.
 */
package life.league.zendedex.settings

import android.content.Context
import android.net.Uri

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.R
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.history.contract.ContentUi
import life.league.zendedex.history.contract.EmptyStateUi
import life.league.zendedex.history.contract.FallbackErrorUi
import life.league.zendedex.history.contract.HistoryUiSettings
import life.league.zendedex.navigation.ZendeDexDeepLinker

/**
 * Returns a new HistoryUiSettings on each call; the navigation router is captured by the footer
 * button's click lambda rather than used immediately.
 */
fun createHistoryUiSettings(
    leagueCommonServices: LeagueCommonServices,
    experienceConfigurations: ExperienceConfigurations
) =
    HistoryUiSettings(
        contentUi = ContentUi(
            item = ContentUi.Item(
                imagePlaceholder = experienceConfigurations.drawables.zendeDexChallengeCompletePlaceholderIcon,
                footerImagePlaceholder = experienceConfigurations.drawables.zendeDexChallengePointsPlaceholderIcon,
                soloChallengePlaceholderBadgeIcon = experienceConfigurations.drawables.zendeDexSoloChallengePlaceholderBadgeIcon,
                rewardProgramPlaceholderBadgeIcon = experienceConfigurations.drawables.zendeDexRewardProgramPlaceholderBadgeIcon,
                healthProgramPlaceholderBadgeIcon = experienceConfigurations.drawables.zendeDexHealthProgramPlaceholderBadgeIcon
            ),
            loadMore = ContentUi.LoadMore.Button(
                text = Context::getLoadMoreButtonText
            ),
            loadMoreFailed = ContentUi.LoadMoreFailed.Text(
                text = Context::getLoadMoreFailedText
            )
        ),
        emptyStateUi = EmptyStateUi(
            title = Context::getEmptyCardTitle,
            body = Context::getEmptyCardDescription,
            image = EmptyStateUi.Image(
                resId = experienceConfigurations.drawables.zendeDexHistoryTabEmptyHistoryIcon
            ),
            footer = if (experienceConfigurations.settings.historyEmptyStateCardCTAButtonVisible) {
                // When clicked, the button deep links to the health programs path, passing the
                // lambda's argument on as the navigation controller.
                EmptyStateUi.Footer.Button(
                    text = Context::getEmptyActivitiesActionButtonText,
                    onClick = {
                        leagueCommonServices.navigationRouter.navigateToDeeplink(
                            uri = ZendeDexDeepLinker.ZendeDexPaths.HealthPrograms.construct().let {
                                // The constructed path is parsed into a Uri because
                                // navigateToDeeplink is given a Uri here.
                                Uri.parse(it)
                            },
                            controller = it
                        )
                    }
                )
            } else {
                // With the flag off, the empty state shows no footer at all.
                EmptyStateUi.Footer.None
            }
        ),
        fallbackErrorUi = FallbackErrorUi(
            image = experienceConfigurations.drawables.zendeDexAchievementsRubikErrorIcon,
            buttonText = Context::getTryAgainText
        )
    )

private fun Context.getLoadMoreButtonText(): String {
    return getString(R.string.experience_history_tab_load_more_button_text)
}

private fun Context.getLoadMoreFailedText(): String {
    return getString(R.string.experience_history_tab_load_more_failed)
}

private fun Context.getEmptyCardTitle(): String {
    return getString(R.string.experience_history_empty_card_title)
}

private fun Context.getEmptyCardDescription(): String {
    return getString(R.string.experience_history_empty_card_description)
}

private fun Context.getEmptyActivitiesActionButtonText(): String {
    return getString(R.string.experience_empty_activities_action_button)
}

private fun Context.getTryAgainText(): String {
    // Unlike the other texts, this one comes from the shared genesis commons resources, not this
    // module's R.
    return getString(life.league.genesis.commons.R.string.genesis_try_again)
}
