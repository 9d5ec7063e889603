/*
 * Stand-ins for views of the Glia widgets SDK (com.glia.widgets.view; an outside UI library that
 * no registry serves): the views its view bindings in src/main/java/com/glia/widgets/databinding
 * find in their layouts, each a plain view of the kind it stands for, built by the layout inflater.
 * CharCodeView shows a code one character a cell (the visitor code view's stand-in sets it).
 */
package com.glia.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class CharCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    fun setText(code: String) {
        removeAllViews()
        code.forEach { addView(TextView(context).apply { text = it.toString() }) }
    }
}

class OperatorStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
