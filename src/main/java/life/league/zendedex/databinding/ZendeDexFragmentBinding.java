/*
 * View binding for the fragment layout whose ConstraintLayout root holds an add button, an app
 * bar, a title text, a constraint Group, a jump-to-today button, a ViewPager2, a loading progress
 * bar and a tab layout. inflate builds the layout, attaches it only on request and passes the root
 * to bind. bind resolves the eight views by id in a fixed order and returns a binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package life.league.zendedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import life.league.genesis.commons.widget.button.PillButton;
import life.league.genesis.commons.widget.progress.LoadingStateProgressBar;
import life.league.zendedex.ZendeDexResources;

public final class ZendeDexFragmentBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns the inflated root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PillButton addButton;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView journeyTitle;

    /**
     * A ConstraintLayout Group is found by id like any child view, so the layout must declare it
     * for bind to succeed.
     */
    @NonNull
    public final Group journeyView;

    @NonNull
    public final ImageButton jumpToTodayButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final LoadingStateProgressBar progressView;

    @NonNull
    public final TabLayout tabLayout;

    private ZendeDexFragmentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull PillButton addButton, @NonNull AppBarLayout appBar, @NonNull TextView journeyTitle,
                                         @NonNull Group journeyView, @NonNull ImageButton jumpToTodayButton,
                                         @NonNull ViewPager2 pager, @NonNull LoadingStateProgressBar progressView,
                                         @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.appBar = appBar;
        this.journeyTitle = journeyTitle;
        this.journeyView = journeyView;
        this.jumpToTodayButton = jumpToTodayButton;
        this.pager = pager;
        this.progressView = progressView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendeDexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendeDexFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the explicit addView does it when
        // attachToParent is true and needs a non-null parent then. The one-argument inflate never
        // attaches.
        View root = inflater.inflate(ZendeDexResources.layout.health_journey_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendeDexFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so when a lookup returns null the
        // break leaves id pointing at that view, and the message below reports the first of the
        // eight ids, in lookup order, that is missing.
        int id;
        missingId:
        {
            id = ZendeDexResources.id.addButton;
            PillButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = ZendeDexResources.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ZendeDexResources.id.journey_title;
            TextView journeyTitle = ViewBindings.findChildViewById(rootView, id);
            if (journeyTitle == null) {
                break missingId;
            }

            id = ZendeDexResources.id.journey_view;
            Group journeyView = ViewBindings.findChildViewById(rootView, id);
            if (journeyView == null) {
                break missingId;
            }

            id = ZendeDexResources.id.jump_to_today_button;
            ImageButton jumpToTodayButton = ViewBindings.findChildViewById(rootView, id);
            if (jumpToTodayButton == null) {
                break missingId;
            }

            id = ZendeDexResources.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = ZendeDexResources.id.progress_view;
            LoadingStateProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = ZendeDexResources.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast requires the root to be a
            // ConstraintLayout, otherwise it throws ClassCastException.
            return new ZendeDexFragmentBinding((ConstraintLayout) rootView, addButton, appBar,
                    journeyTitle, journeyView, jumpToTodayButton, pager, progressView, tabLayout);
        }
        // getResourceName converts the failing numeric id into its full resource name so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
