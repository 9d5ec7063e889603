/*
 * Shows a bottom sheet whose content view, close icon, spacing and listeners are supplied through
 * a nested builder. The builder creates one fragment and writes its private fields directly, so
 * every setting must be made before `show` is called. `onCreateView` reads those fields to build
 * the sheet, and `onStart` then forces the sheet fully open. The close area cancels the dialog and
 * the primary button dismisses it, which reaches the cancel and dismiss callbacks through the
 * fragment's lifecycle overrides.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetBottomSheetDialogBinding
import life.league.genesis.commons.extension.densityToPixel
import life.league.genesis.commons.extension.setAccessibilityRoleAsButton
import life.league.genesis.commons.extension.updateMargins
import life.league.genesis.commons.widget.model.SpacingAttrRes

/**
 * Reusable bottom sheet dialog with a close button above a custom content view,
 * configured through [Builder].
 */
class BottomSheetDialog : BottomSheetDialogFragment() {

  /**
   * Margins for the close button are always applied, starting from a default `SpacingAttrRes`,
   * while content margins are applied only when set.
   */
  private var closeButtonMargins = SpacingAttrRes()
  private var contentMargins: SpacingAttrRes? = null
  private var cancelListener: (() -> Unit)? = null
  private var dismissListener: (() -> Unit)? = null
  private var contentView: View? = null
  /**
   * When this is null, the close icon keeps the background set by the layout.
   */
  private var closeIconResource: Int? = null
  /**
   * Used only to tint the drawable named by `closeIconResource`; it has no effect on its own.
   */
  private var closeIconResourceColor: Int? = null
  private var primaryButtonVisibility = false
  /**
   * Both sizes are converted with `densityToPixel` and applied as square width and height.
   */
  private var closeIconSize: Int? = null
  private var closeIconAccessibilitySize: Int? = null
  private var onCreateListener: (() -> Unit)? = null

  /**
   * Runs when the close area is tapped or the sheet is cancelled by the system; the dialog then
   * also dismisses, so `dismissListener` fires as well.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    cancelListener?.invoke()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val bottomSheetDialogBinding = WidgetBottomSheetDialogBinding.inflate(inflater, container, false)
    bottomSheetDialogBinding.apply {

      val closeButton = close
      val closeButtonAccessibility = closeAccessibility

      handleCloseIcon(closeButton, closeButtonAccessibility)
      closeButton.setAccessibilityRoleAsButton()

      // Raising the accessibility area above the icon lets it receive the taps that cancel the
      // dialog.
      closeButtonAccessibility.bringToFront()
      closeButtonAccessibility.setOnClickListener {
        this@BottomSheetDialog.dialog?.cancel()
      }

      // This path dismisses without cancelling, so only `dismissListener` runs, not
      // `cancelListener`.
      primaryButton.setOnClickListener {
        this@BottomSheetDialog.dialog?.dismiss()
      }
      contentView?.let {
        // Any layout params the caller set on the content view are replaced with full width and
        // wrapped height.
        it.layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.addView(it)
      }

      primaryButton.visibility = if (primaryButtonVisibility) View.VISIBLE else View.GONE
      closeButton.updateMargins(closeButtonMargins)
      contentMargins?.let {
        layout.updateMargins(it)
      }
      // Runs only after the content is attached and the margins are applied, so the callback sees
      // the finished view tree.
      onCreateListener?.invoke()
    }
    return bottomSheetDialogBinding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissListener?.invoke()
  }

  override fun onStart() {
    super.onStart()
    // The fragment's root view sits inside the sheet container that carries the behavior;
    // `requireView` throws if no view was created.
    val bottomSheet = requireView().parent as View
    val behavior = BottomSheetBehavior.from(bottomSheet)
    // Expanding here opens the sheet to its full height instead of stopping at the peek height.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  private fun handleCloseIcon(closeIcon: ImageView, closeIconAccessibility: RelativeLayout) {
    closeIconResource
      ?.let {
        closeIcon.context.getCloseIconDrawable(it)
      }?.let {
        closeIcon.background = it
      }

    closeIconSize?.let {
      val closeIconLayoutParams = closeIcon.layoutParams
      closeIconLayoutParams.height = it.densityToPixel()
      closeIconLayoutParams.width = it.densityToPixel()
      closeIcon.layoutParams = closeIconLayoutParams
    }

    closeIconAccessibilitySize?.let {
      val layoutParams = closeIconAccessibility.layoutParams
      layoutParams.height = it.densityToPixel()
      layoutParams.width = it.densityToPixel()
      closeIconAccessibility.layoutParams = layoutParams
    }
  }

  private fun Context.getCloseIconDrawable(
    @DrawableRes closeIconResource: Int
  ): Drawable? {
    val drawable = AppCompatResources.getDrawable(
      this,
      closeIconResource
    )

    // `DrawableCompat.wrap` produces a drawable that accepts a tint; without a color, the original
    // drawable is returned untouched.
    return if (closeIconResourceColor == null) {
      drawable
    } else {
      drawable?.let {
        val wrappedDrawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrappedDrawable, closeIconResourceColor!!)
        wrappedDrawable
      }
    }
  }

  class Builder {
    /**
     * One fragment per builder; every setter below mutates this same instance.
     */
    private val actionBottomSheetDialog: BottomSheetDialog = BottomSheetDialog()

