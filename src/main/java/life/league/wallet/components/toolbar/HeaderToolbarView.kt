/*
 * Hosts the HeaderToolbar composable inside a classic Android view, so view-based screens can
 * place it in a layout. The public properties and setToolbarButton write Compose snapshot state.
 * Content reads that state inside GenesisTheme, so each write recomposes the toolbar with the new
 * values.
 */
package life.league.wallet.components.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import colors.backgroundPrimaryColor
import life.league.genesis.core.theme.GenesisTheme

class HeaderToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    var title: String by mutableStateOf("")

    var subtitle: String? by mutableStateOf(null)

    var backgroundColor: Color? by mutableStateOf(null)

    /**
     * Unlike the other properties, this is a plain field, not state. Assigning it does not by
     * itself trigger recomposition, so Content passes the new lambda on only when some state write
     * recomposes the view.
     */
    var onClickNavBack: (() -> Unit)? = null

    private var onClickToolbarButton: (() -> Unit)? by mutableStateOf(null)

    private var toolbarButtonIcon: Int? by mutableStateOf(null)
    private var toolbarButtonLabel: String? by mutableStateOf(null)

    /**
     * The icon, label and callback are state, so writing any of them recomposes the toolbar.
     */
    fun setToolbarButton(
        @DrawableRes icon: Int,
        label: String,
        onClickToolbarButton: (() -> Unit)?,
    ) {
        toolbarButtonIcon = icon
        toolbarButtonLabel = label
        this.onClickToolbarButton = onClickToolbarButton
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            // A null backgroundColor falls back to the theme's primary background colour. That
            // colour is resolved inside GenesisTheme, so it follows whichever theme is active.
            HeaderToolbar(
                title = title,
                subtitle = subtitle,
                toolbarButtonIcon = toolbarButtonIcon,
                toolbarButtonLabel = toolbarButtonLabel,
                onClickToolbarButton = onClickToolbarButton,
                onBackClick = onClickNavBack,
                backgroundColor = backgroundColor
                    ?: GenesisTheme.backgroundPrimaryColor(),
            )
        }
    }
}
