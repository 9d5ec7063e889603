/*
 * Lays out the vision fraud notice as a column on the theme's primary background: a bold
 * extra-large heading with centred text, followed by a start-aligned body paragraph. Both texts
 * are looked up with stringResource and coloured with the theme text colour. Each text gets its
 * own semantics object that turns on testTagsAsResourceId, but only the heading carries a test
 * tag, "vision-fraud-statement".
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import textcolors.textColor
import themecolors.backgroundPrimaryColor

internal object FraudVisionContentLambda {
    /**
     * The column wraps its height to the two texts and paints the background after
     * wrapContentHeight, so the fill covers that measured area. Arrangement.Top adds no spacing,
     * so the gaps come only from each child's top padding.
     */
    val lambda: @Composable () -> Unit = {
        Column(modifier = Modifier
            .wrapContentHeight()
            .background(color = GenesisTheme.backgroundPrimaryColor),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Padding comes after fillMaxWidth, so the 22dp sits inside the full width. The
            // heading's text starts 22dp below the column's top edge and is centred across that
            // whole width. FontWeight(700) is bold.
            GenesisHeadingText(
                text = stringResource(R.string.forms_library_fraud_vision),
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 22.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .semantics(mergeDescendants = false,
                        properties = FraudStatementSemanticsLambda)
                    .testTag("vision-fraud-statement"),
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                    lineHeight = 33.sp,
                    fontWeight = FontWeight(700),
                    color = GenesisTheme.textColor,
                ),
            )
            // The heading's bottom padding is 0, so the 30dp top padding here is the whole gap:
            // the paragraph's first line starts 30dp below the heading's last line. Its 24sp line
            // height is tighter than the heading's 33sp, and FontWeight(400) is normal weight.
            GenesisParagraphText(
                text = stringResource(R.string.forms_library_fraud_message_vision),
                style = GenesisParagraphTextStyle.BASE,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 0.dp,
                        top = 30.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .semantics(mergeDescendants = false,
                        properties = FraudMessageSemanticsLambda),
                textStyle = TextStyle(
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(400),
                    color = GenesisTheme.textColor,
                ),
            )
        }
    }
}
