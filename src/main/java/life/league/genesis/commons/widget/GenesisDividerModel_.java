/*
 * Holds the settings for one GenesisDivider row in an Epoxy list and applies them to the view.
 * Each setter records a value and marks a bit in a three-bit set. bind then calls either the
 * view's setter with that value or its no-argument setter for unmarked attributes. The
 * two-argument bind touches only values that differ from the previously bound model. After addTo
 * the state must not change, and handlePreBind and handlePostBind check that nothing was altered
 * after adding or during binding. The view is built in code, so layout resources are rejected, and
 * by default the row takes every grid span.
 */
package life.league.genesis.commons.widget;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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

public class GenesisDividerModel_ extends EpoxyModel<GenesisDivider> implements GeneratedModel<GenesisDivider>, GenesisDividerModelBuilder {
  /**
   * These callbacks are optional. Only whether each one is null counts in equals and hashCode, so
   * swapping one lambda for another does not make the model differ.
   */
  private OnModelBoundListener<GenesisDividerModel_, GenesisDivider> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenesisDividerModel_, GenesisDivider> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks color as set, bit 1 marks dividerHeight and bit 2 marks marginRes. bind reads
   * these bits to choose between the given value and the view's default setter, and reset clears
   * them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  @AttrRes
  private int color_Int;

  @AttrRes
  private int dividerHeight_Int;

  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  @Override
  public GenesisDivider buildView(ViewGroup parent) {
    // The view is created in code with full parent width and content height. MarginLayoutParams
    // carries margin fields that plain LayoutParams lack.
    GenesisDivider _v = new GenesisDivider(parent.getContext());
    _v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return _v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug validation, which the checks in handlePreBind and
    // handlePostBind rely on to detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GenesisDivider object, final int position) {
    // Fails if a setter ran between addTo and this bind at the given adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GenesisDivider object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that calls a setter on this model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GenesisDividerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenesisDividerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenesisDividerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenesisDividerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenesisDividerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenesisDividerModel_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public GenesisDividerModel_ color(@AttrRes int color) {
    // The bit is marked no matter what value is passed, so even color(0) counts as set, and bind
    // then calls setColor(0) instead of setColor().
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Called before every field write, which gives the base class a chance to check the mutation.
    onMutation();
    this.color_Int = color;
    return this;
  }

  @AttrRes
  public int color() {
    return color_Int;
  }

  @Override
  public GenesisDividerModel_ dividerHeight(@AttrRes int dividerHeight) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.dividerHeight_Int = dividerHeight;
    return this;
  }

  @AttrRes
  public int dividerHeight() {
    return dividerHeight_Int;
  }

  @Override
  public GenesisDividerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Null is rejected before bit 2 is set, so a marked bit always comes with a non-null value.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Both layout methods throw, so the view can only come from buildView and a layout can never be
   * set.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // GenesisDivider is a custom view with no layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenesisDividerModel_ layout(@LayoutRes int layoutRes) {
    // GenesisDivider is a custom view with no layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenesisDividerModel_ onBind(
      OnModelBoundListener<GenesisDividerModel_, GenesisDivider> onModelBoundListener) {
    // Listener setters change state but mark no bit in the attribute set, and bind never reads
    // them.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public GenesisDividerModel_ onUnbind(
      OnModelUnboundListener<GenesisDividerModel_, GenesisDivider> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public GenesisDividerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public GenesisDividerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetTop, int offsetBottom, GenesisDivider object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener runs before the base class handling and receives this model and the
      // visibility figures unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenesisDivider object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenesisDividerModel_ reset() {
    // Returns the model to a blank state: listeners dropped, all three bits cleared, ints zeroed
    // and marginRes null. A later bind therefore uses the view's no-argument setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    color_Int = 0;
    dividerHeight_Int = 0;
    marginRes_SpacingAttrRes = null;
    super.reset();
    return this;
  }

  @Override
  public GenesisDividerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(GenesisDivider object) {
    // The listener is notified after the base class has unbound the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(GenesisDivider object) {
    super.bind(object);
    // Values are applied in the order color, marginRes, dividerHeight. Each unset attribute goes
    // to the view's no-argument setter instead of being skipped.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setColor(color_Int);
    } else {
      object.setColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDividerHeight(dividerHeight_Int);
    } else {
      object.setDividerHeight();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(GenesisDivider object, EpoxyModel previousModel) {
    // Diffs against the model previously bound to this view. A null previous model or one of a
    // different type gets a full bind.
    if (!(previousModel instanceof GenesisDividerModel_)) {
      bind(object);
      return;
    }
    GenesisDividerModel_ that = (GenesisDividerModel_) previousModel;
    super.bind(object);
    // For an int, the setter runs only when the value differs from the previous model's stored
    // int. Example: previous color 5 and new color 7 calls setColor(7), while 5 and 5 calls
    // nothing. If this model leaves color unset but the previous one set it, setColor() is called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (color_Int != that.color_Int) {
        object.setColor(color_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setColor();
    }
    // marginRes is compared with equals only when both models set it. If only this model sets it,
    // the setter always runs, and if only the previous one did, setMarginRes() is called.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (dividerHeight_Int != that.dividerHeight_Int) {
        object.setDividerHeight(dividerHeight_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setDividerHeight();
    }
  }

  @Override
  public GenesisDividerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenesisDividerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenesisDividerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenesisDividerModel_)) return false;
    // The base class comparison runs first. After that, listeners count only by presence and the
    // three attribute values by value; the attribute bits are not compared.
    if (!super.equals(o)) return false;
    GenesisDividerModel_ that = (GenesisDividerModel_) o;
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
    if (color_Int != that.color_Int) {
      return false;
    }
    if (dividerHeight_Int != that.dividerHeight_Int) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 by presence, matching equals. Example: with only onBind set, the
    // four steps add 1, 0, 0 and 0, each after multiplying the running result by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + color_Int;
    result = 31 * result + dividerHeight_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out, and the base class text is appended after the closing brace.
    return "GenesisDividerModel_{" +
        "color_Int=" + color_Int +
        ", dividerHeight_Int=" + dividerHeight_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns 0 instead of a layout id, since the view has no layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span of the grid row. With a 3-span grid this returns 3, so the divider fills
    // its own row.
    return totalSpanCount;
  }
}
