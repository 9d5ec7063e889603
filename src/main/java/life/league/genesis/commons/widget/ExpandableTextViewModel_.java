/*
 * Holds the attribute values for one ExpandableTextView row and applies them to the view when
 * Epoxy binds it. Setters store values, call onMutation, and for margin, text and expand-action
 * text mark a BitSet slot, so bind can choose between pushing the stored value and calling the
 * view's no-argument default setter. A full bind pushes everything, while the bind that receives
 * the previous model pushes only what differs. equals and hashCode compare stored values but only
 * the presence of listeners, and together with addTo and the pre/post bind hooks they let the base
 * class detect a model changed after being added to a controller.
 */
package life.league.genesis.commons.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Model counterpart to {@link ExpandableTextView}.
 */
public class ExpandableTextViewModel_ extends EpoxyModel<ExpandableTextView> implements GeneratedModel<ExpandableTextView>, ExpandableTextViewModelBuilder {
  /**
   * Called from handlePostBind once the view is bound; equals and hashCode look only at whether it
   * is set.
   */
  private OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which optional attributes were set explicitly: slot 0 for marginRes, 2 for text, 3 for
   * expandActionText; bind sends the no-argument setter for any slot left clear.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Null until marginRes(...) is called; both bind methods read it only when slot 0 is set.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Has no BitSet slot; the full bind always pushes it, so an untouched model applies false.
   */
  private boolean collapsed_Boolean = false;

  /**
   * Stores either a literal CharSequence or a resource id with arguments, resolved with the view's
   * Context at bind time.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData expandActionText_StringAttributeData = new StringAttributeData(null);

  /**
   * Compared only by being null or not, never by identity of the function.
   */
  @Nullable
  private Function1<? super Boolean, Unit> onStateChangedListener_Function1 = null;

  public ExpandableTextViewModel_() {
    super();
  }

