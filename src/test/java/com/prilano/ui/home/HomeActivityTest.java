/*
 * Robolectric tests of the home screen and the screens it opens, run against a local HTTP server
 * process started from stubs/LibraryApi.java. The server is started once per class with
 * stubs/library.tsv. The http.proxyHost and http.proxyPort properties route the app's HTTP
 * requests to that server. Helpers bind list items through the adapter, trigger pull-to-refresh
 * through the layout's private listener, and read the next started Intent to see what a tap
 * opened. waitUntil keeps running the main looper so that Retrofit callbacks get delivered.
 */
package com.prilano.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.abst.R;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * home and launched are set again before each test. port is shared by every test; two tests point
 * http.proxyPort elsewhere, and launchHome sets it back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    // Each section, its items in the stub's order, and what a tap on the first opens
    static final String[] SECTIONS = {"news", "popular_ebook", "new_ebook", "rec_ebook", "popular_video", "new_video"};
    /**
     * Each entry is the titles joined as titles() joins them. The order is the server's sort:
     * descending by the orderby column, then by descending nid.
     */
    static final String[] ORDERS = {"Study rooms, Book fair, Late opening", "Astronomy, History, Java, Cooking", "Java, History, Astronomy, Cooking",
            "Java, Astronomy, History, Cooking", "Borrowing, Librarians, Reading corner", "Librarians, Reading corner, Borrowing"};
    /**
     * Each entry uses opened()'s format: a page URL for a news tap, otherwise the started screen's
     * simple class name and the nid extra.
     */
    static final String[] OPENS = {"http://library.example/tm/news/13", "BookDetailActivity 22", "BookDetailActivity 24",
            "BookDetailActivity 24", "VideoDetailActivity 31", "VideoDetailActivity 33"};
    /**
     * The shared server's port as text, set once by startLibraryApi.
     */
    static String port;
    HomeActivity home;
    Intent launched;

    // Starts stubs/LibraryApi.java on a free port; the code's host reaches it through the JVM's proxy settings
    static String startStub(String data) throws Exception {
        // Port argument 0 lets the server pick a free port. The child process runs the single
        // source file with the current JDK's java launcher.
        Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LibraryApi.java", "0", data).start();
        // The hook ends the server when the test JVM exits; nothing else stops it.
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        // Only the host is set here. The port is set per test so that a test can switch servers.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Blocks until the server prints its first line, "LibraryApi listening on port N", and
        // keeps the text after the last space, N.
        return new Scanner(stub.getInputStream()).nextLine().replaceAll(".* ", "");
    }

    @BeforeClass
    public static void startLibraryApi() throws Exception {
        port = startStub("stubs/library.tsv");
    }

    @Before
    public void launchHome() {
        // Set before the launch, so the home's first requests reach the shared server even after
        // an earlier test changed the port.
        System.setProperty("http.proxyPort", port);
        home = start(HomeActivity.class, null);
        // The home's launch starts MainhomeActivity, as the first test checks. Taking that Intent
        // here means later next() calls see only what taps started.
        launched = next();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next() {
        // Removes and returns the oldest started Intent not yet taken, or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // What a tap opened: a page, or a screen and the nid it is to show
    static String opened() {
        // A Custom Tabs Intent names no component, only the page, so its URL is returned. An
        // explicit Intent gives a result such as BookDetailActivity 22.
        Intent intent = next();
        return intent.getComponent() == null ? intent.getDataString()
                : intent.getComponent().getClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra("KEY_BUNDLE_NID");
    }

    <T extends View> T view(String id) {
        // Looks the id up by name at run time, so ids can be built as strings such as
        // recycler_view_news.
        return home.findViewById(home.getResources().getIdentifier(id, "id", home.getPackageName()));
    }

    RecyclerView list(int section) {
        return view("recycler_view_" + SECTIONS[section]);
    }

    static View content(Activity screen) {
        // The first child of the content frame, which is the view that was passed to
        // setContentView.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Runs up to 200 rounds of 25 ms, about 5 seconds, and runs posted main-thread work each
        // round. The assert fails if the condition is still false after the last round.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void refresh(BooleanSupplier done) throws InterruptedException {
        // Calls the SwipeRefreshLayout's stored listener through its private mListener field, as a
        // swipe would, without touch events.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(view("swipe_refresh_layout"), "mListener"), "onRefresh");
        waitUntil(done);
    }

    static View item(RecyclerView list, int position) {
        // Creates and binds a fresh holder instead of reading laid-out children, so items outside
        // the visible area can be read too.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String titles(RecyclerView list) {
        // Binds every position in turn; three items titled A, B and C give "A, B, C".
        return IntStream.range(0, list.getAdapter().getItemCount()).mapToObj(i -> ((TextView) item(list, i)).getText()).collect(Collectors.joining(", "));
    }

    @Test
    public void launchHandsOverToMainHomeAndFinishes() {
        assertEquals("com.prilano.ui.mainhome.MainhomeActivity", launched.getComponent().getClassName());
        // The login flag makes MainhomeActivity add the uid from Utils.getUid to the URL.
        assertEquals("mobile/", launched.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(launched.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        assertTrue(home.isFinishing());
        // Starts MainhomeActivity with the same Intent. The URL it loads is BASE_URL, then
        // mobile/, then ?uid=0.
        assertEquals("http://library.example/mobile/?uid=0", shadowOf((WebView) content(start(MainhomeActivity.class, launched))).getLastLoadedUrl());
    }

    @Test
    public void sideMenuShowsUserAndOpensDisplaySettings() {
        DrawerLayout drawer = view("drawer_layout");
        NavigationView nav = view("side_nav_view");
        // Opening and closing the drawer are animated. Sixty 16 ms frames, about one second, with
        // a computeScroll call each frame, let the slide finish before the state is checked.
        Runnable settle = () -> {
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawer.computeScroll();
            }
        };
        view("layout_hamburger_menu").performClick();
        settle.run();
        assertTrue(drawer.isDrawerOpen(nav));
        // Utils returns empty strings, so both header texts must be empty.
        assertEquals(Utils.getUserName(), ((TextView) nav.findViewById(R.id.txt_username_from_side_nav)).getText().toString());
        assertEquals(Utils.getUserEmail(), ((TextView) nav.findViewById(R.id.txt_email_from_side_nav)).getText().toString());

        // Runs the menu item's action as a tap would. The asserts then expect SettingActivity to
        // start and the drawer to close.
        nav.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        Intent settings = next();
        assertEquals("com.prilano.ui.reuse.activity.SettingActivity", settings.getComponent().getClassName());
        assertEquals(home.getString(R.string.setting_display), start(SettingActivity.class, settings).getTitle());
        settle.run();
        assertFalse(drawer.isDrawerOpen(nav));
    }

    @Test
    public void refreshFillsEachSectionInTheApiOrderAndTapsOpenItems() throws InterruptedException {
        // Waits for all six lists to have adapters, because the six answers arrive through the
        // looper one by one.
        refresh(() -> IntStream.range(0, 6).allMatch(i -> list(i).getAdapter() != null));
        for (int i = 0; i < 6; i++) {
            assertEquals(ORDERS[i], titles(list(i)));
            // Tapping the first item checks both its nid and the screen chosen for its kind. In
            // popular_ebook, for example, Astronomy comes first and opens BookDetailActivity 22.
            item(list(i), 0).performClick();
            assertEquals(OPENS[i], opened());
        }
    }

    @Test
    public void sectionWithoutDataOrAnswerIsHidden() throws Exception {
        // One news row; the columns are kind, nid, title, bestsellers and recommend. Every other
        // kind, banners included, gets an empty output and result false.
        String onlyNews = Files.writeString(Files.createTempFile("library", ".tsv"), "news\t11\tOnly news\t0\t0\n").toString();
        // A second server holding only that row; the proxy now points at it.
        System.setProperty("http.proxyPort", startStub(onlyNews));
        refresh(() -> view("layout_banner").getVisibility() == View.GONE && view("layout_news").getVisibility() == View.VISIBLE
                && list(0).getAdapter() != null);

        // Points the proxy at a port with no server, so every request fails and the news section
        // must hide as well.
        System.setProperty("http.proxyPort", "1");
        refresh(() -> view("layout_news").getVisibility() == View.GONE);
    }

    @Test
    public void bannerPagerHasAPagePerBannerAndTheIndicatorFollows() throws InterruptedException {
        RecyclerView dots = view("recycler_view_indicator_banner");
        refresh(() -> dots.getAdapter() != null);
        ViewPager pager = view("view_pager_banner");
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to page 2 must leave the dot list with position 2 selected: dot 0 grey and dot 2
        // in colorMain.
        pager.setCurrentItem(2);
        assertEquals(Color.GRAY, ((ColorDrawable) item(dots, 0).getBackground()).getColor());
        assertEquals(home.getColor(R.color.colorMain), ((ColorDrawable) item(dots, 2).getBackground()).getColor());
        // The banner area is 1.5/5 of the screen width, truncated; a 1080 px wide screen gives 324
        // px.
        assertEquals((int) (home.getResources().getDisplayMetrics().widthPixels * 1.5 / 5), view("layout_banner").getLayoutParams().height);
    }

    @Test
    public void viewMoreOpensEachListScreenTitledWithItsItemsInOrder() throws Exception {
        for (int i = 0; i < 6; i++) {
            view("layout_view_more_" + SECTIONS[i]).performClick();
            Intent intent = next();
            // Starts whichever class the Intent names, so the test checks the home's choice of
            // screen as well.
            Activity screen = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            assertEquals(intent.getStringExtra("KEY_BUNDLE_TITLE"), screen.getTitle().toString());
            // A list screen's content is a bare RecyclerView, as ListEbookActivity sets it.
            RecyclerView list = (RecyclerView) content(screen);
            waitUntil(() -> list.getAdapter() != null);
            // The list screen must show the same order as the home section, so its orderby has to
            // match.
            assertEquals(ORDERS[i], titles(list));
            item(list, 0).performClick();
            assertEquals(OPENS[i], opened());
        }
    }

    @Test
    public void detailScreenShowsTheTitleOfItsNidOrStaysEmpty() throws InterruptedException {
        // Nid 22 matches a single e-book row, so the answer holds one item, titled Astronomy.
        Activity book = start(BookDetailActivity.class, new Intent().putExtra("KEY_BUNDLE_NID", "22"));
        waitUntil(() -> content(book) instanceof TextView);
        assertEquals("Astronomy", book.getTitle());
        assertEquals("Astronomy", ((TextView) content(book)).getText());

        Activity unknown = start(VideoDetailActivity.class, new Intent().putExtra("KEY_BUNDLE_NID", "99"));
        // Nid 99 matches nothing. The answer has result false, so the screen only logs under its
        // class name and keeps its empty RecyclerView.
        waitUntil(() -> !ShadowLog.getLogsForTag(VideoDetailActivity.class.getName()).isEmpty());
        assertEquals(0, ((ViewGroup) content(unknown)).getChildCount());
    }
}
