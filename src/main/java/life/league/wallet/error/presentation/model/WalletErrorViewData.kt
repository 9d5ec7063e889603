/*
 * Parcelable content for a wallet error screen: text, an image source, and an optional placeholder
 * drawable and analytics screen name, both null by default.
 */
package life.league.wallet.error.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import life.league.genesis.commons.widget.imagepager.ImageSource

@Parcelize
class WalletErrorViewData(
    val title: String,
    val description: String,
    val imageSource: ImageSource,
    @DrawableRes val imagePlaceholderRes: Int? = null,
    val analyticsScreenName: String? = null
) : Parcelable
