/*
 * Builds EpoxyHealthProgramsCarousels views and binds them for an Epoxy list. Setters record a
 * margin, three click callbacks and lifecycle listeners, and each calls onMutation first so the
 * base class can flag changes made after the model was added to a controller. On a fresh bind
 * every value is pushed to the view. When a view is rebound from an earlier model of this type,
 * only the values that differ are pushed. Callbacks and listeners count toward equality and hash
 * only by being null or not, while the margin is compared by value, and unbind clears the view's
 * callbacks.
 */
package life.league.zendedex.programs;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.zendedex.programs.models.HealthProgram;

/**
 * The view is always built in code and fills a whole grid row, and layout resources are rejected.
 */
public class EpoxyHealthProgramsCarouselsModel_ extends EpoxyModel<EpoxyHealthProgramsCarousels> implements GeneratedModel<EpoxyHealthProgramsCarousels>, EpoxyHealthProgramsCarouselsModelBuilder {
  private OnModelBoundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether marginRes(...) was called, and it decides between the explicit margin
   * setter and the default one on bind. No other bit is used here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Null until marginRes(...) is called, and null again after reset().
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Defaults to null, and bind passes the stored value to the view even when it is null.
   */
  @Nullable
  private Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick_Function3 = null;

  @Nullable
  private Function1<? super String, Unit> onChallengeClick_Function1 = null;

  @Nullable
  private Function0<Unit> onViewAllClick_Function0 = null;

  @Override
  public EpoxyHealthProgramsCarousels buildView(ViewGroup parent) {
    // Creates a new view from the parent's context for each holder.
    EpoxyHealthProgramsCarousels v = new EpoxyHealthProgramsCarousels(parent.getContext());
    // The width fills the parent and the height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final EpoxyHealthProgramsCarousels object, int position) {
    // The listener is copied to a local before the null check and the call.
    OnModelBoundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model during bind is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyHealthProgramsCarousels object,
      final int position) {
    // Checks that the model was not changed between being added and being bound, before any value
    // reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView rather than from an inflated layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null explicitly, since the @NonNull annotation does not enforce anything at runtime.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    // The assigned bit is set here, so both bind methods treat the margin as explicit rather than
    // default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Every setter calls this before writing its field, so the base class can catch changes made
    // after the model was added to a controller.
    this.onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onBind(
      OnModelBoundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener) {
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onChallengeClick(
      @Nullable Function1<? super String, Unit> onChallengeClick) {
    this.onMutation();
    this.onChallengeClick_Function1 = onChallengeClick;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onProgramClick(
      @Nullable Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick) {
    this.onMutation();
    this.onProgramClick_Function3 = onProgramClick;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onUnbind(
      OnModelUnboundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onViewAllClick(@Nullable Function0<Unit> onViewAllClick) {
    this.onMutation();
    this.onViewAllClick_Function0 = onViewAllClick;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ reset() {
    // Returns every field to its initial state and clears the assigned bit too, so a later bind
    // falls back to the view's default margin.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.marginRes_SpacingAttrRes = null;

    this.onProgramClick_Function3 = null;

    this.onChallengeClick_Function1 = null;

    this.onViewAllClick_Function0 = null;

    // The base state is reset after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public void unbind(EpoxyHealthProgramsCarousels object) {
    super.unbind(object);
    // The unbound listener sees the view before its callbacks are cleared.
    OnModelUnboundListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Nulling the callbacks leaves a recycled view holding none of this model's handlers.
    object.setOnProgramClick(null);
    object.setOnChallengeClick(null);
    object.setOnViewAllClick(null);
  }

  @Override
  public void bind(final EpoxyHealthProgramsCarousels object) {
    super.bind(object);
    // Callbacks are set unconditionally, including when they are null.
    object.setOnProgramClick(onProgramClick_Function3);
    object.setOnViewAllClick(onViewAllClick_Function0);
    // For example, a model whose marginRes(...) was never called binds with the no-argument
    // setMarginRes(), which gives the view's default margin.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    object.setOnChallengeClick(onChallengeClick_Function1);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyHealthProgramsCarousels object) {
    // The model's listener is told before the base class handles the event, and the
    // visibility-state method below uses the same order.
    OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyHealthProgramsCarousels object) {
    OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * These getters return the stored callbacks as they are, or null if unset.
   */
  @Nullable
  public Function1<? super String, Unit> onChallengeClick() {
    return onChallengeClick_Function1;
  }

  @Nullable
  public Function3<? super Integer, ? super HealthProgram, ? super String, Unit> onProgramClick(
      ) {
    return onProgramClick_Function3;
  }

  @Nullable
  public Function0<Unit> onViewAllClick() {
    return onViewAllClick_Function0;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public @NonNull SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyHealthProgramsCarouselsModel_, EpoxyHealthProgramsCarousels> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Used when a view is rebound from an earlier model. If the earlier model is of another type,
   * this falls back to the full bind.
   */
  @Override
  public void bind(final EpoxyHealthProgramsCarousels object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof EpoxyHealthProgramsCarouselsModel_)) {
      bind(object);
      return;
    }
    EpoxyHealthProgramsCarouselsModel_ that = (EpoxyHealthProgramsCarouselsModel_) previousModel;
    super.bind(object);

    // A callback is set again only when one side is null and the other is not. Two different
    // non-null callbacks leave the view's current one in place.
    if ((onProgramClick_Function3 == null) != (that.onProgramClick_Function3 == null)) {
      object.setOnProgramClick(onProgramClick_Function3);
    }
    if ((onViewAllClick_Function0 == null) != (that.onViewAllClick_Function0 == null)) {
      object.setOnViewAllClick(onViewAllClick_Function0);
    }
    // There are four cases, chosen by the assigned bit. If both models set a margin, it is pushed
    // only if the values differ. If only this model set one, it is pushed. If only the earlier
    // model set one, the default is restored through setMarginRes(). If neither did, the view is
    // left alone. For example, if the earlier model had margin A and this one was never set,
    // setMarginRes() runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMarginRes();
    }
    if ((onChallengeClick_Function1 == null) != (that.onChallengeClick_Function1 == null)) {
      object.setOnChallengeClick(onChallengeClick_Function1);
    }
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyHealthProgramsCarouselsModel_ id(@Nullable CharSequence key, @Nullable CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and then addWithDebugValidation checks the model as it is added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners and callbacks are compared only by whether they are null, and the margin is compared
   * by equals. super.equals covers the base fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EpoxyHealthProgramsCarouselsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyHealthProgramsCarouselsModel_ that = (EpoxyHealthProgramsCarouselsModel_) o;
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
    if ((onProgramClick_Function3 == null) != (that.onProgramClick_Function3 == null)) {
      return false;
    }
    if ((onChallengeClick_Function1 == null) != (that.onChallengeClick_Function1 == null)) {
      return false;
    }
    if ((onViewAllClick_Function0 == null) != (that.onViewAllClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Always throws, matching layout(...).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Each listener and callback adds 1 or 0, mirroring equals. For example, replacing one
    // non-null click callback with another leaves both the hash and equality unchanged, so
    // validation and diffing see no change.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (onProgramClick_Function3 != null ? 1 : 0);
    result = 31 * result + (onChallengeClick_Function1 != null ? 1 : 0);
    result = 31 * result + (onViewAllClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model fills a whole row: in a 3-span grid it returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    // Only the margin is printed, followed by the base description.
    return "EpoxyHealthProgramsCarouselsModel_{"
        + "marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + "}"
        + super.toString();
  }
}
