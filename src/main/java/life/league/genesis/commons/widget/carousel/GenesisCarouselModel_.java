/*
 * Holds the settings for one GenesisCarousel row in an Epoxy list and applies them to the view.
 * Each fluent setter calls onMutation, stores its value and, for tracked settings, marks a bit in
 * assignedAttributes. The two bind methods read those bits to pick which padding form and which
 * sizing option reach the view. The four padding setters exclude one another, as do
 * numViewsToShowOnScreen and initialPrefetchItemCount, so setting one clears the others' bits and
 * values. addTo rejects a model whose models list was never set, and equals and hashCode compare
 * every setting plus which listeners are present, so Epoxy can tell changed models apart.
 */
package life.league.genesis.commons.widget.carousel;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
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

public class GenesisCarouselModel_ extends EpoxyModel<GenesisCarousel> implements GeneratedModel<GenesisCarousel>, GenesisCarouselModelBuilder {

  /**
   * Records which setters were called: bit 0 paddingAttr, 2 models, 3 padding, 5
   * numViewsToShowOnScreen, 6 initialPrefetchItemCount, 7 paddingRes, 8 paddingDp. Both bind
   * methods read these to choose one padding form and one sizing option, and addTo checks bit 2.
   */
  private final BitSet assignedAttributes = new BitSet(9);

  /**
   * The four listeners count only by presence in equals and hashCode, so replacing one listener
   * object with another does not make the model differ.
   */
  private OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> onModelBoundListener;
  private OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> onModelVisibilityChangedListener;
  /**
   * Set back to null by reset and by each of the other three padding setters.
   */
  @NonNull
  private GenesisCarousel.PaddingAttr paddingAttr;
  private boolean shareViewPoolAcrossContext = false;
  @NonNull
  private List<? extends EpoxyModel<?>> models;
  @Nullable
  private Carousel.Padding padding = null;
  private boolean hasFixedSize = false;
  private float numViewsToShowOnScreen = 0F;
  private int initialPrefetchItemCount = 0;
  @DimenRes
  private int paddingRes = 0;
  @Dimension(unit = Dimension.DP)
  private int paddingDp = -1;

