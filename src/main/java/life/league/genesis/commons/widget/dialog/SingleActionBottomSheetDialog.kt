/*
 * Shows a bottom sheet with a title, an optional description, image and alert, a close control and
 * one action button. It is configured through a Builder, which creates the fragment, applies its
 * bottom-sheet style and writes the chosen values straight into its private fields; show then
 * hands it to a FragmentManager. onCreateView copies those fields into the view binding once and
 * wires the two taps. onDismiss uses the isCancelled flag to tell an action tap from any other
 * dismissal, and calls the cancelled listener only for the latter.
 */
package life.league.genesis.commons.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetSingleActionBottomSheetDialogBinding
import life.league.genesis.commons.extension.setImageDrawableAndVisibility
import life.league.genesis.commons.extension.setTextAndVisibility

/**
 * The constructor is marked deprecated so that constructing the class directly raises a warning.
 * The Builder suppresses that warning for its own call.
 */
class SingleActionBottomSheetDialog @Deprecated(
    "Don't contruct SingleActionBottomSheetDialog directly, use .Builder().Show() instead."
) constructor() : BottomSheetDialogFragment() {

    private var buttonText: CharSequence = ""
    private var alert: CharSequence = ""
    private var description: String? = null
    private var image: Drawable? = null
    /**
     * This starts true and only the action button clears it. Every other dismissal, including the
     * close control, therefore counts as a cancellation.
     */
    private var isCancelled: Boolean = true
    /**
     * Int.MAX_VALUE as maxLines leaves the title unlimited unless setTitleMaxLines lowers it.
     */
    private var lineCount: Int = Int.MAX_VALUE
    private var onActionClickListener: View.OnClickListener? = null
    private var onCancelledListener: View.OnClickListener? = null
    private var title: String? = null

    /**
     * This is assigned in onCreateView. onDismiss reads it when a cancelled listener fires, so the
     * view must have been created before such a dismissal.
     */
    private lateinit var binding: WidgetSingleActionBottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WidgetSingleActionBottomSheetDialogBinding.inflate(inflater)

        binding.title.text = title
        binding.description.text = description
        binding.image.setImageDrawableAndVisibility(image)
        binding.alert.setTextAndVisibility(alert)
        binding.title.maxLines = lineCount
        binding.button.text = buttonText

        // Closing here leaves isCancelled true, so the cancelled listener is notified.
        binding.close.setOnClickListener {
            dismiss()
        }

        // The action listener runs first. The flag is then cleared before dismiss, so onDismiss
        // skips the cancelled listener.
        binding.button.setOnClickListener {
            onActionClickListener?.onClick(it)
            isCancelled = false
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The root view stands in as the click source, because a dismissal has no clicked view.
        if (isCancelled) onCancelledListener?.onClick(binding.root)
    }

    /**
     * Each setter writes into the single fragment made in init and returns this for chaining.
     */
    class Builder {
        private val singleActionBottomSheetDialog: SingleActionBottomSheetDialog

        init {
            @Suppress("deprecation")
            singleActionBottomSheetDialog = SingleActionBottomSheetDialog()
            // The style is applied before show, so the theme is in place when the sheet's dialog
            // is created.
            singleActionBottomSheetDialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
        }

        fun setAlert(text: String): Builder {
            singleActionBottomSheetDialog.alert = text
            return this
        }

        fun setButtonText(buttonText: CharSequence): Builder {
            singleActionBottomSheetDialog.buttonText = buttonText
            return this
        }

        fun setDescription(description: String): Builder {
            singleActionBottomSheetDialog.description = description
            return this
        }

        fun setImage(image: Drawable?): Builder {
            singleActionBottomSheetDialog.image = image
            return this
        }

        fun setOnActionClickListener(actionListener: View.OnClickListener): Builder {
            singleActionBottomSheetDialog.onActionClickListener = actionListener
            return this
        }

        fun setOnCancelledListener(onCancelledListener: View.OnClickListener): Builder {
            singleActionBottomSheetDialog.onCancelledListener = onCancelledListener
            return this
        }

        fun setTitle(title: String): Builder {
            singleActionBottomSheetDialog.title = title
            return this
        }

        fun setTitleMaxLines(maxLines: Int): Builder {
            singleActionBottomSheetDialog.lineCount = maxLines
            return this
        }

        /**
         * Nothing is returned, so the caller holds no reference to the fragment. The tag goes to
         * the FragmentManager as given and is null by default.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            singleActionBottomSheetDialog.show(fragmentManager, tag)
        }
    }
}
