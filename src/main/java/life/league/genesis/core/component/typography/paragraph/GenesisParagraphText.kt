package life.league.genesis.core.component.typography.paragraph

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import kotlin.math.max
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.paragraph.html.GenesisTagHandler
import life.league.genesis.core.component.typography.paragraph.html.tags.HeadingTag
import life.league.genesis.core.component.typography.paragraph.html.tags.HtmlHeadingStyles
import life.league.genesis.core.component.typography.paragraph.html.tags.ListTag
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.paragraph.params.toActionColor
import life.league.genesis.core.component.typography.paragraph.params.toTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.params.LinkAnnotationStyled
import life.league.genesis.core.component.typography.params.asLinkAnnotatedStringStyled
import life.league.genesis.core.component.typography.params.clickableWords
import life.league.genesis.core.component.typography.params.getStringLinkAnnotations
import life.league.genesis.core.component.typography.params.mapUndefinedColorsStyled
import life.league.genesis.core.component.typography.params.toStyledAnnotations
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.internal.extension.getLegacyFontTypeface
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val TAG = "GenesisParagraphText"

/**
 * An extension of the standard Jetpack Compose `Text` composable that supports rendering
 * HTML-formatted text, ideal for displaying server-side generated content or rich text without a WebView.
 *
 * @param htmlContent The HTML string to render.
 * @param modifier The modifier for this composable.
 * @param useHtmlHeadings Whether to render HTML heading tags (h1-h6) with the theme heading styles.
 * @param trimTrailingNewlines Whether to trim trailing newlines from the rendered content.
 * @param convertNewlinesToBreaks Whether to parse with [HtmlCompat.FROM_HTML_MODE_LEGACY] instead of
 * [HtmlCompat.FROM_HTML_MODE_COMPACT].
 * @param style The [GenesisParagraphTextStyle] to apply.
 * @param maxLines The maximum number of lines for the text to span.
 * @param textStyle A custom [TextStyle] to apply. This will be merged with the base style from [style].
 * @param onLinkClick Invoked when a link is clicked. The clicked [GenesisHtmlLink] is provided as parameter.
 * If null, links will not be clickable.
 */
@Composable
fun GenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    useHtmlHeadings: Boolean = false,
    trimTrailingNewlines: Boolean = true,
    convertNewlinesToBreaks: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null
) {
    // Forwards every argument and leaves overrideMarkColor at false.
    BaseGenesisParagraphText(
        htmlContent = htmlContent,
        modifier = modifier,
        trimTrailingNewlines = trimTrailingNewlines,
        convertNewlinesToBreaks = convertNewlinesToBreaks,
        style = style,
        maxLines = maxLines,
        textStyle = textStyle,
        onLinkClick = onLinkClick,
        useHtmlHeadings = useHtmlHeadings,
    )
}

/**
 * An extension of the standard Jetpack Compose `Text` composable that supports rendering
 * HTML-formatted text, ideal for displaying server-side generated content or rich text without a WebView.
 *
 * @param htmlContent The HTML string to render.
 * @param modifier The modifier for this composable.
 * @param trimTrailingNewlines Whether to trim trailing newlines from the rendered content.
 * @param convertNewlinesToBreaks Whether to parse with [HtmlCompat.FROM_HTML_MODE_LEGACY] instead of
 * [HtmlCompat.FROM_HTML_MODE_COMPACT].
 * @param style The [GenesisParagraphTextStyle] to apply.
 * @param maxLines The maximum number of lines for the text to span.
 * @param textStyle A custom [TextStyle] to apply. This will be merged with the base style from [style].
 * @param onLinkClick Invoked when a link is clicked. The clicked [GenesisHtmlLink] is provided as parameter.
 * If null, links will not be clickable.
 */
@Composable
fun GenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    trimTrailingNewlines: Boolean = true,
    convertNewlinesToBreaks: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null
) {
    // Forces useHtmlHeadings to false, so heading tags are never rewritten through this overload.
    BaseGenesisParagraphText(
        htmlContent = htmlContent,
        modifier = modifier,
        trimTrailingNewlines = trimTrailingNewlines,
        convertNewlinesToBreaks = convertNewlinesToBreaks,
        style = style,
        maxLines = maxLines,
        textStyle = textStyle,
        onLinkClick = onLinkClick,
        useHtmlHeadings = false,
    )
}

/**
 * HTML [text] whose links go to [onHtmlLinkClick], the form that section headers and cards call.
 */
@JvmName("GenesisParagraphTextWithHtmlLinks")
@Composable
fun GenesisParagraphText(
    text: String,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onHtmlLinkClick: ((GenesisHtmlLink) -> Unit)?,
) = GenesisParagraphText(
    htmlContent = text,
    modifier = modifier,
    useHtmlHeadings = false,
    style = style,
    maxLines = maxLines,
    textStyle = textStyle,
    onLinkClick = onHtmlLinkClick?.let { click -> { link: GenesisHtmlLink? -> link?.let(click) } },
)

/**
 * An extension of the standard Jetpack Compose `Text` composable that supports rendering
 * multiple HTML-formatted text. This includes text formats like: bold, italic, and underline.
 * The ability to render HTML makes this composable ideal for displaying server-side generated content or rich text.
 *
 * @param htmlText The HTML string to render.
 * @param modifier The modifier for this composable.
 * @param style The [GenesisParagraphTextStyle] to apply.
 * @param maxLines The maximum number of lines for the text to span.
 * @param textStyle A custom [TextStyle] to apply. This will be merged with the base style from [style].
 * @param onLinkClick Invoked with the URL of a clicked link.
 */
