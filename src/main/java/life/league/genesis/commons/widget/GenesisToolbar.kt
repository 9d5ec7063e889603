/*
 * A toolbar that inflates its own layout with a text or image title, a right-side bar button
 * container and an add button, and recolors its title, navigation icon and bar button so they
 * contrast with the background. Every plain-color background change goes through
 * processBackgroundColor, which picks an accent color from the background's darkness and also
 * colors the host Activity's status bar. Showing or hiding right-side views or the text title
 * calls applyContentInsets, which recomputes the toolbar's insets. Property initializers run after
 * the Toolbar super constructor but before setupViews, so binding is still null then and setters
 * that touch it do nothing until the layout is inflated.
 */
package life.league.genesis.commons.widget

import life.league.genesis.commons.extension.layoutInflator
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlin.ReplaceWith
import kotlin.math.roundToInt

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetGenesisToolbarBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getStyleFromAttr
import life.league.genesis.commons.extension.isDarkColor
import life.league.genesis.commons.extension.setStatusBarColor
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.extension.animateBackgroundColorValue
import life.league.genesis.commons.extension.getBackgroundColor
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.widget.button.PillButton

@Suppress("TooManyFunctions")
class GenesisToolbar : Toolbar {
    /**
     * Stays null until setupViews inflates the layout; every access uses a safe call, so calls
     * made before inflation only store state.
     */
    private var binding: WidgetGenesisToolbarBinding? = null
    /**
     * When true, shows the close icon with the dismiss description; otherwise the back arrow with
     * the go-back description. It is only assigned in setupViews when an AttributeSet is given, so
     * a toolbar built in code keeps no navigation icon until this is set.
     */
    var isModal: Boolean = false
        set(value) {
            field = value
            val stringRes: Int
            val drawableRes: Int
            if (value) {
                stringRes = R.string.genesis_dismiss_screen
                drawableRes = R.drawable.ic_navigation_close
            } else {
                stringRes = R.string.genesis_go_back
                drawableRes = R.drawable.ic_navigation_back_arrow
            }

            setNavigationContentDescription(stringRes)

            // getDrawable supplies a new drawable, so it must be tinted here; setAccentColor only
            // tints whichever icon is current when the background changes.
            navigationIcon = ContextCompat.getDrawable(context, drawableRes)
            navigationIcon?.setTint(accentColor)
        }

    /**
     * Sets the font color for the title from a color resource id.
     * This font color WILL NOT scale to the toolbars background color and will remain static.
     * Setting null resets the font color to the accent color (scaling with the background).
     */
    @ColorRes
    public var titleFontColor: Int? = null
        set(value) {
            field = value
            // If binding is still null, only the field is stored; setAccentColor later checks it
            // and leaves the title color alone while it is non-null.
            binding?.let {
                if (value != null) {
                    it.title.setTextColor(ContextCompat.getColor(context, value))
                } else {
                    // Set colour to default
                    it.title.setTextColor(accentColor)
                }
            }
        }

    /**
     * Sets the font style from a resource id
     */
    @StyleRes
    public var titleFontStyle: Int = context.getStyleFromAttr(
        R.attr.typography_subtitle_two,
    )
        set(value) {
            field = value
            // The initializer assigns the field without calling this setter, so the default style
            // reaches the TextView only when setupViews reassigns it from attributes.
            binding?.title?.setTextAppearance(binding?.root?.context, titleFontStyle)
        }

    /**
     * This uses a [BarButton] to set the view on the right.
     * Pass [null] to remove the current view.
     */
    public fun setBarButton(barButton: BarButton?) {
        // Remove button view if already exists
        buttonView?.let { addedView -> binding?.barButtonContainer?.removeView(addedView) }
        // Removing the button also hides the container and gives the inset back to the title area.
        if (barButton == null) {
            buttonView = null
            binding?.barButtonContainer?.isVisible = false
            applyContentInsets()
            return
        }

        // A null icon gives a text button showing the title; otherwise the title becomes the
        // ImageView's content description.
        buttonView = if (barButton.icon == null) {
            TextView(context).apply {
                text = barButton.title
                setTextColor(accentColor)
            }
        } else {
            ImageView(context).apply {
                setImageDrawable(barButton.icon)
                setColorFilter(accentColor)
                contentDescription = barButton.title
            }
        }

        // An explicit contentDescription overrides the one taken from the title.
        barButton.contentDescription?.let { buttonView?.contentDescription = it }

        // The 16 dp padding becomes pixels for the screen density; at a density of 2.0 that is 32
        // px on each side.
        val toPx = context.dpToPx(BUTTON_VIEW_X_Y_PAD).roundToInt()
        buttonView?.setPadding(toPx, toPx, toPx, toPx)
        buttonView?.setOnClickListener { barButton.action() }

        // With resolveRefs set to true, resourceId points at the theme's selectable-item
        // background drawable, which gives the button pressed feedback.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true,
        )

        buttonView?.setBackgroundResource(outValue.resourceId)

