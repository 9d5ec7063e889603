/*
 * Holds five composable lambdas. One shows the view-all title text in the emphasized base style,
 * and four show ViewAllChallengesScreen with a fixed Loaded state built from the sample solo and
 * group lists. The four screen states differ only in which tabs are listed, which tab index is
 * selected and whether the group tab is shown. Every callback is an empty lambda, so back, tab,
 * challenge and create actions have no effect. The strings resolve through stringResource, so
 * these lambdas can only run inside composition.
 */
package life.league.zendedex.challenges.challenge.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Loaded
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.zendedex.R

internal object ComposableSingletonsViewAllChallengesScreenKt {
    /**
     * The title is looked up from resources each time this runs rather than stored, so it follows
     * the current configuration.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        GenesisText(text = stringResource(R.string.challenges_view_all_title), textStyle = GenesisTextStyle.BASE_EMPHASIZED)
    }

    /**
     * A solo-only state: a single SOLO tab at index 0, an empty group list and the group tab
     * hidden.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ViewAllChallengesScreen(
            state = Loaded(
                value = ViewAllChallengesUiState(
                    selectedTab = 0,
                    tabs = listOf(
                        ChallengeTypeTab.SOLO
                    ),
                    soloChallenges = SoloChallengesListPreview,
                    groupChallenges = emptyList(),
                    showGroupTab = false
                )
            ),
            onBackClick = { },

            onTabSelect = {},
            onChallengeClick = {},
            onCreateGroupChallengeClick = {}
        )
    }

    /**
     * Only the group list is filled, with a single GROUP tab at index 0, while showGroupTab stays
     * false and the solo list is empty.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ViewAllChallengesScreen(
            state = Loaded(
                value = ViewAllChallengesUiState(
                    selectedTab = 0,
                    tabs = listOf(
                        ChallengeTypeTab.GROUP
                    ),
                    soloChallenges = emptyList(),
                    groupChallenges = GroupChallengesListPreview,
                    showGroupTab = false
                )
            ),
            onBackClick = { },

            onTabSelect = {},
            onChallengeClick = {},
            onCreateGroupChallengeClick = {}
        )
    }

    /**
     * Every ChallengeTypeTab constant becomes a tab in declaration order, and both lists are
     * filled. Index 0 selects whichever constant is declared first.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        ViewAllChallengesScreen(
            state = Loaded(
                value = ViewAllChallengesUiState(
                    selectedTab = 0,
                    tabs = ChallengeTypeTab.values().asList(),
                    soloChallenges = SoloChallengesListPreview,
                    groupChallenges = GroupChallengesListPreview,
                    showGroupTab = true
                )
            ),
            onBackClick = { },
            onTabSelect = {},
            onChallengeClick = {},
            onCreateGroupChallengeClick = {}
        )
    }

    /**
     * This matches the previous state except that selectedTab is 1, which selects the second
     * declared constant. The SOLO and GROUP references show that at least two constants exist.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        ViewAllChallengesScreen(
            state = Loaded(
                value = ViewAllChallengesUiState(
                    selectedTab = 1,
                    tabs = ChallengeTypeTab.values().asList(),
                    soloChallenges = SoloChallengesListPreview,
                    groupChallenges = GroupChallengesListPreview,
                    showGroupTab = true
                )
            ),
            onBackClick = { },
            onTabSelect = {},
            onChallengeClick = {},
            onCreateGroupChallengeClick = {}
        )
    }
}
