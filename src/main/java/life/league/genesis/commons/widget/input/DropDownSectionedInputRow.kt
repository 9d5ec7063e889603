/*
 * Hosts a Compose sectioned dropdown inside a classic Android view so Epoxy can configure it
 * through its generated model props. setItems and setLabel write Compose state, so each call
 * recomposes Content. The selection callback and selectedOption are plain fields that are not
 * observed by Compose. Content draws nothing until a non-empty item list arrives. Choosing an
 * Option first records it in selectedOption and then forwards it to the registered callback.
 */
package life.league.genesis.commons.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlin.jvm.JvmOverloads
import life.league.genesis.commons.compose.component.input.DropdownItem
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdown
import life.league.genesis.commons.compose.component.input.GenesisTextFieldColors
import life.league.genesis.commons.compose.component.input.genesisTextFieldColors
import life.league.genesis.commons.extension.BottomSpacingResolver
import life.league.genesis.commons.extension.LeftSpacingResolver
import life.league.genesis.commons.extension.RightSpacingResolver
import life.league.genesis.commons.extension.TopSpacingResolver
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DropDownSectionedInputRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Holds the last Option the user picked; it stays null until a pick happens and setItems does
     * not clear it.
     */
    var selectedOption: DropdownItem.Option? = null

    /**
     * State-backed, so replacing the list recomposes the dropdown; the empty default keeps Content
     * blank.
     */
    private var dropdownItems by mutableStateOf<List<DropdownItem>>(emptyList())

    /**
     * Plain field rather than state: swapping the callback does not recompose, yet the remembered
     * lambda in Content reads it at call time, so the newest callback is used.
     */
    private var onClickItem: (DropdownItem) -> Unit = {}

    private var labelStr by mutableStateOf("")

    @CallbackProp
    @JvmOverloads
    fun setOnSelectionChanged(
        callback: ((DropdownItem) -> Unit)? = null
    ) {
        // A null callback becomes a no-op so Content can invoke it without a null check.
        onClickItem = callback ?: {}
    }

    /**
     * Spacing resources that represent the top, bottom,
     * right and left margin for this view. This value is
     * resolved by using the [TopSpacingResolver], [BottomSpacingResolver],
     * [RightSpacingResolver] and [LeftSpacingResolver].
     * */
    @ModelProp
    @JvmOverloads
    fun setMarginRes(
        spacingAttrRes: SpacingAttrRes = SpacingAttrRes()
    ) {
        // Requires the current layoutParams to already be MarginLayoutParams, so this must run
        // after the view has layout params of that kind.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val top = TopSpacingResolver.resolveTopSpacing(context, "getContext(...)", spacingAttrRes, context)
        val bottom = BottomSpacingResolver.resolveBottomSpacingPixels(context, "getContext(...)", spacingAttrRes, context)
        val left = LeftSpacingResolver.resolveLeftSpacing(context, "getContext(...)", spacingAttrRes, context)
        val right = RightSpacingResolver.resolveRightSpacing(context, "getContext(...)", spacingAttrRes, context)
        params.setMargins(left, top, right, bottom)
        // Reassigning layoutParams makes the view request a new layout with the updated margins.
        layoutParams = params
    }

    @Composable
    override fun Content() {
        // With an empty list the view composes nothing, so it takes no space and ignores the
        // label.
        if (dropdownItems.isNotEmpty()) {
            GenesisTheme {
                val labelContent = getComposableLabel(labelStr)
                // Keyed on this view, so the same handler instance survives recompositions and
                // GenesisSectionedDropdown gets a stable callback.
                val onItemSelected = remember(this) {
                    { item: DropdownItem ->
                        if (item is DropdownItem.Option) {
                            selectedOption = item
                            onClickItem(item)
                        }
                    }
                }
                GenesisSectionedDropdown(
                    items = dropdownItems,
                    onItemClick = onItemSelected,
                    label = labelContent,
                    contentDescription = labelStr,
                )
            }
        }
    }

    @Composable
    @Suppress("SameParameterValue")
    internal fun getComposableLabel(
        label: String,
        style: TextStyle = GenesisTheme.typography.bodyOne,
        colors: GenesisTextFieldColors = genesisTextFieldColors(),
    ): (@Composable () -> Unit)? {
        // Gives the dropdown a Text label slot only when isNotNullOrEmpty accepts the label;
        // otherwise it returns null, so the dropdown gets no label slot.
        return if (label.isNotNullOrEmpty()) {
            {
                Text(
                    text = label,
                    color = colors.textColor,
                    style = style
                )
            }
        } else {
            null
        }
    }

    @ModelProp
    fun setItems(dropdownItems: List<DropdownItem>) {
        this.dropdownItems = dropdownItems
    }

    @ModelProp
    fun setLabel(labelStr: String) {
        this.labelStr = labelStr
    }
}
