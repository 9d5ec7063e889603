/*
 * Describes one full-width CoverageView row for an Epoxy list and applies it to the view. Each of
 * the nine attribute setters stores its value, marks that attribute's bit in assignedAttributes
 * and calls onMutation. The one-argument bind then copies assigned values to the view and calls
 * the view's no-argument setter for the rest. When the view is rebound with the model it last
 * showed, the two-argument bind pushes only the attributes whose value or assignment changed. Data
 * attributes are compared with equals, while callbacks and the four Epoxy listeners are compared
 * only by whether they are null, both in bind and in equals and hashCode.
 */
package life.league.wallet.coverage.presentation;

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
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.StateFlow;

import life.league.core.observable.State;
import life.league.wallet.coverage.domain.model.CoverageProviders;
import life.league.wallet.coverage.domain.model.ProviderService;
import life.league.wallet.model.TooltipDefinition;

/**
 * The view is built in code rather than inflated from a layout resource, so both layout methods
 * below throw and must not be called on this model.
 */
public class CoverageViewModel_ extends EpoxyModel<CoverageView> implements GeneratedModel<CoverageView>, CoverageViewModelBuilder {
  /**
   * Optional hooks set through onBind, onUnbind and the two onVisibility setters; they take part
   * in equals and hashCode only through being null or not, never through which listener object
   * they hold.
   */
  private OnModelBoundListener<CoverageViewModel_, CoverageView> onModelBoundListener;

  private OnModelUnboundListener<CoverageViewModel_, CoverageView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<CoverageViewModel_, CoverageView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CoverageViewModel_, CoverageView> onModelVisibilityChangedListener;

  /**
   * One bit per attribute, set whenever its setter runs, even with a null value: 0 load state, 1
   * expanded-sections map, 2 selected tab index, 3 retry, 4 network tab change, 5 loaded, 6
   * expanded or collapsed, 7 coverage tab change, 8 tooltip. A clear bit makes bind call the
   * view's no-argument setter instead of passing the field.
   */
  private final BitSet assignedAttributes = new BitSet(9);

  private State<CoverageProviders> coverageProvidersLoadState_State = null;

  /**
   * Outer map keyed by Integer, each value an Integer-to-Boolean map; it is compared with
   * Map.equals, so two separately built maps with the same entries count as the same value in bind
   * and equals.
   */
  private Map<Integer, ? extends Map<Integer, Boolean>> providerServicesExpandedSectionsMap_Map = null;

  /**
   * Annotated non-null, yet it starts null and reset puts null back; its setter refuses null, and
   * bind reads the field only once bit 2 has been set.
   */
  @NonNull
  private StateFlow<Integer> selectedServiceTabIndex_StateFlow;

  private Function0<Unit> onRetryClick_Function0 = null;

  private Function1<? super Integer, Unit> setonNetworkTabChange_Function1 = null;

  private Function1<? super CoverageProviders, Unit> setonLoaded_Function1 = null;

  /**
   * Like the other callbacks, this one is only handed to the view; nothing in this model ever
   * invokes it.
   */
  private Function3<? super Boolean, ? super ProviderService, ? super Integer, Unit> setonExpandedOrCollapsed_Function3 = null;

  private Function1<? super Integer, Unit> setonCoverageTabChange_Function1 = null;

  private Function1<? super TooltipDefinition, Unit> onTooltipClicked_Function1 = null;

  @Override
  public CoverageView buildView(@NonNull ViewGroup parent) {
    // Width fills the parent and height wraps the content; MarginLayoutParams lets the parent
    // honour any margins given to the row.
    CoverageView v = new CoverageView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final CoverageView object, int position) {
    // The listener runs before the check, so a listener that changes this model is reported as a
    // change made during the bind call.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CoverageView object, final int position) {
    // Runs before bind and fails if a setter changed the model after it was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CoverageViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // There is no layout resource to return; buildView creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CoverageViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CoverageViewModel_ onBind(OnModelBoundListener<CoverageViewModel_, CoverageView> onModelBoundListener_) {
    // Every setter calls onMutation before storing, so Epoxy's validation can catch a change made
    // after the model was added to a controller.
    onMutation();
    onModelBoundListener = onModelBoundListener_;
    return this;
  }