  /**
   * Runs the bound listener first, then checks that nothing changed this model during bind, so a
   * listener that calls a setter on this model fails the check.
   */
  @Override
  public void handlePostBind(final GenesisCarousel object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if a setter ran after the model was added to a controller and before this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenesisCarousel object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GenesisCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // onMutation is called before each assignment so Epoxy can detect a change made after the
    // model was added to a controller.
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  @Override
  public GenesisCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenesisCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Sets bit 6, clears bit 5 and zeroes numViewsToShowOnScreen, so only the later of the two
    // sizing calls applies; e.g. numViewsToShowOnScreen(2.5f) then initialPrefetchItemCount(4)
    // leaves bit 6 set and the float at 0.
    assignedAttributes.set(6);
    assignedAttributes.clear(5);
    this.numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  @Override
  public GenesisCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Every call throws, because the view comes from buildView rather than a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenesisCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // Checked at run time because the @NonNull annotation does not stop a null argument; setting
    // bit 2 is what lets addTo succeed.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public GenesisCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes.set(5);
    assignedAttributes.clear(6);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public GenesisCarouselModel_ onBind(
      OnModelBoundListener<GenesisCarouselModel_, GenesisCarousel> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public GenesisCarouselModel_ onUnbind(
      OnModelUnboundListener<GenesisCarouselModel_, GenesisCarousel> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public GenesisCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // Each padding setter sets its own bit and clears the other three, restoring their values to
    // defaults (null, 0, -1); e.g. paddingDp(8) then padding(p) leaves only bit 3 set and
    // paddingDp back at -1.
    assignedAttributes.set(3);
    assignedAttributes.clear(0);
    this.paddingAttr = null;
    assignedAttributes.clear(7);
    this.paddingRes = 0;
    assignedAttributes.clear(8);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public GenesisCarouselModel_ paddingAttr(@NonNull GenesisCarousel.PaddingAttr paddingAttr) {
    // Null is rejected here, though the other padding setters and reset store null into this
    // field.
    if (paddingAttr == null) {
      throw new IllegalArgumentException("paddingAttr cannot be null");
    }
    assignedAttributes.set(0);
    assignedAttributes.clear(3);
    this.padding = null;
    assignedAttributes.clear(7);
    this.paddingRes = 0;
    assignedAttributes.clear(8);
    this.paddingDp = -1;
    onMutation();
    this.paddingAttr = paddingAttr;
    return this;
  }

  @Override
  public GenesisCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    // Clears paddingAttr, padding and paddingRes in the same pattern as the other padding setters.
    assignedAttributes.set(8);
    assignedAttributes.clear(0);
    this.paddingAttr = null;
    assignedAttributes.clear(3);
    this.padding = null;
    assignedAttributes.clear(7);
    this.paddingRes = 0;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Override
  public GenesisCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    // Clears paddingAttr, padding and paddingDp, so bind passes this resource to setPaddingRes.
    assignedAttributes.set(7);
    assignedAttributes.clear(0);
    this.paddingAttr = null;
    assignedAttributes.clear(3);
    this.padding = null;
    assignedAttributes.clear(8);
    this.paddingDp = -1;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @Override
  public GenesisCarouselModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    paddingAttr = null;
    shareViewPoolAcrossContext = false;
    models = null;
    padding = null;
    hasFixedSize = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    super.reset();
    return this;
  }

  @Override
  public GenesisCarouselModel_ shareViewPoolAcrossContext(boolean shareViewPoolAcrossContext) {
    onMutation();
    this.shareViewPoolAcrossContext = shareViewPoolAcrossContext;
    return this;
  }

  @Override
  public GenesisCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GenesisCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenesisCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returning true has Epoxy save this carousel's view state when it is unbound and restore it
   * when a model with the same id binds again.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void unbind(GenesisCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void bind(GenesisCarousel object) {
    super.bind(object);
    if (assignedAttributes.get(0)) {
      object.setPaddingAttr(paddingAttr);
    } else if (assignedAttributes.get(3)) {
      object.setPadding(padding);
    } else if (assignedAttributes.get(7)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes.get(8)) {
      object.setPaddingDp(paddingDp);
    } else {
      // Reached when no padding setter was called, so paddingDp is still -1 unless reset or
      // another path changed it.
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    if (assignedAttributes.get(5)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes.get(6)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      // With neither sizing bit set, numViewsToShowOnScreen is still 0F and is passed as is.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // models is non-null here for a model that passed addTo, since bit 2 is required there.
    object.setModels(models);
    object.setShareViewPoolAcrossContext(shareViewPoolAcrossContext);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenesisCarousel object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenesisCarousel object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  public boolean hasFixedSize() {
    return this.hasFixedSize;
  }

  public boolean shareViewPoolAcrossContext() {
    return this.shareViewPoolAcrossContext;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    return this.models;
  }

  @Override
  public GenesisCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenesisCarouselModel_, GenesisCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public GenesisCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenesisCarouselModel_, GenesisCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenesisCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(GenesisCarousel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GenesisCarouselModel_)) {
      bind(object);
      return;
    }
    GenesisCarouselModel_ that = (GenesisCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(0)) {
      // When both models used paddingAttr, it is compared; if the previous model used another
      // padding form, the value is set without comparison.
      if (that.assignedAttributes.get(0)) {
          if (!(this.paddingAttr != null ? this.paddingAttr.equals(that.paddingAttr) : that.paddingAttr == null)) {
            object.setPaddingAttr(this.paddingAttr);
          }
      } else {
        object.setPaddingAttr(this.paddingAttr);
      }
    } else if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
          if (!(this.padding != null ? this.padding.equals(that.padding) : that.padding == null)) {
            object.setPadding(this.padding);
          }
      } else {
        object.setPadding(this.padding);
      }
    } else if (assignedAttributes.get(7)) {
      // Compares only the raw resource ids, regardless of which padding form the previous model
      // used.
      int paddingResRes = this.paddingRes;
      if (paddingResRes != that.paddingRes) {
        object.setPaddingRes(paddingResRes);
      }
    } else if (assignedAttributes.get(8)) {
      int paddingDpRes = this.paddingDp;
      if (paddingDpRes != that.paddingDp) {
        object.setPaddingDp(paddingDpRes);
      }
    } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(3) || that.assignedAttributes.get(7) || that.assignedAttributes.get(8)) {
      object.setPaddingDp(this.paddingDp);
    }
    if (this.hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes.get(5)) {
      // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes.get(6)) {
      int initialPrefetchItemCountRes = this.initialPrefetchItemCount;
      if (initialPrefetchItemCountRes != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCountRes);
      }
    } else if (that.assignedAttributes.get(5) || that.assignedAttributes.get(6)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List.equals compares element by element using each inner model's equals, so a new list with
    // equal models does not trigger setModels.
    if (!(this.models != null ? this.models.equals(that.models) : that.models == null)) {
      object.setModels(this.models);
    }
    if (this.shareViewPoolAcrossContext != that.shareViewPoolAcrossContext) {
      object.setShareViewPoolAcrossContext(shareViewPoolAcrossContext);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public GenesisCarousel buildView(ViewGroup parent) {
    GenesisCarousel v = new GenesisCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenesisCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    GenesisCarouselModel_ that = (GenesisCarouselModel_) o;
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
    if (paddingAttr != null ? !paddingAttr.equals(that.paddingAttr) : that.paddingAttr != null) {
      return false;
    }
    if (shareViewPoolAcrossContext != that.shareViewPoolAcrossContext) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare keeps equals consistent with hashCode's use of floatToIntBits below.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (paddingAttr != null ? paddingAttr.hashCode() : 0);
    result = 31 * result + (shareViewPoolAcrossContext ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // 0.0f contributes 0; any other value, including -0.0f, contributes its raw bits, matching
    // Float.compare in equals.
    result = 31 * result + (numViewsToShowOnScreen != 0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    return result;
  }

  @Override
  public String toString() {
    // Lists every setting but no listeners, followed by the superclass's string.
    return "GenesisCarouselModel_{"
        + "paddingAttr_PaddingAttr=" + paddingAttr
        + ", shareViewPoolAcrossContext_Boolean=" + shareViewPoolAcrossContext
        + ", models_List=" + models
        + ", padding_Padding=" + padding
        + ", hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + "}"
        + super.toString();
  }

  /**
   * Returns 0 whenever numViewsToShowOnScreen was set after this value.
   */
  public int initialPrefetchItemCountInt() {
    return this.initialPrefetchItemCount;
  }

  /**
   * Returns 0F whenever initialPrefetchItemCount was set after this value.
   */
  public float numViewsToShowOnScreenFloat() {
    return this.numViewsToShowOnScreen;
  }

  @NonNull
  public GenesisCarousel.PaddingAttr paddingAttrPaddingAttr() {
    return this.paddingAttr;
  }

  @Dimension(unit = Dimension.DP)
  public int paddingDpInt() {
    return this.paddingDp;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return this.padding;
  }

  @DimenRes
  public int paddingResInt() {
    return this.paddingRes;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Every call throws, matching layout, because the view is built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