    init {
      // Must run before the fragment is shown so that the bottom sheet theme applies to the dialog
      // it creates.
      actionBottomSheetDialog.setStyle(
          STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme
      )
    }

    /**
     * Sets whether the dialog can be cancelled
     */
    fun setCancelable(cancelable: Boolean) = apply {
      // When false, the back press and outside taps no longer cancel the sheet, but the close area
      // still calls `cancel` directly.
      actionBottomSheetDialog.isCancelable = cancelable
    }

    fun setOnDismissListener(listener: (() -> Unit)?) = apply {
      actionBottomSheetDialog.dismissListener = listener
    }

    fun setOnCancelListener(listener: (() -> Unit)?) = apply {
      actionBottomSheetDialog.cancelListener = listener
    }

    fun setContentSpacingAttrRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) = apply {
      actionBottomSheetDialog.contentMargins = spacingAttrRes
    }

    fun setCloseButtonSpacingAttrRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) = apply {
      actionBottomSheetDialog.closeButtonMargins = spacingAttrRes
    }

    fun setContentView(contentView: View) = apply {
      actionBottomSheetDialog.contentView = contentView
    }

    /**
     * Every call overwrites all four fields, so any argument left out resets its setting to null.
     */
    fun setCloseIconConfig(
      closeIconSize: Int? = null,
      closeIconAccessibilitySize: Int? = null,
      @ColorRes closeIconResourceColor: Int? = null,
      @DrawableRes closeIconResource: Int? = null
    ) = apply {
      actionBottomSheetDialog.closeIconSize = closeIconSize
      actionBottomSheetDialog.closeIconAccessibilitySize = closeIconAccessibilitySize
      actionBottomSheetDialog.closeIconResourceColor = closeIconResourceColor
      actionBottomSheetDialog.closeIconResource = closeIconResource
    }

    fun setPrimaryButtonVisibility(visible: Boolean) = apply {
      actionBottomSheetDialog.primaryButtonVisibility = visible

    }

    fun setOnCreateListener(onCreateListener: () -> Unit) = apply {
      actionBottomSheetDialog.onCreateListener = onCreateListener
    }

    /**
     * Hands the same fragment to the manager; the tag lets the caller look the fragment up later.
     */
    fun show(fragmentManager: FragmentManager, tag: String? = null) {
      actionBottomSheetDialog.show(fragmentManager, tag)
    }

    fun dismiss() {
      actionBottomSheetDialog.dismiss()
    }
  }

}
