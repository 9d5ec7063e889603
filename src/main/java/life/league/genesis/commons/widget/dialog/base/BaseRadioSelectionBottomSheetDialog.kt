/*
 * Bottom sheet base that reads a current selection from its arguments, lets a subclass fill it
 * with radio-style options, and reports the picked value. During onCreateView the binding is
 * inflated, the selection restored, then the subclass's init() adds rows through addOption, so the
 * selection is known before any row decides its check state. A sheet that ends up with no rows
 * dismisses itself. Tapping a row sends its value to the selection listener and dismisses;
 * cancelling the sheet calls the cancel listener instead.
 */
package life.league.genesis.commons.widget.dialog.base

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.commons.databinding.WidgetRadioSelectionSheetBinding

abstract class BaseRadioSelectionBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val EXTRA_CURRENT_SELECTION: String = "current_selection"
        private const val TAG = "BaseRadioSelectionBottomSheetDialog"
    }

    /**
     * Assigned only in onCreateView, so setTitle or addOption called earlier throws because the
     * lateinit is not yet set.
     */
    lateinit var binding: WidgetRadioSelectionSheetBinding

    private var selectionListener: ((String?) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    var currentSelection: String? = null

    fun setOnSelectionListener(listener: ((String?) -> Unit)?) {
        selectionListener = listener
    }

    fun setOnCancelListener(listener: (() -> Unit)?) {
        cancelListener = listener
    }

    @SuppressLint("LongLogTag")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = WidgetRadioSelectionSheetBinding.inflate(inflater)
        // Overwrites currentSelection only when the key holds a non-null string; otherwise any
        // value set on the property before showing is kept.
        arguments?.takeIf { it.containsKey(EXTRA_CURRENT_SELECTION) }?.getString(EXTRA_CURRENT_SELECTION)?.also {
            currentSelection = arguments?.getString(EXTRA_CURRENT_SELECTION)
        }
        init()
        // Runs after init(), so a subclass that adds no options yields a sheet that closes at
        // once.
        if (binding.content.childCount == 0) dismiss()
        return binding.root
    }

    /**
     * Fires for a cancel such as a back press or outside tap; picking an option calls dismiss,
     * which does not route through here.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        cancelListener?.invoke()
    }

    abstract fun init()

    fun setTitle(@StringRes textRes: Int) {
        binding.title.setText(textRes)
    }

    fun setTitle(text: String?) {
        binding.title.text = text
    }

    fun addOption(@DrawableRes icon: Int?, title: String?, value: String?, isToggled: Boolean = true) {
        val view = FilterOptionView(binding.root.context).apply {
            setText(title)
            setImage(icon)
            if (isToggled) {
                // A null value stands for "no selection": with currentSelection null, the row
                // whose value is null is checked; with currentSelection "a", only the row valued
                // "a" is checked and the null row is not.
                val isFilter1Selected = (currentSelection == null && value == null)
                val isFilter2Selected = (currentSelection != null && currentSelection == value)
                val isFilterSelected = isFilter1Selected || isFilter2Selected
                setChecked(isFilterSelected)
            } else {
                // With isToggled false a row never shows a check, whatever the current selection.
                setChecked(false)
            }
            setOnClickListener {
                selectionListener?.invoke(value)
                dismiss()
            }
        }
        binding.content.addView(view)
    }

}
