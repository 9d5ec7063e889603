/*
 * Compose helpers for tappable styled text and ripple-free clicks. getAnnotatedString builds one
 * AnnotatedString: the whole text gets a base color and size, one range gets a primary style and
 * string annotation, and a second range can optionally get its own style and annotation. A tap
 * handler can then look up annotations by tag at an offset to learn which range was hit.
 */
package life.league.sharedcommon.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import app.datetime.actionPrimaryColor
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.defaultTextColor

@Composable
fun getAnnotatedString(
    text: String,
    primaryTag: String,
    start: Int,
    end: Int,
    secondaryTag: String? = null,
    textColor: Color = GenesisTheme.defaultTextColor(),
    primaryColor: Color = GenesisTheme.actionPrimaryColor(),
    secondaryColor: Color? = null,
    fontSize: TextUnit = GenesisTheme.typography.bodyTwo.fontSize,
    primaryDecoration: TextDecoration? = TextDecoration.Underline,
    secondaryDecoration: TextDecoration? = null,
    primaryWeight: FontWeight? = FontWeight.Normal,
    secondaryWeight: FontWeight? = null,
    secondaryStart: Int? = null,
    secondaryEnd: Int? = null,
    primaryValue: String? = null,
    secondaryValue: String? = null
): AnnotatedString =
    buildAnnotatedString {
        withStyle(style = SpanStyle(color = textColor, fontSize = fontSize)) {
            append(text)
            // The end index is exclusive. For example, with text "Tap here", start 4 and end 8
            // give the primary style to "here".
            addStyle(
                style = SpanStyle(
                    color = primaryColor,
                    fontWeight = primaryWeight,
                    textDecoration = primaryDecoration
                ),
                start = start,
                end = end
            )
            // The secondary style is applied only when all five secondary values are non-null.
            // Because color, weight and decoration default to null, passing only secondaryStart
            // and secondaryEnd styles nothing.
            if (secondaryStart != null && secondaryEnd != null && secondaryColor != null
                && secondaryWeight != null && secondaryDecoration != null
            )
                addStyle(
                    SpanStyle(
                        color = secondaryColor,
                        fontWeight = secondaryWeight,
                        textDecoration = secondaryDecoration
                    ), secondaryStart, secondaryEnd
                )
            addStringAnnotation(
                tag = primaryTag, annotation = primaryValue ?: "",
                start = start, end = end
            )
            // The secondary annotation needs only a tag and a range, so a secondary range can be
            // tappable without any secondary styling.
            if (secondaryTag != null && secondaryStart != null && secondaryEnd != null)
                addStringAnnotation(
                    tag = secondaryTag,
                    annotation = secondaryValue ?: "",
                    start = secondaryStart, end = secondaryEnd
                )
        }
    }

fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    // A null indication removes the ripple. The interaction source is remembered inside composed,
    // so each modified element keeps its own source across recompositions.
    clickable(indication = null,
        interactionSource = remember { MutableInteractionSource() },
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { onClick() })
}
