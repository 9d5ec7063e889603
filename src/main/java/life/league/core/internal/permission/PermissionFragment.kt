/*
 * Shows a permission prompt whose image, title, description and button labels come from fragment
 * arguments, and reports the user's choice to a shared view model. Callers build those arguments
 * with getBundle, which writes them under the same keys that onCreateView reads back; any missing
 * text becomes empty. onCreateView must inflate the binding before setupViews touches it. A tap on
 * either button calls the view model's onAction callback with a pair of flags naming the pressed
 * button.
 */
package life.league.core.internal.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.databinding.FragmentPermissionBinding

internal class PermissionFragment : Fragment() {

    private lateinit var binding: FragmentPermissionBinding
    /**
     * Resolved lazily through CoreInternal, so the lookup first happens on a button tap, after the
     * fragment is attached.
     */
    private val viewModel: PermissionViewModel by lazy { CoreInternal.getSharedPermissionViewModel(this) }

    private fun setupViews(
        @DrawableRes image: Int?,
        title: String,
        description: String,
        acceptButtonText: String,
        declineButtonText: String
    ) {
        image?.let { binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, it)) }
        binding.header.setHeaderText(title)
        binding.header.setDescriptionText(description)
        binding.header.setActionIconRes(null)
        binding.accept.text = acceptButtonText
        binding.decline.text = declineButtonText
        // Accept passes (true, false) and decline passes (false, true). Nothing happens if
        // onAction is null.
        binding.accept.setOnClickListener { viewModel.onAction?.invoke(true, false) }
        binding.decline.setOnClickListener { viewModel.onAction?.invoke(false, true) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPermissionBinding.inflate(inflater, container, false)

        // The value -1 marks a missing image. With no image key, getInt returns -1, which becomes
        // null, and setupViews then leaves the image view unchanged.
        val image = arguments?.getInt(EXTRA_IMAGE, -1).takeIf { it != -1 }
        val title = arguments?.getString(EXTRA_TITLE) ?: ""
        val description = arguments?.getString(EXTRA_DESCRIPTION) ?: ""
        val acceptButtonText = arguments?.getString(EXTRA_ACCEPT_BUTTON_TEXT) ?: ""
        val declineButtonText = arguments?.getString(EXTRA_DECLINE_BUTTON_TEXT) ?: ""

        setupViews(image, title, description, acceptButtonText, declineButtonText)

        return binding.root
    }

    companion object {
        private const val EXTRA_IMAGE = "image"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DESCRIPTION = "description"
        private const val EXTRA_ACCEPT_BUTTON_TEXT = "accept_button_text"
        private const val EXTRA_DECLINE_BUTTON_TEXT = "decline_button_text"

        fun getBundle(
            @DrawableRes image: Int?,
            title: String,
            description: String,
            acceptButtonText: String,
            declineButtonText: String
        ): Bundle =
            Bundle().apply {
                // A null image writes no key, which onCreateView reads back as -1.
                image?.let { putInt(EXTRA_IMAGE, it) }
                putString(EXTRA_TITLE, title)
                putString(EXTRA_DESCRIPTION, description)
                putString(EXTRA_ACCEPT_BUTTON_TEXT, acceptButtonText)
                putString(EXTRA_DECLINE_BUTTON_TEXT, declineButtonText)
            }
    }
}
