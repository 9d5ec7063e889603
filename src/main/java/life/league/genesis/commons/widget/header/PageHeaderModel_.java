/*
 * Holds the settings for one PageHeader view in an Epoxy RecyclerView list and applies them to
 * that view when Epoxy binds it. Each chained setter first marks the attribute in a shared bit
 * set, then calls onMutation, then stores the value. Some setters belong to groups of
 * alternatives, and choosing one member clears the others. bind walks those bits to pick which
 * PageHeader setter to call, either with the stored value or with its no-argument form. The
 * two-argument bind compares against the previous model so that only changed attributes reach the
 * view. equals and hashCode cover the same stored values, and Epoxy uses them for diffing and for
 * detecting changes made after the model was added. The view itself is built in code at full row
 * width, because the model has no layout resource.
 */
package life.league.genesis.commons.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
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
import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Implements PageHeaderModelBuilder so controller code can chain calls on the concrete type; the
 * PageHeader type argument is the view that bind, unbind and the visibility callbacks receive.
 */
public class PageHeaderModel_ extends EpoxyModel<PageHeader> implements GeneratedModel<PageHeader>, PageHeaderModelBuilder {
  /**
   * The four lifecycle listeners are stored exactly as given. Only whether each one is null takes
   * part in equals and hashCode, and none of them is included in toString.
   */
  private OnModelBoundListener<PageHeaderModel_, PageHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PageHeaderModel_, PageHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, 24 in all. 0 is header style, 1 description style, 2 header colour
   * attr, 3–4 the swoop colour pair, 5–7 the header image trio and 8–12 the badge image group. 13
   * is the top badge URL, 14 the top badge drawable, 15 the action icon, 16–17 the image list
   * pair, 18 padding, 19 header text, 20 description text, 21 overline, 22 action text and 23 the
   * action click. bind reads these bits rather than the field values, so a field holding 0 or null
   * is still applied when its bit is set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(24);
  private int headerStyle_Int;
  private int descriptionStyle_Int;
  @AttrRes
  private int headerColorAttr_Int;
  @AttrRes
  private int swoopColorAttrRes_Int;
  /**
   * Starts at 0. swoopColorAttrRes sets it back to 0, so the unchosen member of the pair holds a
   * fixed value in equals and hashCode.
   */
  @ColorInt
  private int swoopColor_Int = 0;
  /**
   * The three header image fields form one group. Each of their setters stores its own value and
   * zeroes or nulls the other two, so at most one of them carries data at a time.
   */
  @Nullable
  private Drawable headerImageSrc_Drawable = null;
  @DrawableRes
  private int headerImageResource_Int = 0;
  @NonNull
  private String headerImageContentId_String;
  /**
   * The badge drawable, resource, content id, URL and square resource form a five-way group. The
   * last setter called wins, and the other four fields are reset to 0 or null.
   */
  @Nullable
  private Drawable badgeImageSrc_Drawable = null;
  @DrawableRes
  private int badgeImageResource_Int = 0;
  @NonNull
  private String badgeImageContentId_String;
  @NonNull
  private String badgeImageUrl_String;
  @DrawableRes
  private int squareBadgeResource_Int = 0;
  @NonNull
  private String topBadgeImageUrl_String;
  /**
   * Top badge drawable and URL sit outside the badge group. They have separate bits and never
   * clear each other.
   */
  @Nullable
  private Drawable topBadgeImageDrawable_Drawable = null;
  @DrawableRes
  @Nullable
  private Integer actionIconRes_Integer = null;
  /**
   * imageContentIds and imageResources are a pair. Setting one nulls the other list and clears its
   * bit.
   */
  @NonNull
  private List<String> imageContentIds_List;
  @NonNull
  private List<Integer> imageResources_List;
  @NonNull
  private SpacingAttrRes paddingRes_SpacingAttrRes;
  /**
   * Each text attribute is kept as StringAttributeData, which can hold a plain CharSequence, a
   * string resource with format args, or a plurals resource with a quantity. The displayed string
   * is resolved only at bind time, using the view's Context.
   */
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData overline_StringAttributeData = new StringAttributeData();
  private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
  /**
   * Holds either the listener passed directly or a WrappedEpoxyModelClickListener built around a
   * model click listener.
   */
  @Nullable
  private View.OnClickListener onActionClick_OnClickListener = null;

