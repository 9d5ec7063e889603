/*
 * Binds the call screen's view tree, which is merged into an existing parent. The tree includes
 * three guidelines, the nested call button row and its background, timer and status texts, the
 * operator status and video views, the floating visitor video and the top app bar. inflate adds
 * the layout to the parent, and bind searches that parent. The button row is bound in turn through
 * CallButtonsLayoutBinding.bind on the child found under buttons_layout. Two views, the space
 * above the buttons and the operator data barrier, may be absent and then stay null; every other
 * lookup is required, and a missing one ends binding with a NullPointerException naming its id.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.call.ThemedStateText;
import com.glia.widgets.view.OperatorStatusView;
import com.glia.widgets.view.floatingvisitorvideoview.FloatingVisitorVideoContainer;
import com.glia.widgets.view.header.AppBarView;

public final class CallViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Holds a nested binding rather than a view; its fields reach the individual call control
   * buttons, and its getRoot returns the buttons_layout container.
   */
  @NonNull
  public final CallButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final View buttonsLayoutBg;

  /**
   * May be null because bind stores this lookup's result without checking it, so any code using
   * this field must handle null.
   */
  @Nullable
  public final Space buttonsTopSpace;

  @NonNull
  public final ThemedStateText callTimerView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final ThemedStateText connectingView;

  @NonNull
  public final TextView continueBrowsingView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FloatingVisitorVideoContainer floatingVisitorVideo;

  @NonNull
  public final TextView msrView;

  @NonNull
  public final ThemedStateText onHoldText;

  /**
   * May be null for the same reason as buttonsTopSpace: the barrier lookup result is stored
   * unchecked.
   */
  @Nullable
  public final Barrier operatorDataBarrier;

  @NonNull
  public final ThemedStateText operatorNameView;

  @NonNull
  public final OperatorStatusView operatorStatusView;

  @NonNull
  public final FrameLayout operatorVideoContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppBarView topAppBar;

  private CallViewBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull CallButtonsLayoutBinding buttonsLayout, @NonNull View buttonsLayoutBg,
      @Nullable Space buttonsTopSpace, @NonNull ThemedStateText callTimerView,
      @NonNull TextView companyNameView, @NonNull ThemedStateText connectingView,
      @NonNull TextView continueBrowsingView, @NonNull Guideline endGuideline,
      @NonNull FloatingVisitorVideoContainer floatingVisitorVideo, @NonNull TextView msrView,
      @NonNull ThemedStateText onHoldText, @Nullable Barrier operatorDataBarrier,
      @NonNull ThemedStateText operatorNameView, @NonNull OperatorStatusView operatorStatusView,
      @NonNull FrameLayout operatorVideoContainer, @NonNull Guideline startGuideline,
      @NonNull AppBarView topAppBar) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.buttonsLayout = buttonsLayout;
    this.buttonsLayoutBg = buttonsLayoutBg;
    this.buttonsTopSpace = buttonsTopSpace;
    this.callTimerView = callTimerView;
    this.companyNameView = companyNameView;
    this.connectingView = connectingView;
    this.continueBrowsingView = continueBrowsingView;
    this.endGuideline = endGuideline;
    this.floatingVisitorVideo = floatingVisitorVideo;
    this.msrView = msrView;
    this.onHoldText = onHoldText;
    this.operatorDataBarrier = operatorDataBarrier;
    this.operatorNameView = operatorNameView;
    this.operatorStatusView = operatorStatusView;
    this.operatorVideoContainer = operatorVideoContainer;
    this.startGuideline = startGuideline;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails with the message "parent" before inflation, because the merged
    // views need an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents directly to parent, so the lookups
    // below search parent itself.
    inflater.inflate(AppResources.layout.call_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = AppResources.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = AppResources.id.buttons_layout;
      // Only the container is checked here. A missing child inside it makes the nested bind below
      // throw its own NullPointerException naming that child, and control never returns to this
      // block.
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The nested bind casts buttonsLayout to ConstraintLayout, so the view under buttons_layout
      // must be of that type.
      CallButtonsLayoutBinding buttonsLayoutBinding = CallButtonsLayoutBinding.bind(buttonsLayout);

      id = AppResources.id.buttons_layout_bg;
      View buttonsLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayoutBg == null) {
        break missingId;
      }

      id = AppResources.id.buttons_top_space;
      // No null check is made, so a missing space is tolerated. Its id is overwritten by the next
      // lookup and never reaches the error message.
      Space buttonsTopSpace = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.call_timer_view;
      ThemedStateText callTimerView = ViewBindings.findChildViewById(rootView, id);
      if (callTimerView == null) {
        break missingId;
      }

      id = AppResources.id.company_name_view;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = AppResources.id.connecting_view;
      ThemedStateText connectingView = ViewBindings.findChildViewById(rootView, id);
      if (connectingView == null) {
        break missingId;
      }

      id = AppResources.id.continue_browsing_view;
      TextView continueBrowsingView = ViewBindings.findChildViewById(rootView, id);
      if (continueBrowsingView == null) {
        break missingId;
      }

      id = AppResources.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.id.floating_visitor_video;
      FloatingVisitorVideoContainer floatingVisitorVideo = ViewBindings.findChildViewById(rootView, id);
      if (floatingVisitorVideo == null) {
        break missingId;
      }

      id = AppResources.id.msr_view;
      TextView msrView = ViewBindings.findChildViewById(rootView, id);
      if (msrView == null) {
        break missingId;
      }

      id = AppResources.id.on_hold_text;
      ThemedStateText onHoldText = ViewBindings.findChildViewById(rootView, id);
      if (onHoldText == null) {
        break missingId;
      }

      id = AppResources.id.operator_data_barrier;
      // The barrier is looked up without a check, like the space above, so its absence never ends
      // binding.
      Barrier operatorDataBarrier = ViewBindings.findChildViewById(rootView, id);

      id = AppResources.id.operator_name_view;
      ThemedStateText operatorNameView = ViewBindings.findChildViewById(rootView, id);
      if (operatorNameView == null) {
        break missingId;
      }

      id = AppResources.id.operator_status_view;
      OperatorStatusView operatorStatusView = ViewBindings.findChildViewById(rootView, id);
      if (operatorStatusView == null) {
        break missingId;
      }

      id = AppResources.id.operator_video_container;
      FrameLayout operatorVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (operatorVideoContainer == null) {
        break missingId;
      }

      id = AppResources.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = AppResources.id.top_app_bar;
      AppBarView topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // rootView is passed uncast because it is the parent container the layout was merged into,
      // not a root created by this class.
      return new CallViewBinding(rootView, bottomGuideline, buttonsLayoutBinding, buttonsLayoutBg,
          buttonsTopSpace, callTimerView, companyNameView, connectingView, continueBrowsingView,
          endGuideline, floatingVisitorVideo, msrView, onHoldText, operatorDataBarrier,
          operatorNameView, operatorStatusView, operatorVideoContainer, startGuideline, topAppBar);
    }
    // id here is always the last required lookup that returned null, because the two optional
    // lookups never break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
