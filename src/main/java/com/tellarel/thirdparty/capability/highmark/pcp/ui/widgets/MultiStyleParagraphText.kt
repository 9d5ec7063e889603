/*
 * Renders one numbered paragraph: an optional "N." label beside a single text run in which the
 * bold title is followed by the description in normal weight. When the number is exactly "1", the
 * title takes the action color and carries a string annotation. A tap whose character offset lands
 * inside that annotated range calls onTextClick.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.datetime.actionPrimaryColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Suppress("LongParameterList")
@Composable
fun MultiStyleParagraphText(
    serialNumber: String,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onTextClick: (() -> Unit)
) {
    // The first line and wrapped lines get the same 8sp indent, so the paragraph lines up as one
    // block.
    val paragraphStyle = ParagraphStyle(
        textAlign = TextAlign.Left,
        textIndent = TextIndent(
            firstLine = 8.sp,
            restLine = 8.sp
        )
    )

    val linkStyle = SpanStyle(
        color = GenesisTheme.colors.actionPrimaryColor,
        fontSize = GenesisTheme.typography.subtitleOne.fontSize,
        fontWeight = FontWeight.Bold,
    )

    val titleStyle = SpanStyle(
        color = GenesisTheme.colors.textPrimary,
        fontSize = GenesisTheme.typography.subtitleOne.fontSize,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.25.sp
    )

    val descriptionStyle = SpanStyle(
        color = GenesisTheme.colors.textPrimary,
        fontSize = GenesisTheme.typography.subtitleOne.fontSize,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp
    )

    Column(
        modifier = modifier
            .padding(
                top = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.quarter
            )
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // An empty serialNumber drops the label entirely; otherwise "3" is shown as "3." in
            // separate text to the left of the paragraph.
            if (serialNumber.isNotEmpty())
                GenesisText("${serialNumber}.")

            val annotatedString = buildAnnotatedString {
                // Apply the paragraph style to the whole text.
                withStyle(paragraphStyle) {
                    // Only the exact string "1" makes the title a link; "01" or " 1" get the plain
                    // title style.
                    if (serialNumber == "1") {
                        // this is a link
                        pushStyle(linkStyle)
                        // The click handler later matches on this tag, not on the annotation
                        // value.
                        pushStringAnnotation(
                            tag = "SYP",
                            annotation = "annotation"
                        )
                    } else {
                        pushStyle(titleStyle)
                    }
                    append(title)

                    // Pops undo pushes in reverse order. For "1", the first pop closes the
                    // annotation and the second closes linkStyle. Otherwise the single pop closes
                    // titleStyle, so the description starts outside every title style.
                    if (serialNumber == "1")
                        pop()
                    pop()
                    withStyle(descriptionStyle) {
                        // The description goes straight after the title with no separator, inside
                        // the same paragraph style.
                        append("${description}")
                    }
                }
            }

            ClickableText(
                text = annotatedString,
                style = GenesisTheme.typography.bodyTwoSecondary,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(
                        start = offset,
                        end = offset
                    ) .firstOrNull()?.let {
                        // Only the first annotation at the offset is checked, and its tag is
                        // compared ignoring case.
                        if(it.tag.equals("SYP", ignoreCase = true))
                            onTextClick.invoke()
                    }
                }
            )
        }
    }
}
