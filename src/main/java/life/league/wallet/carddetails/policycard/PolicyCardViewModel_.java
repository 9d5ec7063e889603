/*
 * Describes a full-width card row for an Epoxy list, holding a list of policy entries, a details
 * object and a callback taking a Boolean. The setters record each assigned value in a three-bit
 * set. The bind methods push those values, or the view's defaults for unset ones, into a
 * PolicyCardView that the model creates itself. Equality and hashing cover the three values and
 * whether each listener is present. Epoxy uses them to detect changes to the model after it has
 * been added to a controller, and to skip unchanged values when rebinding.
 */
package life.league.wallet.carddetails.policycard;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.domain.model.PolicyInfo;
import life.league.wallet.configuration.PolicyDetailsInfo;

/**
 * Generated file. Do not modify! 
 */
public class PolicyCardViewModel_ extends EpoxyModel<PolicyCardView> implements GeneratedModel<PolicyCardView>, PolicyCardViewModelBuilder {
  /**
   * Optional lifecycle and visibility listeners. They are compared only by presence in equals and
   * hashCode, so swapping one non-null listener for another does not make the model unequal.
   */
  private OnModelBoundListener<PolicyCardViewModel_, PolicyCardView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PolicyCardViewModel_, PolicyCardView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PolicyCardViewModel_, PolicyCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PolicyCardViewModel_, PolicyCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which values were set explicitly. Bit 0 is data, bit 1 is policyDetailsInfo and bit 2
   * is the expand/collapse callback. A set bit means the value, even null, is passed to the view;
   * a clear bit makes bind call the view's no-argument setter instead.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Stays null until its setter runs; reset puts it back to null.
   */
  private List<PolicyInfo> data_List = null;
  private PolicyDetailsInfo policyDetailsInfo_PolicyDetailsInfo = null;
  private Function1<? super Boolean, Unit> onExpandCollapseButtonClicked_Function1 = null;

  public PolicyCardViewModel_() {
    super();
  }


