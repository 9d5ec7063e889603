/*
 * Hosts Compose content inside an Android view so that Epoxy can place it in a list, sized to
 * match the width and wrap the height. The model's setters write into fields, and Content reads
 * them to build a column of actions followed by action categories. Each section appears only when
 * its list is non-empty, and both sections share one click callback.
 */
package life.league.wallet.components.actions

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.domain.model.BenefitActionCategory
import life.league.wallet.components.benefitactionscategory.BenefitActionsCategoryContainer

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class BenefitActionsView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
    : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is a plain field, not Compose state, so changing only the callback does not trigger
     * recomposition. The new callback is read the next time Content recomposes.
     */
    private var onClickAction: ((BenefitAction) -> Unit)? = null
    /**
     * Backed by mutableStateOf, so assigning a new list recomposes Content. The same holds for the
     * categories field below.
     */
    private var benefitActions: List<BenefitAction> by mutableStateOf(emptyList())
    private var benefitActionCategories: List<BenefitActionCategory> by mutableStateOf(emptyList())

    @ModelProp
    @JvmOverloads
    fun setActionCategoryList(benefitActionCategories: List<BenefitActionCategory> = emptyList()) {
        this.benefitActionCategories = benefitActionCategories
    }

    @ModelProp
    @JvmOverloads
    fun setActionsList(benefitActions: List<BenefitAction> = emptyList()) {
        this.benefitActions = benefitActions
    }

    /**
     * A null callback is stored as it is. Content swaps in a no-op, so clicks then do nothing.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnActionClicked(onClickAction: ((BenefitAction) -> Unit)? = null) {
        this.onClickAction = onClickAction
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = GenesisTheme.spacing.one, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Actions render above categories. When both lists are empty, the column has no
                // children.
                if (benefitActions.isNotEmpty()) {
                    // The no-op lambda ignores the clicked action, which keeps the container's
                    // parameter non-null.
                    val clickAction = onClickAction ?: {}
                    ActionsContainer(benefitActions, clickAction)
                }
                if (benefitActionCategories.isNotEmpty()) {
                    val clickAction = onClickAction ?: {}
                    BenefitActionsCategoryContainer(benefitActionCategories, clickAction)
                }
            }
        }
    }
}
