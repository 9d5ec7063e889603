/*
 * Holds typed references to the five required views of fragment_care_home_page: two Compose hosts
 * for the masonry home and tab content, a Compose toolbar, a loading frame, and an Epoxy recycler
 * view. inflate builds the layout without attaching, adds it to the parent if asked, and hands it
 * to bind. bind looks up each view by id in a fixed order and fails on the first one that is
 * absent.
 */
package life.league.care_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.care_home.R;

/**
 * View binding for fragment_care_home_page (the build has no view-binding generator); every view
 * in it is required.
 */
public final class FragmentCareHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView careMasonryHome;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ComposeView tabContent;

  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentCareHomePageBinding(@NonNull FrameLayout rootView, @NonNull ComposeView careMasonryHome,
      @NonNull FrameLayout loadingFrame, @NonNull ComposeView tabContent, @NonNull ComposeView toolbar,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.careMasonryHome = careMasonryHome;
    this.loadingFrame = loadingFrame;
    this.tabContent = tabContent;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the returned root the layout's own; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_care_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareHomePageBinding bind(@NonNull View rootView) {
    // id is reused across the nested checks so that, when a lookup returns null, it still holds
    // the id that failed. For example, if loading_frame is absent, the error names loading_frame
    // and tab_content, toolbar and recycler_view are never looked up.
    int id = R.id.care_masonry_home;
    ComposeView careMasonryHome = ViewBindings.findChildViewById(rootView, id);
    if (careMasonryHome != null) {
      id = R.id.loading_frame;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame != null) {
        id = R.id.tab_content;
        ComposeView tabContent = ViewBindings.findChildViewById(rootView, id);
        if (tabContent != null) {
          id = R.id.toolbar;
          ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar != null) {
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
              // The root is cast to FrameLayout only after every child has been found; a root of
              // another type throws ClassCastException here instead.
              return new FragmentCareHomePageBinding((FrameLayout) rootView, careMasonryHome, loadingFrame,
                  tabContent, toolbar, recyclerView);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its full
    // resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
