/*
 * Shows a full-screen error dialog whose content is a Compose ErrorScreen built from the
 * constructor's string and attribute resources. onCreate picks the full-screen style, and
 * onCreateView resolves the image and builds the Compose content. onStart then runs the shared
 * onShow hook and stretches the window to fill the screen. Because the companion hooks are static,
 * a value assigned there applies to every instance until it is cleared.
 */
package life.league.genesis.commons.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.commons.extension.getResourceIdFromAttr
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.extension.setGenesisContent

/**
 * Any resource argument may be null. A null drawable attribute falls back to a built-in image, and
 * the attribute is resolved against the current theme rather than used as a drawable id.
 */
class OfflineDialog constructor(
    @StringRes private val titleRes: Int? = R.string.genesis_something_went_wrong,
    @StringRes private val descriptionRes: Int? = R.string.genesis_there_was_a_problem_loading_data_check_your_internet_and_try_again,
    @AttrRes private val drawableRes: Int? = R.attr.drawable_offline_error,
    private val dismissable: Boolean = true,
    private val onDismissListener: (() -> Unit)? = null,
    private val onTryAgainListener: (() -> Unit)? = null,
    private val buttonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
) : DialogFragment() {

    /**
     * These static hooks are shared by every OfflineDialog. onShow runs whenever any instance
     * starts.
     */
    companion object {
        var onShow: (() -> Unit)? = null
        var onButtonClicked: View.OnClickListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created later in the lifecycle, or the
        // full-screen style is not applied.
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())

        // A result of 0 from getResourceIdFromAttr is treated as unresolved, for example when the
        // theme lacks the attribute. In that case the built-in phone image is used. When it does
        // resolve, the lookup runs a second time to fetch the id.
        val drawableResourceId = if (drawableRes != null && view.context.getResourceIdFromAttr(drawableRes) != 0) {
            view.context.getResourceIdFromAttr(drawableRes)
        } else {
            R.drawable.ic_error_phone
        }

        view.setGenesisContent {
            // A null title or description falls back to a built-in string. The description
            // fallback is a shorter string than the constructor default. The retry tap dismisses
            // when the dialog is dismissable and then calls the dismiss listener, if given.
            ErrorScreen(
                modifier = Modifier,
                image = drawableResourceId,
                title = titleRes?.let { stringResource(it) } ?: stringResource(R.string.genesis_something_went_wrong),
                description = descriptionRes?.let { stringResource(it) } ?: stringResource(R.string.genesis_there_was_a_problem_loading_data),
                buttonText = stringResource(id = R.string.genesis_try_again),
                onButtonClicked = onTryAgainListener,
                buttonStyle = buttonStyle,
                onRetry = {
                    if (dismissable) {
                        dismiss()
                        onDismissListener?.invoke()
                    }
                }
            )
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so a dialog that comes back to the foreground calls onShow
        // again.
        onShow?.invoke()

        // The layout is set after super.onStart, once the dialog window exists. MATCH_PARENT on
        // both axes makes the window fill the screen. If there is no dialog, the safe calls make
        // this a no-op.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