  /**
   * The id overrides return this class rather than the base type so chained calls keep access to
   * its setters.
   */
  @Override
  public ExpandableTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExpandableTextView object,
      final int position) {
    // Fails if the model's state no longer matches the state recorded when it was added to the
    // controller, catching mutation between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExpandableTextView object, int position) {
    // The listener runs before the validation below, so a listener that mutates the model is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ExpandableTextViewModel_ onBind(
      OnModelBoundListener<ExpandableTextViewModel_, ExpandableTextView> onModelBoundListener) {
    // onMutation lets the base class reject the change if this model is already in use by a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onUnbind(
      OnModelUnboundListener<ExpandableTextViewModel_, ExpandableTextView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ExpandableTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpandableTextViewModel_, ExpandableTextView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ExpandableTextView object) {
    // The user listener is told first, then the base class records the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ExpandableTextView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clearing the view's state listener stops a recycled view from calling this model's callback
   * after it is unbound.
   */
  @Override
  public void unbind(ExpandableTextView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnStateChangedListener(null);

  }

  /**
   * set margin attributes refer resource
   */
  public ExpandableTextViewModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The annotation alone does not stop a null at runtime, so the check rejects it here instead
    // of leaving slot 0 set with a null value.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * No BitSet slot is touched, unlike the other attribute setters.
   */
  public ExpandableTextViewModel_ collapsed(boolean collapsed) {
    onMutation();
    this.collapsed_Boolean = collapsed;
    return this;
  }

  public boolean collapsed() {
    return collapsed_Boolean;
  }

  /**
   * Sets slot 2 so bind uses this value instead of resetting the view's text.
   */
  public ExpandableTextViewModel_ text(@Nullable CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  /**
   * Resolves the stored literal or resource with the given Context; a resource-based value needs
   * it to produce text.
   */
  @Nullable
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  public ExpandableTextViewModel_ text(@StringRes int textRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(textRes);
    return this;
  }

  public ExpandableTextViewModel_ text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(textRes, formatArgs);
    return this;
  }

  /**
   * For example quantity 1 and quantity 5 can select different plural strings from the same
   * resource before formatArgs are applied.
   */
  public ExpandableTextViewModel_ textQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.text_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  /**
   * Sets slot 3; the overloads below share the same store, so the last one called decides the
   * label.
   */
  public ExpandableTextViewModel_ expandActionText(@Nullable CharSequence expandActionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(expandActionText);
    return this;
  }

  @Nullable
  public CharSequence getExpandActionText(Context context) {
    return expandActionText_StringAttributeData.toString(context);
  }

  public ExpandableTextViewModel_ expandActionText(@StringRes int expandActionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(expandActionText);
    return this;
  }

  public ExpandableTextViewModel_ expandActionText(@StringRes int expandActionText,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(expandActionText, formatArgs);
    return this;
  }

  public ExpandableTextViewModel_ expandActionTextQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.expandActionText_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  /**
   * Passed to the view on each full bind and cleared from it in unbind.
   */
  public ExpandableTextViewModel_ onStateChangedListener(
      @Nullable Function1<? super Boolean, Unit> onStateChangedListener) {
    onMutation();
    this.onStateChangedListener_Function1 = onStateChangedListener;
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> onStateChangedListener() {
    return onStateChangedListener_Function1;
  }

  /**
   * The view is created in code rather than inflated, spanning the parent's width and wrapping its
   * content height.
   */
  @Override
  public ExpandableTextView buildView(ViewGroup parent) {
    ExpandableTextView v = new ExpandableTextView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Applies every attribute in a fixed order: collapsed, expand action text, listener, margin,
   * then text; for slotted attributes a clear slot calls the no-argument setter, so a recycled
   * view drops values left by an earlier model.
   */
  @Override
  public void bind(ExpandableTextView object) {
    super.bind(object);
    object.setCollapsed(collapsed_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setExpandActionText(expandActionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setExpandActionText();
    }
    object.setOnStateChangedListener(onStateChangedListener_Function1);
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    } else {
      object.setText();
    }
  }

  /**
   * Returns the model to its initial state, with fresh string stores instead of emptied ones,
   * before the base class resets its own fields.
   */
  @Override
  public ExpandableTextViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    collapsed_Boolean = false;
    text_StringAttributeData = new StringAttributeData(null);
    expandActionText_StringAttributeData = new StringAttributeData(null);
    onStateChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Takes the whole row in a grid: with 3 columns it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Pushes only differences against the model previously bound to this view; a previous model of
   * another type gets a full bind instead.
   */
  @Override
  public void bind(final ExpandableTextView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ExpandableTextViewModel_)) {
      bind(object);
      return;
    }
    ExpandableTextViewModel_ that = (ExpandableTextViewModel_) previousModel;
    super.bind(object);
    // collapsed has no slot, so a plain value comparison decides whether to push it.
    if (collapsed_Boolean != that.collapsed_Boolean) {
      object.setCollapsed(collapsed_Boolean);
    }
    // For each slotted attribute: set in both and unequal pushes the new value, set only now
    // pushes it, set only before resets the view with the no-argument setter, and set in neither
    // does nothing; for example previous text "A" and no text now leads to setText().
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (expandActionText_StringAttributeData != null ? !expandActionText_StringAttributeData.equals(that.expandActionText_StringAttributeData) : that.expandActionText_StringAttributeData != null) {
          object.setExpandActionText(expandActionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setExpandActionText(expandActionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setExpandActionText();
    }
    // Only a change between null and non-null is pushed here; when both are non-null the view
    // keeps the listener it already has.
    if ((onStateChangedListener_Function1 == null) != (that.onStateChangedListener_Function1 == null)) {
      object.setOnStateChangedListener(onStateChangedListener_Function1);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
          object.setText(text_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setText(text_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setText();
    }
  }

  @Override
  public ExpandableTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ExpandableTextViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * Views come from buildView, so a layout resource is refused.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Refused for the same reason as getDefaultLayout.
   */
  @Override
  public ExpandableTextViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base class record this model's state so the bind hooks can later detect changes
    // made after adding.
    addWithDebugValidation(controller);
  }

  /**
   * Used by Epoxy's diffing: listeners count only by presence, so two models differing only in
   * lambda identity compare equal and cause no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExpandableTextViewModel_)) return false;
    if (!super.equals(o)) return false;
    ExpandableTextViewModel_ that = (ExpandableTextViewModel_) o;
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
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (collapsed_Boolean != that.collapsed_Boolean) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (expandActionText_StringAttributeData != null ? !expandActionText_StringAttributeData.equals(that.expandActionText_StringAttributeData) : that.expandActionText_StringAttributeData != null) {
      return false;
    }
    if ((onStateChangedListener_Function1 == null) != (that.onStateChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the 31-multiplier scheme; each listener adds just 1 or 0,
    // so replacing one lambda with another leaves the hash unchanged.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (collapsed_Boolean ? 1 : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (expandActionText_StringAttributeData != null ? expandActionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onStateChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the stored values, leaving out every listener, then appends the base class's
   * description.
   */
  @Override
  public String toString() {
    return "ExpandableTextViewModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", collapsed_Boolean=" + collapsed_Boolean +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", expandActionText_StringAttributeData=" + expandActionText_StringAttributeData +
        "}" + super.toString();
  }
}
