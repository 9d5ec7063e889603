/*
 * Offers two composable previews tied to GroupSectionStatusMessage. One draws the group-completion
 * drawable on its own, sized by GenesisTheme.spacing.one. The other renders a completed status
 * message with horizontal padding of GenesisTheme.spacing.oneAndHalf.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.progress.model.GroupSectionUIModel

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsGroupSectionStatusMessageKt {
    /**
     * The null contentDescription marks the image as decorative, so accessibility services skip
     * it. Its size comes from the theme spacing scale, so it follows any change to that value.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val modifier = Modifier.size(GenesisTheme.spacing.one)

        Image(
            painter =
                painterResource(
                    id = R.drawable.health_journey_rewardsprogram_group_completion,
                ),
            contentDescription = null,
            modifier = modifier,
        )
    }

    /**
     * The message carries an empty image string and fixed title and description text, and it is
     * passed to GroupSectionStatusMessage with only horizontal padding applied.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        val data =
            GroupSectionUIModel.StatusMessageUIModel(
                image = "",
                title = "Completed",
                description =
                    "Completed May 25, 2023. Additional activities you complete won't earn you additional points.",
            )

        GroupSectionStatusMessage(
            data =
                data,
            modifier =
                Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        )
    }
}
