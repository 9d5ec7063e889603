/*
 * Shows host-supplied slot content for policy details inside an Epoxy-managed view. Epoxy binds
 * the info through setPolicyDetailsInfo into Compose state. Content renders the slot from the
 * wallet configuration only when both the info and the slot are present.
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
import life.league.wallet.configuration.PolicyDetailsInfo
import life.league.wallet.configuration.Wallet

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PolicyDetailsSlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is nullable because setPolicyDetailsInfo accepts null, and setting null clears the
     * slot.
     */
    private var policyDetailsInfoData by mutableStateOf<PolicyDetailsInfo?>(null)

    @Composable
    override fun Content() {
        GenesisTheme {
            // The slot content is supplied by the host app through the wallet extensions, if any.
            val policyDetailsSlot = Wallet.configuration.settings.walletExtensions?.policyDetailsSlot
            // The value is copied to a local so the null check below can smart-cast it, since a
            // delegated property cannot be smart-cast.
            val data = policyDetailsInfoData
            // If either value is null, the view renders nothing inside the theme.
            if (data != null && policyDetailsSlot != null) {
                policyDetailsSlot(data)
            }
        }
    }

    @ModelProp
    fun setPolicyDetailsInfo(data: PolicyDetailsInfo?) {
        policyDetailsInfoData = data
    }
}