  @Override
  public CoverageViewModel_ onUnbind(OnModelUnboundListener<CoverageViewModel_, CoverageView> onModelUnboundListener_) {
    onMutation();
    onModelUnboundListener = onModelUnboundListener_;
    return this;
  }

  @Override
  public CoverageViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CoverageViewModel_, CoverageView> onModelVisibilityChangedListener_) {
    onMutation();
    onModelVisibilityChangedListener = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CoverageView object) {
    // The registered listener is called first, then the base class handler receives the same four
    // values.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CoverageViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CoverageViewModel_, CoverageView> onModelVisibilityStateChangedListener_) {
    onMutation();
    onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CoverageView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(CoverageView object) {
    // Order is base unbind, then the unbind listener, then clearing all six view callbacks so a
    // recycled view holds no handlers from this model; data attributes on the view are left
    // untouched here.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnRetryClick(null);
    object.setonNetworkTabChange(null);
    object.setonLoaded(null);
    object.setonExpandedOrCollapsed(null);
    object.setonCoverageTabChange(null);
    object.setOnTooltipClicked(null);
  }

  @Override
  public CoverageViewModel_ reset() {
    // Every listener, field and bit returns to its unset state, so the next bind sends each
    // attribute through the view's no-argument setter.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.coverageProvidersLoadState_State = null;
    this.providerServicesExpandedSectionsMap_Map = null;
    this.selectedServiceTabIndex_StateFlow = null;
    this.onRetryClick_Function0 = null;
    this.setonNetworkTabChange_Function1 = null;
    this.setonLoaded_Function1 = null;
    this.setonExpandedOrCollapsed_Function3 = null;
    this.setonCoverageTabChange_Function1 = null;
    this.onTooltipClicked_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public CoverageViewModel_ coverageProvidersLoadState(@Nullable State<CoverageProviders> coverageProvidersLoadState) {
    // The bit is set even for a null State, so a null state reaches the view as null rather than
    // through the no-argument setter.
    assignedAttributes.set(0);
    onMutation();
    this.coverageProvidersLoadState_State = coverageProvidersLoadState;
    return this;
  }

  @Nullable
  public State<CoverageProviders> coverageProvidersLoadState() {
    return coverageProvidersLoadState_State;
  }

  @Override
  public CoverageViewModel_ providerServicesExpandedSectionsMap(
      @Nullable Map<Integer, ? extends Map<Integer, Boolean>> providerServicesExpandedSectionsMap) {
    assignedAttributes.set(1);
    onMutation();
    this.providerServicesExpandedSectionsMap_Map = providerServicesExpandedSectionsMap;
    return this;
  }

  @Nullable
  public Map<Integer, ? extends Map<Integer, Boolean>> providerServicesExpandedSectionsMap() {
    return providerServicesExpandedSectionsMap_Map;
  }

  @Override
  public CoverageViewModel_ selectedServiceTabIndex(@NonNull StateFlow<Integer> selectedServiceTabIndex) {
    // A null argument throws before anything changes: the bit stays as it was, onMutation is not
    // called and the field keeps its old value.
    if (selectedServiceTabIndex == null) {
      throw new IllegalArgumentException("selectedServiceTabIndex cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.selectedServiceTabIndex_StateFlow = selectedServiceTabIndex;
    return this;
  }

  @NonNull
  public StateFlow<Integer> selectedServiceTabIndex() {
    return selectedServiceTabIndex_StateFlow;
  }

  @Override
  public CoverageViewModel_ onRetryClick(@Nullable Function0<Unit> onRetryClick) {
    assignedAttributes.set(3);
    onMutation();
    this.onRetryClick_Function0 = onRetryClick;
    return this;
  }

  @Nullable
  public Function0<Unit> onRetryClick() {
    return onRetryClick_Function0;
  }

  @Override
  public CoverageViewModel_ setonNetworkTabChange(
      @Nullable Function1<? super Integer, Unit> setonNetworkTabChange) {
    // A null callback still sets bit 4, so bind passes null to the view instead of calling
    // setonNetworkTabChange with no arguments.
    assignedAttributes.set(4);
    onMutation();
    this.setonNetworkTabChange_Function1 = setonNetworkTabChange;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> setonNetworkTabChange() {
    return setonNetworkTabChange_Function1;
  }

  @Override
  public CoverageViewModel_ setonLoaded(
      @Nullable Function1<? super CoverageProviders, Unit> setonLoaded) {
    assignedAttributes.set(5);
    onMutation();
    this.setonLoaded_Function1 = setonLoaded;
    return this;
  }

  @Nullable
  public Function1<? super CoverageProviders, Unit> setonLoaded() {
    return setonLoaded_Function1;
  }

  @Override
  public CoverageViewModel_ setonExpandedOrCollapsed(
      @Nullable Function3<? super Boolean, ? super ProviderService, ? super Integer, Unit> setonExpandedOrCollapsed) {
    assignedAttributes.set(6);
    onMutation();
    this.setonExpandedOrCollapsed_Function3 = setonExpandedOrCollapsed;
    return this;
  }

  @Nullable
  public Function3<? super Boolean, ? super ProviderService, ? super Integer, Unit> setonExpandedOrCollapsed(
      ) {
    return setonExpandedOrCollapsed_Function3;
  }

  @Override
  public CoverageViewModel_ setonCoverageTabChange(
      @Nullable Function1<? super Integer, Unit> setonCoverageTabChange) {
    assignedAttributes.set(7);
    onMutation();
    this.setonCoverageTabChange_Function1 = setonCoverageTabChange;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> setonCoverageTabChange() {
    return setonCoverageTabChange_Function1;
  }

  @Override
  public CoverageViewModel_ onTooltipClicked(
      @Nullable Function1<? super TooltipDefinition, Unit> onTooltipClicked) {
    assignedAttributes.set(8);
    onMutation();
    this.onTooltipClicked_Function1 = onTooltipClicked;
    return this;
  }

  @Nullable
  public Function1<? super TooltipDefinition, Unit> onTooltipClicked() {
    return onTooltipClicked_Function1;
  }

  @Override
  public void bind(final CoverageView object) {
    super.bind(object);
    // Attributes reach the view in a fixed order: the expanded map and the expanded/collapsed and
    // loaded callbacks before the load state, then the tooltip, retry and network-tab callbacks,
    // the tab index and the coverage-tab callback.
    if (assignedAttributes.get(1)) {
      object.setProviderServicesExpandedSectionsMap(providerServicesExpandedSectionsMap_Map);
    } else {
      // Used only when the attribute was never assigned, so an unset attribute and one explicitly
      // set to null can reach the view through different overloads.
      object.setProviderServicesExpandedSectionsMap();
    }
    if (assignedAttributes.get(6)) {
      object.setonExpandedOrCollapsed(setonExpandedOrCollapsed_Function3);
    } else {
      object.setonExpandedOrCollapsed();
    }
    if (assignedAttributes.get(5)) {
      object.setonLoaded(setonLoaded_Function1);
    } else {
      object.setonLoaded();
    }
    if (assignedAttributes.get(0)) {
      object.setCoverageProvidersLoadState(coverageProvidersLoadState_State);
    } else {
      object.setCoverageProvidersLoadState();
    }
    if (assignedAttributes.get(8)) {
      object.setOnTooltipClicked(onTooltipClicked_Function1);
    } else {
      object.setOnTooltipClicked();
    }
    if (assignedAttributes.get(3)) {
      object.setOnRetryClick(onRetryClick_Function0);
    } else {
      object.setOnRetryClick();
    }
    if (assignedAttributes.get(4)) {
      object.setonNetworkTabChange(setonNetworkTabChange_Function1);
    } else {
      object.setonNetworkTabChange();
    }
    if (assignedAttributes.get(2)) {
      object.setSelectedServiceTabIndex(selectedServiceTabIndex_StateFlow);
    } else {
      object.setSelectedServiceTabIndex();
    }
    if (assignedAttributes.get(7)) {
      object.setonCoverageTabChange(setonCoverageTabChange_Function1);
    } else {
      object.setonCoverageTabChange();
    }
  }

  @Override
  public void bind(final CoverageView object, EpoxyModel previousModel) {
    // With no earlier CoverageViewModel_ to compare against, for instance the first bind or a
    // different model type, every attribute is applied in full.
    if (!(previousModel instanceof CoverageViewModel_)) {
      bind(object);
      return;
    }
    CoverageViewModel_ that = (CoverageViewModel_) previousModel;
    // The same attribute order as the one-argument bind is kept, only skipping attributes that did
    // not change.
    super.bind(object);
    if (assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        // Data rule: applied when both models assigned it and the values differ by equals, with
        // null equal only to null; applied when only this model assigned it; sent through the
        // no-argument setter when only the previous model assigned it; otherwise left alone.
        if (providerServicesExpandedSectionsMap_Map != null ? !providerServicesExpandedSectionsMap_Map.equals(that.providerServicesExpandedSectionsMap_Map) : that.providerServicesExpandedSectionsMap_Map != null) {
          object.setProviderServicesExpandedSectionsMap(providerServicesExpandedSectionsMap_Map);
        }
      } else {
        object.setProviderServicesExpandedSectionsMap(providerServicesExpandedSectionsMap_Map);
      }
    } else {
      if (that.assignedAttributes.get(1)) {
        object.setProviderServicesExpandedSectionsMap();
      }
    }
    if (assignedAttributes.get(6)) {
      // Callback rule: pushed only when the previous model had not assigned it or exactly one of
      // the two is null. Example: the previous model held lambda a and this one holds a new
      // non-null lambda b, so the test is false and the view keeps a.
      if (!that.assignedAttributes.get(6) || (setonExpandedOrCollapsed_Function3 == null) != (that.setonExpandedOrCollapsed_Function3 == null)) {
        object.setonExpandedOrCollapsed(setonExpandedOrCollapsed_Function3);
      }
    } else {
      if (that.assignedAttributes.get(6)) {
        object.setonExpandedOrCollapsed();
      }
    }
    if (assignedAttributes.get(5)) {
      if (!that.assignedAttributes.get(5) || (setonLoaded_Function1 == null) != (that.setonLoaded_Function1 == null)) {
        object.setonLoaded(setonLoaded_Function1);
      }
    } else {
      if (that.assignedAttributes.get(5)) {
        object.setonLoaded();
      }
    }
    if (assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        // A State equal by equals to the previous one is not sent again, so the view is not handed
        // the same load state twice in a row.
        if (coverageProvidersLoadState_State != null ? !coverageProvidersLoadState_State.equals(that.coverageProvidersLoadState_State) : that.coverageProvidersLoadState_State != null) {
          object.setCoverageProvidersLoadState(coverageProvidersLoadState_State);
        }
      } else {
        object.setCoverageProvidersLoadState(coverageProvidersLoadState_State);
      }
    } else {
      if (that.assignedAttributes.get(0)) {
        object.setCoverageProvidersLoadState();
      }
    }
    if (assignedAttributes.get(8)) {
      // Same nullness-only rule for the tooltip callback; assigning a fresh non-null handler on
      // each rebuild does not by itself reach an already bound view.
      if (!that.assignedAttributes.get(8) || (onTooltipClicked_Function1 == null) != (that.onTooltipClicked_Function1 == null)) {
        object.setOnTooltipClicked(onTooltipClicked_Function1);
      }
    } else {
      if (that.assignedAttributes.get(8)) {
        object.setOnTooltipClicked();
      }
    }
    if (assignedAttributes.get(3)) {
      if (!that.assignedAttributes.get(3) || (onRetryClick_Function0 == null) != (that.onRetryClick_Function0 == null)) {
        object.setOnRetryClick(onRetryClick_Function0);
      }
    } else {
      if (that.assignedAttributes.get(3)) {
        object.setOnRetryClick();
      }
    }
    if (assignedAttributes.get(4)) {
      if (!that.assignedAttributes.get(4) || (setonNetworkTabChange_Function1 == null) != (that.setonNetworkTabChange_Function1 == null)) {
        object.setonNetworkTabChange(setonNetworkTabChange_Function1);
      }
    } else {
      if (that.assignedAttributes.get(4)) {
        object.setonNetworkTabChange();
      }
    }
    if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        // Compared with equals; passing the same StateFlow instance to both models causes no call,
        // so the view keeps the flow it already holds.
        if (selectedServiceTabIndex_StateFlow != null ? !selectedServiceTabIndex_StateFlow.equals(that.selectedServiceTabIndex_StateFlow) : that.selectedServiceTabIndex_StateFlow != null) {
          object.setSelectedServiceTabIndex(selectedServiceTabIndex_StateFlow);
        }
      } else {
        object.setSelectedServiceTabIndex(selectedServiceTabIndex_StateFlow);
      }
    } else {
      if (that.assignedAttributes.get(2)) {
        object.setSelectedServiceTabIndex();
      }
    }
    if (assignedAttributes.get(7)) {
      if (!that.assignedAttributes.get(7) || (setonCoverageTabChange_Function1 == null) != (that.setonCoverageTabChange_Function1 == null)) {
        object.setonCoverageTabChange(setonCoverageTabChange_Function1);
      }
    } else {
      if (that.assignedAttributes.get(7)) {
        object.setonCoverageTabChange();
      }
    }
  }

  @Override
  public CoverageViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // These overrides only narrow the return type to CoverageViewModel_ so calls can be chained;
    // the behaviour is EpoxyModel's.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CoverageViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CoverageViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CoverageViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CoverageViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CoverageViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CoverageViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CoverageViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CoverageViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getViewType() {
    // A fixed value shared by every instance, since there is no layout resource for
    // getDefaultLayout to supply.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid width: with totalSpanCount 3 it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class adds the model first, and then addWithDebugValidation receives the same
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
   if (!(o instanceof CoverageViewModel_)) return false;
    // The base class comparison runs first; only when it passes are this model's own fields
    // compared.
    if (!super.equals(o)) return false;
    CoverageViewModel_ that = (CoverageViewModel_) o;
    // Listeners and callbacks compare only by nullness: two models whose retry lambdas are
    // different non-null objects are still equal, so swapping one non-null lambda for another does
    // not make the model count as changed.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // The three data attributes compare by equals, with null equal only to null.
    if (coverageProvidersLoadState_State != null ? !coverageProvidersLoadState_State.equals(that.coverageProvidersLoadState_State) : that.coverageProvidersLoadState_State != null) {
      return false;
    }
    if (providerServicesExpandedSectionsMap_Map != null ? !providerServicesExpandedSectionsMap_Map.equals(that.providerServicesExpandedSectionsMap_Map) : that.providerServicesExpandedSectionsMap_Map != null) {
      return false;
    }
    if (selectedServiceTabIndex_StateFlow != null ? !selectedServiceTabIndex_StateFlow.equals(that.selectedServiceTabIndex_StateFlow) : that.selectedServiceTabIndex_StateFlow != null) {
      return false;
    }
    if ((onRetryClick_Function0 == null) != (that.onRetryClick_Function0 == null)) {
      return false;
    }
    if ((setonNetworkTabChange_Function1 == null) != (that.setonNetworkTabChange_Function1 == null)) {
      return false;
    }
    if ((setonLoaded_Function1 == null) != (that.setonLoaded_Function1 == null)) {
      return false;
    }
    if ((setonExpandedOrCollapsed_Function3 == null) != (that.setonExpandedOrCollapsed_Function3 == null)) {
      return false;
    }
    if ((setonCoverageTabChange_Function1 == null) != (that.setonCoverageTabChange_Function1 == null)) {
      return false;
    }
    if ((onTooltipClicked_Function1 == null) != (that.onTooltipClicked_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash equally: data fields add their own hash code or 0,
    // while each listener or callback adds 1 when present and 0 when null, as in result = 31 *
    // result + 1 for a set retry callback.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (coverageProvidersLoadState_State != null ? coverageProvidersLoadState_State.hashCode() : 0);
    result = 31 * result + (providerServicesExpandedSectionsMap_Map != null ? providerServicesExpandedSectionsMap_Map.hashCode() : 0);
    result = 31 * result + (selectedServiceTabIndex_StateFlow != null ? selectedServiceTabIndex_StateFlow.hashCode() : 0);
    result = 31 * result + (onRetryClick_Function0 != null ? 1 : 0);
    result = 31 * result + (setonNetworkTabChange_Function1 != null ? 1 : 0);
    result = 31 * result + (setonLoaded_Function1 != null ? 1 : 0);
    result = 31 * result + (setonExpandedOrCollapsed_Function3 != null ? 1 : 0);
    result = 31 * result + (setonCoverageTabChange_Function1 != null ? 1 : 0);
    result = 31 * result + (onTooltipClicked_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data attributes are printed, followed by the base class text; listeners and
    // callbacks are left out.
    return "CoverageViewModel_{"
        + "coverageProvidersLoadState_State=" + coverageProvidersLoadState_State
        + ", providerServicesExpandedSectionsMap_Map=" + providerServicesExpandedSectionsMap_Map
        + ", selectedServiceTabIndex_StateFlow=" + selectedServiceTabIndex_StateFlow
        + "}" + super.toString();
  }
}
