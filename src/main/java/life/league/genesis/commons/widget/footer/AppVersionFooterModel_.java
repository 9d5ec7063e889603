/*
 * Holds the settings for one app version footer row and applies them to an AppVersionFooter view
 * that is built in code. Setters record which attributes were assigned in a BitSet, and bind uses
 * those bits to choose between a given margin and the view's no-argument default. addTo rejects
 * the model if appVersionData is missing. The two-argument bind compares against the previous
 * model so that only changed values are pushed to a recycled view. equals and hashCode cover the
 * data fields but only the presence of listeners; this is the state that handlePreBind and
 * handlePostBind check to catch mutation after the model was added or during binding.
 */
package life.league.genesis.commons.widget.footer;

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

/**
 * Implements the builder contract with covariant return types so chained calls keep the concrete
 * model type.
 */
public class AppVersionFooterModel_ extends EpoxyModel<AppVersionFooter>
    implements GeneratedModel<AppVersionFooter>, AppVersionFooterModelBuilder {
  /**
   * Each of the four listener fields is null until set, and each is only invoked after a null
   * check.
   */
  private OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that appVersionData was set and bit 1 that marginRes was set; reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Null until appVersionData(...) is called or after reset, despite the annotation.
   */
  @NonNull
  private AppVersionFooter.AppVersionData appVersionData_AppVersionData;

  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Runs the superclass add and the debug validation first; only then, if bit 0 is clear, it
   * throws, so a footer without appVersionData fails when the controller builds its models.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAppVersionData");
    }
  }

  /**
   * Creates the view directly with full width and wrapped height; layout(...) and getDefaultLayout
   * throw because no layout resource exists.
   */
  @Override
  public AppVersionFooter buildView(ViewGroup parent) {
    AppVersionFooter v = new AppVersionFooter(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));

    return v;
  }

  /**
   * The explicit null check enforces the annotation at run time; onMutation runs before the field
   * changes so EpoxyModel can check the model is not changed after being added.
   */
  @Override
  public AppVersionFooterModel_ appVersionData(@NonNull AppVersionFooter.AppVersionData appVersionData) {
    if (appVersionData == null) {
      throw new IllegalArgumentException("appVersionData cannot be null");
    }

    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.appVersionData_AppVersionData = appVersionData;

    return this;
  }

  @NonNull
  public AppVersionFooter.AppVersionData appVersionData() {
    return appVersionData_AppVersionData;
  }

  /**
   * Sets bit 1 so bind applies this margin instead of the view's default.
   */
  @Override
  public AppVersionFooterModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }

    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;

    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this so chaining keeps the concrete type.
   */
  @Override
  public AppVersionFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(
      @Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  /**
   * Always throws; the view comes from buildView, not a layout resource.
   */
  @Override
  public AppVersionFooterModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Changing a listener counts as a mutation, like changing a data field.
   */
  @Override
  public AppVersionFooterModel_ onBind(
      OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppVersionFooterModel_ onUnbind(OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppVersionFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's listener is told first, then the superclass hook runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AppVersionFooter object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppVersionFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes all four measurements unchanged to the listener before the superclass hook.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppVersionFooter object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Unlike the visibility hooks, the superclass runs first and the listener is told afterwards.
   */
  @Override
  public void unbind(AppVersionFooter object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The show, hide and span overrides only delegate and return this for chaining.
   */
  @Override
  public AppVersionFooterModel_ show() {
    super.show();
    return this;
  }



  @Override
  public AppVersionFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }



  @Override
  public AppVersionFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppVersionFooterModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * appVersionData is always pushed; margin goes through the explicit setter when bit 1 is set,
   * otherwise through the no-argument setMarginRes().
   */
  @Override
  public void bind(AppVersionFooter object) {
    super.bind(object);
    object.setAppVersionData(appVersionData_AppVersionData);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
  }

  /**
   * Pushes only values that differ from the previous model bound to this view. If the previous
   * model is another type, it falls back to a full bind. Calling super.bind rather than
   * bind(object) avoids resending every value. Example: the previous model had marginRes set and
   * this one does not, so setMarginRes() restores the view's default; if both have an equal
   * marginRes, nothing is sent.
   */
  @Override
  public void bind(AppVersionFooter object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AppVersionFooterModel_)) {
      bind(object);
      return;
    }
    AppVersionFooterModel_ that = (AppVersionFooterModel_) previousModel;
    super.bind(object);
    // Null-safe equality check: the value is resent only when it changed.
    if ((appVersionData_AppVersionData != null ? !appVersionData_AppVersionData.equals(that.appVersionData_AppVersionData) : that.appVersionData_AppVersionData != null)) {
      object.setAppVersionData(appVersionData_AppVersionData);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // The margin is resent if the previous model never set one or set a different value.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes();
    }
  }

  /**
   * Clears every listener, bit and field. After this, addTo throws again until appVersionData is
   * supplied.
   */
  @Override
  public AppVersionFooterModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    appVersionData_AppVersionData = null;
    marginRes_SpacingAttrRes = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are null, so replacing one non-null listener with
   * another does not make two models unequal; data fields use equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppVersionFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppVersionFooterModel_ that = (AppVersionFooterModel_) o;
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
    if ((appVersionData_AppVersionData != null ? !appVersionData_AppVersionData.equals(that.appVersionData_AppVersionData) : that.appVersionData_AppVersionData != null)) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, and the data fields add their own hashes, with 31
   * as the usual multiplier.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (appVersionData_AppVersionData != null ? appVersionData_AppVersionData.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    return result;
  }

  /**
   * Lists only the two data fields before the superclass text; listeners are left out.
   */
  @Override
  public String toString() {
    return "AppVersionFooterModel_{"
        + "appVersionData_AppVersionData=" + appVersionData_AppVersionData
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + "}"
        + super.toString();
  }

  /**
   * Before binding, checks that the model's state still matches what it was when it was added to
   * the controller; the position is passed for the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AppVersionFooter object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound listener runs before the check, so a listener that changes this model during bind
   * triggers the "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(final AppVersionFooter object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Always spans the whole row: in a grid with 3 spans this returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 rather than a layout id, since this view has no default layout.
   */
  @Override
  public int getViewType() {
    return 0;
  }
}