@Deprecated(
    message = "This component is deprecated. Use the non-deprecated GenesisParagraphText html constructor with updated parameters",
    level = DeprecationLevel.WARNING,
)
@Composable
fun GenesisParagraphText(
    htmlText: String,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((String?) -> Unit)? = null
) {
    val context = LocalContext.current
    val baseStyle = style.toTextStyle().plus(textStyle)
    val linkColor = style.toActionColor()
    // Same formula as calculateExtraLineSpacing: line height minus font size minus 3sp, floored at
    // 0, in px.
    val paddingBottom = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        max(
            baseStyle.lineHeight.value - baseStyle.fontSize.value - 3f,
            0f
        ),
        context.resources.displayMetrics
    )
    // Same mapping as toGravity: Left, Right and Justify fall back to START.
    val textGravity = when (baseStyle.textAlign) {
        TextAlign.Center -> Gravity.CENTER
        TextAlign.End -> Gravity.END
        else -> Gravity.START
    }
    val typeface = baseStyle.getLegacyFontTypeface(context)
    val actionTextColor: Int = GenesisTheme.colors.decorative.brandPrimaryPastel.toArgb()
    val headingStyles = getHtmlHeadingStyles()

    // This path always parses in compact mode and passes false to the tag handler. It does not
    // trim trailing newlines, adds no link padding, and uses AndroidView even for plain text.
    AndroidView(
        factory = {
            TextView(it).apply {
                // The update block applies the same settings again after the factory and on every
                // recomposition.
                update(
                    baseStyle.fontSize.value,
                    typeface,
                    paddingBottom,
                    baseStyle.color,
                    linkColor,
                    textGravity,
                    maxLines,
                )
                // Set again in the update block, so an onLinkClick passed on a later
                // recomposition is picked up by this TextView.
                movementMethod = defaultLinkMovementMethodIfNeeded(onLinkClick)
            }
        },
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisParagraphText"),
        update = { textView ->
            val listConverted = ListTag.replaceListTags(htmlText)
            textView.text =
                HtmlCompat.fromHtml(
                    listConverted,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    GenesisTagHandler(actionTextColor, headingStyles, false),
                )
            textView.update(
                baseStyle.fontSize.value,
                typeface,
                paddingBottom,
                baseStyle.color,
                linkColor,
                textGravity,
                maxLines,
            )
            textView.movementMethod = defaultLinkMovementMethodIfNeeded(onLinkClick)
        }
    )
}

/**
 * An extension of the standard Jetpack Compose `Text` composable that supports rendering
 * HTML-formatted text, ideal for displaying server-side generated content or rich text without a WebView.
 *
 * @param htmlContent The HTML string to render.
 * @param modifier The modifier for this composable.
 * @param useHtmlHeadings Whether to render HTML heading tags (h1-h6) with the theme heading styles.
 * @param trimTrailingNewlines Whether to trim trailing newlines from the rendered content.
 * @param convertNewlinesToBreaks Whether to parse with [HtmlCompat.FROM_HTML_MODE_LEGACY] instead of
 * [HtmlCompat.FROM_HTML_MODE_COMPACT].
 * @param style The [GenesisParagraphTextStyle] to apply.
 * @param maxLines The maximum number of lines for the text to span.
 * @param textStyle A custom [TextStyle] to apply. This will be merged with the base style from [style].
 * @param rememberColorContent Passed to the tag handler; only takes effect when [textStyle] is center-aligned.
 * @param onLinkClick Invoked when a link is clicked. The clicked [GenesisHtmlLink] is provided as parameter.
 * If null, links will not be clickable.
 */
@Composable
fun GenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    useHtmlHeadings: Boolean = false,
    trimTrailingNewlines: Boolean = true,
    convertNewlinesToBreaks: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    rememberColorContent: Boolean = false,
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null
) {
    // rememberColorContent becomes overrideMarkColor, which only takes effect with a
    // center-aligned textStyle.
    BaseGenesisParagraphText(
        htmlContent = htmlContent,
        modifier = modifier,
        trimTrailingNewlines = trimTrailingNewlines,
        convertNewlinesToBreaks = convertNewlinesToBreaks,
        style = style,
        maxLines = maxLines,
        textStyle = textStyle,
        onLinkClick = onLinkClick,
        useHtmlHeadings = useHtmlHeadings,
        overrideMarkColor = rememberColorContent,
    )
}

