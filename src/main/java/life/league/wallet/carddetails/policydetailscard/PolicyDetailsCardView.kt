/*
 * Hosts PolicyDetailsCard inside a classic View so an Epoxy list can show it, matching the
 * parent's width and wrapping its height. Epoxy passes the data through setData, which writes
 * Compose state that Content reads.
 */
package life.league.wallet.carddetails.policydetailscard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.model.GenericCard

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PolicyDetailsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This stays null until setData is called, and Content draws nothing while it is null.
     */
    private var policyInformationDetails: GenericCard.PolicyInformationDetails? by mutableStateOf(null)

    @Composable
    override fun Content() {
        GenesisTheme {
            policyInformationDetails?.let { cardDetails ->
                PolicyDetailsCard(cardDetails)
            }
        }
    }

    @ModelProp
    fun setData(data: GenericCard.PolicyInformationDetails) {
        // Because this is snapshot state, the write recomposes Content with the new details.
        policyInformationDetails = data
    }
}
