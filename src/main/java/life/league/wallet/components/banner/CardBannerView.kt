/*
 * Hosts CardBannerComponent inside a classic Android view so an Epoxy model can show it at full
 * width and wrapped height. Epoxy pushes banners and the link callback in through the two setters.
 * Content then renders them in GenesisTheme.
 */
package life.league.wallet.components.banner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlin.jvm.JvmOverloads
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.model.CardBanner

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Banners are held in Compose state, so a new list from setCardBanners triggers recomposition.
     */
    private var banners: List<CardBanner> by mutableStateOf(emptyList())
    /**
     * The callback is a plain field, not state; the remembered lambda below reads it on every
     * click, so replacing it needs no recomposition.
     */
    private var onBannerLinkClick: ((String) -> Unit)? = null

    @ModelProp
    @JvmOverloads
    fun setCardBanners(banners: List<CardBanner> = emptyList()) {
        this.banners = banners
    }

    @CallbackProp
    @JvmOverloads
    fun setOnCardBannerLinkClick(onBannerLinkClick: ((String) -> Unit)? = null) {
        this.onBannerLinkClick = onBannerLinkClick
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            // The wrapper lambda is remembered once per view, and a null callback makes link
            // clicks do nothing.
            CardBannerComponent(
                banners = banners,
                onBannerLinkClick = remember(this) {
                    { url ->
                        onBannerLinkClick?.invoke(url)
                    }
                },
            )
        }
    }
}
