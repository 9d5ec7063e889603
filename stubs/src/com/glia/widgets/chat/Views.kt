/*
 * Stand-ins for views of the Glia widgets SDK (com.glia.widgets.chat; an outside UI library that
 * no registry serves): the views its view bindings in src/main/java/com/glia/widgets/databinding
 * find in their layouts. Nothing in the app calls a member of them, so each is a plain view of
 * the kind it stands for, built by the layout inflater.
 */
package com.glia.widgets.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ChatRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)

class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)

class GvaChipGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