@Composable
private fun BaseGenesisParagraphText(
    htmlContent: String,
    modifier: Modifier = Modifier,
    trimTrailingNewlines: Boolean = true,
    convertNewlinesToBreaks: Boolean = true,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
    useHtmlHeadings: Boolean = false,
    overrideMarkColor: Boolean = false
) {
    val context = LocalContext.current
    // TextStyle.plus lets every field set in textStyle replace the one from style.
    val baseStyle = style.toTextStyle().plus(textStyle)
    // Applied to link spans through setLinkTextColor.
    val linkColor = style.toActionColor()

    // Calculate additional line spacing to fit reasonably with list bullets
    // and reserve slightly larger gap if URL spans (links) are present
    val paddingBottom = calculateExtraLineSpacing(baseStyle, context)
    // Non-null only when the raw HTML contains at least one link. It parses the HTML one more time
    // on every recomposition, since it is not remembered.
    val bottomPadding = calculateExtraBottomPadding(baseStyle, context, htmlContent, convertNewlinesToBreaks)

    val textGravity = baseStyle.textAlign.toGravity()
    // Resolved through the Compose font resolver and cached for this style.
    val typeface = baseStyle.rememberTypeface()
    // Passed to the tag handler as an ARGB int. It is also one of the keys that rebuild that
    // handler.
    val actionTextColor: Int = GenesisTheme.colors.decorative.brandPrimaryPastel.toArgb()
    val headingStyles = getHtmlHeadingStyles()
    // Only takes effect for center-aligned text
    val centeredMarkOverride = textStyle.textAlign == TextAlign.Center && overrideMarkColor

    // The handler is remembered with actionTextColor, convertNewlinesToBreaks and
    // centeredMarkOverride as keys, so headingStyles is read when those are first seen.
    // Later changes to it keep the existing handler until a key changes.
    val mark =
        remember(actionTextColor, convertNewlinesToBreaks, centeredMarkOverride) {
            GenesisTagHandler(
                actionTextColor,
                headingStyles,
                convertNewlinesToBreaks,
                centeredMarkOverride
            )
        }

    // Because mark is one of the keys, a new tag handler also forces a fresh parse. This result
    // only picks the branch and feeds the plain-text path; the HTML branch parses again inside the
    // AndroidView update block.
    val spannedResult = remember(htmlContent, convertNewlinesToBreaks, mark, trimTrailingNewlines, useHtmlHeadings) {
        htmlContent.parseHtmlContent(
            convertNewlinesToBreaks,
            mark,
            trimTrailingNewlines,
            useHtmlHeadings
        )
    }

    // Check if the content is plain text (no HTML tags)
    if (spannedResult.isPlainText()) {
        // Use native Compose Text for plain text content
        GenesisParagraphText(
            text = buildAnnotatedString { append(spannedResult) },
            style = style,
            modifier = modifier,
            textStyle = textStyle,
            maxLines = maxLines
        )
    } else {
        // AndroidView for HTML content.
        AndroidView(
            factory = {
                TextView(it).apply {
                    // Same settings as the update block. bottomPadding adds bottom padding only
                    // when the HTML has links; otherwise the padding is reset to 0.
                    update(
                        baseStyle.fontSize.value,
                        typeface,
                        paddingBottom,
                        baseStyle.color,
                        linkColor,
                        textGravity,
                        maxLines,
                        bottomPadding,
                    )
                    // A null callback leaves movementMethod null, so link spans are not tappable.
                    // The update block installs a fresh method each time, so the latest
                    // onLinkClick is used.
                    movementMethod = onLinkClick.toGenesisLinkMovementMethod()
                }
            },
            modifier = modifier
                .debugWithGenesisCoreInspector("GenesisParagraphText"),
            update = { textView ->
                textView.text = htmlContent.parseHtmlContent(
                    convertNewlinesToBreaks,
                    mark,
                    trimTrailingNewlines,
                    useHtmlHeadings,
                )
                textView.update(
                    baseStyle.fontSize.value,
                    typeface,
                    paddingBottom,
                    baseStyle.color,
                    linkColor,
                    textGravity,
                    maxLines,
                    bottomPadding,
                )
                textView.movementMethod = onLinkClick.toGenesisLinkMovementMethod()
            }
        )
    }
}

/**
 * An extension of the standard Jetpack Compose `Text` composable that supports rendering
 * text with clickable link annotations.
 *
 * @param text The string to render.
 * @param style The [GenesisParagraphTextStyle] to apply.
 * @param modifier The modifier for this composable.
 * @param overflow specifies how the text will handle the visual overflow if text exceeds the layout bounds.
 * @param links The list of [LinkAnnotationStyled] to be applied. Links without a color get the action color of [style].
 * @param onTextLayout Invoked every time when the text layout is calculated.
 * @param maxLines The maximum number of lines for the text to span.
 * @param textStyle A custom [TextStyle] to apply. This will be merged with the base style from [style].
 * @param onLinkClick Invoked on a click with the clicked link annotation's item, or null when no link was hit.
 */
@Composable
fun GenesisParagraphText(
    text: String,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    links: List<LinkAnnotationStyled> = emptyList(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((String?) -> Unit)? = null
) {
    // Links with no color of their own take the style's action color. This is rebuilt on every
    // recomposition.
    val annotatedString =
        text.asLinkAnnotatedStringStyled(links.mapUndefinedColorsStyled(style.toActionColor()))

    ClickableText(
        text = annotatedString,
        modifier =
            modifier
                .thenIf(onLinkClick != null) {
                    semantics {
                        // The !! relies on thenIf running this block only when its condition,
                        // onLinkClick != null, holds.
                        clickableWords(annotatedString, onLinkClick!!)
                    }
                }
                .setTestTagId("GenesisParagraphText")
                .debugWithGenesisCoreInspector("GenesisParagraphText"),
        style = style.toTextStyle().plus(textStyle),
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            val links = annotatedString.getStringLinkAnnotations(offset, offset)
            val linkAnnotation = links.firstOrNull()

            if (linkAnnotation != null) {
                // When several annotations cover the offset, only the first is reported.
                onLinkClick?.invoke(linkAnnotation.item)
            } else {
                // A tap outside every link still calls onLinkClick, with null.
                onLinkClick?.invoke(null)
            }
        },
    )
}

