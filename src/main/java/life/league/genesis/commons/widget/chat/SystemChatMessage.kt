/*
 * A full-width, wrap-height system chat row that inflates its layout into itself when constructed
 * and displays one text message. Epoxy generates a model from the annotated view, and that model
 * calls setMessage.
 */
package life.league.genesis.commons.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import life.league.genesis.commons.databinding.WidgetChatMessageSystemBinding
import life.league.genesis.commons.extension.layoutInflator

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SystemChatMessage : LinearLayout {

  private lateinit var binding: WidgetChatMessageSystemBinding

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * This runs after whichever secondary constructor's super call, so binding is ready before any
   * setter runs.
   */
  init {
    setupViews()
  }

  private fun setupViews() {
    binding = WidgetChatMessageSystemBinding.inflate(layoutInflator, this, true)
  }

  @TextProp
  @JvmOverloads
  fun setMessage(message: CharSequence = "") {
    binding.message.text = message
  }
}
