/*
 * Puts the run-out-dates Compose component inside a classic Android view, so an Epoxy list can
 * show it at full width and wrapped height. The two @ModelProp setters write the dates into
 * Compose state, and Content reads that state, so each write recomposes with the new text. Both
 * dates are empty strings until they are set.
 */
package life.league.wallet.components.runoutdates

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

import life.league.genesis.core.theme.GenesisTheme

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RunOutDatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Because these use mutableStateOf delegation, reading them in Content subscribes to changes
     * and the setters' writes trigger recomposition.
     */
    private var lastDayToUseBalance by mutableStateOf("")
    private var lastDayToSubmitClaims by mutableStateOf("")

    @Composable
    override fun Content() {
        GenesisTheme {
            // The same one-and-a-half spacing is applied on all four sides of the whole component.
            val modifier = Modifier.padding(
                vertical = GenesisTheme.spacing.oneAndHalf,
                horizontal = GenesisTheme.spacing.oneAndHalf
            )
            RunOutDatesComponent(
                lastDayToUseBalance = lastDayToUseBalance,
                lastDayToSubmitClaims = lastDayToSubmitClaims,
                modifier = modifier
            )
        }
    }

    /**
     * Epoxy calls these when it binds the model. Each one only writes state and leaves the redraw
     * to Compose.
     */
    @ModelProp
    fun setLastDayToSubmitClaimsDate(lastDayToSubmitClaims: String) {
        this.lastDayToSubmitClaims = lastDayToSubmitClaims
    }

    @ModelProp
    fun setLastDayToUseBalanceDate(lastDayToUseBalance: String) {
        this.lastDayToUseBalance = lastDayToUseBalance
    }
}
