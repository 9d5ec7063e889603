/*
 * Holds the title, description, image and optional placeholder and analytics screen name for an
 * error view, parcelable so it can pass between Android components.
 */
package life.league.benefits.presentation.ordernewcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.commons.widget.imagepager.ImageSource

@Parcelize
class WalletErrorViewData(
    val title: String,
    val description: String,
    val imageSource: ImageSource,
    val imagePlaceholderRes: Int? = null,
    val analyticsScreenName: String? = null,
) : Parcelable
