/*
 * Renders a quick-action submenu as a scrollable list of tappable rows above an optional footer.
 * MenuItems places the list in a Scaffold body and hands its footer model and navigation callback
 * to Footer, which fills the bottom bar. A row tap reports its whole item model, and the footer
 * button reports the footer URL with its action text. When footerText is empty, Footer emits only
 * an empty Column, so the bottom bar is left with no content.
 */
package life.league.carehome.presentation.compponents

import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import life.league.care_home.R
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.widget.footer.StickyRoundedFooter
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun Footer(footer: QuickActionDetailUIModel, onNavigationFooterClick: (url:String, actionTitle:String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The description, button and URL are not checked; only an empty title hides the footer.
        if (footer.footerText.isNotEmpty()) {
            TwoVerticalSpacer()
            // weight(1f) takes any height the Column has left over, pushing the footer view toward
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // Compose runs the factory when it creates the view. With no update block, the texts
            // and click listener are fixed from the footer model of that moment.
            AndroidView(factory = { context ->
                val stickyFooter = StickyRoundedFooter(context)
                stickyFooter.setTitleText(footer.footerText)
                stickyFooter.setDescriptionText(footer.footerDescriptionText)
                stickyFooter.setButtonText(footer.footerActionText)
                stickyFooter.setButtonOnClickListener {
                    // The button label doubles as the action title given to the caller.
                    onNavigationFooterClick(footer.footerUrl, footer.footerActionText)
                }
                stickyFooter.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                stickyFooter.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_fill_quaternary_rounded_top
                )
                stickyFooter
            })
        }
    }
}

@Composable
internal fun MenuItems(
    quickActionMenuItems: List<QuickActionMenuItemUIModel>,
    onMenuItemClick: (QuickActionMenuItemUIModel) -> Unit,
    onNavigationFooterClick: (url:String, actionTitle:String) -> Unit,
    footer: QuickActionDetailUIModel) {
    // Scaffold measures the bottom bar and reports its height through padding. Applying that
    // padding to the list keeps the last rows from sitting under the footer.
    Scaffold(bottomBar = {
        Footer(footer, onNavigationFooterClick)
    }) { padding ->
        LazyColumn(modifier = Modifier.padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())) {
            // Rows are built lazily, one per model, in list order. An empty list shows just the
            // footer.
            items(quickActionMenuItems) { model ->
                Column(
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The whole 80dp row is the click target, not just the text or chevron.
                    Row(
                        modifier = Modifier
                            .height(80.dp)
                            .fillMaxWidth()
                            .clickable { onMenuItemClick(model) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = model.title, style = GenesisTheme.typography.subtitleTwo)
                        Image(
                            painter = painterResource(id = R.drawable.ic_right_chevron),
                            contentDescription = null
                        )
                    }
                    // A divider follows every row, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}
