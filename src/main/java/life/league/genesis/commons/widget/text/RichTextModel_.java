/*
 * Describes one full-width RichText row in an Epoxy list: callers set fields through chained
 * setters, and each setter calls onMutation before writing. addTo hands the model to a controller
 * and requires an on-link-click listener. bind pushes every field onto a freshly built RichText;
 * when a previous model of the same class is supplied, the two-argument bind pushes only the
 * fields that differ. The assignedAttributes bit set is shared by the setters, both binds and
 * reset: it records which optional fields were set, so an unset field goes to the view's
 * no-argument setter rather than a null or default value.
 */
package life.league.genesis.commons.widget.text;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builds its view in code, so both layout-resource entry points throw; equality and hashing cover
 * every field, so the controller can tell when a row changed.
 */
public class RichTextModel_ extends EpoxyModel<RichText>
        implements GeneratedModel<RichText>, RichTextModelBuilder {
  /**
   * The four lifecycle and visibility listeners are optional; equals and hashCode look only at
   * whether each one is present, never at which instance it is.
   */
  private OnModelBoundListener<RichTextModel_, RichText> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RichTextModel_, RichText> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RichTextModel_, RichText> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RichTextModel_, RichText> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits used here: 0 textFromHtml, 1 textFromHtmlModeCompact, 2 textFromHtmlModeLegacy, 3
   * marginRes, 4 paddingRes, 6 spanColor, 7 textGravity, 9 onLinkClickListener; the 11 only sizes
   * the set initially.
   */
  private final BitSet assignedAttributes = new BitSet(11);

  /**
   * Required field: addTo throws unless bit 9 is set, and only the setter sets that bit.
   */
  private Function1<? super String, Unit> onLinkClickListener;

  /**
   * textStyle, backgroundColor and lifecycleScope have no bit, so bind always pushes their current
   * value, which is 0, 0 or null if never set.
   */
  private int textStyle = 0;

  /**
   * A null here differs from "unset": spanColor(null) sets bit 6, so bind passes null to the view
   * instead of calling the no-argument setter.
   */
  @AttrRes
  @Nullable
  private Integer spanColor = null;

  /**
   * Same rule as spanColor, using bit 7.
   */
  @Nullable
  private Integer textGravity = null;

  @AttrRes
  private int backgroundColor = 0;

  @Nullable
  private LifecycleCoroutineScope lifecycleScope = null;

  /**
   * The three HTML strings stay null until set; their getters return that null despite the NonNull
   * annotation.
   */
  private String textFromHtml;

  private String textFromHtmlModeCompact;

  private String textFromHtmlModeLegacy;

  private SpacingAttrRes marginRes;

  private SpacingAttrRes paddingRes;

  @Override
  public RichTextModel_ backgroundColor(@AttrRes int backgroundColor) {
    // Called before the write so the base model can notice a change to a model already added to a
    // controller.
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  @NonNull
  @Override
  public RichText buildView(@NonNull ViewGroup parent) {
    // Full width and content height, to match getSpanSize, which claims every column.
    RichText v = new RichText(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(@NonNull final RichText object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes this model during binding is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RichText object, final int position) {
    // Fails if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RichTextModel_ hide() {
    super.hide();
    return this;
  }

  @NonNull
  @Override
  public RichTextModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in buildView, so layout resources have no meaning for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RichTextModel_ lifecycleScope(@Nullable LifecycleCoroutineScope lifecycleScope) {
    onMutation();
    this.lifecycleScope = lifecycleScope;
    return this;
  }

  @Override
  public RichTextModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The NonNull annotation is not enforced at runtime, so the explicit check makes a null fail
    // at the call site with IllegalArgumentException. The bit is set only after the check passes.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    // Bit 3 tells both binds to call setMarginRes with this value instead of the no-argument form.
    assignedAttributes.set(3);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public RichTextModel_ onBind(OnModelBoundListener<RichTextModel_, RichText> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RichTextModel_ onLinkClickListener(@NonNull Function1<? super String, Unit> onLinkClickListener) {
    // Null is rejected here, so once bit 9 is set the stored listener is non-null until reset
    // clears both.
    if (onLinkClickListener == null) {
      throw new IllegalArgumentException("onLinkClickListener cannot be null");
    }
    assignedAttributes.set(9);
    onMutation();
    this.onLinkClickListener = onLinkClickListener;
    return this;
  }

  @Override
  public RichTextModel_ onUnbind(OnModelUnboundListener<RichTextModel_, RichText> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RichTextModel_ paddingRes(@NonNull SpacingAttrRes paddingRes) {
    // Same null rule as marginRes; bit 4 marks padding as set.
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @Override
  public RichTextModel_ reset() {
    // Clears every field, including the listeners, and clears the bit set, so after reset every
    // optional field counts as unset and the required listener must be set again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.textFromHtml = null;
    this.textFromHtmlModeCompact = null;
    this.textFromHtmlModeLegacy = null;
    this.marginRes = null;
    this.paddingRes = null;
    this.textStyle = 0;
    this.spanColor = null;
    this.textGravity = null;
    this.backgroundColor = 0;
    this.onLinkClickListener = null;
    this.lifecycleScope = null;
    // Called last so the base class clears its own state after this class's fields.
    super.reset();
    return this;
  }

  @Override
  public RichTextModel_ spanColor(@AttrRes @Nullable Integer spanColor) {
    // No null check: spanColor is nullable, and a null still counts as set.
    assignedAttributes.set(6);
    onMutation();
    this.spanColor = spanColor;
    return this;
  }

  @Override
  public RichTextModel_ textFromHtml(@NonNull String textFromHtml) {
    // The three HTML setters share one pattern: reject null, mark bits 0, 1 or 2, then store.
    if (textFromHtml == null) {
      throw new IllegalArgumentException("textFromHtml cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.textFromHtml = textFromHtml;
    return this;
  }

  @Override
  public RichTextModel_ textFromHtmlModeCompact(@NonNull String textFromHtmlModeCompact) {
    if (textFromHtmlModeCompact == null) {
      throw new IllegalArgumentException("textFromHtmlModeCompact cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.textFromHtmlModeCompact = textFromHtmlModeCompact;
    return this;
  }

  @Override
  public RichTextModel_ textFromHtmlModeLegacy(@NonNull String textFromHtmlModeLegacy) {
    if (textFromHtmlModeLegacy == null) {
      throw new IllegalArgumentException("textFromHtmlModeLegacy cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.textFromHtmlModeLegacy = textFromHtmlModeLegacy;
    return this;
  }

  @Override
  public RichTextModel_ textGravity(@Nullable Integer textGravity) {
    // No null check, as with spanColor; null is passed through to setTextGravity when bit 7 is
    // set.
    assignedAttributes.set(7);
    onMutation();
    this.textGravity = textGravity;
    return this;
  }

  @Override
  public RichTextModel_ textStyle(int textStyle) {
    onMutation();
    this.textStyle = textStyle;
    return this;
  }

  @Override
  public void unbind(@NonNull RichText object) {
    // The base unbind runs before the user's unbind listener sees the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(@NonNull RichText object) {
    super.bind(object);
    object.setLifecycleScope(lifecycleScope);
    object.setTextStyle(textStyle);
    object.setOnLinkClickListener(onLinkClickListener);
    object.setBackgroundColor(backgroundColor);
    if (assignedAttributes.get(2)) {
      object.setTextFromHtmlModeLegacy(textFromHtmlModeLegacy);
    } else {
      object.setTextFromHtmlModeLegacy();
    }
    if (assignedAttributes.get(1)) {
      object.setTextFromHtmlModeCompact(textFromHtmlModeCompact);
    } else {
      object.setTextFromHtmlModeCompact();
    }
    if (assignedAttributes.get(4)) {
      object.setPaddingRes(paddingRes);
    } else {
      object.setPaddingRes();
    }
    if (assignedAttributes.get(3)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(7)) {
      object.setTextGravity(textGravity);
    } else {
      object.setTextGravity();
    }
    if (assignedAttributes.get(0)) {
      object.setTextFromHtml(textFromHtml);
    } else {
      object.setTextFromHtml();
    }
    if (assignedAttributes.get(6)) {
      object.setSpanColor(spanColor);
    } else {
      object.setSpanColor();
    }
  }

  /**
   * The model's own listener is notified before the base class handles the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull RichText object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull RichText object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RichTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RichTextModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is stored by the base class; the override only narrows the return type for
    // chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @AttrRes
  public int backgroundColor() {
    return backgroundColor;
  }

  @Nullable
  public LifecycleCoroutineScope lifecycleScope() {
    return lifecycleScope;
  }

  @Override
  public RichTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public int textStyle() {
    return textStyle;
  }

  @AttrRes
  @Nullable
  public Integer spanColor() {
    return spanColor;
  }

  @Nullable
  public Integer textGravity() {
    return textGravity;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    // Returns null until marginRes is set, and again after reset.
    return marginRes;
  }

  @NonNull
  public Function1<? super String, Unit> onLinkClickListener() {
    // Null until set or after reset; addTo refuses a model in that state.
    return onLinkClickListener;
  }

  @Override
  public RichTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RichTextModel_, RichText> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RichTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RichTextModel_, RichText> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  public SpacingAttrRes paddingRes() {
    return paddingRes;
  }

  @NonNull
  public String textFromHtml() {
    return textFromHtml;
  }

  @NonNull
  public String textFromHtmlModeCompact() {
    return textFromHtmlModeCompact;
  }

  @NonNull
  public String textFromHtmlModeLegacy() {
    return textFromHtmlModeLegacy;
  }

  /**
   * The id overloads forward to the base class unchanged and return this so they can be chained
   * with the field setters.
   */
  @Override
  public RichTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RichTextModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RichTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RichTextModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RichTextModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RichTextModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(@NonNull RichText object, @NonNull EpoxyModel<?> baseModel) {
    // Another model type cannot be diffed against, so a full bind is done instead.
    if (!(baseModel instanceof RichTextModel_)) {
      bind(object);
      return;
    }
    RichTextModel_ that = (RichTextModel_) baseModel;
    super.bind(object);
    // Null-safe inequality: pushes the scope when exactly one side is null, or both are non-null
    // and not equal.
    if (lifecycleScope != null ? !lifecycleScope.equals(that.lifecycleScope) : that.lifecycleScope != null) {
      object.setLifecycleScope(lifecycleScope);
    }
    if (textStyle != that.textStyle) {
      object.setTextStyle(textStyle);
    }
    // Listeners are compared only by presence, as in equals, so this push happens only when one
    // side has a listener and the other has none.
    if ((onLinkClickListener == null) != (that.onLinkClickListener == null)) {
      object.setOnLinkClickListener(onLinkClickListener);
    }
    if (backgroundColor != that.backgroundColor) {
      object.setBackgroundColor(backgroundColor);
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (textFromHtmlModeLegacy != null ? !textFromHtmlModeLegacy.equals(that.textFromHtmlModeLegacy) : that.textFromHtmlModeLegacy != null) {
          object.setTextFromHtmlModeLegacy(textFromHtmlModeLegacy);
        }
      } else {
        object.setTextFromHtmlModeLegacy(textFromHtmlModeLegacy);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setTextFromHtmlModeLegacy();
    }
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (textFromHtmlModeCompact != null ? !textFromHtmlModeCompact.equals(that.textFromHtmlModeCompact) : that.textFromHtmlModeCompact != null) {
          object.setTextFromHtmlModeCompact(textFromHtmlModeCompact);
        }
      } else {
        object.setTextFromHtmlModeCompact(textFromHtmlModeCompact);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setTextFromHtmlModeCompact();
    }
    if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null) {
          object.setPaddingRes(paddingRes);
        }
      } else {
        object.setPaddingRes(paddingRes);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setPaddingRes();
    }
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (textGravity != null ? !textGravity.equals(that.textGravity) : that.textGravity != null) {
          object.setTextGravity(textGravity);
        }
      } else {
        object.setTextGravity(textGravity);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setTextGravity();
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (textFromHtml != null ? !textFromHtml.equals(that.textFromHtml) : that.textFromHtml != null) {
          object.setTextFromHtml(textFromHtml);
        }
      } else {
        object.setTextFromHtml(textFromHtml);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setTextFromHtml();
    }
    if (assignedAttributes.get(6)) {
      // Same three cases as the blocks above, written as one condition: push when the previous
      // model did not set spanColor, or set a different value.
      if (!that.assignedAttributes.get(6) || (spanColor != null ? !spanColor.equals(that.spanColor) : that.spanColor != null)) {
        object.setSpanColor(spanColor);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setSpanColor();
    }
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    // The required-field check comes after both base calls, so a missing listener is reported
    // after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(9)) {
      throw new IllegalStateException("A value is required for setOnLinkClickListener");
    }
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryParentheses"
  })
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RichTextModel_)) {
      return false;
    }
    // The base comparison runs first; the fields below are compared only when it passes.
    if (!super.equals(o)) {
      return false;
    }
    RichTextModel_ that = (RichTextModel_) o;
    // Listeners count as equal when both are present or both are absent, whatever their instances.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each reference field uses the same null-safe test: equal if both are null, or if equals on
    // the non-null one returns true.
    if (textFromHtml != null ? !textFromHtml.equals(that.textFromHtml) : that.textFromHtml != null) {
      return false;
    }
    if (textFromHtmlModeCompact != null ? !textFromHtmlModeCompact.equals(that.textFromHtmlModeCompact) : that.textFromHtmlModeCompact != null) {
      return false;
    }
    if (textFromHtmlModeLegacy != null ? !textFromHtmlModeLegacy.equals(that.textFromHtmlModeLegacy) : that.textFromHtmlModeLegacy != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null) {
      return false;
    }
    if (textStyle != that.textStyle) {
      return false;
    }
    if (spanColor != null ? !spanColor.equals(that.spanColor) : that.spanColor != null) {
      return false;
    }
    if (textGravity != null ? !textGravity.equals(that.textGravity) : that.textGravity != null) {
      return false;
    }
    if (backgroundColor != that.backgroundColor) {
      return false;
    }
    if ((onLinkClickListener == null) != (that.onLinkClickListener == null)) {
      return false;
    }
    if (lifecycleScope != null ? !lifecycleScope.equals(that.lifecycleScope) : that.lifecycleScope != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual multiply-by-31 step. A listener adds only 1 or 0, so two
    // models that differ only in which bound listener they hold produce the same hash, which keeps
    // hashCode consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textFromHtml != null ? textFromHtml.hashCode() : 0);
    result = 31 * result + (textFromHtmlModeCompact != null ? textFromHtmlModeCompact.hashCode() : 0);
    result = 31 * result + (textFromHtmlModeLegacy != null ? textFromHtmlModeLegacy.hashCode() : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (paddingRes != null ? paddingRes.hashCode() : 0);
    result = 31 * result + textStyle;
    result = 31 * result + (spanColor != null ? spanColor.hashCode() : 0);
    result = 31 * result + (textGravity != null ? textGravity.hashCode() : 0);
    result = 31 * result + backgroundColor;
    result = 31 * result + (onLinkClickListener != null ? 1 : 0);
    result = 31 * result + (lifecycleScope != null ? lifecycleScope.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; the base class's string is appended after the closing brace.
    return "RichTextModel_{" +
        "textFromHtml_String=" + textFromHtml +
        ", textFromHtmlModeCompact_String=" + textFromHtmlModeCompact +
        ", textFromHtmlModeLegacy_String=" + textFromHtmlModeLegacy +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", paddingRes_SpacingAttrRes=" + paddingRes +
        ", textStyle_Int=" + textStyle +
        ", spanColor_Integer=" + spanColor +
        ", textGravity_Integer=" + textGravity +
        ", backgroundColor_Int=" + backgroundColor +
        ", lifecycleScope_LifecycleCoroutineScope=" + lifecycleScope +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always uses the whole row: in a grid with 3 columns this returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 for every RichTextModel_.
    return 0;
  }
}
