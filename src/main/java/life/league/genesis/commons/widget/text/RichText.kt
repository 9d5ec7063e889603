/*
 * Renders an HTML string into a TextView inside an inflated layout, and exposes annotated setters
 * so it can be driven as an Epoxy model view. Each HTML setter first rewrites list tags, then
 * parses with HtmlCompat and a custom tag handler, and finally recolours URL spans. An image
 * getter is supplied only when a lifecycle scope is set; it downloads images on the IO dispatcher
 * and fills placeholder drawables on the main thread. Links use LinkMovementMethod until a link
 * listener replaces it with InternalLinkMovementMethod. Because images depend on lifecycleScope,
 * the scope must be assigned before HTML is set; the scope-taking constructor does this.
 */
package life.league.genesis.commons.widget.text

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.databinding.WidgetRichTextBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.layoutInflator
import life.league.genesis.commons.extension.resolveBottomSpacingPixels
import life.league.genesis.commons.extension.resolveLeftSpacingPixels
import life.league.genesis.commons.extension.resolveRightSpacingPixels
import life.league.genesis.commons.extension.resolveTopSpacingPixels
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.text.link.InternalLinkMovementMethod
import life.league.genesis.commons.widget.text.tag.GenesisTagHandler
import life.league.genesis.commons.widget.text.tag.lists.ListTag
import life.league.genesis.core.imageloader.GenesisImageViewLoader