/**
 * An extension of the standard Jetpack Compose `Text` composable that supports rendering
 * text with clickable link annotations.
 *
 * @param text The string to render.
 * @param style The [GenesisParagraphTextStyle] to apply.
 * @param modifier The modifier for this composable.
 * @param overflow specifies how the text will handle the visual overflow if text exceeds the layout bounds.
 * @param links The list of [LinkAnnotation] to be applied, converted to styled annotations.
 * @param maxLines The maximum number of lines for the text to span.
 * @param textStyle A custom [TextStyle] to apply. This will be merged with the base style from [style].
 * @param onLinkClick Invoked when a clickable is clicked.
 */
@Composable
fun GenesisParagraphText(
    text: String,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    links: List<LinkAnnotation> = emptyList(),
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    onLinkClick: ((String?) -> Unit)? = null
) {
    // Converts to styled annotations and delegates; missing link colors are filled in there.
    GenesisParagraphText(
        text = text,
        modifier = modifier,
        style = style,
        overflow = overflow,
        links = links.toStyledAnnotations(),
        maxLines = maxLines,
        textStyle = textStyle,
        onLinkClick = onLinkClick
    )
}

// Detect if HTML contains URL spans (links) which need extra bottom padding for descenders
private fun calculateExtraBottomPadding(
    baseStyle: TextStyle,
    context: android.content.Context,
    s: String,
    convertNewlinesToBreaks: Boolean
): Float? =
    if (hasURLSpan(s, convertNewlinesToBreaks)) {
        // This is 12% of the font size, in sp. Example: 16sp gives 1.92sp. At density 2 with font
        // scale 1 that is 3.84px, which setPadding later truncates to 3.
        val baseLineGap = (baseStyle.fontSize.value * 0.12f)
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            baseLineGap,
            context.resources.displayMetrics
        )
    } else {
        null
    }

/**
 * Extra space between lines is line height minus font size minus 3sp, never below 0, converted to
 * px. Example: lineHeight 24sp and fontSize 16sp give 5sp, which is 10px at density 2. A
 * lineHeight of 18sp gives -1 and so 0. Both values are taken as plain numbers and converted as
 * sp.
 */
private fun calculateExtraLineSpacing(style: TextStyle, context: Context): Float {
    val fontSize = style.fontSize.value
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        max(style.lineHeight.value - fontSize - 3f, 0f),
        context.resources.displayMetrics
    )
}

/**
 * Parses the raw string with no tag handler and without list or heading rewriting, in the same
 * mode parseHtmlContent would pick. It reports whether any URLSpan results. An empty string yields
 * no spans and so false.
 */
private fun hasURLSpan(html: String, convertNewlinesToBreaks: Boolean): Boolean {
    val spanned = HtmlCompat.fromHtml(
        html,
        if (convertNewlinesToBreaks) HtmlCompat.FROM_HTML_MODE_LEGACY else HtmlCompat.FROM_HTML_MODE_COMPACT,
        null,
        null
    )
    val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    return spans.isNotEmpty()
}

/**
 * Plain (non-HTML) variant backed by the Material 3 `Text` composable.
 */
@Composable
fun GenesisParagraphText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    textStyle: TextStyle = TextStyle()
) {
    // Has no link handling. The plain-text path of BaseGenesisParagraphText renders through here.
    Text(
        text = text,
        modifier =
            modifier.setTestTagId("GenesisParagraphText")
                .debugWithGenesisCoreInspector("GenesisParagraphText"),
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        style = style.toTextStyle().plus(textStyle)
    )
}

/**
 * Not remembered, so all six typefaces are resolved on every recomposition. Any of them is null
 * when resolution fails.
 */
@Composable
private fun getHtmlHeadingStyles(): HtmlHeadingStyles {
    val resolver = LocalFontFamilyResolver.current
    val headingOne = GenesisTheme.typography.headingOne
    val headingOneTypeface = getTypefaceFromTextStyle(GenesisTheme.typography.headingOne, resolver)
    val headingTwo = GenesisTheme.typography.headingTwo
    val headingTwoTypeface = getTypefaceFromTextStyle(GenesisTheme.typography.headingTwo, resolver)
    val headingThree = GenesisTheme.typography.headingThree
    val headingThreeTypeface = getTypefaceFromTextStyle(GenesisTheme.typography.headingThree, resolver)
    val headingFour = GenesisTheme.typography.headingFour
    val headingFourTypeface = getTypefaceFromTextStyle(GenesisTheme.typography.headingFour, resolver)
    val subtitleOne = GenesisTheme.typography.subtitleOne
    val subtitleOneTypeface = getTypefaceFromTextStyle(GenesisTheme.typography.subtitleOne, resolver)
    val subtitleTwo = GenesisTheme.typography.subtitleTwo
    val subtitleTwoTypeface = getTypefaceFromTextStyle(GenesisTheme.typography.subtitleTwo, resolver)
    // HtmlHeadingStyles takes its arguments by position: six text styles, then their six typefaces
    // in the same order. Reordering either group pairs a style with the wrong typeface.
    return HtmlHeadingStyles(
        headingOne,
        headingTwo,
        headingThree,
        headingFour,
        subtitleOne,
        subtitleTwo,
        headingOneTypeface,
        headingTwoTypeface,
        headingThreeTypeface,
        headingFourTypeface,
        subtitleOneTypeface,
        subtitleTwoTypeface,
    )
}

private fun getTypefaceFromTextStyle(style: TextStyle, resolver: FontFamily.Resolver): Typeface? =
    try {
        // A missing weight, style or synthesis defaults to Normal, Normal and All. A value that is
        // not a Typeface, or any exception from the resolver, yields null.
        resolver.resolve(
            style.fontFamily,
            style.fontWeight ?: FontWeight.Normal,
            style.fontStyle ?: FontStyle.Normal,
            style.fontSynthesis ?: FontSynthesis.All,
        ).value as? Typeface
    } catch (e: Exception) {
        null
    }

