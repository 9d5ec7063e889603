/*
 * Wraps this view's children in an inflated layout that has a header, a description, a link and a
 * scroll view. The first time the view is attached, it takes itself out of its parent, puts the
 * inflated root in the same slot, and re-adds itself inside the scroll content. Header,
 * description and link text are read from XML attributes in the constructors, and the public
 * setters pass values straight to the bound views. The scroll view's shadow-visibility callback
 * fades the header background in or out. Two nullable animator fields make sure only one fade of
 * each direction runs at a time.
 */
package life.league.genesis.commons.widget.question

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetQuestionContainerBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setTextAndVisibility

class QuestionContainer : FrameLayout {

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
     * Assigned in setupViews, which every constructor calls, so the setters can use it as soon as
     * the view is constructed.
     */
    private lateinit var binding: WidgetQuestionContainerBinding
    /**
     * Set before the reparenting, so the swap in onAttachedToWindow runs at most once for this
     * instance, even if the view is attached again later.
     */
    private var isAttached = false
    /**
     * Non-null only while an animation is running; the listeners added below clear these fields on
     * end or cancel, so a new fade of the same direction can start only after that.
     */
    private var fadeInAnimating: ObjectAnimator? = null
    private var fadeOutAnimating: ObjectAnimator? = null
    private fun setupViews(context: Context, attributeSet: AttributeSet? = null) {

        // Inflated without a parent; the root joins the hierarchy only in onAttachedToWindow.
        binding = WidgetQuestionContainerBinding.inflate(getLayoutInflator())
        // Empty defaults apply when the view is built from code or an attribute is missing.
        var headerText = ""
        var descText = ""
        var linkText = ""

        attributeSet?.let {

            // The typed array is recycled in the finally block even if reading an attribute
            // throws.
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.QuestionContainer, 0, 0).apply {
                try {
                    headerText = getString(R.styleable.QuestionContainer_header_text).orEmpty()
                    descText = getString(R.styleable.QuestionContainer_description_text).orEmpty()
                    linkText = getString(R.styleable.QuestionContainer_link_text).orEmpty()
                } finally {
                    recycle()
                }
            }
        }

        setHeaderText(headerText)
        setDescriptionText(descText)
        setLinkText(linkText)


        // A true value fades the header background in, and a false value fades it out.
        binding.scrollview.shadowVisibilityChangedListener = {
            if (it) startBackgroundFadeIn()
            else startBackgroundFadeOut()
        }
    }
    /**
     * Reads the index and layout params before removing this view, so the inflated root takes
     * exactly the same position and size in the parent. If the parent is not a ViewGroup, nothing
     * is moved, but isAttached is still set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isAttached) {
            isAttached = true
            //Remove this from it's Parent
            (parent as? ViewGroup)?.apply {
                indexOfChild(this@QuestionContainer).let { index ->
                    this@QuestionContainer.layoutParams.let { lParams ->

                        //Remove from parent
                        removeView(this@QuestionContainer)

                        //Add Binding's Root to this same Parent, with same Index and LayoutParams
                        addView(binding.root, index, lParams)

                        //Add this View inside the scroll view content
                        binding.scollContent.addView(this@QuestionContainer, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                    }
                }
            }
        }
    }

    fun resetScroll() {
        binding.scrollview.scrollTo(0, 0)
    }

    fun setHeaderText(text: CharSequence = "") {
        binding.header.text = text
    }

    fun getHeaderText(): CharSequence? = binding.header.text

    fun setHeaderContentDescription(contentDescription: String) {
        binding.header.contentDescription = contentDescription
    }

    fun setDescriptionText(text: CharSequence = "") {
        binding.description.text = text
    }

    fun setLinkText(text: CharSequence = "") {
        binding.link.setTextAndVisibility(text)
    }

    fun setBackgroundResId(@DrawableRes resId: Int = 0) {
        binding.layout.setBackgroundResource(resId)
    }

    fun setBackgroundImageSrc(drawable: Drawable? = null) {
        binding.layout.background = drawable
    }

    /**
     * A null resource clears the layout background.
     */
    fun setTintedBackgroudResource(resource: TintedBackgroundResource?) {
        resource?.applyToBackground(binding.layout) ?: run { binding.layout.background = null }
    }

    fun setOnLinkClick(listener: View.OnClickListener? = null) {
        binding.link.setOnClickListener(listener)
    }

    /**
     * Does nothing if the header background is already fully opaque or a fade-in is already
     * running. Otherwise it cancels any fade-out, whose cancel listener clears fadeOutAnimating,
     * then animates from the current alpha to 1. For example, an alpha of 0.4 left by a cancelled
     * fade-out rises from 0.4 to 1. The duration comes from the scroll view's animationDuration.
     */
    @Synchronized
    private fun startBackgroundFadeIn() {
        //cancel a running fade out first
        if (binding.headerBackground.alpha != 1f && fadeInAnimating == null) {
            fadeOutAnimating?.cancel()

            fadeInAnimating = ObjectAnimator.ofFloat(binding.headerBackground, "alpha", 1f).apply {
                duration = binding.scrollview.animationDuration.toLong()

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        fadeInAnimating = null
                    }

                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        fadeInAnimating = null
                    }

                })

                start()
            }
        }
    }

    /**
     * Mirrors the fade-in, but only starts when this view's scrollY is 0. It cancels any running
     * fade-in and animates the current alpha down to 0.
     */
    @Synchronized
    private fun startBackgroundFadeOut() {
        //Only fade out at top
        if (scrollY == 0) {
            //cancel a running fade in first
            if (binding.headerBackground.alpha != 0f && fadeOutAnimating == null) {
                fadeInAnimating?.cancel()

                fadeOutAnimating = ObjectAnimator.ofFloat(binding.headerBackground, "alpha", 0f).apply {
                    duration = binding.scrollview.animationDuration.toLong()

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {
                            fadeOutAnimating = null
                        }

                        override fun onAnimationEnd(animation: Animator) {}
                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            fadeOutAnimating = null
                        }

                    })

                    start()
                }
            }
        }
    }
}
