/*
 * Stand-ins for views of the Glia widgets SDK (com.glia.widgets.messagecenter; an outside UI library that
 * no registry serves): the views its view bindings in src/main/java/com/glia/widgets/databinding
 * find in their layouts. Nothing in the app calls a member of them, so each is a plain view of
 * the kind it stands for, built by the layout inflater.
 */
package com.glia.widgets.messagecenter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

class ConfirmationScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

class MessageCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

class MessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class StatefulEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
