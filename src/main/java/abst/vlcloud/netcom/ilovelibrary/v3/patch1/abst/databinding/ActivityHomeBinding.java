/*
 * Holds direct references to the views of the home screen's layout, so callers need not look them
 * up by id. inflate builds the layout with no parent and hands its DrawerLayout root to the
 * private constructor. The constructor finds each view once by id and binds the included app bar
 * through AppbarHomeBinding.bind. getRoot returns that same root.
 */
package abst.vlcloud.netcom.ilovelibrary.v3.patch1.abst.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.abst.R;

// View binding of layout/activity_home.xml, as the generator would write it
public final class ActivityHomeBinding {
    /**
     * Built from the view with id appbar, so its menu fields are looked up only inside that
     * subtree.
     */
    public final AppbarHomeBinding appbar;
    /**
     * The root itself rather than a looked-up child, and the value getRoot returns.
     */
    public final DrawerLayout drawerLayout;
    /**
     * Container views of the banner and of each content section; the six section names match the
     * view-more and RecyclerView fields below.
     */
    public final LinearLayout layoutBanner;
    public final LinearLayout layoutNewEbook;
    public final LinearLayout layoutNewVideo;
    public final LinearLayout layoutNews;
    public final LinearLayout layoutPopularEbook;
    public final LinearLayout layoutPopularVideo;
    public final LinearLayout layoutRecEbook;
    /**
     * The view-more text of each section, named like the container above it.
     */
    public final TextView layoutViewMoreNewEbook;
    public final TextView layoutViewMoreNewVideo;
    public final TextView layoutViewMoreNews;
    public final TextView layoutViewMorePopularEbook;
    public final TextView layoutViewMorePopularVideo;
    public final TextView layoutViewMoreRecEbook;
    /**
     * The indicator list for the banner pager, followed by one item list per section.
     */
    public final RecyclerView recyclerViewIndicatorBanner;
    public final RecyclerView recyclerViewNewEbook;
    public final RecyclerView recyclerViewNewVideo;
    public final RecyclerView recyclerViewNews;
    public final RecyclerView recyclerViewPopularEbook;
    public final RecyclerView recyclerViewPopularVideo;
    public final RecyclerView recyclerViewRecEbook;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewPager viewPagerBanner;

    /**
     * findViewById gives null for an id missing from the inflated tree, so a layout that drops an
     * id leaves that field null instead of failing here. The one exception is appbar: a null there
     * reaches AppbarHomeBinding, whose own lookups then throw a NullPointerException.
     */
    private ActivityHomeBinding(DrawerLayout rootView) {
        appbar = AppbarHomeBinding.bind(rootView.findViewById(R.id.appbar));
        // The root doubles as the drawer, so no lookup is needed.
        drawerLayout = rootView;
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    /**
     * With a null parent and attachToRoot false, the root's layout attributes have no parent to
     * resolve against. The cast holds only while activity_home's root element is a DrawerLayout;
     * any other root throws a ClassCastException here.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
