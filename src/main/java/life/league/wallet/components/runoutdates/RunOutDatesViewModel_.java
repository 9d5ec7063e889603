/*
 * Describes a list item for Epoxy that builds a RunOutDatesView in code and pushes two required
 * date strings into it. The chained setters mark each value in a bit set and call onMutation
 * before storing it. addTo refuses to add the model to a controller unless both strings were set.
 * bind writes both strings to the view, while the overload that takes a previous model rewrites
 * only the strings that differ. equals and hashCode compare the two strings but only whether each
 * listener is present, and the pre-bind and post-bind checks fail if the model changed after it
 * was added.
 */
package life.league.wallet.components.runoutdates;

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

public class RunOutDatesViewModel_ extends EpoxyModel<RunOutDatesView> implements GeneratedModel<RunOutDatesView>, RunOutDatesViewModelBuilder {
  private OnModelBoundListener<RunOutDatesViewModel_, RunOutDatesView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RunOutDatesViewModel_, RunOutDatesView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RunOutDatesViewModel_, RunOutDatesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RunOutDatesViewModel_, RunOutDatesView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that lastDayToUseBalanceDate was set and bit 1 records
   * lastDayToSubmitClaimsDate; addTo reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NonNull
  private String lastDayToUseBalanceDate_String;

  @NonNull
  private String lastDayToSubmitClaimsDate_String;

  @Override
  public RunOutDatesView buildView(ViewGroup parent) {
    RunOutDatesView v = new RunOutDatesView(parent.getContext());
    // The view is created without a parent, so the layout params are set here: full width, and
    // height wrapped to the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final RunOutDatesView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes the model during the
    // bind makes this call throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RunOutDatesView object,
      final int position) {
    // Compares the model's current state with its state when it was added, so edits made between
    // addTo and binding are caught before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public RunOutDatesViewModel_ hide() {
    super.hide();
    return this;
  }

  public RunOutDatesViewModel_ lastDayToSubmitClaimsDate(@NonNull String lastDayToSubmitClaimsDate) {
    // The null check runs before any state changes, so a rejected call leaves both the bit set and
    // the stored value untouched.
    if (lastDayToSubmitClaimsDate == null) {
      throw new IllegalArgumentException("lastDayToSubmitClaimsDate cannot be null");
    }
    // The order is: mark the bit, call onMutation, then store the string. The other date setter
    // follows the same order with bit 0.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.lastDayToSubmitClaimsDate_String = lastDayToSubmitClaimsDate;
    return this;
  }

