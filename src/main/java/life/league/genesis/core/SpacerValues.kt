/*
 * Supplies gaps for Compose layouts. Most are empty Spacers sized by one named step of
 * GenesisTheme.spacing, and two flexible ones absorb leftover room in a Row or Column. Horizontal
 * variants set only width and vertical ones only height, so pick the variant that matches the
 * parent's main axis. Each call reads its spacing token during composition, so sizes follow the
 * theme in effect at that point.
 */
package life.league.genesis.core

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

@SuppressLint("ComposeModifierMissing")
@Composable
fun FiveHorizontalSpacer() {
    // Only the width is fixed. The height stays at the parent's minimum constraint, usually zero,
    // so inside a Column this spacer adds no vertical gap.
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.five))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun FiveVerticalSpacer() {
    // Only the height is fixed. Inside a Row this spacer adds no horizontal gap.
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.five))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun FourHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.four))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun FourVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.four))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun HalfHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.half))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun HalfVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.half))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun OneAndHalfHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.oneAndHalf))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun OneAndHalfVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun OneHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.one))
}

@Composable
fun OneVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun QuarterHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.quarter))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun QuarterVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun ThreeHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.three))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun ThreeQuartersHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.threeQuarters))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun ThreeQuartersVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.threeQuarters))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun ThreeVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.three))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun TwoAndHalfHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.twoAndHalf))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun TwoAndHalfVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.twoAndHalf))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun TwoHorizontalSpacer() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.two))
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun TwoVerticalSpacer() {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.two))
}

@SuppressLint("ComposeAutoboxing")
@Composable
fun RowScope.FillingSpacer() {
    // Modifier.weight exists only in RowScope and ColumnScope, hence one overload per scope.
    // Leftover main-axis space is shared among weighted children by their weights. For example, a
    // 300dp Row with 100dp of fixed children gives one FillingSpacer 200dp, or two of them 100dp
    // each.
    Spacer(modifier = Modifier.weight(1f))
}

@SuppressLint("ComposeAutoboxing")
@Composable
fun ColumnScope.FillingSpacer() {
    // Vertical counterpart: the spacer gets the height left after unweighted children are
    // measured. It can therefore push the children after it to the bottom of the Column.
    Spacer(modifier = Modifier.weight(1f))
}
