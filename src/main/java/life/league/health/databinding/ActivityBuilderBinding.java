/*
 * Binds the activity_builder layout, a ConstraintLayout root with navigation buttons, a complete
 * button, a loading frame and spinner, a MultiProgressBar, a NoScrollEpoxyRecyclerView and a
 * GenesisToolbar, to final fields. inflate builds the view tree and hands it to bind; bind may
 * also be called on a root inflated elsewhere. bind looks the nine child ids up in a fixed order
 * and constructs the holder only after all are found, so a returned binding never has a null
 * field. A missing child ends in a NullPointerException carrying that child's resource name.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.NoScrollEpoxyRecyclerView;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.button.CircleButton;
import life.league.genesis.commons.widget.progress.MultiProgressBar;
import life.league.health.HealthResources;

/**
 * Holds the View references of layout/activity_builder.xml.
 */
public final class ActivityBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleButton back;

  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final Button complete;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final CircleButton next;

  @NonNull
  public final MultiProgressBar progress;

  @NonNull
  public final NoScrollEpoxyRecyclerView recyclerView;

  /**
   * Not a separate child: bind assigns the root itself here, so rootContainer and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityBuilderBinding(@NonNull ConstraintLayout rootView, @NonNull CircleButton back,
      @NonNull ConstraintLayout buttonBar, @NonNull Button complete,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar loadingSpinner,
      @NonNull CircleButton next, @NonNull MultiProgressBar progress,
      @NonNull NoScrollEpoxyRecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.buttonBar = buttonBar;
    this.complete = complete;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.next = next;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater so layout parameters come from parent
    // without attaching; the manual addView below does the attach and requires parent to be
    // non-null then.
    View root = inflater.inflate(HealthResources.layout.activity_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each break in this labeled block sits after an assignment to id, which Java's
    // definite-assignment rule requires for the read after the block; a new lookup must set id
    // before its null check.
    missingId: {
      id = HealthResources.id.back;
      CircleButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = HealthResources.id.button_bar;
      ConstraintLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = HealthResources.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = HealthResources.id.loading_frame;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = HealthResources.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = HealthResources.id.next;
      CircleButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = HealthResources.id.progress;
      MultiProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = HealthResources.id.recycler_view;
      NoScrollEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root doubles as rootContainer. id is not updated, but the toolbar
      // lookup that follows resets it. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException before a missing toolbar could be reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = HealthResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBuilderBinding((ConstraintLayout) rootView, back, buttonBar, complete,
          loadingFrame, loadingSpinner, next, progress, recyclerView, rootContainer, toolbar);
    }
    // Example: if next is absent, id was last set to HealthResources.id.next, so the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
