/*
 * Acts as a home screen that wires an app bar, a side drawer, swipe-to-refresh and "view more"
 * buttons, then at once starts MainhomeActivity and finishes itself. Swipe-to-refresh fires seven
 * independent Retrofit requests for banners, news, three ebook lists and two video lists. Each
 * callback shows or hides its own section layout and, on a successful response with a true result
 * flag, passes the output list to a matching setup method. That method binds a horizontal
 * RecyclerView or the banner ViewPager and adds click handlers that open a detail screen or a
 * Custom Tab. Every step reads the shared binding field, so onCreate must assign it before any
 * setup or request runs.
 */
package com.prilano.ui.home;

import abst.vlcloud.netcom.ilovelibrary.v3.patch1.abst.databinding.ActivityHomeBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.abst.R;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The side drawer and bottom navigation listener interfaces declare the same
 * onNavigationItemSelected(MenuItem) signature, so the one method below satisfies both; in this
 * class only the side drawer is registered with it.
 */
public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {
    /**
     * Assigned in onCreate before anything else and then read by every setup method and every
     * network callback, so none of them may run before inflation.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    /**
     * The fully qualified class name, used as the Log.d tag for request failures and banner paging
     * events.
     */
    private final String TAG = HomeActivity.class.getName();
    /**
     * Sent as the orderby query value for both the popular ebook request and the popular video
     * request; the "new" requests send no orderby at all.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Sent as the orderby value only by the recommended ebook request.
     */
    private String orderbyRecommend = "recommend";
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflating through the generated binding and passing its root to setContentView makes the
        // binding's view references the same views that are on screen.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // All listeners are attached before setupHome runs, because setupHome finishes the
        // activity and nothing after it is meant to run as setup.
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    // Immediately hands over to the web-based main home screen
    public void setupHome(){
        // Carries a relative path and a login flag under string keys, which the target screen
        // reads from its intent extras.
        Intent intent = new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL","mobile/")
                .putExtra("KEY_BUNDLE_LOGIN",true);
        startActivity(intent);
        // Finishing removes this activity from the back stack, so pressing back in the new screen
        // does not return here.
        finish();
        // Called right after startActivity and finish, passing 0 for both animations, so the
        // switch to the new screen shows no window transition.
        overridePendingTransition(0,0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only the settings item starts a screen; every other item falls through and only closes
        // the drawer.
        if (item.getItemId() == R.id.menu_setting_display) {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        }
        // Runs for every item, including settings, so the drawer is closed while the new screen
        // opens.
        binding.drawerLayout.closeDrawer(binding.sideNavView);

        // Returning true marks the item as handled, so the navigation view shows it as the
        // selected item.
        return true;
    }

    private void setupOnRefresh(){

        // Runs each time the user pulls down on the refresh layout.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            // The requests are only enqueued at this point, so the spinner is cleared right after
            // they are sent rather than when their responses arrive.
            if(binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(false);
        });

    }

    /**
     * Sends seven independent requests that may complete in any order; each callback touches only
     * its own section, so one failing section does not hide the others.
     */
    private void requestDataFromApi() {

        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();

    }

    private void requestBanner() {
        // A new Retrofit instance with a Gson converter is built on every call; the base URL only
        // satisfies the builder, because the request takes a full URL string.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);

        // The user id from Utils is added as the uid query parameter; for example, a uid of 42
        // gives a URL ending in get_banners.json?uid=42.
        String url = "http://library.example/api/" + "/get_banners.json?uid=" + Utils.getUid();

        // Retrofit on Android delivers these callbacks on the main thread, so they may change view
        // visibility directly.
        service.getBanners(url).enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A non-2xx response hides the banner section and returns before the body is read.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }

                // The response body carries its own result flag; false hides the section, while
                // true shows it and builds the pager from the output list.
                if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG, "Request banner data fail : " + t);
                // Any exception thrown while hiding the layout is caught and discarded, so a
                // failed request never throws out of the callback.
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);

        String url = "http://library.example/api/" + "/get_news.json?uid=" + Utils.getUid();

        service.getArrayNews(url).enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                // Same three-way handling as the banner request: HTTP failure hides the section, a
                // false result flag hides it, and a true flag shows it and binds the news list.
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });



    }

    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);

        // For example, a uid of 42 gives
        // get_ebooks.json?uid=42&orderby=ib.field_bestsellers_value, the same ordering value the
        // popular video request sends.
        String url = "http://library.example/api/" + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;

        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);

        // Uses the same ebook endpoint as the popular request but sends no orderby parameter, so
        // the list comes back in the server's default order.
        String url = "http://library.example/api/" + "/get_ebooks.json?uid=" + Utils.getUid();

        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);

        // For example, a uid of 42 gives get_ebooks.json?uid=42&orderby=recommend.
        String url = "http://library.example/api/" + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend;

        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);

        // Uses the video endpoint with the same ordering value as popular ebooks; for a uid of 42
        // the query reads uid=42&orderby=ib.field_bestsellers_value.
        String url = "http://library.example/api/" + "/get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;

        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });


    }

    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);

        // Uses the video endpoint without orderby, matching the way the new ebook request differs
        // from the popular one.
        String url = "http://library.example/api/" + "/get_videos.json?uid=" + Utils.getUid();

        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void setupAppbar() {

        setupSideNav();

        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {


        });
    }

    private void setupSideNav() {

        // Opens the drawer from the start edge, which is the left in left-to-right layouts and the
        // right in right-to-left layouts.
        binding.appbar.layoutHamburgerMenu.setOnClickListener(v ->
                binding.drawerLayout.openDrawer(GravityCompat.START)
        );
        // Routes drawer item taps to onNavigationItemSelected in this class.
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raises the navigation view in its parent's drawing order, so it is drawn and touched
        // above the sibling content in the drawer layout.
        binding.sideNavView.bringToFront();
        // The header at index 0 is the one that holds the username and email text views looked up
        // below.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txtUserName = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = headerView.findViewById(R.id.txt_email_from_side_nav);
        // The name and email shown are whatever Utils returns when this setup runs; later
        // refreshes do not update them.
        txtUserName.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
    }

    private void setupBanner(ArrayList<Banner> banners) {

        // The pager adapter gets the fragment manager and the legacy behavior flag, under which
        // pages are told of visibility through setUserVisibleHint rather than through lifecycle
        // state.
        PagerBannerAdapter adapterPagerBanner = new PagerBannerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, banners);

        binding.viewPagerBanner.setAdapter(adapterPagerBanner);
        // The listener is added on every call, and only onPageSelected does any work; the other
        // two methods just log.
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);
                // Each page change builds a new layout manager and indicator adapter with the
                // selected position, so the indicator list is redrawn for that page.
                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
                BannerIndicatorAdapter adapterIndicator = new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                binding.recyclerViewIndicatorBanner.setAdapter(adapterIndicator);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // The indicator starts at position 0 because the pager shows the first banner when the
        // adapter is first set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
        BannerIndicatorAdapter adapterIndicator = new BannerIndicatorAdapter(HomeActivity.this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(adapterIndicator);

        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the pixel size of the default display, which the banner height is scaled from.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // Banner spans the full width with a height of 1.5/5 of the screen width
        ViewGroup.LayoutParams viewPagerBannerParams = binding.layoutBanner.getLayoutParams();
        // Double arithmetic followed by a truncating cast; on a 1080 px wide screen this gives
        // 1080 × 1.5 / 5 = 324.0, so the height is 324 px.
        viewPagerBannerParams.height = (int) (width*1.5/5);
        viewPagerBannerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The layout params object is changed in place instead of being passed back through
        // setLayoutParams, so requestLayout is needed for the new size to take effect.
        binding.layoutBanner.requestLayout();
    }

    private void setupNews(ArrayList<News> newsArray) {
        RecyclerView recyclerView = binding.recyclerViewNews;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // A horizontal, non-reversed layout manager makes the news list scroll sideways, like
        // every other section on this screen.
        recyclerView.setLayoutManager(layoutManager);
        NewsAdapter adapter = new NewsAdapter(this, newsArray, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(((view, news) -> {
            // The news id from the tapped item is appended to the site's news path, and the page
            // opens in a Custom Tab instead of a screen of this app.
            String url = "http://library.example/tm/news/" + news.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // Context.getColor(int) needs API level 23 or higher; the toolbar takes the app's main
            // color resource.
            builder.setToolbarColor(this.getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        }));
    }

    private void setupPopularEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        EbookAdapter adapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(adapter);
        // A tap passes the item's nid under KEY_BUNDLE_NID, which is the only extra the book
        // detail screen receives from here.
        adapter.setItemClickListener((view, content) -> {
            Intent intent = new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    private void setupNewEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Built the same way as the popular ebook list; only the target RecyclerView and the
        // source data differ.
        EbookAdapter adapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((view, content) -> {
            Intent intent = new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    private void setupRecEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The same binding and click handling as the other two ebook lists, using the recommended
        // data.
        EbookAdapter adapter = new EbookAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((view, content) -> {
            Intent intent = new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        });
    }

    private void setupPopularVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        VideoAdapter adapter = new VideoAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(adapter);
        // A tap opens the video detail screen with the item's nid under the same KEY_BUNDLE_NID
        // key the ebook lists use.
        adapter.setItemClickListener(((view, content) -> {
            Intent intent = new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        }));
    }

    private void setupNewVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The same binding and click handling as the popular video list, using the new video data.
        VideoAdapter adapter = new VideoAdapter(this, contentArrayList, 0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(((view, content) -> {
            Intent intent = new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid());
            startActivity(intent);
        }));
    }

    /**
     * Each button opens a list screen with a fixed Thai title; the ebook and video buttons also
     * send a type action string that matches the request variant of their section, while the news
     * button sends only a title.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener(v -> {
            Intent intent = new Intent(this, ListNewsActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์");
            startActivity(intent);
        });

        binding.layoutViewMorePopularEbook.setOnClickListener(v -> {
            // ListEbookActivity serves all three ebook sections, told apart only by the type
            // action value popularEbook, newEbook or recEbook.
            Intent intent = new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook");
            startActivity(intent);
        });

        binding.layoutViewMoreNewEbook.setOnClickListener(v -> {
            Intent intent = new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook");
            startActivity(intent);
        });

        binding.layoutViewMoreRecEbook.setOnClickListener(v -> {
            Intent intent = new Intent(this, ListEbookActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook");
            startActivity(intent);
        });

        binding.layoutViewMorePopularVideo.setOnClickListener(v -> {
            // ListVideoActivity serves both video sections, told apart by the value popularVideo
            // or newVideo.
            Intent intent = new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo");
            startActivity(intent);
        });

        binding.layoutViewMoreNewVideo.setOnClickListener(v -> {
            Intent intent = new Intent(this, ListVideoActivity.class)
                    .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                    .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo");
            startActivity(intent);
        });
    }

}
