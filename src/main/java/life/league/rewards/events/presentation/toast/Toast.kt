/*
 * Draws a toast card from a ToastUIModel: a full-width tinted column with a title row on top and
 * an optional points pill below. The title row pairs the name, or a placeholder string when the
 * name is null, with a close button that is shown only when a close callback is passed. The pill,
 * when the model has one, takes its icon from TextPillUIModel.getIcon using the same drawables
 * passed to Toast. A preview renders the toast with sample data in each theme the preview provider
 * supplies.
 */
package life.league.rewards.events.presentation.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.R
import life.league.rewards.events.injection.getEventsComponent
import life.league.rewards.events.presentation.toast.ToastUIModel.TextPillUIModel
import life.league.rewards.events.presentation.toast.ToastUIModel.UnitType
import life.league.rewards.events.presentation.views.CloseButton
import life.league.rewards.events.presentation.views.PointsPill
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.ThemeColors

/**
 * Background defaults to the theme's subdued success color; leaving onClose null hides the close
 * button.
 */
@Composable
fun Toast(
    toastUIModel: ToastUIModel,
    rewardsDrawables: InternalRewardsDrawables,
    color: Color = GenesisTheme.colors.success.backgroundSubdued,
    onClose: (() -> Unit)? = null,
) = Column(
    modifier = Modifier
        .background(color)
        .fillMaxWidth()
        .padding(
            horizontal = GenesisTheme.spacing.threeQuarters,
            vertical = GenesisTheme.spacing.half
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the title all width the close button leaves free, so long names wrap
        // and then end in an ellipsis after two lines instead of pushing the button out.
        GenesisText(
            text = toastUIModel.name ?: stringResource(R.string.rewards_toast_name_placeholder),
            textStyle = GenesisTheme.typography.subtitleTwo.copy(
                color = ThemeColors.textColor(GenesisTheme)
            ),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // Without a callback no close button is drawn.
        if (onClose != null) {
            CloseButton(
                onClick = onClose,
                drawables = rewardsDrawables,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = GenesisTheme.spacing.one)
            )
        }
    }

    // The spacer is added even when there is no pill, so the gap below the title is always
    // present.
    HalfVerticalSpacer()

    // getIcon returns null when the pill has no unit, so the pill is then drawn with no icon.
    toastUIModel.textPill?.let { pill ->
        PointsPill(
            iconSize = GenesisTheme.spacing.one,
            contentPadding = PaddingValues(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
            model = pill,
            icon = pill.getIcon(rewardsDrawables),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun ToastPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // take(35) keeps at most 35 characters; "Event Name" is 10, so it passes through
        // unchanged. The drawables come from the events component, so the preview needs that
        // component to be available.
        Toast(
            toastUIModel = ToastUIModel(
                "Event Name".take(35),
                TextPillUIModel(
                    value = 300,
                    unit = UnitType.TOKENS,
                    res = R.string.rewards_toast_name_placeholder
                )
            ),
            rewardsDrawables = getEventsComponent().getRewardsDrawables()
        )
    }
}
