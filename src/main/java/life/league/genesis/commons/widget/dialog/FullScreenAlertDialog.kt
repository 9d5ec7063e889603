/*
 * Shows a full-screen DialogFragment with an image, title, description, tagline, caption and a
 * stack of buttons built from the actions list. Callers must fill actions before the view is
 * created, because onCreateView reads the list only once. The style set in onCreate and the
 * match-parent window size set in onStart together make the dialog cover the screen.
 */
package life.league.genesis.commons.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetFullScreenAlertDialogBinding
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.setTextAndVisibility
import life.league.genesis.commons.widget.button.Button
import life.league.genesis.core.extension.loadContent

class FullScreenAlertDialog(
    val title: String = "",
    val description: String = "",
    val tagline: String = "",
    val caption: String = "",
    var imageContentId: String = ""
) : DialogFragment() {

    data class Action(
        val text: String,
        val isPrimary: Boolean,
        val onActionClickListener: View.OnClickListener
    )

    /**
     * Read only in onCreateView, so actions added after the view exists produce no buttons.
     */
    val actions = mutableListOf<Action>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WidgetFullScreenAlertDialogBinding.inflate(inflater)
        binding.image.loadContent(imageContentId)
        binding.title.text = title
        binding.description.text = description
        // Unlike title and description, tagline and caption are passed through
        // setTextAndVisibility instead of being assigned directly.
        binding.tagline.setTextAndVisibility(tagline)
        binding.caption.setTextAndVisibility(caption)

        // Iterating in reverse while appending puts the last action first. For example, actions
        // [A, B] produce buttons B then A in the container.
        actions.asReversed().forEach { action ->
            binding.buttonContainer.addView(
                Button(binding.root.context).apply {
                    // Primary actions pass 0 to setButtonStyle, and all other actions pass 2.
                    setButtonStyle(if (action.isPrimary) {
                        0
                    } else {
                        2
                    })
                    setText(action.text)
                    // Each button spans the full width, is 48dp tall converted to pixels, and has
                    // a top margin taken from the theme's spacing_half attribute.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        binding.root.context.dpToPx(48)
                    ).apply {
                        topMargin = binding.root.context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
                    }
                    setOnClickListener(action.onActionClickListener)
                }
            )
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is done after super.onStart so that the dialog's window exists. The null-safe calls
        // skip the sizing when there is no dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
