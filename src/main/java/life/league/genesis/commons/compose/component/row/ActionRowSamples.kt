/*
 * Renders one Android Studio preview that stacks the action row variants inside GenesisTheme, so
 * the theme's shadows, shapes, typography and colors resolve. Card-styled rows come first,
 * separated by one-unit spacers, and take their shadow, card padding and card shape from the
 * theme. Plain rows follow, separated by horizontal dividers. The samples cover title lambdas and
 * plain-string titles, the icon-alignment variant, a replaced chevron and bordered rows, and they
 * reuse the shared avatar and title lambdas where those fit.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import padding.cardContentPadding

/**
 * This function is private, so it is reached only through the preview tooling; showBackground
 * paints a background behind the stacked rows.
 */
@Preview(showBackground = true)
@Composable
private fun ActionRowPreview() {
    GenesisTheme {
        Column {
            // Passes contentPadding explicitly while setting customContentPadding to false. The
            // avatar is built inline with the same drawable, 42 dp size and Inside scaling as
            // ActionRowAvatarLambda.
            ActionRow(
                modifier = Modifier.shadow(GenesisTheme.shadows.card),
                contentPadding = GenesisTheme.cardContentPadding(),
                shape = GenesisTheme.shapes.card,
                title = ActionRowTitleLambda,
                avatar = {
                    Image(
                        painter = painterResource(id = R.drawable.avatar_placeholder),
                        contentDescription = null,
                        modifier = Modifier.size(42.dp),
                        contentScale = ContentScale.Inside
                    )
                },
                customContentPadding = false,
                onClick = {}
            )

            OneVerticalSpacer()

            // Alignment is passed as the side value of IconSide.END, not as the enum entry itself.
            // The title and avatar come from the shared lambdas.
            ActionRowIconAligment(
                modifier = Modifier.shadow(GenesisTheme.shadows.card),
                contentPadding = GenesisTheme.cardContentPadding(),
                shape = GenesisTheme.shapes.card,
                title = ActionRowTextLambda,
                avatar = ActionRowAvatarLambda,
                iconAlignment = IconSide.END.side,
                customContentPadding = false,
                onClick = {}
            )

            OneVerticalSpacer()

            // This title lambda builds its own Column and opens with a full spacer above the
            // heading. Neither Text sets maxLines, so both can wrap.
            ActionRow(
                title = {
                    Column {
                        OneVerticalSpacer()
                        Text(
                            text = "Heading",
                            style = GenesisTheme.typography.headingFour,
                        )
                        HalfVerticalSpacer()
                        Text(
                            text = "Ac lectus turpis in dapibus luctus.",
                            style = GenesisTheme.typography.bodyTwo,
                        )
                    }
                },
                avatar = {
                    Image(
                        painter = painterResource(id = R.drawable.avatar_placeholder),
                        contentDescription = null
                    )
                },
                customContentPadding = true,
                onClick = {}
            )

            // Dividers, not spacers, separate the unstyled rows from here down to the
            // custom-chevron sample.
            HorizontalDivider()

            // This is the only row with neither an avatar nor an onClick handler.
            ActionRow(
                title = {
                    Text(
                        text = "Heading",
                        style = GenesisTheme.typography.headingFour,
                    )
                },
                customContentPadding = false
            )

            HorizontalDivider()

            // Passes a plain string as text instead of a title lambda.
            ActionRow(
                text = "Simple Action Row",
                avatar = {
                    Image(
                        painter = painterResource(id = R.drawable.avatar_placeholder),
                        contentDescription = null
                    )
                },
                customContentPadding = true,
                onClick = {}
            )

            HorizontalDivider()

            // Fills the chevron slot with an info-shape icon that has no content description.
            ActionRow(
                text = "Simple Action Row with custom Chevron",
                avatar = {
                    Image(
                        painter = painterResource(id = R.drawable.avatar_placeholder),
                        contentDescription = null
                    )
                },
                chevron = { Icon(painter = painterResource(id = R.drawable.ic_info_shape), contentDescription = null) },
                customContentPadding = true,
                onClick = {}
            )

            // No divider comes before this row. It is outlined by a thick stroke in the subdued
            // onSurface border color and uses the large shape.
            ActionRow(
                text = "Simple Action Row With Border",
                border = GenesisTheme.border.stroke
                    .thick(GenesisTheme.colors.onSurface.borderSubdued),
                shape = GenesisTheme.shapes.large,
                avatar = {
                    Image(
                        painter = painterResource(id = R.drawable.avatar_placeholder),
                        contentDescription = null
                    )
                },
                customContentPadding = true,
                onClick = {}
            )

            // Takes the same arguments as the bordered row above and differs only in its longer
            // text.
            ActionRow(
                text = "Simple Action Row With Border And Two Lines of Text",
                border = GenesisTheme.border.stroke
                    .thick(GenesisTheme.colors.onSurface.borderSubdued),
                shape = GenesisTheme.shapes.large,
                avatar = {
                    Image(
                        painter = painterResource(id = R.drawable.avatar_placeholder),
                        contentDescription = null
                    )
                },
                customContentPadding = true,
                onClick = {}
            )
        }
    }
}
