/*
 * Holds typed references to the views of the options_dialog_reversed layout so callers reach them
 * without repeated lookups. The inflate methods build the view tree and pass its root to bind.
 * bind finds each required child by ID and hands them all to the private constructor, or throws an
 * exception that names the first view it could not find. Once built, every reference is final and
 * non-null, and getRoot returns the top ConstraintLayout.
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

/**
 * acceptButton is typed as GliaNegativeButton and declineButton as GliaPositiveButton, the reverse
 * of OptionsDialogVerticalBinding, so the layout's views must have these classes for bind's casts
 * to succeed.
 */
public final class OptionsDialogReversedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GliaNegativeButton acceptButton;

  @NonNull
  public final GliaPositiveButton declineButton;

  @NonNull
  public final TextView dialogMessageView;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps each
   * public field non-null.
   */
  private OptionsDialogReversedBinding(@NonNull ConstraintLayout rootView,
      @NonNull GliaNegativeButton acceptButton, @NonNull GliaPositiveButton declineButton,
      @NonNull TextView dialogMessageView, @NonNull TextView dialogTitleView,
      @NonNull Guideline endGuideline, @NonNull ConstraintLayout logoContainer,
      @NonNull ImageView logoView, @NonNull TextView poweredByText, @NonNull Space space,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.dialogMessageView = dialogMessageView;
    this.dialogTitleView = dialogTitleView;
    this.endGuideline = endGuideline;
    this.logoContainer = logoContainer;
    this.logoView = logoView;
    this.poweredByText = poweredByText;
    this.space = space;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDialogReversedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsDialogReversedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent only supplies layout params and
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.options_dialog_reversed, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsDialogReversedBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left early, it holds the ID of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out to the error path below; only a complete set of ten views
    // reaches the return inside. Lookups run in a fixed order, so when several views are absent
    // only the first, e.g. accept_button, is reported.
    missingId: {
      id = AppResources.id.accept_button;
      // A view found under this ID but of another class fails the cast with ClassCastException
      // rather than the missing-view error.
      GliaNegativeButton acceptButton = (GliaNegativeButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = AppResources.id.decline_button;
      GliaPositiveButton declineButton = (GliaPositiveButton) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = AppResources.id.dialog_message_view;
      TextView dialogMessageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_title_view;
      TextView dialogTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleView == null) {
        break missingId;
      }

      id = AppResources.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.id.logo_container;
      ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = AppResources.id.logo_view;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = AppResources.id.powered_by_text;
      TextView poweredByText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      id = AppResources.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = AppResources.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new OptionsDialogReversedBinding((ConstraintLayout) rootView, acceptButton,
          declineButton, dialogMessageView, dialogTitleView, endGuideline, logoContainer, logoView,
          poweredByText, space, startGuideline);
    }
    // Converts the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
