/*
 * An Epoxy model that creates a LoadingStateProgressBar in code and pushes its one property, a
 * colour attribute, into the view on bind. Setters call onMutation before storing a value, so
 * changes made after the model is added to a controller are caught. handlePreBind and
 * handlePostBind re-check the model's state around binding. equals and hashCode cover the colour
 * and only whether each listener is set, and Epoxy compares these when diffing to decide on a
 * rebind. When given a previous model of the same class, bind touches the view only if the colour
 * changed.
 */
package life.league.genesis.commons.widget.progress;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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

public class LoadingStateProgressBarModel_
      extends EpoxyModel<LoadingStateProgressBar>
      implements GeneratedModel<LoadingStateProgressBar>, LoadingStateProgressBarModelBuilder {
  /**
   * The four optional listeners. Each stays null until its setter is called and is cleared again
   * by reset.
   */
  private OnModelBoundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The colour attribute handed to the view. It is 0 until colorFromAttribute is called and
   * returns to 0 on reset.
   */
  @AttrRes
  private int colorFromAttribute_Int = 0;

  @Override
  public LoadingStateProgressBar buildView(ViewGroup parent) {
    // The view is built from the parent's context with margin-capable layout params, so the parent
    // can apply margins. Width fills the parent and height wraps the bar.
    LoadingStateProgressBar view = new LoadingStateProgressBar(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public LoadingStateProgressBarModel_ colorFromAttribute(@AttrRes int colorFromAttribute) {
    // onMutation runs before the write so Epoxy can reject a change to a model that is already
    // added to a controller.
    onMutation();
    this.colorFromAttribute_Int = colorFromAttribute;
    return this;
  }

  @Override
  public void handlePostBind(final LoadingStateProgressBar object, int position) {
    // The bound listener runs after bind, and the state check comes after it, so any change the
    // listener made to the model is detected. Checking first would miss such changes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingStateProgressBar object,
      final int position) {
    // Catches changes made between addTo and binding, before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public LoadingStateProgressBarModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ layout(@LayoutRes int layoutRes) {
    // The view always comes from buildView, so layout resources cannot apply. Both layout and
    // getDefaultLayout throw rather than accept or return one.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic "
        + "views.");
  }

  @Override
  public LoadingStateProgressBarModel_ onBind(
      OnModelBoundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ onUnbind(
      OnModelUnboundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ reset() {
    // Clears every listener and resets the colour to 0 before super.reset, so a reused model
    // starts in the same state as a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    colorFromAttribute_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public void unbind(LoadingStateProgressBar object) {
    // super.unbind runs before the unbind listener. This mirrors bind, where the bound listener
    // runs only after the view is set up.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final LoadingStateProgressBar object) {
    super.bind(object);
    // A plain bind has no previous model to compare with, so it always pushes the colour, even 0.
    object.setColorFromAttribute(colorFromAttribute_Int);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, LoadingStateProgressBar object) {
    // The listener runs first, then super. onVisibilityStateChanged below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingStateProgressBar object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingStateProgressBarModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @AttrRes
  public int colorFromAttribute() {
    return colorFromAttribute_Int;
  }

  @Override
  public LoadingStateProgressBarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final LoadingStateProgressBar object, EpoxyModel previousModel) {
    // instanceof is false for null as well as for another model class, so both cases fall back to
    // a full bind, since no fields can be compared.
    if (!(previousModel instanceof LoadingStateProgressBarModel_)) {
      bind(object);
      return;
    }
    LoadingStateProgressBarModel_ that = (LoadingStateProgressBarModel_) previousModel;
    // Calls super.bind rather than this class's bind, which would set the colour unconditionally.
    // The colour is then set only when it changed. For example, previous 0 and current 5 calls
    // setColorFromAttribute(5), while 5 and 5 leaves the view alone.
    super.bind(object);
    if (colorFromAttribute_Int != that.colorFromAttribute_Int) {
      object.setColorFromAttribute(colorFromAttribute_Int);
    }
  }

  @Override
  public LoadingStateProgressBarModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoadingStateProgressBarModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records this model and its hash at the time of adding. The later
    // validateStateHasNotChangedSinceAdded calls compare against that baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only as present or absent. Replacing one non-null listener with another
    // leaves the models equal and does not by itself cause a rebind.
    if (this == o) return true;
    if (!(o instanceof LoadingStateProgressBarModel_)) return false;
    if (!super.equals(o)) return false;
    LoadingStateProgressBarModel_ that = (LoadingStateProgressBarModel_) o;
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
    if (colorFromAttribute_Int != that.colorFromAttribute_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set and 0 if not. For example, a base result of 7
    // with onBind set becomes 31*7+1 = 218, then 31*218+0 = 6758 with onUnbind unset. Setting a
    // listener after adding therefore changes the hash, which trips the state check.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + colorFromAttribute_Int;
    return result;
  }

  @Override
  public String toString() {
    // Only the colour is printed, followed by the base model's description.
    return "LoadingStateProgressBarModel_{"
        + "colorFromAttribute_Int=" + colorFromAttribute_Int
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created "
        + "programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a 3-span grid the bar takes all 3 and fills its own row.
    // A set spanSizeOverride callback overrides this.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id because this model has no layout resource.
    return 0;
  }
}
