/*
 * Holds the attributes for a BrandedPointsBanner view in an Epoxy list and pushes them onto the
 * view when it is bound. Each builder setter marks its attribute's index in a bit set and calls
 * onMutation. bind(object) pushes every assigned value and calls the view's no-argument setter for
 * each unassigned one. bind(object, previousModel) pushes only what differs from the model the
 * view last showed. The four logo sources exclude each other, and equals and hashCode compare
 * listeners only by whether they are null. The view is built in code, so the layout-resource paths
 * throw.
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

public class BrandedPointsBannerModel_ extends com.airbnb.epoxy.EpoxyModel<life.league.genesis.commons.widget.banner.BrandedPointsBanner>
    implements GeneratedModel<life.league.genesis.commons.widget.banner.BrandedPointsBanner>, BrandedPointsBannerModelBuilder {
  private OnModelBoundListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 rewardPoints, 1 redeemableFor, 2 logoImageSrc, 3 logoImageResource, 4
   * logoContentId, 5 logoUrl, 6 loading, 7 marginRes, 8 caption, 9 onClick. A set bit means the
   * caller assigned the value. A clear bit makes bind fall back to the view's no-argument setter,
   * so an assigned false, 0 or null still differs from an unassigned attribute.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  private int rewardPoints_Int;

  private int redeemableFor_Int;

  @Nullable
  private Drawable logoImageSrc_Drawable = null;

  @DrawableRes
  private int logoImageResource_Int = 0;

  /**
   * Stays null until logoContentId is called, and is set back to null whenever another logo source
   * is chosen or the model is reset.
   */
  @NonNull
  private String logoContentId_String;

  /**
   * Like logoContentId_String, this is filled only by its own setter and is nulled when another
   * logo source takes over.
   */
  @NonNull
  private String logoUrl_String;

  private boolean loading_Boolean;

  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Stores either a plain char sequence or a string or plurals resource with format arguments. The
   * text is resolved against a Context only when bound or when getCaption is called.
   */
  private StringAttributeData caption_StringAttributeData = new StringAttributeData();

  /**
   * Holds either the caller's View.OnClickListener or a wrapper around a model click listener. It
   * is compared only by null-ness in equals and in the diffing bind.
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already in the controller. This lets handlePreBind
    // and handlePostBind later report a change made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(life.league.genesis.commons.widget.banner.BrandedPointsBanner object) {
    super.bind(object);
    // The logo bits are tested in a fixed order (2, 3, 4, 5). The logo setters clear the other
    // three bits, so at most one branch can match. When none is set, the no-argument
    // setLogoImageSrc resets the view's logo to its default.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setLogoImageSrc(logoImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setLogoImageResource(logoImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setLogoContentId(logoContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLogoUrl(logoUrl_String);
    } else {
      object.setLogoImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setLoading(loading_Boolean);
    } else {
      object.setLoading();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // The caption is turned into text here with the view's own context. A resource-based caption
      // therefore follows that context's locale and resources.
      object.setCaption(caption_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setRewardPoints(rewardPoints_Int);
    } else {
      object.setRewardPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setRedeemableFor(redeemableFor_Int);
    } else {
      object.setRedeemableFor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(life.league.genesis.commons.widget.banner.BrandedPointsBanner object, EpoxyModel previousModel) {
    // A view that last showed some other model type, or none, cannot be diffed field by field, so
    // every attribute is pushed through the full bind.
    if (!(previousModel instanceof BrandedPointsBannerModel_)) {
      bind(object);
      return;
    }
    BrandedPointsBannerModel_ that = (BrandedPointsBannerModel_) previousModel;
    // The super call is made directly rather than through bind(object), because that overload
    // would push every attribute again.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // A drawable is pushed when it fails equals against the previous model's drawable, or when
        // only one of the two is null. If the previous model used a different logo source, it is
        // pushed unconditionally in the else branch.
        if ((logoImageSrc_Drawable != null) ? !logoImageSrc_Drawable.equals(that.logoImageSrc_Drawable) : that.logoImageSrc_Drawable != null) {
          object.setLogoImageSrc(logoImageSrc_Drawable);
        }
      } else {
        object.setLogoImageSrc(logoImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // The previous model's resource field is compared without checking its bit. Its field is 0
      // whenever it used another logo source or none, so any nonzero id is pushed in that case.
      if (logoImageResource_Int != that.logoImageResource_Int) {
        object.setLogoImageResource(logoImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((logoContentId_String != null) ? !logoContentId_String.equals(that.logoContentId_String) : that.logoContentId_String != null) {
          object.setLogoContentId(logoContentId_String);
        }
      } else {
        object.setLogoContentId(logoContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((logoUrl_String != null) ? !logoUrl_String.equals(that.logoUrl_String) : that.logoUrl_String != null) {
          object.setLogoUrl(logoUrl_String);
        }
      } else {
        object.setLogoUrl(logoUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLogoImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // A changed flag is pushed, and so is one the previous model left unassigned. When the flag
      // matches the one the previous model assigned, the view keeps its state.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || loading_Boolean != that.loading_Boolean) {
        object.setLoading(loading_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setLoading();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        // StringAttributeData.equals compares the stored caption data, not the resolved text. A
        // caption given by resource id is therefore re-pushed only when the id or its arguments
        // change.
        if ((caption_StringAttributeData != null) ? !caption_StringAttributeData.equals(that.caption_StringAttributeData) : that.caption_StringAttributeData != null) {
          object.setCaption(caption_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaption(caption_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setCaption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Compared by value alone. An unassigned previous model holds 0 here, so a new value of 0
      // makes no call, while 150 calls setRewardPoints(150).
      if (rewardPoints_Int != that.rewardPoints_Int) {
        object.setRewardPoints(rewardPoints_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setRewardPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Same rule as rewardPoints. A redeemableFor of 40 after a previous 40 makes no call, while
      // 40 after 25 pushes 40.
      if (redeemableFor_Int != that.redeemableFor_Int) {
        object.setRedeemableFor(redeemableFor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setRedeemableFor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      // Two different non-null listeners count as equal here, so swapping one listener for another
      // does not call setOnClick. The view is updated only when the listener turns null, turns
      // non-null, or was unassigned before.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnClick();
    }
  }

  @Override
  public void unbind(life.league.genesis.commons.widget.banner.BrandedPointsBanner object) {
    super.unbind(object);
    // The caller's unbound callback runs before the click listener is cleared, so it still sees
    // the view as it was bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from firing clicks for a model it no longer
    // shows.
    object.setOnClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, life.league.genesis.commons.widget.banner.BrandedPointsBanner object) {
    // The caller's listener is notified before the superclass handling of the same visibility
    // event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth,
      int visibleHeight, life.league.genesis.commons.widget.banner.BrandedPointsBanner object) {
    // Forwards the visible percentages and pixel sizes unchanged to the caller's listener, then to
    // the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public int getViewType() {
    // EpoxyModel's default view type comes from the layout resource, which getDefaultLayout
    // refuses. A fixed value is returned instead so that call is never reached.
    return 0;
  }

  @Override
  public life.league.genesis.commons.widget.banner.BrandedPointsBanner buildView(ViewGroup parent) {
    // The view is created from the parent's context. It spans the full width and wraps its height.
    // MarginLayoutParams leaves room for margins to be applied to it later.
    BrandedPointsBanner view = new BrandedPointsBanner(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Any path that asks this model for a layout resource fails at once, since the view is built
    // in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the banner fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final life.league.genesis.commons.widget.banner.BrandedPointsBanner object, final int position) {
    // Runs before the view is bound. It fails if the model's state differs from what was recorded
    // when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final life.league.genesis.commons.widget.banner.BrandedPointsBanner object, int position) {
    // The bound callback runs first so that the check after it also catches any change the
    // callback itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Set the reward points on this banner
   */
  @Override
  public BrandedPointsBannerModel_ rewardPoints(int rewardPoints) {
    // Setting the bit marks the value as assigned even when it is 0. The full bind then calls
    // setRewardPoints(0) instead of the view's default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.rewardPoints_Int = rewardPoints;
    return this;
  }

  public int rewardPoints() {
    return rewardPoints_Int;
  }

  /**
   * Set the redeemable points for this banner
   */
  @Override
  public BrandedPointsBannerModel_ redeemableFor(int redeemableFor) {
    // Records bit 1 so that bind pushes this count rather than the view's default.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.redeemableFor_Int = redeemableFor;
    return this;
  }

  public int redeemableFor() {
    return redeemableFor_Int;
  }

  /**
   * Set the logo image for the banner.
   */
  @Override
  public BrandedPointsBannerModel_ logoImageSrc(@Nullable Drawable logoImageSrc) {
    // Choosing a drawable clears bits 3 to 5 and their fields, so exactly one logo source remains
    // assigned. A null drawable still sets bit 2 and is pushed as null rather than as the default
    // logo.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    logoImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    logoContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    logoUrl_String = null;
    onMutation();
    this.logoImageSrc_Drawable = logoImageSrc;
    return this;
  }

  @Nullable
  public Drawable logoImageSrcDrawable() {
    return logoImageSrc_Drawable;
  }

  /**
   * Set the logo image for the banner.
   */
  @Override
  public BrandedPointsBannerModel_ logoImageResource(@DrawableRes int logoImageResource) {
    // Clears the drawable, content-id and URL sources and their bits, so bind uses
    // setLogoImageResource alone.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    logoImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    logoContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    logoUrl_String = null;
    onMutation();
    this.logoImageResource_Int = logoImageResource;
    return this;
  }

  @DrawableRes
  public int logoImageResourceInt() {
    return logoImageResource_Int;
  }

  /**
   * Set the logo content-id for the banner.
   */
  @Override
  public BrandedPointsBannerModel_ logoContentId(@NonNull String logoContentId) {
    // The null check comes before any bit or field changes, so a rejected call leaves the model
    // exactly as it was.
    if (logoContentId == null) {
      throw new IllegalArgumentException("logoContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    logoImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    logoImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    logoUrl_String = null;
    onMutation();
    this.logoContentId_String = logoContentId;
    return this;
  }

  @NonNull
  public String logoContentIdString() {
    return logoContentId_String;
  }

  /**
   * Set the logo url for the banner.
   */
  @Override
  public BrandedPointsBannerModel_ logoUrl(@NonNull String logoUrl) {
    if (logoUrl == null) {
      throw new IllegalArgumentException("logoUrl cannot be null");
    }
    // Selecting the URL clears bits 2 to 4 and their fields. Calling a different logo setter
    // afterwards replaces the URL in the same way.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    logoImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    logoImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    logoContentId_String = null;
    onMutation();
    this.logoUrl_String = logoUrl;
    return this;
  }

  @NonNull
  public String logoUrlString() {
    return logoUrl_String;
  }

  /**
   * Set the loading state for the banner
   */
  @Override
  public BrandedPointsBannerModel_ loading(boolean loading) {
    // An assigned false still sets bit 6, so bind calls setLoading(false) instead of the view's
    // no-argument default.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  public boolean loading() {
    return loading_Boolean;
  }

  /**
   * Set the content margins for the banner
   */
  @Override
  public BrandedPointsBannerModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null before marking bit 7, so a failed call does not leave the margin marked as
    // assigned.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Set the caption for this banner
   */
  @Override
  public BrandedPointsBannerModel_ caption(@NonNull CharSequence caption) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (caption == null) {
      throw new IllegalArgumentException("caption cannot be null");
    }
    // Replaces any earlier caption data, whether it held text or a resource reference.
    this.caption_StringAttributeData.setValue(caption);
    return this;
  }

  /**
   * Set the caption for this banner
   */
  @Override
  public BrandedPointsBannerModel_ caption(@StringRes int caption, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    // Only the resource id and format arguments are stored. The formatting happens at bind time
    // against the view's context.
    this.caption_StringAttributeData.setValue(caption, formatArgs);
    return this;
  }

  /**
   * Set the caption for this banner
   */
  @Override
  public BrandedPointsBannerModel_ captionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    // The plurals resource and quantity are kept together. The quantity picks the plural form when
    // the caption is resolved, and the format arguments fill that form.
    this.caption_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Set the caption for this banner
   */
  @Override
  public BrandedPointsBannerModel_ caption(@StringRes int caption) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.caption_StringAttributeData.setValue(caption);
    return this;
  }

  public CharSequence getCaption(Context context) {
    // Resolves with the caller's context, which may differ from the view's context used at bind
    // time.
    return caption_StringAttributeData.toString(context);
  }

  /**
   * Handle click events on the banner
   */
  @Override
  public BrandedPointsBannerModel_ onClick(
      @Nullable OnModelClickListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onClick) {
    // A null listener still sets bit 9, so bind pushes null to the view instead of restoring its
    // default click handling.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Wraps the model-aware listener in a View.OnClickListener so the view can hold it like any
      // other click listener.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  /**
   * Handle click events on the banner
   */
  @Override
  public BrandedPointsBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    // Stored as given. Replacing one non-null listener with another does not change equals or
    // hashCode.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public BrandedPointsBannerModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because a layout resource has no effect on a view built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandedPointsBannerModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Each override here only narrows the return type to this model so calls can keep chaining.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(long id) {
    // The id overloads pass through to EpoxyModel's id handling unchanged and return this model.
    super.id(id);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ show(boolean show) {
    // Visibility through show and hide is kept by the superclass. The override only keeps the
    // chain typed.
    super.show(show);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ onBind(
      OnModelBoundListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelBoundListener) {
    // Listener setters also call onMutation, since their null-ness is part of equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ onUnbind(
      OnModelUnboundListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelVisibilityStateChangedListener) {
    // Stored for onVisibilityStateChanged, which forwards each visibility state change to it.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;}

  @Override
  public BrandedPointsBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandedPointsBannerModel_, life.league.genesis.commons.widget.banner.BrandedPointsBanner> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;}

  @Override
  public BrandedPointsBannerModel_ reset() {
    // Returns the model to its unassigned state. Every bit is cleared, so a later bind uses the
    // view's defaults throughout. The caption gets a fresh StringAttributeData instead of having
    // its old data cleared.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    rewardPoints_Int = 0;
    redeemableFor_Int = 0;
    logoImageSrc_Drawable = null;
    logoImageResource_Int = 0;
    logoContentId_String = null;
    logoUrl_String = null;
    loading_Boolean = false;
    marginRes_SpacingAttrRes = null;
    caption_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    // The superclass reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Fields are compared whatever their bits say. The logo setters null out the unused sources,
    // so two models with the same chosen logo and values compare equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandedPointsBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandedPointsBannerModel_ that = (BrandedPointsBannerModel_) o;
    // Listeners are compared only by presence. Two models built with new listener instances on
    // each rebuild still compare equal and are not treated as changed.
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
    if (rewardPoints_Int != that.rewardPoints_Int) {
      return false;
    }
    if (redeemableFor_Int != that.redeemableFor_Int) {
      return false;
    }
    if ((logoImageSrc_Drawable != null) ? !logoImageSrc_Drawable.equals(that.logoImageSrc_Drawable) : that.logoImageSrc_Drawable != null) {
      return false;
    }
    if (logoImageResource_Int != that.logoImageResource_Int) {
      return false;
    }
    if ((logoContentId_String != null) ? !logoContentId_String.equals(that.logoContentId_String) : that.logoContentId_String != null) {
      return false;
    }
    if ((logoUrl_String != null) ? !logoUrl_String.equals(that.logoUrl_String) : that.logoUrl_String != null) {
      return false;
    }
    if (loading_Boolean != that.loading_Boolean) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if ((caption_StringAttributeData != null) ? !caption_StringAttributeData.equals(that.caption_StringAttributeData) : that.caption_StringAttributeData != null) {
      return false;
    }
    return (onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with listeners counted as 1 or 0, so equal models hash alike.
    // One more reward point raises the result by 31 to the ninth power, with int overflow simply
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + rewardPoints_Int;
    result = 31 * result + redeemableFor_Int;
    result = 31 * result + (logoImageSrc_Drawable != null ? logoImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + logoImageResource_Int;
    result = 31 * result + (logoContentId_String != null ? logoContentId_String.hashCode() : 0);
    result = 31 * result + (logoUrl_String != null ? logoUrl_String.hashCode() : 0);
    result = 31 * result + (loading_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (caption_StringAttributeData != null ? caption_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the stored fields and the click listener. The four callback listeners are left out.
    return "BrandedPointsBannerModel_{" +
        "rewardPoints_Int=" + rewardPoints_Int +
        ", redeemableFor_Int=" + redeemableFor_Int +
        ", logoImageSrc_Drawable=" + logoImageSrc_Drawable +
        ", logoImageResource_Int=" + logoImageResource_Int +
        ", logoContentId_String=" + logoContentId_String +
        ", logoUrl_String=" + logoUrl_String +
        ", loading_Boolean=" + loading_Boolean +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", caption_StringAttributeData=" + caption_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }
}
