/*
 * Stand-ins for views of the Glia widgets SDK (com.glia.widgets.call; an outside UI library that
 * no registry serves): the views its view bindings in src/main/java/com/glia/widgets/databinding
 * find in their layouts. Nothing in the app calls a member of them, so each is a plain view of
 * the kind it stands for, built by the layout inflater.
 */
package com.glia.widgets.call

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class CallButtonLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

class CallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

class ThemedStateText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