  public RunOutDatesViewModel_ lastDayToUseBalanceDate(@NonNull String lastDayToUseBalanceDate) {
    if (lastDayToUseBalanceDate == null) {
      throw new IllegalArgumentException("lastDayToUseBalanceDate cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.lastDayToUseBalanceDate_String = lastDayToUseBalanceDate;
    return this;
  }

  @Override
  public RunOutDatesViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout ids have no meaning here because buildView creates the view in code, so this call
    // always throws instead of being ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RunOutDatesViewModel_ onBind(OnModelBoundListener<RunOutDatesViewModel_, RunOutDatesView> listener) {
    // Setting a listener goes through onMutation just like the data setters, so it is subject to
    // the same checks on changes after adding.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RunOutDatesViewModel_ onUnbind(OnModelUnboundListener<RunOutDatesViewModel_, RunOutDatesView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RunOutDatesViewModel_ reset() {
    // Clears every listener, both strings and the assigned bits. After a reset, addTo throws until
    // both date setters are called again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.lastDayToUseBalanceDate_String = null;
    this.lastDayToSubmitClaimsDate_String = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(RunOutDatesView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final RunOutDatesView object) {
    // super.bind runs first. After that, both strings are written on every full bind, even if the
    // view already shows them.
    super.bind(object);
    object.setLastDayToSubmitClaimsDate(lastDayToSubmitClaimsDate_String);
    object.setLastDayToUseBalanceDate(lastDayToUseBalanceDate_String);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RunOutDatesView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The model's own listener is notified before the base class handles the visibility event.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RunOutDatesView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public RunOutDatesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RunOutDatesViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public RunOutDatesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final RunOutDatesView object, EpoxyModel previousModel) {
    // When there is no previous model of this type to compare against, the code falls back to a
    // full bind that writes both strings.
    if (!(previousModel instanceof RunOutDatesViewModel_)) {
      bind(object);
      return;
    }
    RunOutDatesViewModel_ that = (RunOutDatesViewModel_) previousModel;
    super.bind(object);
    // The comparison handles null. For example, if the previous value and the current value are
    // both "X", nothing is written; if the previous value was null and the current one is "X", the
    // setter is called.
    if ((lastDayToSubmitClaimsDate_String != null ? !lastDayToSubmitClaimsDate_String.equals(that.lastDayToSubmitClaimsDate_String) : that.lastDayToSubmitClaimsDate_String != null)) {
      object.setLastDayToSubmitClaimsDate(lastDayToSubmitClaimsDate_String);
    }
    if ((lastDayToUseBalanceDate_String != null ? !lastDayToUseBalanceDate_String.equals(that.lastDayToUseBalanceDate_String) : that.lastDayToUseBalanceDate_String != null)) {
      object.setLastDayToUseBalanceDate(lastDayToUseBalanceDate_String);
    }
  }

  @NonNull
  public String lastDayToSubmitClaimsDate() {
    // Returns whatever was last stored, which is null before the setter runs or after reset.
    return lastDayToSubmitClaimsDate_String;
  }

  @NonNull
  public String lastDayToUseBalanceDate() {
    return lastDayToUseBalanceDate_String;
  }

  @Override
  public RunOutDatesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RunOutDatesViewModel_, RunOutDatesView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RunOutDatesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RunOutDatesViewModel_, RunOutDatesView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RunOutDatesViewModel_ id(long id) {
    // Each id overload passes the arguments to EpoxyModel and returns this, so calls can be
    // chained with the date setters.
    super.id(id);
    return this;
  }

  @Override
  public RunOutDatesViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RunOutDatesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RunOutDatesViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RunOutDatesViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RunOutDatesViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and debug validation run before the attribute checks. Bit 1 is checked first,
    // so when neither date is set, the message names the submit-claims date.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setLastDayToSubmitClaimsDate");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setLastDayToUseBalanceDate");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RunOutDatesViewModel_)) return false;
    if (!super.equals(o)) return false;
    RunOutDatesViewModel_ that = (RunOutDatesViewModel_) o;
    // Listeners are compared only by whether they are present. Two models holding different
    // non-null listeners are still equal if their strings match.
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
    if ((lastDayToUseBalanceDate_String != null ? !lastDayToUseBalanceDate_String.equals(that.lastDayToUseBalanceDate_String) : that.lastDayToUseBalanceDate_String != null)) {
      return false;
    }
    if ((lastDayToSubmitClaimsDate_String != null ? !lastDayToSubmitClaimsDate_String.equals(that.lastDayToSubmitClaimsDate_String) : that.lastDayToSubmitClaimsDate_String != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so models that are equal under equals always
    // produce the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null string adds 0, in the same way that equals treats two nulls as a match.
    result = 31 * result + (lastDayToUseBalanceDate_String != null ? lastDayToUseBalanceDate_String.hashCode() : 0);
    result = 31 * result + (lastDayToSubmitClaimsDate_String != null ? lastDayToSubmitClaimsDate_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two date strings plus the base description. Listeners are not shown.
    return "RunOutDatesViewModel_{"
        + "lastDayToUseBalanceDate_String=" + lastDayToUseBalanceDate_String
        + ", lastDayToSubmitClaimsDate_String=" + lastDayToSubmitClaimsDate_String
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Like layout, this always throws because the view never comes from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Always 0 for this model, since there is no layout id to use as the type.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. For example, in a grid where totalSpanCount is 3, this returns 3,
    // so the item fills a whole row by itself.
    return totalSpanCount;
  }
}