@Composable
private fun TextStyle.rememberTypeface(): Typeface {
    val resolver = LocalFontFamilyResolver.current
    // Keyed on the resolver and the whole TextStyle, so a change to any style field, not only the
    // font fields, resolves again.
    val typefaceState = remember(resolver, this) {
        resolver.resolve(
            fontFamily,
            fontWeight ?: FontWeight.Normal,
            fontStyle ?: FontStyle.Normal,
            fontSynthesis ?: FontSynthesis.All,
        )
    }
    // Unlike getTypefaceFromTextStyle, this cast is not nullable: a resolved value that is not a
    // Typeface throws ClassCastException instead of falling back.
    return typefaceState.value as Typeface
}

/**
 * Parses HTML into a Spanned. List tags are rewritten first and heading tags second, so heading
 * replacement sees the list output. With useHtmlHeadings an empty no-op element, holding no text
 * of its own, is prepended. convertNewlinesToBreaks picks FROM_HTML_MODE_LEGACY, which separates
 * block elements with blank lines; otherwise FROM_HTML_MODE_COMPACT separates them with single
 * newlines. Trailing newlines are trimmed last, after all tag handling.
 */
@VisibleForTesting
internal fun String.parseHtmlContent(
    convertNewlinesToBreaks: Boolean,
    tagHandler: GenesisTagHandler,
    trimTrailingNewlines: Boolean,
    useHtmlHeadings: Boolean,
): Spanned =
    HtmlCompat.fromHtml(
        if (useHtmlHeadings) {
            "<no-op></no-op>" + HeadingTag.replaceHeadingTags(ListTag.replaceListTags(this))
        } else {
            // Without useHtmlHeadings, heading tags are left to HtmlCompat's own handling.
            ListTag.replaceListTags(this)
        },
        if (convertNewlinesToBreaks) HtmlCompat.FROM_HTML_MODE_LEGACY else HtmlCompat.FROM_HTML_MODE_COMPACT,
        null,
        tagHandler,
    ).trimTrailingNewlines(trimTrailingNewlines)

/**
 * Returns this unchanged when shouldTrim is false. Example: "ab\n\n" gives end = 2 and yields
 * "ab", keeping the spans that fall inside it. An empty or all-newline value gives end = 0 and is
 * returned as is, not emptied.
 */
fun Spanned.trimTrailingNewlines(shouldTrim: Boolean): Spanned {
    if (!shouldTrim) return this
    val end = indexOfLast { it != '\n' } + 1
    // The cast relies on subSequence of the parsed result being a Spanned itself.
    return if (end > 0) subSequence(0, end) as Spanned else this
}

/**
 * Parsed HTML that carries no spans (no links, lists, marks, headings or styling) is plain text.
 */
private fun Spanned.isPlainText(): Boolean = getSpans(0, length, Any::class.java).isEmpty()

/**
 * A null callback gives a null method. Otherwise each click forwards the reported link, possibly
 * null, to the callback.
 */
private fun ((GenesisHtmlLink?) -> Unit)?.toGenesisLinkMovementMethod(): GenesisLinkMovementMethod? =
    this?.let { callback -> GenesisLinkMovementMethod { link -> callback(link) } }

/**
 * Adapts the URL-only callback. The deprecated overload receives link?.url, which is null when no
 * link is reported.
 */
private fun defaultLinkMovementMethodIfNeeded(onLinkClick: ((String?) -> Unit)?): GenesisLinkMovementMethod? =
    if (onLinkClick != null) GenesisLinkMovementMethod { link -> onLinkClick(link?.url) } else null

/**
 * Only Center and End map to their own gravity. Start, Left, Right, Justify and a null align all
 * give START.
 */
private fun TextAlign?.toGravity(): Int =
    when (this) {
        TextAlign.Center -> Gravity.CENTER
        TextAlign.End -> Gravity.END
        else -> Gravity.START
    }

