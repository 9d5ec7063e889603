/*
 * Draws a collapsible section with a tappable header row (a title and an arrow) above content that
 * animates in and out. No expansion state is kept here. The caller passes expanded and must change
 * it from onSectionClicked. That one flag drives both the arrow's rotation and the content's
 * visibility, and every animation uses a 500 ms tween so the arrow and the content move together.
 */
package com.tellarel.thirdparty.capability.highmark.sul.components

import android.annotation.SuppressLint
import icontokens.IconTintTokens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import genesistokens.IconTokens
import genesistokens.TextColorTokens
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Tapping the header only calls onSectionClicked, so nothing opens until the caller recomposes
 * with a new expanded value. modifier goes to the outer Column, while arrowModifier reaches only
 * the icon.
 */
@Composable
fun ValreVioExpandableAccordion(
    modifier: Modifier = Modifier,
    arrowModifier: Modifier = Modifier,
    title: String,
    headingStyle: GenesisHeadingTextStyle = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
    textStyle: TextStyle = TextStyle(
        color = TextColorTokens.headingColor(GenesisTheme),
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
        letterSpacing = (-0.2).sp,
        lineHeight = 24.sp
    ),
    expanded: Boolean = false,
    onSectionClicked: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole full-width row is the click target, announced to accessibility services as a
        // dropdown list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(role = Role.DropdownList, onClick = onSectionClicked),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all the width the arrow leaves, so a long title wraps
            // instead of pushing the arrow off the row.
            GenesisHeadingText(
                text = title,
                style = headingStyle,
                modifier = Modifier.weight(1f),
                textStyle = textStyle
            )

            ExpansionArrow(
                modifier = arrowModifier,
                expanded = expanded
            )
        }
        SectionContent(expanded = expanded, content)
    }
    }

    @SuppressLint("UnusedTransitionTargetStateParameter")
    @Composable
    fun ExpansionArrow(
        modifier: Modifier = Modifier,
        expanded: Boolean = true
    ) {
        // Remembered once, so later values of expanded do not rebuild it. Its target is set
        // opposite to its initial state, so the two differ from the first composition.
        val transitionState = remember {
            MutableTransitionState(expanded).apply { targetState = !expanded }
        }
        val transition = updateTransition(transitionState, label = "transition update")

        // The state passed to targetValueByState is ignored, which is why the lint check is
        // suppressed. The angle follows expanded directly: true gives 180 degrees and false gives
        // 0.
        val arrowRotation by transition
            .animateFloat(
                transitionSpec = { tween(500) },
                label = "arrowRotation",
                targetValueByState = { if (expanded) 180f else 0f }
            )

        GenesisIcon(
            icon = IconTokens.arrowIcon(GenesisTheme),
            contentDescription = "Arrow Button",
            modifier = modifier.rotate(arrowRotation),
            tint = IconTintTokens.iconTint(GenesisTheme)
        )
    }

    @Composable
    fun SectionContent(expanded: Boolean, content: @Composable () -> Unit) {
        // Expands from the top while fading in from 30% opacity, both over 500 ms and joined with
        // plus so they run at once. Remembered so the spec is built only once.
        val enter = remember {
            expandVertically(
                expandFrom = Alignment.Top,
                animationSpec = tween(500)
            ).plus(
                fadeIn(
                    animationSpec = tween(500),
                    initialAlpha = 0.3f
                )
            )
        }
        // Mirrors enter: shrinks toward the top and fades fully out, so the header stays in place
        // while the body collapses beneath it.
        val exit = remember {
            shrinkVertically(
                shrinkTowards = Alignment.Top,
                animationSpec = tween(500)
            ).plus(
                fadeOut(
                    animationSpec = tween(500),
                    targetAlpha = 0f
                )
            )
        }
        // The content stays composed until the exit animation ends and is then removed.
        AnimatedVisibility(visible = expanded, enter = enter, exit = exit) {
            content()
        }
    }
