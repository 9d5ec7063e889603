/*
 * Describes one full-width TieredLiveBalanceView row in an Epoxy list. Callers chain setters to
 * supply data and three listener callbacks, and each setter records its slot in a bit set; addTo
 * later checks that data was given. On bind the model pushes data and each listener into the view,
 * falling back to the view's no-argument setter when a listener was never assigned. The
 * two-argument bind compares against the previous model and updates only what changed. Every
 * setter calls onMutation first, and equals and hashCode compare listeners only by whether they
 * are null.
 */
package life.league.wallet.carddetails.livebalances.presentation;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.wallet.model.TooltipDefinition;

/**
 * Generated Epoxy model for {@link TieredLiveBalanceView}.
 */
public class TieredLiveBalanceViewModel_ extends EpoxyModel<TieredLiveBalanceView> implements GeneratedModel<TieredLiveBalanceView>, TieredLiveBalanceViewModelBuilder {
  /**
   * Optional lifecycle callbacks. Only their null-ness counts in equals and hashCode, so replacing
   * one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is data, bit 1 the tooltip listener, bit 2 the tab-change listener and bit 3 the
   * accordion listener. A set bit means the setter was called, even with null, and bind uses it to
   * choose between the stored value and the view's default setter.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Required: addTo throws unless data(...) was called. data(...) rejects null, but reset() puts
   * null back.
   */
  @NonNull
  private TieredLiveBalanceView.NetworkProvidersData data;
  /**
   * Null until set. When its bit is set, bind passes the value through even if it is null, so
   * explicitly passing null is not the same as never calling the setter.
   */
  @Nullable
  private Function1<? super TooltipDefinition, Unit> onTooltipClickListeners = null;
  @Nullable
  private Function1<? super Integer, Unit> onNetworkTabChangeListeners = null;
  @Nullable
  private Function2<? super String, ? super Boolean, Unit> onAccordionClickListeners = null;