private fun TextView.update(
    fontSize: Float,
    typeface: Typeface?,
    lineSpacing: Float,
    textColor: Color,
    linkColor: Color,
    gravity: Int,
    maxLines: Int,
    bottomPadding: Float? = null,
) {
    // Replaced with wrap-content params on every update.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // When bottomPadding is null the padding is reset to 0. Otherwise
    // left, top and right are set to 0 and the bottom to the truncated px value.
    if (bottomPadding != null) {
        setPadding(0, 0, 0, bottomPadding.toInt())
    } else {
        setPadding(0, 0, 0, 0)
    }
    // TextView.setTextSize(float) reads the value as sp, matching fontSize.value from Compose.
    textSize = fontSize
    this.typeface = typeface
    // lineSpacing is added in px to each line with a multiplier of 1, so only the fixed extra
    // applies.
    setLineSpacing(lineSpacing, 1f)
    setTextColor(textColor.toArgb())
    this.gravity = gravity
    setLinkTextColor(linkColor.toArgb())
    // Int.MAX_VALUE, the default, places no limit on lines.
    this.maxLines = maxLines
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Clickable", widthDp = 500)
fun PreviewClickableParagraph(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    val context = LocalContext.current

    GenesisTheme(theme) {
        val padding = 10.dp

        Column(modifier = Modifier.padding(padding)) {
            val linkStringOne = LinkAnnotationStyled("first", "www.first.com")
            val linkStringTwo = LinkAnnotationStyled("second", "www.second.com")
            val linkStringThreeColor =
                LinkAnnotationStyled(
                    "Third",
                    "www.third.com",
                    SpanStyle(textDecoration = TextDecoration.Underline, color = Color.Red)
                )
            val linkStringFour = LinkAnnotationStyled("fourth", "www.fourth.com")
            // Shares its label with stringTwoDuplicate but carries a different URL.
            val stringOneDuplicate = LinkAnnotationStyled("duplicate", "www.duplicate1.com")
            val stringTwoDuplicate = LinkAnnotationStyled("duplicate", "www.duplicate2.com")

            // There are six %s placeholders here and six entries in linksAndStringList, in the
            // same order.
            val text = "This is the %s word that is clickable. Now the %s word. " +
                    "%s and %s word are here as well. Now two %s %s words."

            val linksAndStringList =
                arrayListOf(
                    linkStringOne,
                    linkStringTwo,
                    linkStringThreeColor,
                    linkStringFour,
                    stringOneDuplicate,
                    stringTwoDuplicate,
                )

            val normal = GenesisParagraphTextStyle.SMALL
            GenesisParagraphText(
                text = text,
                style = normal,
                links = linksAndStringList,
                onLinkClick = {
                    Toast
                        .makeText(
                            context,
                            "$it Clicked!",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Bullets")
fun PreviewParagraphHtmlBullets(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    val context = LocalContext.current

    GenesisTheme(theme) {
        val onHtmlLinkClick: (GenesisHtmlLink?) -> Unit = { link: GenesisHtmlLink? ->
            Toast.makeText(
                context,
                "[${link?.label}] ${link?.url}",
                Toast.LENGTH_SHORT
            ).show()
        }
        // This HTML holds no links, so onHtmlLinkClick has nothing to report here.
        val sourceHtml =
            "<ul><li>Fruits<ul><li>Tropical<ul><li>Mango</li><li>Pineapple</li><li><mark>Papaya</mark> (my favorite)</li></ul></li><li>Temperate<ul><li>Apple</li><li>Pear</li><li>Grapes</li></ul></li></ul></li>" +
                "<li>Vegetables<ul><li>Leafy Greens<ul><li>Spinach</li><li>Kale</li><li><mark>Arugula</mark></li></ul></li><li>Root Vegetables<ul><li>Carrot</li><li>Potato</li><li>Beetroot</li></ul></li></ul></li>" +
                "<li>Other<ul><li>Nuts & Seeds<ul><li>Almonds</li><li>Walnuts</li><li><mark>Chia Seeds</mark></li></ul></li></ul></li></ul>"
        GenesisParagraphText(
            htmlContent = sourceHtml,
            onLinkClick = onHtmlLinkClick
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Headings - No Styles (Compact)", widthDp = 500)
fun PreviewParagraphHtmlHeadings_NoStyles_Compact(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml = """<h1>Heading 1</h1>
            <h2>Heading 2</h2>
            <h3>Heading 3</h3>
            <h4>Heading 4</h4>
            <p>Click <a href="https://example.com/1/">here</a> for an example link.</p>
        """.trimIndent()
        GenesisParagraphText(
            htmlContent = sourceHtml,
            useHtmlHeadings = true,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Headings - No Styles (Legacy)", widthDp = 500)
fun PreviewParagraphHtmlHeadings_NoStyles_Legacy(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml = """<h1>Heading 1</h1>
            <h2>Heading 2</h2>
            <h3>Heading 3</h3>
            <h4>Heading 4</h4>
            <p>Click <a href="https://example.com/1/">here</a> for an example link.</p>
        """.trimIndent()

        // The htmlText name selects the deprecated overload.
        GenesisParagraphText(htmlText = sourceHtml)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Headings - Styled (Legacy)", widthDp = 500)
fun PreviewParagraphHtmlHeadings_Styled_Legacy(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml =
            """<h1>Heading 1</h1>
            <h2>Heading 2</h2>
            <h3>Heading 3</h3>
            <h4>Heading 4</h4>
            <p>Click <a href="https://example.com/1/">here</a> for an example link.</p>
            """.trimIndent()
        GenesisParagraphText(
            htmlContent = sourceHtml,
            useHtmlHeadings = true,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Headings - Styled (Compact)", widthDp = 500)
fun PreviewParagraphHtmlHeadings_Styled_Compact(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml =
            """<h1>Heading 1</h1>
            <h2>Heading 2</h2>
            <h3>Heading 3</h3>
            <h4>Heading 4</h4>
            <p>Click <a href="https://example.com/1/">here</a> for an example link.</p>
            """.trimIndent()
        GenesisParagraphText(
            htmlContent = sourceHtml,
            maxLines = 5,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", heightDp = 1500, name = "Html Headings - Styled Complex (Legacy)", widthDp = 500)
fun PreviewParagraphHtmlHeadings_Styled_Complex_Legacy(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    val typography = theme.typography
    // h3Style replaces headingTwo and h5Style replaces headingThree in the theme below.
    val h3Style = theme.typography.headingTwo.copy(
        fontSize = 50.sp,
        fontWeight = FontWeight.W100,
    )
    val h5Style = theme.typography.headingThree.copy(
        fontWeight = FontWeight.W900,
        fontFamily = FontFamily.Cursive,
    )
    GenesisTheme(
        theme.copy(
            typography = typography.copy(
                headingTwo = h3Style,
                headingThree = h5Style,
            )
        )
    ) {
        val sourceHtml =
            """<h1>Heading 1</h1>
                    <h2>Heading 2</h2>
                    <h3>Heading 3</h3>
                    <h4>Heading 4</h4>
                    <p>Click <a href="https://example.com/1/">here</a> for an example link.</p>
                    <h5>Heading 5</h5>
                    <h6>Heading 6</h6>
                    """.trimIndent()
        GenesisParagraphText(
            htmlContent = sourceHtml,
            useHtmlHeadings = true,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Headings - Styled Base Subtle (Compact)", widthDp = 500)
fun PreviewParagraphHtmlHeadings_Styled_BaseSubtle_Compact(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml =
            """<h1>Heading 1</h1>
            <h2>Heading 2</h2>
            <h3>Heading 3</h3>
            <h4>Heading 4</h4>
            <p>Click <a href="https://example.com/1/">here</a> for an example link.</p>
            """.trimIndent()
        GenesisParagraphText(
            htmlContent = sourceHtml,
            style = GenesisParagraphTextStyle.BASE_SUBTLE
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Headings - Styled Small Subtle", widthDp = 500)
fun PreviewParagraphHtmlHeadings_Styled_SmallSubtle(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml =
            """<h1>Heading 1</h1>
            <h2>Heading 2</h2>
            <h3>Heading 3</h3>
            <h4>Heading 4</h4>
            <p>Click <a href="https://example.com/1/">here</a> for an example link.</p>
            <h5>Heading 5</h5>
            <h6>Heading 6</h6>
            """.trimIndent()
        GenesisParagraphText(
            htmlContent = sourceHtml,
            style = GenesisParagraphTextStyle.SMALL_SUBTLE,
            useHtmlHeadings = true,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Html Lists", name = "Html Lists - unordered lists", widthDp = 500)
fun PreviewParagraphHtmlLists_Unordered(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml =
            "<ul>" +
                "<li><mark>Item testing one 1</mark></li>" +
                "<li><strong>Item testing two 2</strong></li>" +
                "<li><em>Item testing three 4</em></li>" +
                "<li><u>Item testing four 5</u></li>" +
                "<li>Item testing with <strong>Bold text here</strong>, <em>Italic text here</em>, and <u>Underlined</u> here</li>" +
                "</ul>"
        GenesisParagraphText(
            htmlContent = sourceHtml,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Html Lists", name = "Html Lists - ordered lists", widthDp = 500)
fun PreviewParagraphHtmlLists_OrderedList(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        val sourceHtml =
            "<ol>" +
                "<li><mark>Item testing <strong>Bold text here</strong> [1]</mark></li>" +
                "<li><strong>Item testing [2]</strong></li>" +
                "<li><em>Item testing [3]</em></li>" +
                "<li><u>Item testing [4]</u></li>" +
                "<li>Item testing with <strong>Bold text here</strong>, <em>Italic text here</em>, and <u>Underlined</u> here</li>" +
                "</ol>"
        GenesisParagraphText(
            htmlContent = sourceHtml,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html mixed")
fun PreviewParagraphHtmlMixed(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    val context = LocalContext.current

    GenesisTheme(theme) {
        val onHtmlLinkClick: (GenesisHtmlLink?) -> Unit = { link: GenesisHtmlLink? ->
            Toast.makeText(
                context,
                "[${link?.label}] ${link?.url}",
                Toast.LENGTH_SHORT
            ).show()
        }
        val sourceHtml =
            "<ol><li>Fruits<ul><li>Tropical<ol><li>Mango</li><li>Pineapple</li><li><mark>Papaya</mark> (my favorite)</li></ol></li><li>Temperate<ul><li>Apple</li><li>Pear</li><li>Grapes</li></ul></li></ul></li>" +
                "<li>Vegetables<ol><li>Leafy Greens<ul><li>Spinach</li><li>Kale</li><li><mark>Arugula</mark></li></ul></li><li>Root Vegetables<ol><li>Carrot</li><li>Potato</li><li>Beetroot</li></ol></li></ol></li>" +
                "<li>Other<ul><li>Nuts & Seeds<ul><li>Almonds</li><li>Walnuts</li><li><mark>Chia Seeds</mark></li></ul></li></ul></li></ol>" +
                " <p>This is a paragraph with <mark>marked text</mark>.</p>"
        GenesisParagraphText(
            htmlContent = sourceHtml,
            onLinkClick = onHtmlLinkClick
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Numbers")
fun PreviewParagraphHtmlNumbers(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    val context = LocalContext.current

    GenesisTheme(theme) {
        val onHtmlLinkClick: (GenesisHtmlLink?) -> Unit = { link: GenesisHtmlLink? ->
            Toast.makeText(
                context,
                "[${link?.label}] ${link?.url}",
                Toast.LENGTH_SHORT
            ).show()
        }
        val sourceHtml =
            "<ol><li>Fruits<ol><li>Tropical<ol><li>Mango</li><li>Pineapple</li><li><mark>Papaya</mark> (my favorite)</li></ol></li><li>Temperate<ol><li>Apple</li><li>Pear</li><li>Grapes</li></ol></li></ol></li>" +
                "<li>Vegetables<ol><li>Leafy Greens<ol><li>Spinach</li><li>Kale</li><li><mark>Arugula</mark></li></ol></li><li>Root Vegetables<ol><li>Carrot</li><li>Potato</li><li>Beetroot</li></ol></li></ol></li>" +
                "<li>Other<ol><li>Nuts & Seeds<ol><li>Almonds</li><li>Walnuts</li><li><mark>Chia Seeds</mark></li></ol></li></ol></li></ol>"
        GenesisParagraphText(
            htmlContent = sourceHtml,
            onLinkClick = onHtmlLinkClick
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Plain")
fun PreviewParagraphHtmlPlain(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // Also the deprecated overload, chosen by the htmlText name.
        GenesisParagraphText(htmlText = "<h2>Html Rendered</h2>\n<p>Click <a href=\"https://www.google.com/\">here</a>  for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Style")
fun PreviewParagraphHtmlStyle(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    val context = LocalContext.current

    GenesisTheme(theme) {
        val onHtmlLinkClick: (GenesisHtmlLink?) -> Unit = { link: GenesisHtmlLink? ->
            Toast.makeText(
                context,
                "[${link?.label}] ${link?.url}",
                Toast.LENGTH_SHORT
            ).show()
        }
        Column(
            modifier = Modifier
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The four entries share the same HTML, so only the style differs between them.
            GenesisParagraphText(
                htmlContent = "<h2>Html Rendered</h2>" +
                    "<p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                style = GenesisParagraphTextStyle.BASE,
                onLinkClick = onHtmlLinkClick
            )
            GenesisDivider()
            GenesisParagraphText(
                htmlContent = "<h2>Html Rendered</h2>" +
                    "<p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                style = GenesisParagraphTextStyle.SMALL,
                onLinkClick = onHtmlLinkClick
            )
            GenesisDivider()
            GenesisParagraphText(
                htmlContent = "<h2>Html Rendered</h2>" +
                    "<p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                style = GenesisParagraphTextStyle.X_SMALL,
                onLinkClick = onHtmlLinkClick
            )
            GenesisDivider()
            GenesisParagraphText(
                htmlContent = "<h2>Html Rendered</h2>" +
                    "<p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                style = GenesisParagraphTextStyle.LEGAL,
                onLinkClick = onHtmlLinkClick
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Html Style Override")
fun PreviewParagraphHtmlStyleOverride(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    val context = LocalContext.current

    GenesisTheme(theme) {
        val onHtmlLinkClick: (GenesisHtmlLink?) -> Unit = { link: GenesisHtmlLink? ->
            Toast.makeText(
                context,
                "[${link?.label}] ${link?.url}",
                Toast.LENGTH_SHORT
            ).show()
        }
        Column(
            modifier = Modifier
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Fields set in textStyle replace those from the default BASE style.
            GenesisParagraphText(
                "<h2>H2 HeadingFour Override</h2>" +
                    "<p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                textStyle = GenesisTheme.typography.headingFour,
                onLinkClick = onHtmlLinkClick
            )
            GenesisDivider()
            GenesisParagraphText(
                "<h2>H2 SubtitleOne Override</h2>" +
                    "<p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                textStyle = GenesisTheme.typography.subtitleOne,
                onLinkClick = onHtmlLinkClick
            )
            GenesisDivider()
            GenesisParagraphText(
                "<h2>H2 Caption Override</h2>" +
                    "<p>Click <a href=\"https://www.google.com/\">here</a> for more info. This is a rich text with <strong>bold</strong>, <em>italic</em>, and <u>underline</u> text!</p>",
                textStyle = GenesisTheme.typography.caption,
                onLinkClick = onHtmlLinkClick
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Default")
fun PreviewParagraphText(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        Column {
            // Mixes br tags, nested lists and raw newlines. trimTrailingNewlines defaults to true,
            // so newlines after the last text are dropped.
            GenesisParagraphText(
                htmlContent =
                    "This is an html testing.<br/><br/><br/>OL with nested ol and ul<ol><li>Item 1<ul>\n" +
                        "  <li>Sub 1</li>\n" +
                        "  <li>Sub 2\n" +
                        "    <ul>\n" +
                        "      <li>Sub-sub 1</li>\n" +
                        "      <li>Sub-sub 2</li>\n" +
                        "    </ul>\n" +
                        "  </li>\n" +
                        "</ul></li><li>Item 2</li></ol>\n" +
                        "\n" +
                        "11<ul><li>Item 1</li><li>Item 2<ol><li>Sub 1</li><li>Sub 2<ul>\n" +
                        "  <li>Sub-sub 1</li>\n" +
                        "  <li>Sub-sub 2</li>\n" +
                        "</ul></li></ol></li></ul>\n\nGappy spacing!",
                style = GenesisParagraphTextStyle.BASE
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Rich (SM)", widthDp = 500)
fun PreviewRichParagraphSM(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // The string is not formatted before rendering, so the %1$s and %s placeholders show as
        // literal text.
        GenesisParagraphText(
            htmlContent = "This is the " +
                "<span style='color:red'>%1\$s</span> paragraph that is lined.%1\$s %1\$s %1\$s " +
                "<span style='color:blue'><mark>another</mark></span> <mark>%s</mark> with new line.",
            style = GenesisParagraphTextStyle.SMALL
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Typography - Paragraph", name = "Rich (XS)", widthDp = 500)
fun PreviewRichParagraphXS(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisParagraphText(
            htmlContent = "This is the " +
                "<span style='color:red'>%1\$s</span> paragraph that is lined.%1\$s %1\$s %1\$s " +
                "<span style='color:blue'><mark>another</mark></span> <mark>%s</mark> with new line.",
            style = GenesisParagraphTextStyle.X_SMALL
        )
    }
}
