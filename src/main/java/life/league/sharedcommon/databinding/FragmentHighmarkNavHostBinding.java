/*
 * View binding for the Highmark navigation host fragment layout. It inflates the layout, finds six
 * required children (badge text, banner compose view, bottom navigation, chat button and its
 * container, and the inner nav host), and exposes them through typed fields. Both inflate
 * overloads end in bind, which throws on the first missing child.
 */
package life.league.sharedcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import life.league.sharedcommon.R;
import life.league.sharedcommon.ui.widgets.HighmarkBottomNavigationView;

public final class FragmentHighmarkNavHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The badge text view is a plain TextView looked up by badge_text_view.
   */
  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ComposeView bannerComposeView;

  /**
   * This is the module's own bottom navigation type, so the view found under bottom_nav must be
   * that class.
   */
  @NonNull
  public final HighmarkBottomNavigationView bottomNav;

  @NonNull
  public final FloatingActionButton chatButton;

  /**
   * The chat button's container is kept separately from the FloatingActionButton itself, and both
   * are required.
   */
  @NonNull
  public final ConstraintLayout chatButtonView;

  @NonNull
  public final FragmentContainerView mainNavHostFragment;

  private FragmentHighmarkNavHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeTextView, @NonNull ComposeView bannerComposeView,
      @NonNull HighmarkBottomNavigationView bottomNav, @NonNull FloatingActionButton chatButton,
      @NonNull ConstraintLayout chatButtonView,
      @NonNull FragmentContainerView mainNavHostFragment) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.bannerComposeView = bannerComposeView;
    this.bottomNav = bottomNav;
    this.chatButton = chatButton;
    this.chatButtonView = chatButtonView;
    this.mainNavHostFragment = mainNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighmarkNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighmarkNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation, and the view is added only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_highmark_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighmarkNavHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before testing, so the break carries the id of the failing view. For
    // example, if bottom_nav and chat_button are both absent, only bottom_nav is reported, because
    // the checks stop at the first gap.
    missingId: {
      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.banner_compose_view;
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      HighmarkBottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.chat_button;
      FloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_button_view;
      ConstraintLayout chatButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonView == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a wrong
      // root type throws ClassCastException, not the missing-view error.
      return new FragmentHighmarkNavHostBinding((ConstraintLayout) rootView, badgeTextView,
          bannerComposeView, bottomNav, chatButton, chatButtonView, mainNavHostFragment);
    }
    // Converts the failing id into its resource name, such as package:id/chat_button, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