/**
 * Displays as HTML formatted text using [HtmlCompat].
 *
 * Some limited parsing is performed to add additional glyphs or styling to the text, but it only
 * displays the text.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RichText : LinearLayout {

    /**
     * Assigned in setupViews, which every constructor calls. All setters read it, so none may run
     * before inflation.
     */
    private lateinit var binding: WidgetRichTextBinding

    /**
     * While this is null, the HTML setters parse without an image getter, so img tags get no
     * downloaded drawable. Setting it later does not re-parse text that is already shown.
     */
    var lifecycleScope: LifecycleCoroutineScope? = null
        @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
        set

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context, attrs)
    }

    /**
     * Assigns the scope before setupViews so the initial parse of htmlText can load images. The
     * other constructors parse an empty string with no scope.
     */
    constructor(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope? = null,
        htmlText: String = "",
    ) : super(context) {
        this.lifecycleScope = lifecycleScope
        setupViews(context, html = htmlText)
    }

    @ModelProp
    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        // The cast fails if the view has no layout params yet or they do not support margins, so
        // call this only after the view is attached to a margin-capable parent.
        val layoutParams = layoutParams as MarginLayoutParams
        layoutParams.setMargins(
            context resolveLeftSpacingPixels spacingAttrRes,
            context resolveTopSpacingPixels spacingAttrRes,
            context resolveRightSpacingPixels spacingAttrRes,
            context resolveBottomSpacingPixels spacingAttrRes,
        )
        // Reassigning the params is what makes the new margins take effect, because it requests a
        // new layout.
        this.layoutParams = layoutParams
    }

    @JvmOverloads
    fun setOnClickListener(onClick: (() -> Unit)? = null) {
        // A null argument leaves any existing click listener in place rather than clearing it.
        onClick?.let { clickAction ->
            binding.richText.setOnClickListener { clickAction() }
        }
    }

    @ModelProp
    @JvmOverloads
    fun setPaddingRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        binding.root.setPadding(
            context resolveLeftSpacingPixels spacingAttrRes,
            context resolveTopSpacingPixels spacingAttrRes,
            context resolveRightSpacingPixels spacingAttrRes,
            context resolveBottomSpacingPixels spacingAttrRes,
        )
    }

    @ModelProp
    @JvmOverloads
    fun setSpanColor(@AttrRes colorAttr: Int? = null) {
        // A null attribute leaves the text untouched. Otherwise one color span covers the range
        // from 0 to the text length.
        colorAttr?.let {
            SpannableString.valueOf(binding.richText.text).let { spannable ->
                spannable.setSpan(
                    ForegroundColorSpan(context.getColorFromAttr(colorAttr)),
                    0,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    @ModelProp
    @JvmOverloads
    fun setTextFromHtml(html: String = "") {
        // List tags are rewritten before parsing in all three HTML setters, so the tag handler
        // only sees the rewritten markup.
        val replacedHtmlText = ListTag.replaceListTags(html)
        // The scope decides whether images load: with it, img sources go to HtmlImageGetter;
        // without it, the getter is null.
        lifecycleScope?.let {
            binding.richText.text = SpannableString.valueOf(
                HtmlCompat.fromHtml(
                    replacedHtmlText,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HtmlImageGetter(
                        it,
                        resources,
                        binding.richText
                    ),
                    GenesisTagHandler(context),
                )
            ).styleUrlSpan().apply {
                // Unlike the two mode-specific setters, this one adds a full-length
                // interactive-primary color span after the URL spans have been coloured.
                val color = context.getColorFromAttr(ResourceIds.attr.color_interactive_action_primary)
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } ?: run {
            binding.richText.text = SpannableString.valueOf(
                HtmlCompat.fromHtml(
                    replacedHtmlText,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    null,
                    GenesisTagHandler(context),
                )
            ).styleUrlSpan().apply {
                val color = context.getColorFromAttr(ResourceIds.attr.color_interactive_action_primary)
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Compact mode separates block elements with one line break rather than the two used in legacy
     * mode. No full-text tint is added here.
     */
    @ModelProp
    @JvmOverloads
    fun setTextFromHtmlModeCompact(html: String = "") {
        val replacedHtmlText = ListTag.replaceListTags(html)
        lifecycleScope?.let {
            binding.richText.text = SpannableString.valueOf(
                HtmlCompat.fromHtml(
                    replacedHtmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    HtmlImageGetter(it, resources, binding.richText),
                    GenesisTagHandler(context),
                )
            ).styleUrlSpan()
        } ?: run {
            binding.richText.text = SpannableString.valueOf(
                HtmlCompat.fromHtml(
                    replacedHtmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    GenesisTagHandler(context),
                )
            ).styleUrlSpan()
        }
    }

    /**
     * Parses exactly like setTextFromHtml but skips the full-length interactive color span.
     */
    @ModelProp
    @JvmOverloads
    fun setTextFromHtmlModeLegacy(html: String = "") {
        val replacedHtmlText = ListTag.replaceListTags(html)
        lifecycleScope?.let {
            binding.richText.text = SpannableString.valueOf(
                HtmlCompat.fromHtml(
                    replacedHtmlText,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HtmlImageGetter(it, resources, binding.richText),
                    GenesisTagHandler(context),
                )
            ).styleUrlSpan()
        } ?: run {
            binding.richText.text = SpannableString.valueOf(
                HtmlCompat.fromHtml(
                    replacedHtmlText,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    null,
                    GenesisTagHandler(context),
                )
            ).styleUrlSpan()
        }
    }

    @ModelProp
    @JvmOverloads
    fun setTextGravity(gravity: Int? = null) {
        // A null gravity keeps the current gravity.
        gravity?.let {
            binding.richText.gravity = it
        }
    }

    /**
     * DoNotHash keeps the lambda out of the Epoxy model hash, so a new lambda alone does not cause
     * a rebind. This replaces the default LinkMovementMethod.
     */
    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun setOnLinkClickListener(listener: (String) -> Unit) {
        binding.richText.movementMethod = InternalLinkMovementMethod(object: InternalLinkMovementMethod.OnLinkClickedListener {
            override fun onLinkClicked(url: String?): Boolean {
                // A null url skips the listener, but the click is still reported as handled.
                url?.let(listener)

                return true
            }
        })
    }

    /**
     * The listener receives the whole displayed text as plain text plus the clicked url. It runs
     * before the optional browser launch.
     */
    fun setOnLinkClickListener(listener: (String, String) -> Unit, openLinkInBrowser: Boolean = true) {
        binding.richText.movementMethod = InternalLinkMovementMethod(object: InternalLinkMovementMethod.OnLinkClickedListener {
            override fun onLinkClicked(url: String?): Boolean {
                url?.let {
                    listener(binding.richText.text.toString(), it)

                    if(openLinkInBrowser){
                        openWebPage(it)
                    }
                }

                return true
            }
        })
    }

    /**
     * Opens the url with a generic VIEW intent. If no app can handle it, the exception is logged
     * and the click otherwise does nothing.
     */
    fun openWebPage(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("RichText", "No activity found to open link", e)
        }
    }

    private fun setupViews(context: Context, attrs: AttributeSet? = null, html: String = "") {
        // The layout is attached to this view, so binding.root is the inflated child and not this
        // LinearLayout.
        binding = WidgetRichTextBinding.inflate(layoutInflator, this, true).apply {
            // This default makes URLSpans clickable until a link listener installs a different
            // movement method.
            richText.movementMethod = LinkMovementMethod.getInstance()
        }

        // The typed array is recycled in finally, so it is released even if parsing the initial
        // HTML throws.
        context.theme.obtainStyledAttributes(
            attrs,
            ResourceIds.styleable.RichText,
            0,
            0
        ).apply {
            try {
                setTextFromHtml(html)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Adds a primary-text color span over the exact range of each URLSpan and returns the same
     * receiver so calls can be chained. With INCLUSIVE_EXCLUSIVE, text inserted at a link's start
     * also takes the color.
     */
    private fun Spannable.styleUrlSpan(): Spannable {
        getSpans(0, length, Any::class.java).forEach { span ->
            if (span is URLSpan) {
                val start = getSpanStart(span)
                val end = getSpanEnd(span)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.color.on_surface_text_primary)),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return this
    }

    @ModelProp
    override fun setBackgroundColor(@AttrRes color: Int) {
        binding.root.setBackgroundColor(context.getColorFromAttr(color))
    }

    @ModelProp
    fun setTextStyle(style: Int) {
        // Any value other than 0 or 1 leaves the text appearance unchanged.
        when (style) {
            0 -> binding.richText.setTextAppearanceFromAttr(ResourceIds.attr.typography_body_one)
            1 -> binding.richText.setTextAppearanceFromAttr(ResourceIds.attr.typography_body_two)
        }
    }

    /**
     * Hands HtmlCompat a placeholder drawable right away, then loads the real image asynchronously
     * within the given scope.
     */
    class HtmlImageGetter(
        private val scope: LifecycleCoroutineScope,
        private val res: Resources,
        private val htmlTextView: TextView,
        private val imageViewLoader: GenesisImageViewLoader = GDSCommonsEngine.configuration().imageViewLoader
    ) : Html.ImageGetter {

        override fun getDrawable(url: String): Drawable {
            // Starts with no bitmap and zero bounds, so the image takes no space until loading
            // finishes.
            val holder = BitmapDrawablePlaceHolder(res, null)
            scope.launch(Dispatchers.IO) {
                // Download and sizing failures are swallowed, so the placeholder simply stays
                // empty.
                runCatching {
                    val bitmap = imageViewLoader.downloadImageUrl(url)
                    withContext(Dispatchers.Main) {
                        val drawable = BitmapDrawable(res, bitmap)
                        // The width fits the view and the height keeps the aspect ratio. With a
                        // 400x200 image and an 800 px view, the image is wider than tall and fits,
                        // so max gives 800 and 800/2.0 gives 400. With 1200x600, the first test
                        // fails, so min gives 800 and the height is 400. A 300x600 portrait image
                        // stays at 300x600.
                        val ratio: Float = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                        val newWidth: Int =
                            if (drawable.intrinsicWidth > drawable.intrinsicHeight &&
                                drawable.intrinsicWidth <= htmlTextView.width
                            ) {
                                max(drawable.intrinsicWidth, htmlTextView.width)
                            } else {
                                min(drawable.intrinsicWidth, htmlTextView.width)
                            }
                        val newHeight: Int = (newWidth / ratio).roundToInt()
                        drawable.setBounds(0, 0, newWidth, newHeight)
                        holder.apply {
                            this.drawable = drawable
                            setBounds(0, 0, newWidth, newHeight)
                        }
                        // Reassigning the same text makes the TextView lay out and redraw with the
                        // placeholder's new bounds.
                        htmlTextView.text = htmlTextView.text
                    }
                }
            }

            // Returned before the download completes; the placeholder is filled in later on the
            // main thread.
            return holder
        }

        /**
         * Delegates drawing to the inner drawable and draws nothing while it is null.
         */
        class BitmapDrawablePlaceHolder(res: Resources, bmp: Bitmap?) : BitmapDrawable(res, bmp) {
            var drawable: Drawable? = null

            override fun draw(canvas: Canvas) {
                try {
                    drawable?.draw(canvas)
                } catch (e: RuntimeException) {
                    Log.w("RichText", "Could not draw drawable on canvas", e)
                    // Dropping the drawable after a draw failure makes later draws empty instead
                    // of failing again.
                    drawable = null
                }
            }
        }
    }
}
