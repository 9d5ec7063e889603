/*
 * Builds and shows a terms-and-conditions text in Jetpack Compose, in one of two ways.
 * TermsAndConditions gets one AnnotatedString from buildTermsAndConditionsText and shows it with
 * ClickableText. On a tap it looks up the string annotation under the tapped character and calls
 * onNavigateToWebview only for the span tagged "TMS". TermsAndConditionsWy instead passes
 * htmlString to WyHtmText as htmlContent and relays every link value it reports to the same kind
 * of callback. The builder must run inside composition because it reads string resources and a
 * theme colour.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.tandc

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import app.datetime.actionPrimaryColor

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.R
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main.WyHtmText

import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows the built text and routes taps. The same annotatedString instance is both displayed and
 * queried in onClick, so tap offsets index into exactly the text that was laid out. The string is
 * rebuilt on each recomposition because it is not wrapped in remember.
 */
@Composable
fun TermsAndConditions(
    onNavigateToWebview: (String) -> Unit
) {
    // Build the annotated string
    val annotatedString = buildTermsAndConditionsText()

    // verticalScroll makes the whole text body scroll as one block, and rememberScrollState keeps
    // the scroll position across recompositions. ClickableText passes the character offset under
    // the tap to onClick.
    ClickableText(
        text = annotatedString,
        style = GenesisTheme.typography.bodyOne,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        onClick = { offset ->
            // We check if there is an annotation attached to the text
            // at the clicked position
            annotatedString.getStringAnnotations(start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    if (annotation.tag.equals("TMS", true)) {
                        // Only an annotation tagged "TMS" leads to navigation, and the tag is
                        // compared ignoring case. Every other annotated span in the builder is
                        // tagged "tag", so a tap on it does nothing, and so does a tap on
                        // unannotated text, where firstOrNull gives null. Example: if the TMS span
                        // covers offsets 500 to 509, a tap at 509 navigates, and a tap at 510, the
                        // first character of para7_part2, does not.
                        onNavigateToWebview("")
                    }
                }
        }
    )
}

/**
 * Passes htmlString unchanged to WyHtmText at full width and forwards the string given to
 * onLinkClick straight to onNavigateToWebview. Unlike TermsAndConditions, no scroll modifier is
 * applied here.
 */
@Composable
fun TermsAndConditionsWy(htmlString: String, onNavigateToWebview: (String) -> Unit) {
    WyHtmText(
        modifier = Modifier.fillMaxWidth(),
        htmlContent = htmlString,
        onLinkClick = {
            onNavigateToWebview(it)
        },
    )
}

