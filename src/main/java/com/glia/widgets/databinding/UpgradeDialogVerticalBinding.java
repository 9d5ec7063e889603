/*
 * Binds the vertical variant of the upgrade dialog layout to typed fields. The fields, lookup
 * order and failure handling match UpgradeDialogBinding, and only the inflated layout resource
 * differs, so both layouts need the same ten child ids. inflate creates the layout, optionally
 * adds it to a parent and passes its root to bind. bind searches the root's descendants one id at
 * a time and throws a NullPointerException naming the first missing one; otherwise it casts the
 * root to ConstraintLayout for the private constructor.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.button.GliaNegativeButton;
import com.glia.widgets.view.button.GliaPositiveButton;

public final class UpgradeDialogVerticalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GliaPositiveButton acceptButton;

  @NonNull
  public final ImageView chatTitleIcon;

  @NonNull
  public final GliaNegativeButton declineButton;

  @NonNull
  public final TextView dialogTitleView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final Space space;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public static UpgradeDialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. An attached inflate would return
    // parent instead of the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(AppResources.layout.upgrade_dialog_vertical, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException after inflation has
      // already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private UpgradeDialogVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GliaPositiveButton acceptButton, @NonNull ImageView chatTitleIcon,
      @NonNull GliaNegativeButton declineButton, @NonNull TextView dialogTitleView,
      @NonNull Guideline endGuideline, @NonNull ConstraintLayout logoContainer,
      @NonNull ImageView logoView, @NonNull TextView poweredByText, @NonNull Space space,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.chatTitleIcon = chatTitleIcon;
    this.declineButton = declineButton;
    this.dialogTitleView = dialogTitleView;
    this.endGuideline = endGuideline;
    this.logoContainer = logoContainer;
    this.logoView = logoView;
    this.poweredByText = poweredByText;
    this.space = space;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static UpgradeDialogVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If a view of another type carries this id, the failure is a ClassCastException at this
      // assignment, not the missing-view error.
      id = AppResources.id.accept_button;
      GliaPositiveButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = AppResources.id.chat_title_icon;
      ImageView chatTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleIcon == null) {
        break missingId;
      }

      id = AppResources.id.decline_button;
      GliaNegativeButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = AppResources.id.dialog_title_view;
      TextView dialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleView == null) {
        break missingId;
      }

      id = AppResources.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.id.logo_container;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = AppResources.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = AppResources.id.powered_by_text;
      TextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      // The Space is bound like any other child, so a layout without it fails bind even though it
      // draws nothing.
      id = AppResources.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = AppResources.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A layout with the wrong root type
      // therefore gets past all lookups and then throws ClassCastException.
      return new UpgradeDialogVerticalBinding((ConstraintLayout) rootView, acceptButton,
          chatTitleIcon, declineButton, dialogTitleView, endGuideline, logoContainer, logoView,
          poweredByText, space, startGuideline);
    }
    // id names the lookup that broke out of the block, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
