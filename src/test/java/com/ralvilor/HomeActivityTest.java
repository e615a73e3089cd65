/*
 * Robolectric tests that launch HomeActivity through the manifest's launcher intent, then drive it
 * with clicks, back presses, menu callbacks and direct calls to its helper methods. Each test
 * starts a fresh activity with start() and reads the outcome back from Robolectric shadows: the
 * latest toast or alert dialog, the next intent the activity started, or the notification
 * manager's state. Clicks that post work are followed by idling the main looper, so the posted
 * handlers run before anything is checked. The assert helpers fix the expected shape of view,
 * share and explicit-start intents, which several tests share.
 */
package com.ralvilor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Store page prefix; a package name is appended to it, both for this app and for
     * com.iraq.students.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The exact text the share action must carry, ending with this app's store page; assertShare
     * compares it character for character.
     */
    private static final String SHARE_TEXT = "ادعوك\n\nلتحميل هذا التطبيق وتجربتة تطبيق رائع جداً:\n\n" + STORE + "com.ralvilor";

    /** Starts the manifest's launcher activity, as Android does when the user opens the app. */
    private static HomeActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails first if the manifest's launcher is not HomeActivity, so every test also checks
        // the launcher entry.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume and makes the activity visible, so views are laid
        // out before tests read their sizes.
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    /**
     * Clicks the view, idles the main looper so posted work runs, and returns the intent that was
     * started, or null if none was; each call takes that intent off the queue.
     */
    private static Intent tap(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * A share must be a chooser that wraps, in EXTRA_INTENT, an ACTION_SEND intent whose text is
     * SHARE_TEXT.
     */
    private static void assertShare(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Explicit starts are checked by target class name only; extras and flags are not compared.
     */
    private static void assertStarts(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startShowsTheStyledHomeScreen() {
        HomeActivity home = start();
        assertEquals("آهلا بعودتك ✅", ShadowToast.getTextOfLatestToast());
        assertFalse(home.getSupportActionBar().isShowing());
        // A custom font is applied at start, so the title's typeface differs from the default.
        assertNotEquals(Typeface.DEFAULT, ((TextView) home.findViewById(R.id.textview45)).getTypeface());

        View nav = home.findViewById(R.id._nav_view);
        // The drawer width is set in code to 280 dp, truncated to an int as the cast shows.
        assertEquals((int) home.getDip(280), nav.getLayoutParams().width);
        assertEquals(Color.WHITE, ((ColorDrawable) nav.getBackground()).getColor());

        GradientDrawable bar = (GradientDrawable) home.findViewById(R.id.Toolbar).getBackground();
        assertEquals(Color.parseColor("#673ab7"), bar.getColor().getDefaultColor());
        // Radii run as x,y pairs per corner, clockwise from top-left, so four zeros then four 30s
        // mean only the two bottom corners are rounded, by 30.
        assertArrayEquals(new float[] {0, 0, 0, 0, 30, 30, 30, 30}, bar.getCornerRadii(), 0);
        assertEquals(5, home.findViewById(R.id.Toolbar).getElevation(), 0);

        View tile = home.findViewById(R.id.linear9999);
        assertEquals(Color.WHITE, ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor());
        assertEquals(15, tile.getElevation(), 0);

        View firstRow = home.findViewById(R.id.linear222);
        assertTrue(firstRow.getHeight() > 0);
        // The first row must have a height and end inside the window, so it shows without
        // scrolling.
        assertTrue(home.getLocationY(firstRow) + firstRow.getHeight() <= home.getWindow().getDecorView().getHeight());
    }

    @Test
    public void missingFontShowsOneToastAndChangesNoView() {
        HomeActivity home = start();
        TextView text = home.findViewById(R.id.textview45);
        Typeface before = text.getTypeface();
        // Counted before the call, so exactly one new toast is required, not just any toast.
        int toasts = ShadowToast.shownToastCount();
        home._ActivityFont_("missing");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("fonts/missing.ttf"));
        // assertSame proves the typeface object was not replaced at all when loading fails.
        assertSame(before, text.getTypeface());
    }

    @Test
    public void backKeyAsksBeforeExit() {
        HomeActivity home = start();
        home.onBackPressed();
        assertEquals("🔴 لاتنسى تقييم التطبيق بخمسة نجوم 🔴", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("هل تريد الخروج من التطبيق؟", shadowOf(dialog).getMessage().toString());
        // The neutral button opens the store page.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertView(STORE + "com.ralvilor", shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Each back press builds a new dialog rather than showing the old one again.
        assertNotEquals(dialog, again);
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        // The negative button only dismisses; the activity keeps running until the positive button
        // is pressed.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuItemsContactRateShareAndExit() {
        HomeActivity home = start();
        home.findViewById(R.id.button1).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // Items are checked by position (contact, rate, share, exit), so reordering the menu
        // breaks this test.
        assertEquals(4, menu.size());
        PopupMenu.OnMenuItemClickListener click = shadowOf(popup).getOnMenuItemClickListener();
        // Each handler must return true, which marks the click as consumed.
        assertTrue(click.onMenuItemClick(menu.getItem(0)));
        assertView("https://api.whatsapp.com/send?phone=+0000000000", shadowOf(home).getNextStartedActivity());
        assertTrue(click.onMenuItemClick(menu.getItem(1)));
        assertView(STORE + "com.ralvilor", shadowOf(home).getNextStartedActivity());
        assertTrue(click.onMenuItemClick(menu.getItem(2)));
        assertShare(shadowOf(home).getNextStartedActivity());
        // Checked before the exit item, so that only the fourth item finishes the activity.
        assertFalse(home.isFinishing());
        assertTrue(click.onMenuItemClick(menu.getItem(3)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerButtonOpensTheDrawer() {
        HomeActivity home = start();
        DrawerLayout drawer = home.findViewById(R.id._drawer);
        home.findViewById(R.id.drawerrr).performClick();
        // Idling for a second lets the open animation's posted steps run; computeScroll is then
        // called directly, since drawing would otherwise advance the drawer's settling, and a
        // final idle runs what that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void documentTilesOpenTheirOwnLinks() {
        HomeActivity home = start();
        // Each document tile has its own link, so identical links on both tiles would fail the
        // second check.
        assertView("https://drive.google.com/file/d/1P74Hn-FZXUttD2ZMo3ofHFr9PJnnImMe/view?usp=drivesdk", tap(home, R.id.linear222));
        assertView("https://drive.google.com/file/d/1KCxnRRP0nRkWSto5n3G0vjtOSHAhV_hm/view?usp=drivesdk", tap(home, R.id.linearone111));
    }

    @Test
    public void studentsTileOpensItsStorePage() {
        assertView(STORE + "com.iraq.students", tap(start(), R.id.linear444));
    }

    @Test
    public void newsTileOpensNews() {
        assertStarts(NewsActivity.class, tap(start(), R.id.linear333));
    }

    @Test
    public void comingSoonTileSaysSo() {
        // An empty intent resolves to no activity; a device throws for it, so check the same here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = start();
        // Both tiles are tapped and only the latest toast is read, but a throw from either tap
        // fails the test.
        tap(home, R.id.linear2020);
        tap(home, R.id.linear2121);
        assertEquals("قريباً يتوفر", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAndShareTiles() {
        HomeActivity home = start();
        assertView(STORE + "com.ralvilor", tap(home, R.id.linear161616));
        // The rate tile shows a toast as well as opening the store page.
        assertEquals("لاتنسى تقييم التطبيق بخمسة نجوم", ShadowToast.getTextOfLatestToast());
        assertShare(tap(home, R.id.linear171717));
    }

    @Test
    public void drawerItemsOpenDialogsAndScreens() {
        HomeActivity home = start();
        tap(home, R.id.textview5);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(info.isShowing());
        // nut1 is a view inside the info dialog's custom layout, and clicking it dismisses the
        // dialog.
        info.findViewById(R.id.nut1).performClick();
        assertFalse(info.isShowing());
        assertView(STORE + "com.ralvilor", tap(home, R.id.textview2));
        assertShare(tap(home, R.id.share));
        assertStarts(ContactActivity.class, tap(home, R.id.contact));
        assertStarts(ReportProblemActivity.class, tap(home, R.id.report));
        tap(home, R.id.information);
        // The information dialog's custom view is a single TextView holding the app name.
        TextView shown = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals(home.getString(R.string.app_name), shown.getText().toString());
    }

    @Test
    public void notificationOpensMainActivity() {
        HomeActivity home = start();
        home._set_Notification("A", "B");
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is the id under which _set_Notification posts.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("channel-04", notification.getChannelId());
        // The channel must be registered with high importance, not merely named on the
        // notification.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("channel-04").getImportance());
        assertEquals("A", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("B", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.app_image, notification.getSmallIcon().getResId());
        // The target is read from the saved intent of the notification's content PendingIntent.
        assertStarts(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void helpersConvertDrawAndCollect() {
        HomeActivity home = start();
        // getDip scales by screen density; for example, 15 dp at density 2 gives 30 px.
        assertEquals(15 * home.getResources().getDisplayMetrics().density, home.getDip(15), 0.001);

        Set<Integer> drawn = new HashSet<>();
        // 300 draws from 1..3 inclusive must hit every value and nothing else; the chance of
        // missing one is about 3·(2/3)^300.
        for (int i = 0; i < 300; i++) drawn.add(home.getRandom(1, 3));
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), drawn);

        ListView list = new ListView(home);
        list.setAdapter(new ArrayAdapter<>(home, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setItemChecked(3, true);
        list.setItemChecked(1, true);
        list.setItemChecked(2, true);
        list.setItemChecked(2, false);
        // Positions 3, 1 and 2 are checked, then 2 is cleared, so only the still-checked positions
        // come back, ascending and as doubles: 1.0 and 3.0.
        assertEquals(Arrays.asList(1.0, 3.0), home.getCheckedItemPositionsToArray(list));

        View view = new View(home);
        home._advancedCorners(view, "#ff0000", 1, 2, 3, 4);
        // Each of the four radii fills both x and y of one corner, in the order top-left,
        // top-right, bottom-right, bottom-left.
        assertArrayEquals(new float[] {1, 1, 2, 2, 3, 3, 4, 4}, ((GradientDrawable) view.getBackground()).getCornerRadii(), 0);
        home._radius("#ff0000", "#00ff00", 4, 1, 6, view);
        // The first color becomes the fill and the last number becomes the elevation.
        assertEquals(Color.RED, ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
        assertEquals(6, view.getElevation(), 0);
    }
}
