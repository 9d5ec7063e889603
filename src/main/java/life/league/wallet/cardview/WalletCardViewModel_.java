/*
 * An Epoxy model that creates a WalletCardView in code and applies an optional spacing resource to
 * it when bound. Calling marginRes stores the value and sets bit 0 of a BitSet. The bind methods
 * read that bit to choose between setMarginRes(value) and the no-argument setMarginRes(). The
 * diffing bind compares this model with a previous model of the same class and touches the view
 * only when the margin's assignment or value differs. Setters call onMutation before changing
 * state, and the pre-bind and post-bind hooks check that the model hasn't changed since it was
 * added to a controller.
 */
package life.league.wallet.cardview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class WalletCardViewModel_ extends EpoxyModel<WalletCardView> implements GeneratedModel<WalletCardView>, WalletCardViewModelBuilder {
  private OnModelBoundListener<WalletCardViewModel_, WalletCardView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WalletCardViewModel_, WalletCardView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WalletCardViewModel_, WalletCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WalletCardViewModel_, WalletCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether marginRes was called. Only this bit, not the field's value, decides
   * which setter bind uses. reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public WalletCardView buildView(ViewGroup parent) {
    WalletCardView v = new WalletCardView(parent.getContext());
    // The view fills the parent's width and wraps its content's height. MarginLayoutParams carries
    // margin fields, which plain LayoutParams does not.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({"unchecked", "unused"})
  @Override
  public void handlePostBind(final WalletCardView object, int position) {
    // The listener runs before the validation below, so a listener that mutates this model is
    // reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WalletCardView object,
      final int position) {
    // This check runs before any view state is set. It catches changes made between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WalletCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WalletCardViewModel_ layout(@LayoutRes int layoutRes) {
    // Views here are built in buildView, so a layout resource can never apply and this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public WalletCardViewModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The @NonNull annotation is not enforced at runtime, so a null is rejected here before any
    // state changes.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation comes before the assignment so the base class can check whether the model may
    // still change before the field is touched.
    this.onMutation();
    marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @Override
  public WalletCardViewModel_ onBind(
      OnModelBoundListener<WalletCardViewModel_, WalletCardView> listener) {
    this.onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletCardViewModel_ onUnbind(
      OnModelUnboundListener<WalletCardViewModel_, WalletCardView> listener) {
    this.onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletCardViewModel_ reset() {
    // Clearing every listener, bit 0 and the margin returns the model to its unassigned state. A
    // later bind then calls the no-argument setMarginRes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    marginRes_SpacingAttrRes = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({"unchecked", "unused"})
  @Override
  public void unbind(WalletCardView object) {
    // The base unbind runs first, and the listener is notified afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final WalletCardView object) {
    super.bind(object);
    // If marginRes was never called, the view's no-argument setter is used instead of passing a
    // null value.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final WalletCardView object) {
    // The registered listener sees the visibility values before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final WalletCardView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WalletCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WalletCardViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WalletCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    // Returns the stored value, which stays null until marginRes is called and again after reset.
    return marginRes_SpacingAttrRes;
  }

  @Override
  public WalletCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WalletCardViewModel_, WalletCardView> listener) {
    this.onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WalletCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WalletCardViewModel_, WalletCardView> listener) {
    this.onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(final WalletCardView object, EpoxyModel previousModel) {
    // A null previous model, or one of another class, gives nothing to diff against, so a full
    // bind is done.
    if (!(previousModel instanceof WalletCardViewModel_)) {
      bind(object);
      return;
    }
    WalletCardViewModel_ that = (WalletCardViewModel_) previousModel;
    // The base bind always runs. Only the margin setter is skipped when nothing changed.
    super.bind(object);
    // There are four cases. If both models have the margin assigned with equal values, nothing is
    // set. If only this one has it assigned, the value is set. If only the previous one had it
    // assigned, the margin goes back to the no-argument setter. If neither has it assigned,
    // nothing is called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // This is a null-safe equality check. A null on one side and a value on the other counts
        // as a change.
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes();
    }
  }

  @Override
  public WalletCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletCardViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WalletCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WalletCardViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WalletCardViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WalletCardViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation step runs after the base class has added the model to the controller.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"EqualsReplaceableByObjectsCall", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WalletCardViewModel_)) return false;
    if (!super.equals(o)) return false;

    WalletCardViewModel_ that = (WalletCardViewModel_) o;

    // Listeners are compared only by whether they are present. Two models with different non-null
    // bound listeners are still equal here.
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
    // The margin value is the only field compared by content.
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only whether the listener is null.
    // Equal models therefore always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, with all four listeners null, this result equals 31^5 times the base hash, plus
    // the margin's hash.
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the margin is listed. The base class appends its own fields after it.
    return "WalletCardViewModel_{" +
        "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // There is no layout resource for views built in code, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returns a fixed 0 rather than a layout id, because getDefaultLayout has none to give.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the card take a full row in a grid, whatever its
    // position.
    return totalSpanCount;
  }
}