  /**
   * Plain setters all follow the same order. They mark the bit, call onMutation so Epoxy can
   * object to changes on a model already added to a controller, store the value, and return this
   * for chaining.
   */
  @Override
  public PageHeaderModel_ headerStyle(int headerStyle) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.headerStyle_Int = headerStyle;
    return this;
  }

  @Override
  public PageHeaderModel_ descriptionStyle(int descriptionStyle) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.descriptionStyle_Int = descriptionStyle;
    return this;
  }

  @Override
  public PageHeaderModel_ headerColorAttr(@AttrRes int headerColorAttr) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.headerColorAttr_Int = headerColorAttr;
    return this;
  }

  /**
   * Swoop colour is either a theme attribute or a literal colour int. Example: swoopColor(c)
   * followed by swoopColorAttrRes(a) leaves bit 3 set, bit 4 clear and swoopColor_Int at 0, so
   * bind calls setSwoopColorAttrRes(a).
   */
  @Override
  public PageHeaderModel_ swoopColorAttrRes(@AttrRes int swoopColorAttrRes) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    swoopColor_Int = 0;
    onMutation();
    this.swoopColorAttrRes_Int = swoopColorAttrRes;
    return this;
  }

  /**
   * Mirror of swoopColorAttrRes: whichever of the two is called later decides the swoop colour.
   */
  @Override
  public PageHeaderModel_ swoopColor(@ColorInt int swoopColor) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    swoopColorAttrRes_Int = 0;
    onMutation();
    this.swoopColor_Int = swoopColor;
    return this;
  }

  /**
   * Null is accepted and still counts as assigned. Bind then passes null to setHeaderImageSrc
   * instead of using its no-argument form.
   */
  @Override
  public PageHeaderModel_ headerImageSrc(@Nullable Drawable headerImageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(6);
    headerImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    headerImageContentId_String = null;
    onMutation();
    this.headerImageSrc_Drawable = headerImageSrc;
    return this;
  }

  /**
   * Picks the resource member of the header image group. The drawable and content id are dropped,
   * so a later bind uses setHeaderImageResource.
   */
  @Override
  public PageHeaderModel_ headerImageResource(@DrawableRes int headerImageResource) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    headerImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(7);
    headerImageContentId_String = null;
    onMutation();
    this.headerImageResource_Int = headerImageResource;
    return this;
  }

  /**
   * A null id throws IllegalArgumentException before any bit or field changes, so a failed call
   * leaves the earlier header image choice in place.
   */
  @Override
  public PageHeaderModel_ headerImageContentId(@NonNull String headerImageContentId) {
    if (headerImageContentId == null) {
      throw new IllegalArgumentException("headerImageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    headerImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    headerImageResource_Int = 0;
    onMutation();
    this.headerImageContentId_String = headerImageContentId;
    return this;
  }

  /**
   * Selecting any badge source clears the other four bits and fields. For example,
   * badgeImageUrl(u) followed by badgeImageSrc(d) leaves only bit 8 set and the URL null.
   */
  @Override
  public PageHeaderModel_ badgeImageSrc(@Nullable Drawable badgeImageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    assignedAttributes_epoxyGeneratedModel.clear(9);
    badgeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    badgeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    badgeImageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    squareBadgeResource_Int = 0;
    onMutation();
    this.badgeImageSrc_Drawable = badgeImageSrc;
    return this;
  }

  /**
   * The resource member of the badge group. A value of 0 is still treated as assigned, because
   * bind checks bit 9 and not the value.
   */
  @Override
  public PageHeaderModel_ badgeImageResource(@DrawableRes int badgeImageResource) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    badgeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    badgeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    badgeImageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    squareBadgeResource_Int = 0;
    onMutation();
    this.badgeImageResource_Int = badgeImageResource;
    return this;
  }

  /**
   * Null is rejected before the group is touched, so the existing badge choice survives the
   * exception.
   */
  @Override
  public PageHeaderModel_ badgeImageContentId(@NonNull String badgeImageContentId) {
    if (badgeImageContentId == null) {
      throw new IllegalArgumentException("badgeImageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(10);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    badgeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    badgeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    badgeImageUrl_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    squareBadgeResource_Int = 0;
    onMutation();
    this.badgeImageContentId_String = badgeImageContentId;
    return this;
  }

  /**
   * A URL counts as its own badge source. Giving it after a content id, for example, nulls the id
   * and clears bit 10.
   */
  @Override
  public PageHeaderModel_ badgeImageUrl(@NonNull String badgeImageUrl) {
    if (badgeImageUrl == null) {
      throw new IllegalArgumentException("badgeImageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(11);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    badgeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    badgeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    badgeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(12);
    squareBadgeResource_Int = 0;
    onMutation();
    this.badgeImageUrl_String = badgeImageUrl;
    return this;
  }

  /**
   * Square badge resource is the fifth badge alternative, and it clears bits 8 through 11 together
   * with their fields.
   */
  @Override
  public PageHeaderModel_ squareBadgeResource(@DrawableRes int squareBadgeResource) {
    assignedAttributes_epoxyGeneratedModel.set(12);
    assignedAttributes_epoxyGeneratedModel.clear(8);
    badgeImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(9);
    badgeImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(10);
    badgeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(11);
    badgeImageUrl_String = null;
    onMutation();
    this.squareBadgeResource_Int = squareBadgeResource;
    return this;
  }

  /**
   * Setting a URL here does not clear the top badge drawable. When both are assigned, bind applies
   * the drawable first and the URL later.
   */
  @Override
  public PageHeaderModel_ topBadgeImageUrl(@NonNull String topBadgeImageUrl) {
    if (topBadgeImageUrl == null) {
      throw new IllegalArgumentException("topBadgeImageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(13);
    onMutation();
    this.topBadgeImageUrl_String = topBadgeImageUrl;
    return this;
  }

  /**
   * A null drawable is stored and marked assigned like any other value.
   */
  @Override
  public PageHeaderModel_ topBadgeImageDrawable(@Nullable Drawable topBadgeImageDrawable) {
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    this.topBadgeImageDrawable_Drawable = topBadgeImageDrawable;
    return this;
  }

  /**
   * Takes a boxed Integer so that null can be an explicit value. With bit 15 set, bind hands that
   * null to setActionIconRes.
   */
  @Override
  public PageHeaderModel_ actionIconRes(@DrawableRes @Nullable Integer actionIconRes) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.actionIconRes_Integer = actionIconRes;
    return this;
  }

  /**
   * The list reference is stored as given. Its own equals and hashCode later decide whether two
   * models differ, so changing its contents after the model is added changes the model's hash.
   */
  @Override
  public PageHeaderModel_ imageContentIds(@NonNull List<String> imageContentIds) {
    if (imageContentIds == null) {
      throw new IllegalArgumentException("imageContentIds cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(16);
    assignedAttributes_epoxyGeneratedModel.clear(17);
    imageResources_List = null;
    onMutation();
    this.imageContentIds_List = imageContentIds;
    return this;
  }

  /**
   * Resource-id list side of the pair. Choosing it nulls imageContentIds_List and clears bit 16.
   */
  @Override
  public PageHeaderModel_ imageResources(@NonNull List<Integer> imageResources) {
    if (imageResources == null) {
      throw new IllegalArgumentException("imageResources cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(17);
    assignedAttributes_epoxyGeneratedModel.clear(16);
    imageContentIds_List = null;
    onMutation();
    this.imageResources_List = imageResources;
    return this;
  }

  /**
   * Padding has no alternatives. The only check is the null guard.
   */
  @Override
  public PageHeaderModel_ paddingRes(@NonNull SpacingAttrRes paddingRes) {
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(18);
    onMutation();
    this.paddingRes_SpacingAttrRes = paddingRes;
    return this;
  }

  /**
   * The text setters call onMutation and mark bit 22 before their null check. The value is then
   * stored in actionText_StringAttributeData; nothing is turned into a string until bind, when a
   * Context exists.
   */
  @Override
  public PageHeaderModel_ actionText(@NonNull CharSequence actionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    actionText_StringAttributeData.setValue(actionText);
    return this;
  }

  /**
   * Keeps only the resource id. The lookup happens at bind through object.getContext().
   */
  @Override
  public PageHeaderModel_ actionText(@StringRes int actionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    actionText_StringAttributeData.setValue(actionTextStringRes);
    return this;
  }

  /**
   * The format args are kept with the resource and applied when the text is resolved at bind.
   */
  @Override
  public PageHeaderModel_ actionText(@StringRes int actionTextStringRes, Object... actionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    actionText_StringAttributeData.setValue(actionTextStringRes, actionTextFormatArgs);
    return this;
  }

  /**
   * Plurals form: for example, actionTextQuantityRes(pluralRes, 3, 3) keeps the resource, quantity
   * 3 and format arg 3. The quantity then selects the plural form when the text is resolved at
   * bind.
   */
  @Override
  public PageHeaderModel_ actionTextQuantityRes(@PluralsRes int actionTextPluralRes, int quantity,
      Object... actionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    actionText_StringAttributeData.setValue(actionTextPluralRes, quantity, actionTextFormatArgs);
    return this;
  }

  /**
   * Same sequence as actionText, but for the header text and bit 19. A null CharSequence throws
   * IllegalArgumentException.
   */
  @Override
  public PageHeaderModel_ headerText(@NonNull CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    headerText_StringAttributeData.setValue(headerText);
    return this;
  }

  /**
   * Header text from a string resource, resolved with the view's Context during bind.
   */
  @Override
  public PageHeaderModel_ headerText(@StringRes int headerTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    headerText_StringAttributeData.setValue(headerTextStringRes);
    return this;
  }

  @Override
  public PageHeaderModel_ headerText(@StringRes int headerTextStringRes, Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    headerText_StringAttributeData.setValue(headerTextStringRes, headerTextFormatArgs);
    return this;
  }

  @Override
  public PageHeaderModel_ headerTextQuantityRes(@PluralsRes int headerTextPluralRes, int quantity,
      Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    headerText_StringAttributeData.setValue(headerTextPluralRes, quantity, headerTextFormatArgs);
    return this;
  }

  /**
   * Description text uses bit 20 and its own StringAttributeData, with the same four input forms
   * as the header text.
   */
  @Override
  public PageHeaderModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public PageHeaderModel_ descriptionText(@StringRes int descriptionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes);
    return this;
  }

  @Override
  public PageHeaderModel_ descriptionText(@StringRes int descriptionTextStringRes, Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    descriptionText_StringAttributeData.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
    return this;
  }

  @Override
  public PageHeaderModel_ descriptionTextQuantityRes(@PluralsRes int descriptionTextPluralRes,
      int quantity, Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    descriptionText_StringAttributeData.setValue(descriptionTextPluralRes, quantity, descriptionTextFormatArgs);
    return this;
  }

  /**
   * Overline text uses bit 21 and follows the same pattern as the other text setters.
   */
  @Override
  public PageHeaderModel_ overline(@NonNull CharSequence overline) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    if (overline == null) {
      throw new IllegalArgumentException("overline cannot be null");
    }
    overline_StringAttributeData.setValue(overline);
    return this;
  }

  @Override
  public PageHeaderModel_ overline(@StringRes int overlineStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    overline_StringAttributeData.setValue(overlineStringRes);
    return this;
  }

  @Override
  public PageHeaderModel_ overline(@StringRes int overlineStringRes, Object... overlineFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    overline_StringAttributeData.setValue(overlineStringRes, overlineFormatArgs);
    return this;
  }

  @Override
  public PageHeaderModel_ overlineQuantityRes(@PluralsRes int overlinePluralRes, int quantity,
      Object... overlineFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    overline_StringAttributeData.setValue(overlinePluralRes, quantity, overlineFormatArgs);
    return this;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so the view receives a
   * plain View.OnClickListener. Passing null stores null but still sets bit 23, so bind passes
   * null instead of calling the no-argument form.
   */
  @Override
  public PageHeaderModel_ onActionClick(@Nullable OnModelClickListener<PageHeaderModel_, PageHeader> listener) {
    assignedAttributes_epoxyGeneratedModel.set(23);
    onMutation();
    if (listener == null) {
      onActionClick_OnClickListener = null;
    } else {
      onActionClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * A plain listener is stored directly, with no wrapper.
   */
  @Override
  public PageHeaderModel_ onActionClick(@Nullable View.OnClickListener onActionClick) {
    assignedAttributes_epoxyGeneratedModel.set(23);
    onMutation();
    this.onActionClick_OnClickListener = onActionClick;
    return this;
  }

  /**
   * Lifecycle listeners have no assigned bits. They call onMutation because their null-ness is
   * part of equals and hashCode, so adding one changes the model's identity for diffing.
   */
  @Override
  public PageHeaderModel_ onBind(
      OnModelBoundListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PageHeaderModel_ onUnbind(
      OnModelUnboundListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PageHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PageHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs before the view is bound. It checks that the model still matches what was recorded when
   * it was added, and reports this message if it does not.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PageHeader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check second. A listener that changes this model while
   * binding is therefore reported with the during-bind message.
   */
  @Override
  public void handlePostBind(final PageHeader object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The model's own listener sees the visibility percentages and pixel sizes before the base class
   * handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PageHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the registered listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PageHeader object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the model to the values its fields start with: listeners null, every bit cleared,
   * numbers 0 and references null. The four text holders are replaced with new StringAttributeData
   * objects, and super.reset() then clears the base state.
   */
  @Override
  public PageHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    headerStyle_Int = 0;
    descriptionStyle_Int = 0;
    headerColorAttr_Int = 0;
    swoopColorAttrRes_Int = 0;
    swoopColor_Int = 0;
    headerImageSrc_Drawable = null;
    headerImageResource_Int = 0;
    headerImageContentId_String = null;
    badgeImageSrc_Drawable = null;
    badgeImageResource_Int = 0;
    badgeImageContentId_String = null;
    badgeImageUrl_String = null;
    squareBadgeResource_Int = 0;
    topBadgeImageUrl_String = null;
    topBadgeImageDrawable_Drawable = null;
    actionIconRes_Integer = null;
    imageContentIds_List = null;
    imageResources_List = null;
    paddingRes_SpacingAttrRes = null;
    headerText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    overline_StringAttributeData = new StringAttributeData();
    actionText_StringAttributeData = new StringAttributeData();
    onActionClick_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Full bind with no previous model. Each of the sixteen attribute groups gets exactly one setter
   * call, using the stored value when its bit is set and the no-argument form otherwise.
   */
  @Override
  public void bind(PageHeader object) {
    super.bind(object);
    // Grouped attributes use an else-if chain in bit order. Since the setters keep at most one bit
    // set per group, the chain finds the chosen member; when none is set, setHeaderImageSrc() is
    // called.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
    object.setHeaderImageSrc(headerImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
    object.setHeaderImageResource(headerImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
    object.setHeaderImageContentId(headerImageContentId_String);
    } else {
    object.setHeaderImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
    object.setImageContentIds(imageContentIds_List);
    } else if (assignedAttributes_epoxyGeneratedModel.get(17)) {
    object.setImageResources(imageResources_List);
    } else {
    object.setImageContentIds();
    }
    // Text is resolved with the view's own Context, so resource ids, plurals and format args
    // become a string at this point.
    if (assignedAttributes_epoxyGeneratedModel.get(22)) {
    object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
    } else {
    object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
    object.setHeaderStyle(headerStyle_Int);
    } else {
    object.setHeaderStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
    object.setTopBadgeImageDrawable(topBadgeImageDrawable_Drawable);
    } else {
    object.setTopBadgeImageDrawable();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
    object.setActionIconRes(actionIconRes_Integer);
    } else {
    object.setActionIconRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(21)) {
    object.setOverline(overline_StringAttributeData.toString(object.getContext()));
    } else {
    object.setOverline();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(23)) {
    object.setOnActionClick(onActionClick_OnClickListener);
    } else {
    object.setOnActionClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
    object.setDescriptionStyle(descriptionStyle_Int);
    } else {
    object.setDescriptionStyle();
    }
    // Five-way badge chain. With no badge bit set, the fallback is the no-argument
    // setBadgeImageSrc.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
    object.setBadgeImageSrc(badgeImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(9)) {
    object.setBadgeImageResource(badgeImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(10)) {
    object.setBadgeImageContentId(badgeImageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(11)) {
    object.setBadgeImageUrl(badgeImageUrl_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(12)) {
    object.setSquareBadgeResource(squareBadgeResource_Int);
    } else {
    object.setBadgeImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
    object.setHeaderColorAttr(headerColorAttr_Int);
    } else {
    object.setHeaderColorAttr();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
    object.setTopBadgeImageUrl(topBadgeImageUrl_String);
    } else {
    object.setTopBadgeImageUrl();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(18)) {
    object.setPaddingRes(paddingRes_SpacingAttrRes);
    } else {
    object.setPaddingRes();
    }
    // With neither swoop bit set, the no-argument setSwoopColorAttrRes is the fallback.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
    object.setSwoopColorAttrRes(swoopColorAttrRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
    object.setSwoopColor(swoopColor_Int);
    } else {
    object.setSwoopColorAttrRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(20)) {
    object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
    object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(19)) {
    object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
    object.setHeaderText();
    }
  }

  /**
   * Partial bind used when a view is rebound from an earlier model, so only attributes that differ
   * are pushed to the view.
   */
  @Override
  public void bind(PageHeader object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable state, so every attribute is applied
    // through the full bind.
    if (!(previousModel instanceof PageHeaderModel_)) {
      bind(object);
      return;
    }
    PageHeaderModel_ that = (PageHeaderModel_) previousModel;
    super.bind(object);
    // The rules for each attribute: set in both models with equal values skips the call; set now
    // but not before applies it; set before but not now calls the no-argument form; set in neither
    // makes no call.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((headerImageSrc_Drawable != null) ? !headerImageSrc_Drawable.equals(that.headerImageSrc_Drawable) : that.headerImageSrc_Drawable != null) {
          object.setHeaderImageSrc(headerImageSrc_Drawable);
        }
      } else {
        object.setHeaderImageSrc(headerImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (headerImageResource_Int != that.headerImageResource_Int) {
        object.setHeaderImageResource(headerImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((headerImageContentId_String != null) ? !headerImageContentId_String.equals(that.headerImageContentId_String) : that.headerImageContentId_String != null) {
          object.setHeaderImageContentId(headerImageContentId_String);
        }
      } else {
        object.setHeaderImageContentId(headerImageContentId_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)
         || that.assignedAttributes_epoxyGeneratedModel.get(6)
         || that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // No header image is assigned now but the previous model had one, so the no-argument
        // setHeaderImageSrc replaces what that model applied.
        object.setHeaderImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
        if ((imageContentIds_List != null) ? !imageContentIds_List.equals(that.imageContentIds_List) : that.imageContentIds_List != null) {
          object.setImageContentIds(imageContentIds_List);
        }
      } else {
        object.setImageContentIds(imageContentIds_List);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(17)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(17)) {
        if ((imageResources_List != null) ? !imageResources_List.equals(that.imageResources_List) : that.imageResources_List != null) {
          object.setImageResources(imageResources_List);
        }
      } else {
        object.setImageResources(imageResources_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(16)
         || that.assignedAttributes_epoxyGeneratedModel.get(17)) {
        // Neither list is assigned now but one was before, so the no-argument setImageContentIds
        // is called.
        object.setImageContentIds();
    }
    // StringAttributeData equality decides whether the text changed. The string is resolved and
    // set again only when the stored text, resource or args differ.
    if (assignedAttributes_epoxyGeneratedModel.get(22)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(22)) {
        if ((actionText_StringAttributeData != null) ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
          object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(22)) {
        object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // For primitive attributes the checks fold into one condition: apply when the previous model
      // lacked bit 0 or held a different int.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || headerStyle_Int != that.headerStyle_Int) {
        object.setHeaderStyle(headerStyle_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setHeaderStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
        if ((topBadgeImageDrawable_Drawable != null) ? !topBadgeImageDrawable_Drawable.equals(that.topBadgeImageDrawable_Drawable) : that.topBadgeImageDrawable_Drawable != null) {
          object.setTopBadgeImageDrawable(topBadgeImageDrawable_Drawable);
        }
      } else {
        object.setTopBadgeImageDrawable(topBadgeImageDrawable_Drawable);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
        object.setTopBadgeImageDrawable();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
        if ((actionIconRes_Integer != null) ? !actionIconRes_Integer.equals(that.actionIconRes_Integer) : that.actionIconRes_Integer != null) {
          object.setActionIconRes(actionIconRes_Integer);
        }
      } else {
        object.setActionIconRes(actionIconRes_Integer);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
        object.setActionIconRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(21)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(21)) {
        if ((overline_StringAttributeData != null) ? !overline_StringAttributeData.equals(that.overline_StringAttributeData) : that.overline_StringAttributeData != null) {
          object.setOverline(overline_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOverline(overline_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(21)) {
        object.setOverline();
    }
    // Click listeners are compared only by whether each is null, the same rule equals uses.
    if (assignedAttributes_epoxyGeneratedModel.get(23)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(23)
          || ((onActionClick_OnClickListener == null) != (that.onActionClick_OnClickListener == null))) {
        object.setOnActionClick(onActionClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(23)) {
        object.setOnActionClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || descriptionStyle_Int != that.descriptionStyle_Int) {
        object.setDescriptionStyle(descriptionStyle_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setDescriptionStyle();
    }
    // Badge group comparison follows the same chain order as the full bind. The no-argument
    // setBadgeImageSrc is used only when the previous model had some badge and this one has none.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((badgeImageSrc_Drawable != null) ? !badgeImageSrc_Drawable.equals(that.badgeImageSrc_Drawable) : that.badgeImageSrc_Drawable != null) {
          object.setBadgeImageSrc(badgeImageSrc_Drawable);
        }
      } else {
        object.setBadgeImageSrc(badgeImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (badgeImageResource_Int != that.badgeImageResource_Int) {
        object.setBadgeImageResource(badgeImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((badgeImageContentId_String != null) ? !badgeImageContentId_String.equals(that.badgeImageContentId_String) : that.badgeImageContentId_String != null) {
          object.setBadgeImageContentId(badgeImageContentId_String);
        }
      } else {
        object.setBadgeImageContentId(badgeImageContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if ((badgeImageUrl_String != null) ? !badgeImageUrl_String.equals(that.badgeImageUrl_String) : that.badgeImageUrl_String != null) {
          object.setBadgeImageUrl(badgeImageUrl_String);
        }
      } else {
        object.setBadgeImageUrl(badgeImageUrl_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (squareBadgeResource_Int != that.squareBadgeResource_Int) {
        object.setSquareBadgeResource(squareBadgeResource_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)
         || that.assignedAttributes_epoxyGeneratedModel.get(9)
         || that.assignedAttributes_epoxyGeneratedModel.get(10)
         || that.assignedAttributes_epoxyGeneratedModel.get(11)
         || that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        object.setBadgeImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (headerColorAttr_Int != that.headerColorAttr_Int) {
        object.setHeaderColorAttr(headerColorAttr_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setHeaderColorAttr();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        if ((topBadgeImageUrl_String != null) ? !topBadgeImageUrl_String.equals(that.topBadgeImageUrl_String) : that.topBadgeImageUrl_String != null) {
          object.setTopBadgeImageUrl(topBadgeImageUrl_String);
        }
      } else {
        object.setTopBadgeImageUrl(topBadgeImageUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        object.setTopBadgeImageUrl();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(18)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(18)) {
        if ((paddingRes_SpacingAttrRes != null) ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null) {
          object.setPaddingRes(paddingRes_SpacingAttrRes);
        }
      } else {
        object.setPaddingRes(paddingRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(18)) {
        object.setPaddingRes();
    }
    // Swoop pair: a switch from attr to colour, or a change of value, is applied. Dropping both
    // bits falls back to setSwoopColorAttrRes().
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (swoopColorAttrRes_Int != that.swoopColorAttrRes_Int) {
        object.setSwoopColorAttrRes(swoopColorAttrRes_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (swoopColor_Int != that.swoopColor_Int) {
        object.setSwoopColor(swoopColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
         || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setSwoopColorAttrRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(20)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(20)) {
        if ((descriptionText_StringAttributeData != null) ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(20)) {
        object.setDescriptionText();
    }
    // Example: previous headerText("Hi") and current headerText("Hi") make no call; current
    // headerText("Hey") calls setHeaderText("Hey"); no header text now calls setHeaderText().
    if (assignedAttributes_epoxyGeneratedModel.get(19)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(19)) {
        if ((headerText_StringAttributeData != null) ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
          object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(19)) {
        object.setHeaderText();
    }
  }

  /**
   * Runs the base unbind, then the unbound listener, then clears the view's action click listener
   * so a recycled view no longer calls this model's listener.
   */
  @Override
  public void unbind(PageHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnActionClick(null);
  }

  /**
   * Takes the whole row in a grid: with 3 total spans it returns 3 for any position and item
   * count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * The base addTo adds the model to the controller. addWithDebugValidation then records its state
   * so that later onMutation calls and the bind-time checks can detect changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The id overloads pass the value to the base class and return this typed as PageHeaderModel_,
   * so chaining can continue into the attribute setters.
   */
  @Override
  public PageHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PageHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PageHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PageHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PageHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PageHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view is created in buildView and no layout resource exists for it.
   */
  @Override
  public PageHeaderModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Passes the callback to the base class and returns this for chaining.
   */
  @Override
  public PageHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide go through the base class and return this so they can sit inside a setter chain.
   */
  @Override
  public PageHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PageHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PageHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * After the class and base checks, compares every stored value and the null-ness of each
   * listener. The assigned bits are not compared, so headerStyle(0) and never calling headerStyle
   * give equal models.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PageHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    PageHeaderModel_ that = (PageHeaderModel_) o;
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
    if (headerStyle_Int != that.headerStyle_Int) {
      return false;
    }
    if (descriptionStyle_Int != that.descriptionStyle_Int) {
      return false;
    }
    if (headerColorAttr_Int != that.headerColorAttr_Int) {
      return false;
    }
    if (swoopColorAttrRes_Int != that.swoopColorAttrRes_Int) {
      return false;
    }
    if (swoopColor_Int != that.swoopColor_Int) {
      return false;
    }
    // Nullable references use one pattern throughout: both null is equal, exactly one null is
    // unequal, and otherwise equals decides.
    if ((headerImageSrc_Drawable != null) ? !headerImageSrc_Drawable.equals(that.headerImageSrc_Drawable) : that.headerImageSrc_Drawable != null) {
      return false;
    }
    if (headerImageResource_Int != that.headerImageResource_Int) {
      return false;
    }
    if ((headerImageContentId_String != null) ? !headerImageContentId_String.equals(that.headerImageContentId_String) : that.headerImageContentId_String != null) {
      return false;
    }
    if ((badgeImageSrc_Drawable != null) ? !badgeImageSrc_Drawable.equals(that.badgeImageSrc_Drawable) : that.badgeImageSrc_Drawable != null) {
      return false;
    }
    if (badgeImageResource_Int != that.badgeImageResource_Int) {
      return false;
    }
    if ((badgeImageContentId_String != null) ? !badgeImageContentId_String.equals(that.badgeImageContentId_String) : that.badgeImageContentId_String != null) {
      return false;
    }
    if ((badgeImageUrl_String != null) ? !badgeImageUrl_String.equals(that.badgeImageUrl_String) : that.badgeImageUrl_String != null) {
      return false;
    }
    if (squareBadgeResource_Int != that.squareBadgeResource_Int) {
      return false;
    }
    if ((topBadgeImageUrl_String != null) ? !topBadgeImageUrl_String.equals(that.topBadgeImageUrl_String) : that.topBadgeImageUrl_String != null) {
      return false;
    }
    if ((topBadgeImageDrawable_Drawable != null) ? !topBadgeImageDrawable_Drawable.equals(that.topBadgeImageDrawable_Drawable) : that.topBadgeImageDrawable_Drawable != null) {
      return false;
    }
    if ((actionIconRes_Integer != null) ? !actionIconRes_Integer.equals(that.actionIconRes_Integer) : that.actionIconRes_Integer != null) {
      return false;
    }
    if ((imageContentIds_List != null) ? !imageContentIds_List.equals(that.imageContentIds_List) : that.imageContentIds_List != null) {
      return false;
    }
    if ((imageResources_List != null) ? !imageResources_List.equals(that.imageResources_List) : that.imageResources_List != null) {
      return false;
    }
    if ((paddingRes_SpacingAttrRes != null) ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null) {
      return false;
    }
    if ((headerText_StringAttributeData != null) ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
      return false;
    }
    if ((descriptionText_StringAttributeData != null) ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if ((overline_StringAttributeData != null) ? !overline_StringAttributeData.equals(that.overline_StringAttributeData) : that.overline_StringAttributeData != null) {
      return false;
    }
    if ((actionText_StringAttributeData != null) ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
      return false;
    }
    // The action click listener counts only by null-ness, in step with hashCode and the partial
    // bind.
    if ((onActionClick_OnClickListener == null) != (that.onActionClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same values equals compares, in field order, using the 31 multiplier; each listener
   * adds 1 or 0. Example: with super.hashCode() at 7 and a bound listener set, the first step
   * gives 31*7+1 = 218. This must stay in step with equals because diffing and change checks use
   * both.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + headerStyle_Int;
    result = 31 * result + descriptionStyle_Int;
    result = 31 * result + headerColorAttr_Int;
    result = 31 * result + swoopColorAttrRes_Int;
    result = 31 * result + swoopColor_Int;
    result = 31 * result + (headerImageSrc_Drawable != null ? headerImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + headerImageResource_Int;
    result = 31 * result + (headerImageContentId_String != null ? headerImageContentId_String.hashCode() : 0);
    result = 31 * result + (badgeImageSrc_Drawable != null ? badgeImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + badgeImageResource_Int;
    result = 31 * result + (badgeImageContentId_String != null ? badgeImageContentId_String.hashCode() : 0);
    result = 31 * result + (badgeImageUrl_String != null ? badgeImageUrl_String.hashCode() : 0);
    result = 31 * result + squareBadgeResource_Int;
    result = 31 * result + (topBadgeImageUrl_String != null ? topBadgeImageUrl_String.hashCode() : 0);
    result = 31 * result + (topBadgeImageDrawable_Drawable != null ? topBadgeImageDrawable_Drawable.hashCode() : 0);
    result = 31 * result + (actionIconRes_Integer != null ? actionIconRes_Integer.hashCode() : 0);
    result = 31 * result + (imageContentIds_List != null ? imageContentIds_List.hashCode() : 0);
    result = 31 * result + (imageResources_List != null ? imageResources_List.hashCode() : 0);
    result = 31 * result + (paddingRes_SpacingAttrRes != null ? paddingRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (overline_StringAttributeData != null ? overline_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onActionClick_OnClickListener == null ? 0 : 1);
    return result;
  }

  /**
   * Lists every stored value, including the action click listener but not the four lifecycle
   * listeners or the assigned bits. The base class's toString is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "PageHeaderModel_{"
        + "headerStyle_Int=" + headerStyle_Int
        + ", descriptionStyle_Int=" + descriptionStyle_Int
        + ", headerColorAttr_Int=" + headerColorAttr_Int
        + ", swoopColorAttrRes_Int=" + swoopColorAttrRes_Int
        + ", swoopColor_Int=" + swoopColor_Int
        + ", headerImageSrc_Drawable=" + headerImageSrc_Drawable
        + ", headerImageResource_Int=" + headerImageResource_Int
        + ", headerImageContentId_String=" + headerImageContentId_String
        + ", badgeImageSrc_Drawable=" + badgeImageSrc_Drawable
        + ", badgeImageResource_Int=" + badgeImageResource_Int
        + ", badgeImageContentId_String=" + badgeImageContentId_String
        + ", badgeImageUrl_String=" + badgeImageUrl_String
        + ", squareBadgeResource_Int=" + squareBadgeResource_Int
        + ", topBadgeImageUrl_String=" + topBadgeImageUrl_String
        + ", topBadgeImageDrawable_Drawable=" + topBadgeImageDrawable_Drawable
        + ", actionIconRes_Integer=" + actionIconRes_Integer
        + ", imageContentIds_List=" + imageContentIds_List
        + ", imageResources_List=" + imageResources_List
        + ", paddingRes_SpacingAttrRes=" + paddingRes_SpacingAttrRes
        + ", headerText_StringAttributeData=" + headerText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", overline_StringAttributeData=" + overline_StringAttributeData
        + ", actionText_StringAttributeData=" + actionText_StringAttributeData
        + ", onActionClick_OnClickListener=" + onActionClick_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Always throws: the view has no default layout resource, because buildView creates it.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns a fixed 0 rather than deriving the type from a layout resource, since getDefaultLayout
   * cannot supply one.
   */
  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Creates the view in code from the parent's Context and gives it MarginLayoutParams. These fill
   * the parent's width and wrap the view's height to its content.
   */
  @Override
  public PageHeader buildView(ViewGroup parent) {
    PageHeader view = new PageHeader(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The four text getters resolve the stored text on each call with the Context passed in. A
   * resource-backed value therefore follows that Context's resources.
   */
  public CharSequence getActionText(Context context) {
    return actionText_StringAttributeData.toString(context);
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  public CharSequence getHeaderText(Context context) {
    return headerText_StringAttributeData.toString(context);
  }

  public CharSequence getOverline(Context context) {
    return overline_StringAttributeData.toString(context);
  }

  /**
   * The remaining getters return the raw fields. Within a group, the unchosen members read as
   * reset values; for example, headerImageResourceInt() returns 0 once headerImageSrc has been
   * called.
   */
  public int headerStyle() {
    return headerStyle_Int;
  }

  public int descriptionStyle() {
    return descriptionStyle_Int;
  }

  @AttrRes
  public int headerColorAttr() {
    return headerColorAttr_Int;
  }

  /**
   * Only one of the two swoop getters carries the chosen value. The other returns 0, as set by the
   * sibling setter.
   */
  @AttrRes
  public int swoopColorAttrResInt() {
    return swoopColorAttrRes_Int;
  }

  @ColorInt
  public int swoopColorInt() {
    return swoopColor_Int;
  }

  @Nullable
  public Drawable headerImageSrcDrawable() {
    return headerImageSrc_Drawable;
  }

  @DrawableRes
  public int headerImageResourceInt() {
    return headerImageResource_Int;
  }

  @NonNull
  public String headerImageContentIdString() {
    return headerImageContentId_String;
  }

  @Nullable
  public Drawable badgeImageSrcDrawable() {
    return badgeImageSrc_Drawable;
  }

  @DrawableRes
  public int badgeImageResourceInt() {
    return badgeImageResource_Int;
  }

  @NonNull
  public String badgeImageContentIdString() {
    return badgeImageContentId_String;
  }

  @NonNull
  public String badgeImageUrlString() {
    return badgeImageUrl_String;
  }

  @DrawableRes
  public int squareBadgeResourceInt() {
    return squareBadgeResource_Int;
  }

  /**
   * The top badge URL and drawable getters are independent. Both can return values at once,
   * because their setters do not clear each other.
   */
  @NonNull
  public String topBadgeImageUrl() {
    return topBadgeImageUrl_String;
  }

  @Nullable
  public Drawable topBadgeImageDrawable() {
    return topBadgeImageDrawable_Drawable;
  }

  @DrawableRes
  @Nullable
  public Integer actionIconRes() {
    return actionIconRes_Integer;
  }

  /**
   * Returns the list reference as stored, so changes made through it also alter this model's
   * equals and hashCode.
   */
  @NonNull
  public List<String> imageContentIdsList() {
    return imageContentIds_List;
  }

  @NonNull
  public List<Integer> imageResourcesList() {
    return imageResources_List;
  }

  @NonNull
  public SpacingAttrRes paddingRes() {
    return paddingRes_SpacingAttrRes;
  }

  /**
   * Returns whatever onActionClick stored, which is the WrappedEpoxyModelClickListener when a
   * model click listener was given.
   */
  @Nullable
  public View.OnClickListener onActionClick() {
    return onActionClick_OnClickListener;
  }
}