@Composable
fun buildTermsAndConditionsText(): AnnotatedString {
    // Used for the plain body paragraphs: left-aligned with no indent.
    val textAlign = ParagraphStyle(
        // For the paragraph alignment.
        textAlign = TextAlign.Left
    )
    // restLine indents every wrapped line after the first by 12.sp. The first line of each bullet
    // starts at the margin with the "•\t " prefix, and its continuation lines sit further in.
    val textAlignBullet = ParagraphStyle(
        // For the paragraph alignment.
        textAlign = TextAlign.Left,
        textIndent = TextIndent(restLine = 12.sp)
    )
    val title1 = stringResource(id = R.string.cp_library_tms_title1)
    val title2 = stringResource(id = R.string.cp_library_tms_title2)
    val title3 = stringResource(id = R.string.cp_library_tms_title3)
    val title4 = stringResource(id = R.string.cp_library_tms_title4)
    val title5 = stringResource(id = R.string.cp_library_tms_title5)
    val title6 = stringResource(id = R.string.cp_library_tms_title6)
    val title7 = stringResource(id = R.string.cp_library_tms_title7)
    val title8 = stringResource(id = R.string.cp_library_tms_title8)
    val title9 = stringResource(id = R.string.cp_library_tms_title9)

    // Every string read here is appended exactly once below. para17 is the exception to reading
    // order: it is placed at the very end, after the second bullet list.
    val para0 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para0)
    val para1 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para1)
    val para2 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para2)
    val para3 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para3)
    val para4 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para4)
    val para5 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para5)
    val para6 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para6)
    val para7 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para7)
    val para7_0 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para7_0)
    val para7_part1 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para7_part1)
    val para7_part2 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para7_part2)
    val para8 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para8)
    val para9 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para9)
    val para10 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para10)
    val para11 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para11)
    val para12 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para12)
    val para13 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para13)
    val para14 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para14)
    val para15 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para15)
    val para16 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para16)
    val para17 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para17)
    val para18 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para18)
    val para19 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para19)
    val para19_part1 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para19_part1)
    val para19_part2 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para19_part2)
    val para20 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para20)
    val para20_part1 = stringResource(id = R.string.cp_library_label_terms_and_conditions_para20_part1)
    // Bullet strings are appended with no marker of their own. The builder adds "•", a tab and a
    // space in front of each one.
    val bullet1 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet1)
    val bullet2 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet2)
    val bullet3 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet3)
    val bullet4 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet4)
    val bullet4_1 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet4_1)
    val bullet4_2 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet4_2)
    val bullet4_3 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet4_3)
    val bullet4_4 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet4_4)
    val bullet4_5 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet4_5)
    val bullet4_6 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet4_6)
    val bullet5_0 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet5_0)
    val bullet5 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet5)
    val bullet5_1 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet5_1)
    val bullet6 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet6)
    val bullet7 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet7)
    val bullet8 = stringResource(id = R.string.cp_library_label_terms_and_conditions_bullet8)

    // Read before building starts and used only to colour the para7_part1 span.
    val actionColor = GenesisTheme.actionPrimaryColor()
    return buildAnnotatedString {
        // withStyle with a ParagraphStyle applies that paragraph style to everything appended
        // inside it. The blocks here run one after another and are never nested, so paragraph
        // ranges never overlap. Two "\n" in a row leave an empty line between items.
        withStyle(style = textAlign) {
            append(para0)
            append("\n")
            append("\n")

            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            // pushStyle and pushStringAnnotation open two ranges, and each pop closes the most
            // recently opened one. The two pops below therefore end the annotation first and then
            // the bold style. Dropping one would let the bold weight or the annotation run on into
            // the following text.
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            append(title1)
            pop()
            pop()
            append("\n")
            append("\n")
            append(para1)
            append("\n")
        }
        withStyle(style = textAlignBullet) {
            // Each bullet is written as "•", a tab, a space, the text and "\n\n". The last item of
            // the list ends with a single "\n" before the paragraph block closes.
            append("•\t")
            append(" ")
            append(bullet1)
            append("\n")
            // SPACE FOR BULLET POINT 2
            append("\n")
            append("•\t")
            append(" ")
            append(bullet2)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet3)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet4)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet4_1)
            append("\n")
            // SPACE FOR BULLET POINT 2
            append("\n")
            append("•\t")
            append(" ")
            append(bullet4_2)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet4_3)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet4_4)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet4_5)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet4_6)
            append("\n")
        }
        withStyle(style = textAlign) {
            // Switches back to plain left-aligned paragraphs for the long middle section of titles
            // and body text.
            append(para2)
            append("\n")
            append("\n")

            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            append(title2)
            pop()
            pop()
            append("\n")
            append("\n")
            append(para3)
            append("\n")
            append("\n")
            append(para4)
            append("\n")
            append("\n")
            append(para5)
            append("\n")
            append("\n")
            append(para6)
            append("\n")
            append("\n")

            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            // The trailing space is appended before the pops, so it is also bold and annotated.
            // para7 then follows without extra spacing. Example: with para7_0 "Note:" and para7
            // "See", the text reads "Note: See", and only "Note: " is bold.
            append(para7_0)
            append(" ")
            pop()
            pop()
            append(para7)
            append(" ")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600,
                    color = actionColor
                )
            )
            // The only "TMS" annotation in the string. para7_part1 is bold in actionColor, and it
            // is the span that TermsAndConditions turns into a navigation tap. The space appended
            // after para7 lies outside the span. para7_part2 follows the pops directly, in normal
            // weight.
            pushStringAnnotation(tag = "TMS", annotation = "annotation")
            append(para7_part1)
            pop()
            pop()
            append(para7_part2)
            append("\n")
            append("\n")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            append(title3)
            pop()
            pop()
            append("\n")
            append("\n")
            append(para8)
            append("\n")
            append("\n")
            append(para9)
            append("\n")
            append("\n")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            // title4 is followed directly by title5 with no paragraph between them. Each title
            // gets its own bold span and a blank line.
            append(title4)
            pop()
            pop()
            append("\n")
            append("\n")

            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            append(title5)
            pop()
            pop()
            append("\n")
            append("\n")
            append(para10)
            append("\n")
            append("\n")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            append(title6)
            pop()
            pop()
            append("\n")
            append("\n")
            append(para11)
            append("\n")
            append("\n")
            append(para12)
            append("\n")
            append("\n")
            append(para13)
            append("\n")
            append("\n")
            append(para14)
            append("\n")
            append("\n")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            append(title7)
            pop()
            pop()
            append("\n")
            append("\n")
            append(para15)
            append("\n")
            append("\n")
            append(para16)
            append("\n")
            append("\n")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            append(title8)
            pop()
            pop()
            append("\n")
            append("\n")
            append(para18)
            append("\n")
            append("\n")
            append(para19)
            append(" ")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            // Same bold-lead pattern as para7_0: para19_part1 and its trailing space are bold, and
            // para19_part2 continues the sentence in normal weight.
            append(para19_part1)
            append(" ")
            pop()
            pop()
            append(para19_part2)
            append("\n")
            append("\n")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            // para20 and its trailing space form a bold lead, and para20_part1 continues in normal
            // weight.
            append(para20)
            append(" ")
            pop()
            pop()
            append(para20_part1)
            append("\n")
            append("\n")
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.W600
                )
            )
            pushStringAnnotation(tag = "tag", annotation = "annotation")
            // title9 ends with a single "\n" because the second bullet list starts its own
            // paragraph block right after it.
            append(title9)
            pop()
            pop()
            append("\n")
        }
        withStyle(style = textAlignBullet) {
            // Second bullet list, with the same prefix and 12.sp wrap indent as the first.
            append("•\t")
            append(" ")
            append(bullet5_0)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet5)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet5_1)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet6)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet7)
            append("\n")
            append("\n")
            append("•\t")
            append(" ")
            append(bullet8)
            append("\n")
        }
        withStyle(style = textAlign) {
            // para17 closes the document after the second list, so its position in the text
            // differs from the numeric order of the para names.
            append(para17)
            append("\n")
        }
    }
}
