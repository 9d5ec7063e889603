/*
 * Renders a challenge highlight as a bordered card with a header, a body and a row of reaction
 * controls, or renders nothing when the highlight has no type. The public HighlightCard checks the
 * type and hands the highlight to a private overload that builds the card frame and calls back
 * into the highlight-specific body through a content slot. Each reaction in the footer row becomes
 * a ReactionCount that turns its two clicks into calls to the caller's callbacks, each carrying
 * both the highlight and the reaction.
 */
package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType
import life.league.zendedex.challenges.components.pluralsStringResource
import life.league.zendedex.challenges.utils.formatChallengeDate

@Composable
fun HighlightCard(
	highlight: HighlightCardUiModel,
	onReactionButtonClicked: (highlightCardUiModel: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
	onReactionCountClicked: (highlightCardUiModel: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
	modifier: Modifier = Modifier
) {
	// Only a null highlightType is filtered out; in that case not even the Surface or its border
	// is emitted, so the card takes no space at all.
	when (highlight.highlightType) {
		null -> {}
		else -> {
			HighlightCard(
				highlight = highlight,
				onReactionButtonClicked = onReactionButtonClicked,
				onReactionCountClicked = onReactionCountClicked,
				modifier = modifier,
				content = {
					HighlightCardContent(highlight = highlight)
				}
			)
		}
	}
}

@Composable
private fun HighlightCard(
	highlight: HighlightCardUiModel,
	onReactionButtonClicked: (highlightCardUiModel: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
	onReactionCountClicked: (highlightCardUiModel: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
	modifier: Modifier = Modifier,
	content: @Composable () -> Unit,
) {
	// The horizontal padding is in the modifier given to the Surface, so it acts as an outer
	// margin and the border is drawn inside it rather than at full width.
	Surface(
		modifier = modifier
			.fillMaxWidth()
			.padding(
				horizontal = GenesisTheme.spacing.oneAndHalf,
				vertical = 0.dp,
			),
		shape = GenesisTheme.shapes.medium,
		border = BorderStroke(
			width = 1.dp,
			color = GenesisTheme.colors.surface.cardDisable
		),
	) {
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			HalfVerticalSpacer()

			HighlightCardHeader(
				highlight = highlight,
				modifier = Modifier.padding(
					horizontal = GenesisTheme.spacing.half,
					vertical = 0.dp,
				),
			)

			// The slot sits between the header and the reaction row, so the body always comes
			// after the avatar line and before the reactions.
			content()

			OneVerticalSpacer()

			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						horizontal = GenesisTheme.spacing.one,
						vertical = 0.dp,
					),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top,
			) {
				// Order comes from reactionTypes, not from the map, so the map cannot reorder
				// buttons. A type with no entry in reactionStates is skipped silently rather than
				// shown with a zero count.
				for (reactionType in highlight.reactionTypes) {
					val reaction = highlight.reactionStates[reactionType]
					if (reaction != null) {
						ReactionCount(
							reaction = reaction.value,
							showReactionButtons = highlight.showReactionButtons,
							onReactionButtonClicked = {
								onReactionButtonClicked(highlight, reaction.value)
							},
							onReactionCountClicked = {
								onReactionCountClicked(highlight, reaction.value)
							}
						)
					}
				}
			}
		}
	}
}

@Composable
private fun HighlightCardHeader(
	highlight: HighlightCardUiModel,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Row(
			modifier = Modifier.padding(vertical = GenesisTheme.spacing.half),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			ProfileAvatar(
				initials = highlight.usernameInitials,
				textStyle = GenesisTheme.typography.subtitleTwo,
				modifier = Modifier.size(GenesisTheme.spacing.two),
				url = highlight.profileImage,
				backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
				textColor = GenesisTheme.colors.onSurface.textPrimary,
			)

			ThreeQuartersHorizontalSpacer()

			// weight(1f) gives the name and date column all width left after the avatar and
			// spacer.
			Column(
				modifier = Modifier.weight(1f),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				GenesisText(
					text = highlight.userName,
					textStyle = GenesisTextStyle.SMALL_EMPHASIZED,
				)
				// The date text depends on both the raw date and formatDateContext.
				GenesisText(
					text = formatChallengeDate(
						date = highlight.date,
						formatDateContext = highlight.formatDateContext,
					),
					textStyle = GenesisTextStyle.X_SMALL_SUBTLE,
				)
			}
		}
	}
}

@Composable
private fun ReactionCount(
	reaction: HighlightReaction,
	showReactionButtons: Boolean,
	onReactionButtonClicked: () -> Unit,
	onReactionCountClicked: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// Keyed on reaction, so a new reaction object recomputes the flag. Only count above zero
	// counts: 0 hides the number, 1 or more shows it.
	val hasReactionCount by remember(reaction) {
		derivedStateOf { reaction.count > 0 }
	}
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// Without reaction buttons the icon is omitted entirely, leaving at most the count
			// text.
			if (showReactionButtons) {
				GenesisIcon(
					modifier = Modifier.padding(1.dp).size(16.dp)
						.clickable(
							role = Role.Button,
							onClick = onReactionButtonClicked
						),
					icon = if (reaction.reacted) {
						Challenges.drawables.highlightReactedIcon
					} else {
						Challenges.drawables.highlightReactIcon
					},
					contentDescription = getContentDescription(reaction, reaction.type),
					tint = GenesisTheme.colors.interactive.actionPrimary,
				)
			}

			// The divider appears only when both the icon and a count are present. For example,
			// count 3 with buttons shows icon, divider, text; count 0 with buttons shows the icon
			// alone.
			if (hasReactionCount && showReactionButtons) {
				HalfHorizontalSpacer()

				GenesisDivider(
					modifier = Modifier.height(16.dp),
					orientation = GenesisOrientation.VERTICAL,
					thickness = GenesisTheme.border.width.thin,
				)

				HalfHorizontalSpacer()
			}

			if (hasReactionCount) {
				val reactionCount = reaction.count
				// The plural form is chosen from reactionCount, so 1 and 5 can pick different
				// wordings from the same resource.
				GenesisText(
					text = pluralsStringResource(
						resId = R.plurals.challenge_team_x_like,
						quantity = reactionCount,
					),
					textStyle = GenesisTextStyle.SMALL,
					style = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
					modifier = Modifier
						.clickable(
							role = Role.Button,
							onClick = onReactionCountClicked
						),
				)
			}
		}

		// The trailing gap is added only when something was drawn. Count 0 without buttons leaves
		// an empty row and no extra space.
		if (hasReactionCount || showReactionButtons) {
			OneVerticalSpacer()
		}
	}
}

// Accessibility text for the reaction button; only likes have one.
@Composable
private fun getContentDescription(reaction: HighlightReaction, type: ReactionType?): String? =
	if (type == ReactionType.LIKE) {
		// Already reacted yields the "dislike" string, otherwise the "like" string, so the
		// description follows the reacted flag.
		if (reaction.reacted) {
			stringResource(id = R.string.challenge_team_highlight_dislike)
		} else {
			stringResource(id = R.string.challenge_team_highlight_like)
		}
	} else {
		// Every non-LIKE type, including a null type, gets no description for its icon.
		null
	}