  @Override
  public TieredLiveBalanceView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why both layout methods throw.
    TieredLiveBalanceView v = new TieredLiveBalanceView(parent.getContext());
    // Width matches the parent and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TieredLiveBalanceViewModel_ data(@NonNull TieredLiveBalanceView.NetworkProvidersData data) {
    // Because null is refused here, a set bit 0 always means a non-null value supplied through
    // this method.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // Marking bit 0 is what later lets addTo pass its required-value check.
    assignedAttributes_epoxyGeneratedModel.set(0);
    
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Runs after bind. It calls the bound listener and then re-checks the hash, so a listener that
   * changes the model during binding raises Epoxy's validation error with this message.
   */
  @Override
  public void handlePostBind(final TieredLiveBalanceView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, confirms that the model's hash still matches the value recorded when the model
   * was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TieredLiveBalanceView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overrides like this only narrow the return type to this class, so chained calls can keep using
   * the builder methods.
   */
  @Override
  public TieredLiveBalanceViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The view is built programmatically, therefore layout resource is not supported
   */
  @Override
  public TieredLiveBalanceViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws; the view comes from buildView instead.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TieredLiveBalanceViewModel_ onAccordionClickListeners(@Nullable Function2<? super String, ? super Boolean, Unit> onAccordionClickListeners) {
    // Bit 3 makes bind use this value, even null, instead of the view's default accordion setter.
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    
    onMutation();
    this.onAccordionClickListeners = onAccordionClickListeners;
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ onBind(
      OnModelBoundListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener) {
    // Lifecycle listener setters mark no bit, but their null-ness still feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ onNetworkTabChangeListeners(@Nullable Function1<? super Integer, Unit> onNetworkTabChangeListeners) {
    // Bit 2 selects this value over the view's default tab-change setter in bind.
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    
    onMutation();
    this.onNetworkTabChangeListeners = onNetworkTabChangeListeners;
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ onTooltipClickListeners(@Nullable Function1<? super TooltipDefinition, Unit> onTooltipClickListeners) {
    // Bit 1 selects this value over the view's default tooltip setter in bind.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    
    onMutation();
    this.onTooltipClickListeners = onTooltipClickListeners;
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ onUnbind(
      OnModelUnboundListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ reset() {
    // Clears listeners, bits and values so the model can be refilled. After this call, addTo
    // throws until data is set again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    onTooltipClickListeners = null;
    onNetworkTabChangeListeners = null;
    onAccordionClickListeners = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TieredLiveBalanceView object) {
    // After the unbound listener is notified, the view's three callbacks are set to null, so the
    // view keeps no callbacks from this model. The data stays on the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnTooltipClickListeners(null);
    object.setOnNetworkTabChangeListeners(null);
    object.setOnAccordionClickListeners(null);
  }

  @Override
  public void bind(final TieredLiveBalanceView object) {
    // Sets the tab-change listener, then data, then the tooltip and accordion listeners. For
    // example, if only data and the accordion listener were set, bits 0 and 3 are on, so the tab
    // and tooltip callbacks use the view's no-argument setters.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnNetworkTabChangeListeners(onNetworkTabChangeListeners);
    } else  {
      object.setOnNetworkTabChangeListeners();
    }
    object.setData(data);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setOnTooltipClickListeners(onTooltipClickListeners);
    } else  {
      object.setOnTooltipClickListeners();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnAccordionClickListeners(onAccordionClickListeners);
    } else  {
      object.setOnAccordionClickListeners();
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TieredLiveBalanceView object) {
    // The listener is called before the base class handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TieredLiveBalanceView object) {
    // The listener is called before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TieredLiveBalanceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Accessors return the stored values as they are, including null when unset or after reset.
   */
  @Nullable
  public Function2<? super String, ? super Boolean, Unit> onAccordionClickListeners() {
    return onAccordionClickListeners;
  }

  @Nullable
  public Function1<? super Integer, Unit> onNetworkTabChangeListeners() {
    return onNetworkTabChangeListeners;
  }

  @Nullable
  public Function1<? super TooltipDefinition, Unit> onTooltipClickListeners() {
    return onTooltipClickListeners;
  }

  @NonNull
  public TieredLiveBalanceView.NetworkProvidersData data() {
    return data;
  }

  @Override
  public TieredLiveBalanceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TieredLiveBalanceViewModel_, TieredLiveBalanceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Incremental bind. If the previous model is of another type, a full bind runs instead.
   */
  @Override
  public void bind(final TieredLiveBalanceView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TieredLiveBalanceViewModel_)) {
      bind(object);
      return;
    }
    TieredLiveBalanceViewModel_ that = (TieredLiveBalanceViewModel_) previousModel;
    super.bind(object);
    // A listener is pushed only when it was unset before or its null-ness flipped. For example, if
    // both models hold non-null tooltip lambdas A and B, the view keeps A.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2)  || ((onNetworkTabChangeListeners == null) != (that.onNetworkTabChangeListeners == null))) {
        object.setOnNetworkTabChangeListeners(onNetworkTabChangeListeners);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setOnNetworkTabChangeListeners();
    }
    // Data is compared with equals, so setData runs only when the value differs, including a
    // change to or from null.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1)  || ((onTooltipClickListeners == null) != (that.onTooltipClickListeners == null))) {
        object.setOnTooltipClickListeners(onTooltipClickListeners);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setOnTooltipClickListeners();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3)  || ((onAccordionClickListeners == null) != (that.onAccordionClickListeners == null))) {
        object.setOnAccordionClickListeners(onAccordionClickListeners);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnAccordionClickListeners();
    }
  }

  @Override
  public TieredLiveBalanceViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TieredLiveBalanceViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, records the hash for later validation, and only then throws
    // if data was never set.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @SuppressWarnings({
      "EqualsWhichDoesntCheckParameterClass",
      "IfCanBeSwitch",
      "UnnecessaryLocalVariable"
  })
  @Override
  public boolean equals(Object o) {
    // After the base class comparison, listeners are compared only by null-ness and data by
    // equals. This matches hashCode, so Epoxy's diffing treats models that differ only in their
    // lambdas as unchanged.
    if (o == this) return true;
    if (!(o instanceof TieredLiveBalanceViewModel_)) return false;
    if (!super.equals(o)) return false;

    TieredLiveBalanceViewModel_ that = (TieredLiveBalanceViewModel_) o;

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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((onTooltipClickListeners == null) != (that.onTooltipClickListeners == null)) {
      return false;
    }
    if ((onNetworkTabChangeListeners == null) != (that.onNetworkTabChangeListeners == null)) {
      return false;
    }
    if ((onAccordionClickListeners == null) != (that.onAccordionClickListeners == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view is built programmatically, therefore layout resource is not supported
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Always throws, like layout(int), because there is no layout resource to report.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole span count, so in a three-column grid this row fills all 3 columns.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, while data adds its own hash. The pre-bind and
    // post-bind checks compare this value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onTooltipClickListeners != null ? 1 : 0);
    result = 31 * result + (onNetworkTabChangeListeners != null ? 1 : 0);
    result = 31 * result + (onAccordionClickListeners != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed, followed by the base class description.
    return "TieredLiveBalanceViewModel_{"
        + "data_NetworkProvidersData=" + data
        + "}"
        + super.toString();
  }
}
