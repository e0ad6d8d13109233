package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.abst.R;
import com.prilano.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    static String port;
    HomeActivity home;

    // Starts stubs/LibraryApi.java on a free port; the code's host reaches it through the JVM's proxy settings
    static String startStub(String data) throws Exception {
        Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/LibraryApi.java", "0", data).start();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
        System.setProperty("http.proxyHost", "127.0.0.1");
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    @BeforeClass
    public static void startLibraryApi() throws Exception {
        port = startStub("stubs/library.tsv");
    }

    @Before
    public void launchHome() {
        System.setProperty("http.proxyPort", port);
        home = start(HomeActivity.class, null);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void refresh(BooleanSupplier done) throws InterruptedException {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(home.findViewById(R.id.swipe_refresh_layout), "mListener").onRefresh();
        waitUntil(done);
    }

    void refreshAll() throws InterruptedException {
        refresh(() -> IntStream.of(R.id.recycler_view_indicator_banner, R.id.recycler_view_news, R.id.recycler_view_popular_ebook, R.id.recycler_view_new_ebook,
                R.id.recycler_view_rec_ebook, R.id.recycler_view_popular_video, R.id.recycler_view_new_video).allMatch(id -> list(id).getAdapter() != null));
    }

    RecyclerView list(int id) {
        return home.findViewById(id);
    }

    // Each item of a list as it shows, in its order
    static List<View> items(RecyclerView list) {
        List<View> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            items.add(holder.itemView);
        }
        return items;
    }

    static String titles(RecyclerView list) {
        return items(list).stream().map(item -> ((TextView) item).getText()).collect(Collectors.joining(", "));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertStarted(String screen, String nid) {
        Intent intent = nextStarted();
        assertEquals("com.prilano.ui." + screen, intent.getComponent().getClassName());
        assertEquals(nid, intent.getStringExtra("KEY_BUNDLE_NID"));
    }

    @Test
    public void launchHandsOverToMainHomeAndFinishes() {
        Intent intent = nextStarted();
        assertEquals("com.prilano.ui.mainhome.MainhomeActivity", intent.getComponent().getClassName());
        assertEquals("mobile/", intent.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(intent.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        assertTrue(home.isFinishing());
    }

    @Test
    public void sideMenuShowsUserAndOpensDisplaySettings() {
        nextStarted();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.side_nav_view);
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        Runnable settle = () -> {
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawer.computeScroll();
            }
        };
        settle.run();
        assertTrue(drawer.isDrawerOpen(nav));
        assertEquals(Utils.getUserName(), ((TextView) nav.findViewById(R.id.txt_username_from_side_nav)).getText().toString());
        assertEquals(Utils.getUserEmail(), ((TextView) nav.findViewById(R.id.txt_email_from_side_nav)).getText().toString());

        nav.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        assertStarted("reuse.activity.SettingActivity", null);
        settle.run();
        assertFalse(drawer.isDrawerOpen(nav));
    }

    @Test
    public void refreshFillsEachSectionInTheApiOrder() throws InterruptedException {
        refreshAll();
        assertEquals("Study rooms, Book fair, Late opening", titles(list(R.id.recycler_view_news)));
        assertEquals("Astronomy, History, Java, Cooking", titles(list(R.id.recycler_view_popular_ebook)));
        assertEquals("Java, History, Astronomy, Cooking", titles(list(R.id.recycler_view_new_ebook)));
        assertEquals("Java, Astronomy, History, Cooking", titles(list(R.id.recycler_view_rec_ebook)));
        assertEquals("Borrowing, Librarians, Reading corner", titles(list(R.id.recycler_view_popular_video)));
        assertEquals("Librarians, Reading corner, Borrowing", titles(list(R.id.recycler_view_new_video)));
    }

    @Test
    public void sectionWithoutDataOrAnswerIsHidden() throws Exception {
        Path data = Files.writeString(Files.createTempFile("library", ".tsv"), "news\t11\tOnly news\t0\t0\n");
        System.setProperty("http.proxyPort", startStub(data.toString()));
        refresh(() -> home.findViewById(R.id.layout_banner).getVisibility() == View.GONE && list(R.id.recycler_view_news).getAdapter() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_news).getVisibility());

        System.setProperty("http.proxyPort", "1");
        refresh(() -> home.findViewById(R.id.layout_news).getVisibility() == View.GONE);
    }

    @Test
    public void bannerPagerHasAPagePerBannerAndTheIndicatorFollows() throws InterruptedException {
        refreshAll();
        ViewPager pager = home.findViewById(R.id.view_pager_banner);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        List<View> dots = items(list(R.id.recycler_view_indicator_banner));
        assertEquals(home.getColor(R.color.colorMain), ((ColorDrawable) dots.get(2).getBackground()).getColor());
        assertNotEquals(home.getColor(R.color.colorMain), ((ColorDrawable) dots.get(0).getBackground()).getColor());
        int width = home.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (width * 1.5 / 5), home.findViewById(R.id.layout_banner).getLayoutParams().height);
    }

    @Test
    public void tapsOpenTheNewsPageAndTheDetailScreens() throws InterruptedException {
        refreshAll();
        nextStarted();
        items(list(R.id.recycler_view_news)).get(0).performClick();
        assertEquals("http://library.example/tm/news/13", nextStarted().getDataString());
        items(list(R.id.recycler_view_popular_ebook)).get(0).performClick();
        assertStarted("reuse.activity.BookDetailActivity", "22");
        items(list(R.id.recycler_view_new_video)).get(0).performClick();
        assertStarted("reuse.activity.VideoDetailActivity", "33");
    }
}
