/*
 * Hosts the Compose PolicyCard inside a classic Android view so that Epoxy can bind it as a model.
 * The @ModelProp setters store the policy list, the details info and the expand/collapse callback,
 * and Content reads them on each composition. The list and the details info are Compose state, so
 * setting either one recomposes the card. Nothing is drawn inside the theme until a non-null list
 * is set.
 */
package life.league.wallet.carddetails.policycard

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

import kotlin.jvm.JvmOverloads

import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.carddetails.domain.model.PolicyInfo
import life.league.wallet.components.policycard.PolicyCard
import life.league.wallet.configuration.PolicyDetailsInfo
import life.league.wallet.configuration.Wallet

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PolicyCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributeSet, defStyleAttr) {
    // state in order to observe
    private var policyInfoList: List<PolicyInfo>? by mutableStateOf(null)
    private var policyDetailsInfoData: PolicyDetailsInfo? by mutableStateOf(null)
    /**
     * This is a plain field, not state. Replacing only the callback does not trigger
     * recomposition, so the new callback reaches PolicyCard on the next recomposition caused by a
     * state change.
     */
    private var onExpandCollapseButtonClicked: ((Boolean) -> Unit)? = null

    @ModelProp
    @JvmOverloads
    fun setData(data: List<PolicyInfo>? = null) {
        policyInfoList = data
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept a function type as a prop, even though a function
     * has no value-based hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setOnExpandCollapseButtonClicked(
        onExpandCollapseButtonClicked: ((Boolean) -> Unit)? = null
    ) {
        this.onExpandCollapseButtonClicked = onExpandCollapseButtonClicked
    }

    @ModelProp
    @JvmOverloads
    fun setPolicyDetailsInfo(policyDetailsInfo: PolicyDetailsInfo? = null) {
        this.policyDetailsInfoData = policyDetailsInfo
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            // While the list is null, only the empty theme wrapper is composed.
            policyInfoList?.let { policyInfoList ->

                val additionalPolicyDetailsContent: @Composable (() -> Unit)? =
                    Wallet.configuration.settings.walletExtensions?.policyDetailsSlot?.let {
                        // Extra content is built only when both the configured policyDetailsSlot
                        // and the details info are non-null. Otherwise extraContent is null.
                        policyDetails -> policyDetailsInfoData?.let {
                            @Composable {
                                // The slot receives the details info as it was captured when
                                // Content last ran.
                                policyDetails.invoke(it)
                            }
                        }
                    }
                // The callback may be null, and it is passed through unchanged.
                PolicyCard(
                    policyInfoList = policyInfoList,
                    onExpandedChange = onExpandCollapseButtonClicked,
                    extraContent = additionalPolicyDetailsContent,
                )
            }
        }
    }
}
