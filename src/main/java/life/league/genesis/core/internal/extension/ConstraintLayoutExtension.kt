/*
 * Extension functions on ConstrainScope that pin a composable to edges of its ConstraintLayout
 * parent, and in three of them to a sibling reference, with a single margin. Each function passes
 * that one margin to every link it makes, so the gap cannot differ per edge. Linking both opposite
 * edges of one axis centres the element on that axis.
 */
package life.league.genesis.core.internal.extension

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun ConstrainScope.linkParentTopStart(margin: Dp = 0.dp) {
    start.linkTo(parent.start, margin)
    top.linkTo(parent.top, margin)
}

/**
 * Start and end both link to the parent, so the element is centred horizontally; with margin 8.dp
 * it sits 8dp below the top, centred between 8dp insets on each side.
 */
fun ConstrainScope.linkParentTopCenter(margin: Dp = 0.dp) {
    top.linkTo(parent.top, margin)
    start.linkTo(parent.start, margin)
    end.linkTo(parent.end, margin)
}

fun ConstrainScope.linkParentTopEnd(margin: Dp = 0.dp) {
    top.linkTo(parent.top, margin)
    end.linkTo(parent.end, margin)
}

/**
 * Top and bottom both link to the parent, which centres the element vertically while it hugs the
 * start edge.
 */
fun ConstrainScope.linkParentStartCenter(margin: Dp = 0.dp) {
    start.linkTo(parent.start, margin)
    top.linkTo(parent.top, margin)
    bottom.linkTo(parent.bottom, margin)
}

fun ConstrainScope.linkParentStartBottom(margin: Dp = 0.dp) {
    start.linkTo(parent.start, margin)
    bottom.linkTo(parent.bottom, margin)
}

fun ConstrainScope.linkParentEndCenter(margin: Dp = 0.dp) {
    end.linkTo(parent.end, margin)
    top.linkTo(parent.top, margin)
    bottom.linkTo(parent.bottom, margin)
}

fun ConstrainScope.linkParentEndBottom(margin: Dp = 0.dp) {
    end.linkTo(parent.end, margin)
    bottom.linkTo(parent.bottom, margin)
}

fun ConstrainScope.linkParentStartTop(margin: Dp = 0.dp) {
    start.linkTo(parent.start, margin)
    top.linkTo(parent.top, margin)
}

fun ConstrainScope.linkParentEndTop(margin: Dp = 0.dp) {
    end.linkTo(parent.end, margin)
    top.linkTo(parent.top, margin)
}

/**
 * Horizontally the element spans from the parent's start to the start of the given layout, and is
 * centred vertically.
 */
fun ConstrainScope.linkParentStartToCenterOf(
    layout: ConstrainedLayoutReference,
    margin: Dp = 0.dp,
) {
    start.linkTo(parent.start, margin)
    top.linkTo(parent.top, margin)
    bottom.linkTo(parent.bottom, margin)
    end.linkTo(layout.start, margin)
}

fun ConstrainScope.linkParentEndToCenterOf(layout: ConstrainedLayoutReference, margin: Dp = 0.dp) {
    end.linkTo(parent.end, margin)
    top.linkTo(parent.top, margin)
    bottom.linkTo(parent.bottom, margin)
    start.linkTo(layout.end, margin)
}

/**
 * The element is centred horizontally in the parent, with its top placed a margin below the bottom
 * of the given layout.
 */
fun ConstrainScope.linkParentCenterToBottomOf(
    layout: ConstrainedLayoutReference,
    margin: Dp = 0.dp,
) {
    start.linkTo(parent.start, margin)
    end.linkTo(parent.end, margin)
    top.linkTo(layout.bottom, margin)
}