  @Override
  public PolicyCardView buildView(ViewGroup parent) {
    // Creates a new view on every call with the parent's context, sized to the parent's width and
    // to its own content's height.
    PolicyCardView view = new PolicyCardView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public PolicyCardViewModel_ data(@Nullable List<PolicyInfo> data) {
    // Marks the value as assigned before storing it, so a later bind passes even a null list to
    // setData(List) rather than calling setData().
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Runs before the field changes, so the base class can catch edits to a model that has already
    // been added to a controller.
    onMutation();
    this.data_List = data;
    return this;
  }

  @Override
  public void handlePostBind(final PolicyCardView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener so that changes made inside that listener are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PolicyCardView object, final int position) {
    // Reports the given message if the model's state differs from its state when it was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PolicyCardViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PolicyCardViewModel_ layout(@LayoutRes int layoutRes) {
    // A layout resource cannot be set because the view is always built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PolicyCardViewModel_ onBind(OnModelBoundListener<PolicyCardViewModel_, PolicyCardView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyCardViewModel_ onExpandCollapseButtonClicked(
      @Nullable Function1<? super Boolean, Unit> onExpandCollapseButtonClicked) {
    // Bit 2 tells bind to call the one-argument setOnExpandCollapseButtonClicked, even for a null
    // callback.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onExpandCollapseButtonClicked_Function1 = onExpandCollapseButtonClicked;
    return this;
  }

  @Override
  public PolicyCardViewModel_ onUnbind(OnModelUnboundListener<PolicyCardViewModel_, PolicyCardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PolicyCardViewModel_ policyDetailsInfo(
      @Nullable PolicyDetailsInfo policyDetailsInfo) {
    // Bit 1 marks policyDetailsInfo as explicitly assigned.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.policyDetailsInfo_PolicyDetailsInfo = policyDetailsInfo;
    return this;
  }

  @Override
  public PolicyCardViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes a later bind fall back to the view's no-argument setters, just as
    // for a new model.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.data_List = null;
    this.policyDetailsInfo_PolicyDetailsInfo = null;
    this.onExpandCollapseButtonClicked_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PolicyCardView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final PolicyCardView object) {
    super.bind(object);
    // The callback is applied first, then data, then policy details. With no bits set, all three
    // no-argument setters run.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnExpandCollapseButtonClicked(onExpandCollapseButtonClicked_Function1);
    } else {
      object.setOnExpandCollapseButtonClicked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setData(data_List);
    } else {
      object.setData();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setPolicyDetailsInfo(policyDetailsInfo_PolicyDetailsInfo);
    } else {
      object.setPolicyDetailsInfo();
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PolicyCardView object) {
    // The model's own listener is notified before the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PolicyCardView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PolicyCardViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PolicyCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PolicyCardViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public List<PolicyInfo> data() {
    // Returns null both when data was never set and when it was set to null; the assigned bit is
    // not exposed.
    return data_List;
  }

  @Nullable
  public Function1<? super Boolean, Unit> onExpandCollapseButtonClicked(
  ) {
    return onExpandCollapseButtonClicked_Function1;
  }

  @Nullable
  public PolicyDetailsInfo policyDetailsInfo() {
    return policyDetailsInfo_PolicyDetailsInfo;
  }

  public PolicyCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PolicyCardViewModel_, PolicyCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PolicyCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PolicyCardViewModel_, PolicyCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Rebinds a view that last showed previousModel, calling a setter only when that value may have
   * changed. If the previous model is another type, a full bind is done.
   */
  @Override
  public void bind(final PolicyCardView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PolicyCardViewModel_)) {
      bind(object);
      return;
    }
    PolicyCardViewModel_ that = (PolicyCardViewModel_) previousModel;
    super.bind(object);
    // Each of the three values follows the same cases. If both models set it, the setter runs only
    // when the values are not equal, with null equal to null. If only this model sets it, the
    // setter runs. If only the previous model set it, the no-argument setter restores the default.
    // Example: the previous model set data to list A and this one never set data, so setData()
    // runs.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // A callback is equal only if its equals says so. Unless the function type defines equals,
        // two distinct instances count as a change and the setter runs again.
        if ((onExpandCollapseButtonClicked_Function1 != null ? !this.onExpandCollapseButtonClicked_Function1.equals(that.onExpandCollapseButtonClicked_Function1) : that.onExpandCollapseButtonClicked_Function1 != null)) {
          object.setOnExpandCollapseButtonClicked(onExpandCollapseButtonClicked_Function1);
        }
      } else {
        object.setOnExpandCollapseButtonClicked(onExpandCollapseButtonClicked_Function1);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnExpandCollapseButtonClicked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((data_List != null ? !this.data_List.equals(that.data_List) : that.data_List != null)) {
          object.setData(data_List);
        }
      } else {
        object.setData(data_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setData();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((policyDetailsInfo_PolicyDetailsInfo != null ? !this.policyDetailsInfo_PolicyDetailsInfo.equals(that.policyDetailsInfo_PolicyDetailsInfo) : that.policyDetailsInfo_PolicyDetailsInfo != null)) {
          object.setPolicyDetailsInfo(policyDetailsInfo_PolicyDetailsInfo);
        }
      } else {
        object.setPolicyDetailsInfo(policyDetailsInfo_PolicyDetailsInfo);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setPolicyDetailsInfo();
    }
  }

  @Override
  public PolicyCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PolicyCardViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PolicyCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PolicyCardViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PolicyCardViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PolicyCardViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the base class first, then registers it for the debug checks done at
    // bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PolicyCardViewModel_)) return false;
    // Includes the base class's state, such as id and shown state, before comparing this model's
    // fields.
    if (!super.equals(o)) return false;
    PolicyCardViewModel_ that = (PolicyCardViewModel_) o;
    // Listeners count only by presence, to match the 1 or 0 that hashCode mixes in for each.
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
    // List equality is element by element, so a new list with equal entries leaves the model
    // equal.
    if ((data_List != null ? !this.data_List.equals(that.data_List) : that.data_List != null)) {
      return false;
    }
    if ((policyDetailsInfo_PolicyDetailsInfo != null ? !this.policyDetailsInfo_PolicyDetailsInfo.equals(that.policyDetailsInfo_PolicyDetailsInfo) : that.policyDetailsInfo_PolicyDetailsInfo != null)) {
      return false;
    }
    if ((onExpandCollapseButtonClicked_Function1 != null ? !this.onExpandCollapseButtonClicked_Function1.equals(that.onExpandCollapseButtonClicked_Function1) : that.onExpandCollapseButtonClicked_Function1 != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order and with the same null rules as equals, so equal models
    // give equal hashes.
    int result = super.hashCode();
    // A present listener adds 1 and an absent one adds 0, matching the presence-only test in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_List != null ? data_List.hashCode() : 0);
    result = 31 * result + (policyDetailsInfo_PolicyDetailsInfo != null ? policyDetailsInfo_PolicyDetailsInfo.hashCode() : 0);
    result = 31 * result + (onExpandCollapseButtonClicked_Function1 != null ? onExpandCollapseButtonClicked_Function1.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span. With a grid of 3 spans, it returns 3 and fills the row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // The fixed value 0 stands in for a layout id, since this view has none.
    return 0;
  }

  @Override
  public String toString() {
    // Lists only the two data values; the callback and listeners are left out, and the base
    // class's text follows the closing brace.
    return "PolicyCardViewModel_{" +
        "data_List=" + data_List +
        ", policyDetailsInfo_PolicyDetailsInfo=" + policyDetailsInfo_PolicyDetailsInfo +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Throws because the view is built by buildView, not inflated from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