        val layoutParams = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // END gravity pins the button to the trailing edge, and MATCH_PARENT height makes its
        // touch area as tall as the container.
        layoutParams.gravity = Gravity.END

        binding?.barButtonContainer?.addView(buttonView, layoutParams)
        binding?.barButtonContainer?.isVisible = true

        applyContentInsets()
    }

    public fun setBackgroundColor(@ColorInt color: Int, animate: Boolean) {
        // The non-animated path calls the overridden setBackgroundColor, so the accent and status
        // bar colors are recalculated at once.
        if (animate) {
            animateBackgroundColorValue(color)
        } else {
            setBackgroundColor(color)
        }
    }

    public constructor(context: Context) : super(context) {
        setupViews(context)
    }

    public constructor(context: Context, set: AttributeSet?) : super(context, set) {
        setupViews(context, set)
    }
    public constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        setupViews(context, set)
    }

    /**
     * Showing text hides the image title, and the insets are recomputed afterward.
     */
    override fun setTitle(resId: Int) {
        binding?.title?.setText(resId)
        binding?.title?.isVisible = true
        binding?.titleImage?.isGone = true
        applyContentInsets()
    }

    override fun setTitle(title: CharSequence?) {
        binding?.title?.text = title
        binding?.title?.isVisible = true
        binding?.titleImage?.isGone = true
        applyContentInsets()
    }

    /**
     * A drawable title hides the text title; this overload does not recompute the insets.
     */
    public fun setTitle(title: Drawable?) {
        binding?.titleImage?.setImageDrawable(title)
        binding?.titleImage?.isVisible = true
        binding?.title?.isGone = true
    }

    override fun getTitle(): CharSequence {
        // Returns an empty string rather than null while the layout is not inflated.
        return binding?.title?.text ?: ""
    }

    public fun setAsSupportActionBar() {
        // The cast only succeeds when the context is itself an AppCompatActivity; a wrapped
        // context makes this a no-op.
        val appCompatActivity = context as? AppCompatActivity
        appCompatActivity?.setSupportActionBar(this)
    }

    /**
     * Sets the background color using a color theme attribute
     * If a custom color isn't set, this will change the font color to the accent color based on the background color
     */
    public fun setBackgroundColorAttrRes(@AttrRes attrRes: Int) {
        val color = context.getColorFromAttr(attrRes)
        // Calling super directly and then processBackgroundColor has the same effect as the
        // overridden setBackgroundColor.
        super.setBackgroundColor(color)
        processBackgroundColor(color)
    }

    /**
     * Sets the background color using a resource id coming from @color/
     * If a custom color isn't set, this will change the font color to the accent color based on the background color
     */
    @Deprecated("@ColorRes colors are deprecated, use @AttrRes colors instead so that the color is theme-able", ReplaceWith("setBackgroundColorAttrRes()"))
    public fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
        processBackgroundColor(color)
    }

    /**
     * Updates the accent colors when a plain color background is set
     */
    @Deprecated("Deprecated in Java")
    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)

        // The superclass constructor can apply a background before setupViews runs, so recoloring
        // is skipped while the layout does not exist yet.
        if (binding == null) {
            return
        }

        // Only plain ColorDrawable backgrounds update the accent; other drawables leave the
        // current accent colors as they are.
        if (background is ColorDrawable) {
            binding?.run {
                processBackgroundColor(background.color)
            }
        }
    }

    private fun processBackgroundColor(@ColorInt color: Int) {
        // A dark background takes the icon-primary color attribute, and a light one takes the
        // text-primary attribute.
        val fontColorAttr = when {
            context.isDarkColor(color) -> R.attr.color_on_surface_icon_primary
            else -> R.attr.color_on_surface_text_primary
        }
        setAccentColor(context.getColorFromAttr(fontColorAttr))

        (context as? Activity)?.setStatusBarColor(
            color,
            context.isDarkColor(color),
        )
    }

    /**
     * Shows the add button on the right, calling [listener] when it is clicked.
     */
    public fun enableAddButton(
        listener: View.OnClickListener,
        text: String? = null,
    ) {
        // The add button and the bar button container are mutually exclusive: showing the add
        // button hides the container even if a bar button is set.
        binding?.addButton?.apply {
            isVisible = true
            setLoadingState(false)
            textColorAttr = R.attr.color_primary_text_default
            backgroundColorAttr = R.attr.color_primary_background_default
            binding?.barButtonContainer?.isGone = true
            // The listener is kept in a field as well as on the button.
            this@GenesisToolbar.onAddButtonClickedListener = listener
            text?.let { setText(it) }
            setOnClick(this@GenesisToolbar.onAddButtonClickedListener)
        }
        applyContentInsets()
    }

    public fun disableAddButton() {
        binding?.addButton?.setOnClick(null)
        binding?.addButton?.isVisible = false
        // The container comes back only if a bar button was set while the add button was shown.
        binding?.barButtonContainer?.isVisible = buttonView != null
        applyContentInsets()
    }

    /**
     * Not needed anymore, now the text is always centered
     */
    @Deprecated("Not needed anymore, now the text is always centered", ReplaceWith("setTitle()"))
    public fun setTitleCenteredWithTextOnly(title: String) {
        setTitle(title)
        setContentInsetsAbsolute(
            0,
            contentInsetStartWithNavigation,
        )
    }

    /**
     * Left inset is always 0; the right inset gets contentInsetStartWithNavigation only when there
     * is no bar button and the add button is not VISIBLE. For example, with a bar button set the
     * right inset is 0, and after setBarButton(null) with the add button gone it becomes
     * contentInsetStartWithNavigation.
     */
    private fun applyContentInsets() {
        val addButtonVisibility = binding?.addButton?.visibility ?: View.GONE
        val contentInsetStart = if (buttonView == null && addButtonVisibility != View.VISIBLE) {
            contentInsetStartWithNavigation
        } else {
            0
        }
        setContentInsetsAbsolute(
            0,
            contentInsetStart,
        )
    }

    /**
     * Starts as the surface background color and is replaced during setupViews, when the first
     * background color is processed.
     */
    @ColorInt
    private var accentColor: Int = context.getColorFromAttr(R.attr.color_surface_background_primary)

    private var buttonView: View? = null

    private var onAddButtonClickedListener: View.OnClickListener? = null

    /**
     * A title with its own titleFontColor keeps that color; the navigation icon and bar button
     * always follow the accent, while the add button keeps its own color attributes.
     */
    private fun setAccentColor(@ColorInt color: Int) {
        accentColor = color

        if (titleFontColor == null) {
            binding?.title?.setTextColor(color)
        }

        navigationIcon?.setTint(color)

        buttonView?.run {
            when (this) {
                is TextView -> {
                    setTextColor(color)
                }
                is ImageView -> {
                    setColorFilter(color)
                }
            }
        }
    }

    private fun setupViews(context: Context, set: AttributeSet? = null) {
        // Attaching to this toolbar places the inflated children inside it.
        binding = WidgetGenesisToolbarBinding.inflate(layoutInflator, this, true)
        // Sets the height to the theme's actionBarSize.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            context.getDimensionPixelSizeFromAttr(android.R.attr.actionBarSize),
        )
        val styleResource = androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light
        popupTheme = styleResource
        elevation = context.getDimensionPixelSizeFromAttr(R.attr.elevation_toolbar).toFloat()
        isEnabled = true
        // Animates child visibility changes, such as showing the add button or switching between
        // text and image titles.
        layoutTransition = LayoutTransition()
        set?.let { attributeSet ->
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.GenesisToolbar,
                0,
                0,
            ).apply {
                isModal = getBoolean(R.styleable.GenesisToolbar_modal, false)

                // Defaults to true, so a toolbar inflated from XML becomes the support action bar
                // unless the attribute turns it off.
                if (getBoolean(R.styleable.GenesisToolbar_support_action_bar, true)) {
                    setAsSupportActionBar()
                }

                titleFontStyle = getResourceId(
                    R.styleable.GenesisToolbar_title_font_style,
                    context.getStyleFromAttr(R.attr.typography_subtitle_two),
                )

                // -1 means the attribute is not set
                getResourceId(R.styleable.GenesisToolbar_title_font_color, -1)
                    .takeIf { it != -1 }
                    ?.let { titleFontColor = it }

                // Falls back to the theme elevation assigned just above.
                elevation = getDimension(R.styleable.GenesisToolbar_elevation, elevation).toFloat()

                getString(R.styleable.GenesisToolbar_title_text)?.let {
                    if (it.isNotNullOrEmpty()) setTitle(it)
                }

                getResourceId(R.styleable.GenesisToolbar_title_image_src, -1)
                    .takeIf { it != -1 }?.let {
                        setTitle(ContextCompat.getDrawable(context, it))
                    }

                // The TypedArray is recycled after every attribute has been read.
                recycle()
            }
        }
        // Use a background color that is already set, if any
        val color = getBackgroundColor()
        // A background that is already set, for example from XML, is kept and only used to pick
        // accents; otherwise the default surface color goes through setBackgroundColor, which also
        // processes it.
        if (color != null) {
            processBackgroundColor(color)
        } else {
            val defaultSurfaceColor = context.getColorFromAttr(
                R.attr.color_surface_background_primary,
            )
            setBackgroundColor(defaultSurfaceColor)
        }
        // During construction the stored listener is still null, so this leaves the add button
        // without a click handler until enableAddButton runs.
        binding?.addButton?.setOnClick(onAddButtonClickedListener)
    }

    /**
     * Menu entry for the right side of the toolbar
     */
    data class BarButton(
        val icon: Drawable? = null,
        val title: CharSequence,
        val contentDescription: String? = null,
        val action: () -> Unit,
    )
}

/**
 * Padding in dp on every side of the bar button, converted to pixels in setBarButton.
 */
private const val BUTTON_VIEW_X_Y_PAD = 16f
