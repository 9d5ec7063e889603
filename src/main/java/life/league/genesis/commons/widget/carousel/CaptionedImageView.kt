/*
 * Shows a caption and an image inside a frame layout, as an Epoxy model view whose props are set
 * through the annotated setters. Every constructor inflates the binding before returning, so each
 * setter can rely on it being initialized. The two image setters share the "image" group, so a
 * model supplies the image either from a content id or from a drawable.
 */
package life.league.genesis.commons.widget.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.databinding.WidgetCaptionedImageViewBinding
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.core.extension.loadContent

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class CaptionedImageView : FrameLayout {

    constructor(context: Context) : super(context) { setupViews() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {setupViews()}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    private lateinit var binding: WidgetCaptionedImageViewBinding

    /**
     * The layout is inflated and attached to this view. A setter called before this runs would
     * fail because binding is still uninitialized.
     */
    fun setupViews() {
        binding = WidgetCaptionedImageViewBinding.inflate(getLayoutInflator(), this, true)
    }

    @ModelProp
    fun setCaption(text: String?) {
        binding.caption.text = text
    }

    @ModelProp(group = "image")
    fun setImageContentId(contentId: String?) {
        // A null id clears whatever image is already shown.
        if (contentId != null) binding.image.loadContent(contentId) else binding.image.setImageDrawable(null)
    }

    /**
     * IgnoreRequireHashCode lets drawables without a meaningful hashCode be used as this prop. The
     * default null clears the image.
     */
    @JvmOverloads
    @ModelProp(group = "image", options = arrayOf(ModelProp.Option.IgnoreRequireHashCode))
    fun setImageSrc(image: Drawable? = null) {
        binding.image.setImageDrawable(image)
    }

    @JvmOverloads
    @CallbackProp
    fun setOnClick(click: View.OnClickListener? = null) {
        binding.root.setOnClickListener(click)
        // Clickability follows the listener, so passing null makes the root non-clickable again.
        binding.root.isClickable = click != null
        // The button role is only applied when a listener is present.
        if (click != null) binding.root.setAccessibilityRoleAsButton()
    }
}
