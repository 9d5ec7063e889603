/*
 * Renders a titled section whose charges text can be shown or hidden, with a heading row and a
 * turning arrow above the charges. The caller owns the expanded flag. The heading and the arrow
 * only call onSectionClicked, so nothing changes on screen until the caller flips the flag and
 * recomposes. ExpansionArrow and SubSection both react to that same flag with 500 ms tweens, so
 * the arrow turn and the content reveal run together.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.BreakDownTypes
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexColors
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexDrawables
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

/**
 * Expansion state is not stored here, so a caller that ignores onSectionClicked leaves the section
 * fixed in whatever state it passed in.
 */
@Composable
fun CustomSectionScreen(data: BreakDownTypes, expanded: Boolean = true, onSectionClicked:() -> Unit) {
    Column(
        modifier = Modifier.padding(start = 0.dp, end = 16.dp, bottom = 8.dp, top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
            // The heading takes weight 1f, which fills the row and pushes the arrow to the end
            // edge. Tapping the heading has the same effect as tapping the arrow.
            GenesisHeadingText(
                text = data.title,
                style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                modifier = Modifier
                    .weight(1f)
                    .clickable(role = Role.Button, onClick = { onSectionClicked() }),
                textStyle = TextStyle(
                    color = BririBexColors.textHeadingColor,
                    fontWeight = FontWeight.W600,
                    lineHeight = 24.sp,
                    letterSpacing = 0.25.sp))
            ExpansionArrow(
                modifier = Modifier.align(Alignment.CenterVertically),
                expanded = expanded,
                onSectionClicked = onSectionClicked
            )
        }
        // The charges text sits below the heading row and appears only while expanded is true.
        SubSection(expanded, data.charges)
    }
}

/**
 * The rotation target below reads the expanded parameter rather than the transition's state
 * argument, and this suppression silences the lint warning about that unused argument.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
internal fun ExpansionArrow(
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    onSectionClicked:() -> Unit
) {
    // The state is remembered once, starting at the first expanded value with its target set to
    // the opposite value. Later changes to expanded do not reset it.
    val transitionState = remember { MutableTransitionState(expanded).apply { targetState = !expanded } }
    val transition = updateTransition(transitionState, label = "transition update")
    // The target angle follows the current expanded value: 180 degrees when expanded and 0 when
    // collapsed, so the down arrow points up while the section is open. The change animates over
    // 500 ms.
    val arrowRotationDegree by transition.animateFloat({ tween(500) }, label = "arrowRotation") {
        if (expanded) 180f else 0f
    }

    // The content description names the action a tap would perform, not the current state.
    GenesisIcon(
        imageVector = BririBexDrawables.arrowDown,
        contentDescription = if (expanded) "Collapse section" else "Expand section",
        modifier = modifier
            .rotate(arrowRotationDegree)
            .clickable(role = Role.Button, onClick = { onSectionClicked() }),
        tint = BririBexColors.arrowColor,
    )
}

@Composable
internal fun SubSection(
    expanded: Boolean,
    charges: String
) {
    // The enter and exit specs are remembered so each recomposition reuses the same objects.
    // Growing from the top makes the text unfold downward below the heading, and the fade starts
    // at 0.3 alpha rather than fully transparent.
    val enterTransition = remember { expandVertically(animationSpec = tween(500), expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(500), initialAlpha = 0.3f) }
    // The exit mirrors the enter: it collapses toward the top and fades fully out over the same
    // 500 ms.
    val exitTransition = remember { shrinkVertically(animationSpec = tween(500), shrinkTowards = Alignment.Top) + fadeOut(animationSpec = tween(500), targetAlpha = 0.0f) }
    AnimatedVisibility(visible = expanded, enter = enterTransition, exit = exitTransition) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SubSectionItem(
                charges = charges
            )
        }
    }
}

@Composable
internal fun SubSectionItem(
    charges: String
) {
    // Padding comes before background, so the 4 dp vertical gaps fall outside the tinted rounded
    // box and separate it from neighbouring content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(
                BririBexColors.costItemBackground,
                RoundedCornerShape(2.dp)
            ),
        contentAlignment = Alignment.TopStart
        ) {
        // Inner padding keeps the text clear of the tinted box edges, with more room at the start
        // (16 dp) than at the end (8 dp).
        GenesisParagraphText(
            text = charges,
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                color = BririBexColors.textHeadingColor,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 8.dp)
        )
    }
}
