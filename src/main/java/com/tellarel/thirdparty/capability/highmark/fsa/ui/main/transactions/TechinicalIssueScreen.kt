/*
 * Shows a full-screen error state with a back arrow at the top and an illustration, heading,
 * explanation and button centred below it. TechnicalIssueScreen puts TitleBar above an inner
 * content column and passes its onBackNavigation callback straight to it, so a tap on the arrow
 * runs the caller's lambda. Colours and spacing come from GenesisTheme.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.fsa.R
import com.tellarel.thirdparty.capability.highmark.fsa.utils.FSADrawables
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun TechnicalIssueScreen(
    onBackNavigation: () -> Unit,
) {
    // This 46.5dp horizontal padding wraps both the title bar and the content, so the back arrow
    // and the centred block share the same side margins.
    Column(
        modifier = Modifier.padding(horizontal = 46.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBar(onBackButtonClicked = onBackNavigation)

        // fillMaxSize with Arrangement.Center places the icon, texts and button in the vertical
        // middle of the space this column gets, not at the top under the title bar.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Color.Unspecified as the tint leaves the drawable in its own colours rather than
            // recolouring it. The same string resource serves as the content description and the
            // heading text below, so editing that string changes both.
            GenesisIcon(
                icon = FSADrawables.INSTANCE.something_went_wrong,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp),
                contentDescription = stringResource(R.string.fsa_library_something_went_wrong),
                tint = Color.Unspecified,
            )
            // Each explicit TextStyle sets weight, line height, centring and colour on top of the
            // chosen GenesisHeadingTextStyle or GenesisParagraphTextStyle. The heading fills the
            // width so that TextAlign.Center can centre its lines across the whole column.
            GenesisHeadingText(
                text = stringResource(R.string.fsa_library_something_went_wrong),
                style = GenesisHeadingTextStyle.LARGE,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                textStyle =
                    TextStyle(
                        fontWeight = FontWeight.W600,
                        lineHeight = 32.sp,
                        textAlign = TextAlign.Center,
                        letterSpacing = 0.25.sp,
                        color = GenesisTheme.colors.textPrimary,
                    ),
            )
            GenesisParagraphText(
                text = stringResource(R.string.fsa_library_there_was_a_technical_problem),
                style = GenesisParagraphTextStyle.BASE,
                textStyle =
                    TextStyle(
                        fontWeight = FontWeight.W400,
                        lineHeight = 24.sp,
                        textAlign = TextAlign.Center,
                        color = GenesisTheme.colors.textPrimary,
                    ),
                modifier = Modifier.padding(top = 8.dp),
            )
            GenesisButton(
                onClick = {},
                text = stringResource(R.string.fsa_library_try_again),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 24.dp),
            )
        }
    }
}

/**
 * Holds only the back arrow. Each tap on it calls onBackButtonClicked once.
 */
@Composable
fun TitleBar(onBackButtonClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 43.dp),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        // Role.Button makes accessibility services announce the clickable arrow as a button. Its
        // content description is what they read aloud.
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.arrowLeft,
            contentDescription = stringResource(R.string.fsa_library_arrow_left_icon),
            modifier = Modifier.clickable(role = Role.Button) { onBackButtonClicked() },
            size = 28.dp,
            tint = GenesisTheme.colors.textPrimary,
        )
    }
}
