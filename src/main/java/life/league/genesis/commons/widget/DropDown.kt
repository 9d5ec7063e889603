/*
 * Wraps an AppCompatSpinner in a FrameLayout to make an option picker with an optional placeholder
 * row. Assigning options builds a DropDownAdapter over a copy of the list. While the placeholder
 * text is non-empty, the adapter keeps it as an extra row at position 0, so spinner positions are
 * option indexes plus one. User picks flow from the spinner listener into selectedOption and then
 * to listener, while selectedOption, refreshSelections and setSelectedValue push a choice back
 * using the same offset. A placeholderText set before options is passed into the adapter when
 * options is assigned; set afterwards, it edits the existing adapter's rows.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSpinner
import life.league.genesis.commons.ResourceIds
import life.league.genesis.commons.extension.getColorFromAttr

class DropDown : FrameLayout {

    /**
     * Created in setupViews from every constructor, so the property setters below can rely on it
     * once construction ends.
     */
    private lateinit var spinner: AppCompatSpinner
    var options: List<Option> = emptyList()
        set(value) {
            field = value
            // The copy lets the adapter insert and remove its placeholder row while options keeps
            // only real choices; a new adapter replaces the old one on each assignment.
            spinner.adapter = DropDownAdapter(context, value.toMutableList(), placeholderText)
        }
    /**
     * Called only for user selections of real options, never for the placeholder row.
     */
    var listener: ((Option) -> Unit)? = null

    var placeholderText = ""
        set(value) {
            // Before options is set there is no adapter, so the value is only stored here and
            // handed over later by the options setter.
            field = value
            (spinner.adapter as? DropDownAdapter)?.placeholder = value
        }

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        setupViews(context, attrs)
    }

    /**
     * Setup the [DropDown] views
     */
    private fun setupViews(context: Context, attrs: AttributeSet? = null) {
        spinner = AppCompatSpinner(context)
        // Index 0 makes the spinner the first child of the frame, full width and wrapping its
        // height.
        addView(spinner, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        attrs?.let {
            // The attributes are read and the background is set only when an AttributeSet is
            // given, as in XML inflation; the Context-only constructor skips both.
            val typedArray = context.theme.obtainStyledAttributes(it, ResourceIds.styleable.DropDownQuestion, 0, 0)
            try {
                placeholderText = typedArray.getString(ResourceIds.styleable.DropDownQuestion_placeholder_text) ?: ""
            } finally {
                typedArray.recycle()
            }
            setBackgroundResource(ResourceIds.drawable.background_input_valid)
        }

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder row here, so selectedOption and listener stay
                // unchanged.
                if (position == 0 && placeholderText.isNotEmpty()) {
                    return
                }
                // Example: placeholder "Choose", options [A, B]; spinner position 2 gives index 1,
                // which is B.
                val optionPosition = if (placeholderText.isNotEmpty()) position - 1 else position
                // The selectedOption setter calls refreshSelections, which sets the spinner back
                // to the same position before listener runs.
                selectedOption = options[optionPosition]
                selectedOption?.let {
                    listener?.invoke(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    var selectedOption: Option? = null
        set(value) {
            field = value
            refreshSelections(value)
        }

    /**
     * Refresh the [DropDown] selected value
     */
    fun refreshSelections(value: Option?) {
        // The offset skips the placeholder row when there is one.
        val offset = if (placeholderText.isEmpty()) 0 else 1

        if (value === null) {
            // Null shows row 0, which is the placeholder if present and otherwise the first
            // option.
            spinner.setSelection(0)
        } else {
            options.forEachIndexed { index, option ->
                if (option == value) {
                    spinner.setSelection(index + offset)
                    return
                }
            }
        }
    }

    fun setContentDescription(contentDescription: String) {
        // Goes to the inner spinner rather than to this frame.
        spinner.contentDescription = contentDescription
    }

    /**
     * Selects the [DropDown] option matching the given value
     *
     * @param selectedValue can either be [Option.value] or [Option.text]
     */
    fun setSelectedValue(selectedValue: CharSequence?) {
        val offset = if (placeholderText.isEmpty()) 0 else 1
        when (selectedValue) {
            // Null only moves the spinner to row 0; selectedOption keeps its previous value.
            null -> spinner.setSelection(0)
            else -> {
                options.forEachIndexed { index, option ->
                    if (option.value == selectedValue || option.text == selectedValue) {
                        spinner.setSelection(index + offset)
                        // This assignment runs refreshSelections, which selects the same index
                        // plus offset again.
                        selectedOption = option
                        return
                    }
                }
            }
        }
    }

    /**
     * Set the [DropDown] clickable
     *
     * @param clickable `bool` clickable
     */
    fun setSpinnerClickable(clickable: Boolean = true) {
        spinner.isClickable = clickable
        spinner.isEnabled = clickable
        isClickable = clickable
        isEnabled = clickable
        // The background is reset on every call, whether the spinner is being enabled or disabled.
        spinner.setBackgroundResource(ResourceIds.drawable.background_input_valid)
    }

    /**
     * Dropdown representation
     *
     * @property value value of the option
     * @property text used for UI display
     * @property image used for icon represented in dropdown (optional)
     * @property customTalkBackText is a custom talk back text set for the [Option] which will override
     *           the list option or spinner inputs (optional)
     */
    data class Option(val value: String, val text: String, @DrawableRes val image: Int? = null, val customTalkBackText: String? = null)

    /**
     * The list handed to ArrayAdapter is the same one the placeholder setter edits.
     */
    class DropDownAdapter(
            context: Context,
            private var array: MutableList<Option>,
            placeholder: String
    ) : ArrayAdapter<Option>(context, ResourceIds.layout.item_spinner_dropdown, array) {

        /**
         * The field starts empty, so the assignment in init follows the empty-to-text branch and
         * inserts the row.
         */
        var placeholder = ""
            set(value) {
                // Old and new text decide the edit: empty to "Pick" inserts a row, "Pick" to empty
                // removes row 0, "Pick" to "Choose" replaces it, and empty to empty changes
                // nothing.
                if (field.isEmpty() && value.isNotEmpty()) {
                    // Add placeholder to array at top
                    array.add(0, Option(value = "", text = value))
                } else if (field.isNotEmpty() && value.isEmpty()) {
                    // Remove placeholder from array
                    array.removeAt(0)
                } else if (field.isNotEmpty() && value.isNotEmpty()) {
                    // Replace placeholder
                    array[0] = Option("", value)
                }
                // Stored last, because the branches above compare the old text with the new one.
                field = value
            }

        init {
            this.placeholder = placeholder
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val recycledView =
                    convertView ?: LayoutInflater.from(context).inflate(ResourceIds.layout.item_spinner_dropdown, parent, false)

            // Positions index the adapter list, placeholder row included.
            val options = array[position]

            val imageView: ImageView = recycledView.findViewById<ImageView>(ResourceIds.id.image)!!
            // Both branches set visibility because a reused convertView may still show another
            // option's icon.
            if (options.image == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(options.image)
            }

            // The description is cleared when customTalkBackText is null.
            recycledView.contentDescription = options.customTalkBackText

            recycledView.findViewById<TextView>(ResourceIds.id.option)!!.text = options.text
            setViewTextColor(position, recycledView, true)

            return recycledView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val recycledView =
                    convertView ?: LayoutInflater.from(context).inflate(ResourceIds.layout.item_spinner_dropdown, parent, false)

            val options = array[position]

            val imageView: ImageView = recycledView.findViewById<ImageView>(ResourceIds.id.image)!!
            if (options.image == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(options.image)
            }

            recycledView.findViewById<TextView>(ResourceIds.id.option)!!.text = options.text
            // Passing false leaves every row from getView non-clickable, the placeholder included.
            setViewTextColor(position, recycledView, false)

            return recycledView
        }

        private fun setViewTextColor(
                position: Int,
                recycledView: View,
                isDrop: Boolean
        ) {
            var textColor: Int = context.getColorFromAttr(ResourceIds.attr.color_on_surface_text_primary)
            // The placeholder row gets the subdued color and is made clickable only in the
            // drop-down list; every other row gets the primary color and is set non-clickable.
            if (placeholder.isNotEmpty() && position == 0) {
                textColor = context.getColorFromAttr(ResourceIds.attr.color_on_surface_text_subdued)
                recycledView.isClickable = isDrop
            } else {
                recycledView.isClickable = false
            }
            // The option view is looked up here as a CheckedTextView, so the layout's option view
            // must be one.
            recycledView.findViewById<CheckedTextView>(ResourceIds.id.option)!!.setTextColor(textColor)
        }
    }
}
