/*
 * Configures an EmptyStateBanner view as an item in an Epoxy list. Builder-style setters store a
 * value and mark it in one shared BitSet, and the bind methods push only marked values to the
 * view, falling back to the view's no-argument setters for the rest. The four icon sources are
 * exclusive: choosing one clears the other three. The two-argument bind compares against the
 * previously bound model so only changed attributes reach the view. Setters call onMutation so the
 * base class can detect edits made after the model was added to a controller, and equals and
 * hashCode cover the same state.
 */
package life.league.genesis.commons.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Holds the banner's attributes plus optional lifecycle and visibility listeners, and returns
 * itself from every setter so calls can be chained.
 */
public class EmptyStateBannerModel_ extends EpoxyModel<EmptyStateBanner>
    implements GeneratedModel<EmptyStateBanner>, EmptyStateBannerModelBuilder {
  private OnModelBoundListener<EmptyStateBannerModel_, EmptyStateBanner> onModelBoundListener;
  private OnModelUnboundListener<EmptyStateBannerModel_, EmptyStateBanner> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<EmptyStateBannerModel_, EmptyStateBanner> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<EmptyStateBannerModel_, EmptyStateBanner> onModelVisibilityChangedListener;
  /**
   * Bit layout: 0 icon drawable, 1 icon resource, 2 icon content id, 3 icon URL, 4 margin, 5
   * description gravity, 6 title, 7 description, 8 click listener. A set bit means the caller
   * assigned the attribute, even to null or 0, and bind then applies that value instead of the
   * view's default.
   */
  private final BitSet assignedAttributes = new BitSet(9);
  @Nullable
  private Drawable iconImageSrc_Drawable = null;

  @DrawableRes
  private int iconImageResource_Int = 0;

  /**
   * Marked non-null, yet it holds null until iconContentId is called and again after reset or when
   * another icon source is chosen; bind reads it only while bit 2 is set.
   */
  @NonNull
  private String iconContentId_String;

  /**
   * Same rule as the content id: null until assigned, read only while bit 3 is set.
   */
  @NonNull
  private String iconUrl_String;

  /**
   * Null until marginRes is called and after reset; bind passes it to the view only while bit 4 is
   * set.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  private int descriptionGravity_Int;

  /**
   * Stores either literal text or a string or plural resource with format arguments, and resolves
   * it against a Context only at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData desc_StringAttributeData = new StringAttributeData(null);

  /**
   * Compared only by whether it is null, in equals, hashCode and the diffing bind.
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EmptyStateBanner object,
      final int position) {
    // Runs before each bind and checks, using the given message, that the model's state still
    // matches its state when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EmptyStateBanner buildView(ViewGroup parent) {
    // The view is built in code, not inflated from a layout, and gets full parent width with
    // height wrapping its content.
    EmptyStateBanner v = new EmptyStateBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(EmptyStateBanner object) {
    super.bind(object);
    // Only one icon source is applied, checked in bit order 0 to 3. For example, if only iconUrl
    // was called, bits 0 to 2 are clear and setIconUrl runs. With none set, the no-argument
    // setIconImageSrc applies the view's default.
    if (assignedAttributes.get(0)) {
      object.setIconImageSrc(iconImageSrc_Drawable);
    } else if (assignedAttributes.get(1)) {
      object.setIconImageResource(iconImageResource_Int);
    } else if (assignedAttributes.get(2)) {
      object.setIconContentId(iconContentId_String);
    } else if (assignedAttributes.get(3)) {
      object.setIconUrl(iconUrl_String);
    } else {
      object.setIconImageSrc();
    }
    // Each remaining attribute is either the assigned value or the view's no-argument default, so
    // a recycled view never keeps a value from an earlier model.
    if (assignedAttributes.get(5)) {
      object.setDescriptionGravity(descriptionGravity_Int);
    } else {
      object.setDescriptionGravity();
    }
    if (assignedAttributes.get(6)) {
      // The text is resolved with the view's own Context, so resource ids and format arguments
      // become text only now.
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(7)) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDesc();
    }
    if (assignedAttributes.get(8)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(EmptyStateBanner object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied in full.
    if (!(previousModel instanceof EmptyStateBannerModel_)) {
      bind(object);
      return;
    }
    EmptyStateBannerModel_ that = (EmptyStateBannerModel_) previousModel;
    super.bind(object);
    // When both models used the drawable, it is re-applied only if the drawables differ by equals.
    // When the previous model used another source, it is always applied.
    if (this.assignedAttributes.get(0)) {
      if (that.assignedAttributes.get(0)) {
        if (!(iconImageSrc_Drawable != null ? iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable == null)) {
          object.setIconImageSrc(iconImageSrc_Drawable);
        }
      } else {
        object.setIconImageSrc(iconImageSrc_Drawable);
      }
    } else if (this.assignedAttributes.get(1)) {
      // Only the stored ints are compared; the view is updated when they differ.
      if (iconImageResource_Int != that.iconImageResource_Int) {
        object.setIconImageResource(iconImageResource_Int);
      }
    } else if (this.assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (!(iconContentId_String != null ? iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String == null)) {
          object.setIconContentId(iconContentId_String);
        }
      } else {
        object.setIconContentId(iconContentId_String);
      }
    } else if (this.assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        if (!(iconUrl_String != null ? iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String == null)) {
          object.setIconUrl(iconUrl_String);
        }
      } else {
        object.setIconUrl(iconUrl_String);
      }
    } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1) || that.assignedAttributes.get(2) || that.assignedAttributes.get(3)) {
      object.setIconImageSrc();
    }
    if (this.assignedAttributes.get(5)) {
      if (descriptionGravity_Int != that.descriptionGravity_Int) {
        object.setDescriptionGravity(descriptionGravity_Int);
      }
    } else if (that.assignedAttributes.get(5)) {
      // Gravity was assigned before but not now, so the view's default gravity is restored.
      object.setDescriptionGravity();
    }
    if (this.assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        // Equality of the text holders compares the stored text or resource data, not the resolved
        // string, and text is resolved only when a change is found.
        if (!(title_StringAttributeData != null ? title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData == null)) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setTitle();
    }
    if (this.assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (!(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(4)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (!(desc_StringAttributeData != null ? desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData == null)) {
          object.setDesc(desc_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDesc(desc_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setDesc();
    }
    if (this.assignedAttributes.get(8)) {
      // Using the same null-only test as equals, the listener is set when the previous model never
      // assigned one or exactly one of the two listeners is null.
      if (!that.assignedAttributes.get(8) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setOnClick();
    }
  }

  @Override
  public void unbind(EmptyStateBanner object) {
    super.unbind(object);
    // The unbound listener runs before the click listener is cleared, so it still sees the view as
    // it was bound.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the click listener so a recycled view no longer calls into this model.
    object.setOnClick(null);
  }

  @Override
  public EmptyStateBannerModel_ iconImageSrc(
      @Nullable Drawable iconImageSrc) {
    // Marks bit 0 and clears the other three icon bits and their values, so bind finds exactly one
    // icon source. onMutation runs before the new value is stored.
    assignedAttributes.set(0);
    assignedAttributes.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes.clear(2);
    iconContentId_String = null;
    assignedAttributes.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageSrc_Drawable = iconImageSrc;
    return this;
  }

  @Nullable
  public Drawable iconImageSrcDrawable() {
    return iconImageSrc_Drawable;
  }

  @Override
  public EmptyStateBannerModel_ iconImageResource(@DrawableRes int iconImageResource) {
    // Same exclusive switch as iconImageSrc, but for bit 1. The cleared drawable and strings go
    // back to null so equals no longer sees them.
    assignedAttributes.set(1);
    assignedAttributes.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes.clear(2);
    iconContentId_String = null;
    assignedAttributes.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconImageResource_Int = iconImageResource;
    return this;
  }

  @DrawableRes
  public int iconImageResourceInt() {
    return iconImageResource_Int;
  }

  @Override
  public EmptyStateBannerModel_ iconContentId(@NonNull String iconContentId) {
    // The null check runs before any bit or field is touched, so a rejected call leaves the model
    // unchanged.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    // Selects bit 2 and clears the other icon sources and their values.
    assignedAttributes.set(2);
    assignedAttributes.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes.clear(3);
    iconUrl_String = null;
    onMutation();
    this.iconContentId_String = iconContentId;
    return this;
  }

  @NonNull
  public String iconContentIdString() {
    return iconContentId_String;
  }

  @Override
  public EmptyStateBannerModel_ iconUrl(@NonNull String iconUrl) {
    // Rejects null before touching any state, just as iconContentId does.
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    // Selects bit 3 and clears the other three icon sources and their values.
    assignedAttributes.set(3);
    assignedAttributes.clear(0);
    iconImageSrc_Drawable = null;
    assignedAttributes.clear(1);
    iconImageResource_Int = 0;
    assignedAttributes.clear(2);
    iconContentId_String = null;
    onMutation();
    this.iconUrl_String = iconUrl;
    return this;
  }

  @NonNull
  public String iconUrlString() {
    return iconUrl_String;
  }

  @Override
  public EmptyStateBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // A null margin throws instead of marking bit 4. Call reset to return the view to its default
    // margin.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public EmptyStateBannerModel_ descriptionGravity(int descriptionGravity) {
    // Any int is accepted and stored as given; 0 is the value after reset.
    assignedAttributes.set(5);
    onMutation();
    this.descriptionGravity_Int = descriptionGravity;
    return this;
  }

  public int descriptionGravity() {
    return descriptionGravity_Int;
  }

  @Override
  public EmptyStateBannerModel_ title(@Nullable CharSequence title) {
    // All four title setters mark bit 6 and write into the same text holder, so a later call
    // replaces an earlier one of any form.
    onMutation();
    assignedAttributes.set(6);
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ title(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    // The format arguments are kept with the resource id and applied only when the text is
    // resolved at bind time.
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    // The quantity chooses the plural form, and the format arguments fill its placeholders, both
    // when the text is resolved at bind time.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title with the caller's Context, the same way bind does with the view's
    // Context.
    return title_StringAttributeData.toString(context);
  }

  @Override
  public EmptyStateBannerModel_ desc(@Nullable CharSequence desc) {
    // All four description setters share bit 7 and one text holder, so the last call wins.
    onMutation();
    assignedAttributes.set(7);
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ desc(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public CharSequence getDesc(Context context) {
    // Resolves the stored description with the caller's Context, just as bind does.
    return desc_StringAttributeData.toString(context);
  }

  @Override
  public EmptyStateBannerModel_ onClick(
      @Nullable OnModelClickListener<EmptyStateBannerModel_, EmptyStateBanner> onClick) {
    // Bit 8 is set even for null, so bind then calls setOnClick(null) instead of the view's
    // no-argument default.
    assignedAttributes.set(8);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Wraps the model listener in a plain View.OnClickListener that the view can hold; the
      // wrapper is a new object on each call.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public EmptyStateBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    assignedAttributes.set(8);
    onMutation();
    // Stores the listener as given; null still counts as assigned through bit 8.
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public EmptyStateBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override below always returns the full span count for this model.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view in code and no layout resource is used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EmptyStateBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyStateBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyStateBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyStateBannerModel_ reset() {
    // Drops all listeners, clears all nine bits and returns each field to its initial value. New
    // text holders are created so no earlier title or description is carried over. super.reset
    // then resets the base state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    iconImageSrc_Drawable = null;
    iconImageResource_Int = 0;
    iconContentId_String = null;
    iconUrl_String = null;
    marginRes_SpacingAttrRes = null;
    descriptionGravity_Int = 0;
    title_StringAttributeData = new StringAttributeData(null);
    desc_StringAttributeData = new StringAttributeData(null);
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyStateBanner view) {
    // The model's own listener runs before the base class handles the change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyStateBanner view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void handlePostBind(EmptyStateBanner view, int position) {
    // The bound listener runs before the check, so a listener that edits the model during binding
    // is caught by the message passed here.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so in a grid the banner fills a whole row. For example, with 3
    // columns it returns 3.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Fails for the same reason as layout: there is no layout resource to give.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Sets the listener to be called after this model is bound to a view in
   * {@link #handlePostBind(EmptyStateBanner, int)}
   */
  @Override
  public EmptyStateBannerModel_ onBind(
      OnModelBoundListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    // Setting a listener counts as a mutation because equals and hashCode include whether each
    // listener is null.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * Sets the listener to be called when this model is unbound from a view in
   * {@link #unbind(EmptyStateBanner)}
   */
  @Override
  public EmptyStateBannerModel_ onUnbind(
      OnModelUnboundListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    // Changing whether a listener is set changes equality, so this too goes through onMutation.
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * Sets the listener to be called when the visibility state of the view changes.
   */
  @Override
  public EmptyStateBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Sets the listener to be called when the view visibility changes.
   */
  @Override
  public EmptyStateBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, the debug validation step is run against the same
    // controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyStateBannerModel_)) return false;
    // The base class comparison comes first. The listeners are then compared only by whether they
    // are null, and every value field by value. Unused icon sources are null or 0 in both models,
    // so they compare as equal.
    if (!super.equals(o)) return false;
    EmptyStateBannerModel_ that = (EmptyStateBannerModel_) o;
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
    if (iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null) {
      return false;
    }
    if (iconImageResource_Int != that.iconImageResource_Int) {
      return false;
    }
    if (iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null) {
      return false;
    }
    if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (descriptionGravity_Int != that.descriptionGravity_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field: each step multiplies by 31 and adds the next field's hash.
    // Listeners add 1 when present and 0 when absent, so two models that differ only in which
    // non-null listener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + iconImageResource_Int;
    result = 31 * result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
    result = 31 * result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + descriptionGravity_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values and the click listener, then appends the base class's text; the
    // four lifecycle listeners and the bit set are left out.
    return "EmptyStateBannerModel_{"
        + "iconImageSrc_Drawable=" + iconImageSrc_Drawable
        + ", iconImageResource_Int=" + iconImageResource_Int
        + ", iconContentId_String=" + iconContentId_String
        + ", iconUrl_String=" + iconUrl_String
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", descriptionGravity_Int=" + descriptionGravity_Int
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", desc_StringAttributeData=" + desc_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
}
