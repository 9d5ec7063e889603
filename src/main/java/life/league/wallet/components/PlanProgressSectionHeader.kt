/*
 * A Compose section header with a title and subtitle, wrapped in a View so that Epoxy can use it
 * as a model view. Epoxy sets text props through the setters, which write Compose state. Content
 * reads that state inside GenesisTheme, so each new value recomposes the header.
 */
package life.league.wallet.components

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.theme.GenesisTheme

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PlanProgressSectionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backing these fields with mutableStateOf is what makes Content recompose when a setter runs
     * after composition.
     */
    private var title by mutableStateOf("")

    private var subtitle by mutableStateOf("")

    @TextProp
    @JvmOverloads
    fun setTitle(title: CharSequence = "") {
        // Calling toString drops any spans in the CharSequence, so only plain text reaches the
        // header.
        this.title = title.toString()
    }

    @TextProp
    @JvmOverloads
    fun setSubtitle(subtitle: CharSequence = "") {
        this.subtitle = subtitle.toString()
    }

    @Composable
    override fun Content() {
        // The padding is one spacing unit at the start, top and end, and a half unit at the
        // bottom. Those values are read inside the GenesisTheme block.
        GenesisTheme {
            GenesisSectionHeader(
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.half
                ),
                title = title,
                subtitle = subtitle
            )
        }
    }
}
