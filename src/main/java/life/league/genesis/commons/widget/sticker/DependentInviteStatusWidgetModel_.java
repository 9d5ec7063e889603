package life.league.genesis.commons.widget.sticker;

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

public class DependentInviteStatusWidgetModel_ extends EpoxyModel<DependentInviteStatusWidget> implements GeneratedModel<DependentInviteStatusWidget>, DependentInviteStatusWidgetModelBuilder {
  private OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private final BitSet assignedAttributes = new BitSet(1);
  @NonNull
  private DependentInviteStatus status;

  public DependentInviteStatusWidgetModel_() {
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is set only by status(...), so adding a model whose status was never set, or was
    // cleared by reset(), fails here.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setStatus");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DependentInviteStatusWidget object, final int position) {
    // Fails if any setter ran after addTo, because the controller's diff was computed from the
    // earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: When you clear this model or set a different listener the previous listener will be
   * cleared.
   *
   * @param listener Model will be bound when it is bound to an {@linkplain EpoxyViewHolder}.
   * Null value will unregister the previous listener.
   */
  public DependentInviteStatusWidgetModel_ onBind(
      OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    // onMutation runs before the field changes so that a change made after the model was added is
    // detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final DependentInviteStatusWidget object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A bound listener that changes this model while binding is caught here, after the listener
    // has run.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: When you clear this model or set a different listener, the previous listener will be
   * cleared.
   *
   * @param listener The listener will be called when this model is unbound. To clear the
   * listener pass null or call {@link #reset()}
   */
  public DependentInviteStatusWidgetModel_ onUnbind(
      OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DependentInviteStatusWidget object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * Note: When you clear this model or set a different listener, the previous listener will be
   * cleared.
   *
   * @param listener The listener will be called when the visibility changes. Null to remove any
   * previously registered listener.
   */
  public DependentInviteStatusWidgetModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DependentInviteStatusWidget object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the change before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model's corresponding view
   * has changed.
   * <p>
   * Note: When you clear this model or set a different listener, the previous listener will be
   * cleared.
   *
   * @param listener The listener will be called when the visibility changed. Null to remove any
   * currently registered listener.
   */
  public DependentInviteStatusWidgetModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DependentInviteStatusWidget object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DependentInviteStatusWidgetModel_ status(@NonNull DependentInviteStatus status) {
    // The annotation alone does not stop a null at runtime, and a null status would reach
    // setStatus on bind.
    if (status == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    // The bit is set before onMutation so a rejected null leaves the model unmarked and unchanged.
    assignedAttributes.set(0);
    onMutation();
    this.status = status;
    return this;
  }

  @NonNull
  public DependentInviteStatus status() {
   return status;
  }

  @Override
  public DependentInviteStatusWidget buildView(@NonNull ViewGroup parent) {
      DependentInviteStatusWidget v  = new DependentInviteStatusWidget(parent.getContext());
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the widget fills the row and
      // sizes to its own content.
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public void bind(DependentInviteStatusWidget object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof DependentInviteStatusWidgetModel_)) {
      bind(object);
      return;
    }
    DependentInviteStatusWidgetModel_ that = (DependentInviteStatusWidgetModel_) previousModel;
    super.bind(object);
    // Rebinds status only when it differs from the previous model's value, so an unchanged status
    // never reaches setStatus again.
    if (this.status != null ? !this.status.equals(that.status) : that.status != null) {
        object.setStatus(status);
    }
  }

  @Override
  public void bind(DependentInviteStatusWidget object) {
    super.bind(object);
      object.setStatus(status);
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is refused for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DependentInviteStatusWidgetModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid this widget occupies a whole row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public DependentInviteStatusWidgetModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    // Clearing the bits as well as the field means addTo throws again until status is set anew.
    this.status = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DependentInviteStatusWidgetModel_)) return false;
    if (!super.equals(o)) return false;
    DependentInviteStatusWidgetModel_ that = (DependentInviteStatusWidgetModel_) o;
    // Listeners count only by whether they are set, not by identity, so replacing one listener
    // with another leaves two models equal and the diff will not rebind for that change alone.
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
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which compares listeners by presence alone.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DependentInviteStatusWidgetModel_{" +
        "status_DependentInviteStatus=" + status +
        "}" + super.toString();
  }

  @Override
  public DependentInviteStatusWidgetModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DependentInviteStatusWidgetModel_ hide() {
    super.hide();
    return this;
  }
}
