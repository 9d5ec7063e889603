/*
 * Wraps the Compose cancel-order screen in a classic Android view, so it can go where a View is
 * required, and renders it under GenesisTheme with two optional click callbacks kept in fields.
 */
package life.league.wallet.ordernewcard.cancelorder

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import life.league.genesis.core.theme.GenesisTheme

class CancelOrderBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These are plain fields, not Compose state, so set them before the view is first composed.
     */
    private var onClickCancel: (() -> Unit)? = null

    private var onClickContinue: (() -> Unit)? = null

    fun setOnClickCancel(onClickCancel: () -> Unit) {
        this.onClickCancel = onClickCancel
    }

    fun setOnClickContinue(onClickContinue: () -> Unit) {
        this.onClickContinue = onClickContinue
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            CancelOrderScreen(
                onClickCancel = onClickCancel,
                onClickContinue = onClickContinue
            )
        }
    }
}
