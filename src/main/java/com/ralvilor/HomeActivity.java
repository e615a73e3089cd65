/*
 * Home screen of the app. onCreate binds the layout's views and attaches click handlers in
 * initialize, then styles those views and starts a banner ad in initializeLogic. Most tiles open
 * an external page: each fills its own field Intent with ACTION_VIEW and a URI, then starts it.
 * Other tiles share a text link, open other activities, or load an interstitial ad that shows
 * itself once loaded. A navigation drawer and a popup menu offer contact, rating, sharing and
 * exit, and the back key asks for confirmation through a reused dialog builder. Helper methods
 * apply a font to the whole view tree and set rounded backgrounds, elevation, drawer width and a
 * notification.
 */
package com.ralvilor;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every bound view is held in a field, so listeners created in initialize and the styling helpers
 * can still reach them after onCreate returns.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * A java.util.Timer starts its background thread when it is constructed, so each activity
     * instance starts one here; onDestroy cancels it so that thread can end.
     */
    private Timer _timer = new Timer();
    /**
     * Asset path of the typeface. _ActivityFont_ sets it and each recursive overrideFonts call
     * reads it; it stays empty until then.
     */
    private String FONT = "";
    private String itam = "";

    /**
     * One builder serves every back press. onBackPressed resets its message and all three buttons
     * before it creates a new dialog.
     */
    private AlertDialog.Builder exit;
    /**
     * The field Intents are reused across clicks. Each handler sets the action and data, or the
     * class, on its own field before starting it, so repeated clicks overwrite the same object
     * instead of building a new Intent.
     */
    private Intent i = new Intent();
    private Intent i1 = new Intent();
    private Intent ii = new Intent();
    private Intent i2 = new Intent();
    private Intent i3 = new Intent();
    private Intent i4 = new Intent();
    private Intent i5 = new Intent();
    private Intent i6 = new Intent();
    private Intent i7 = new Intent();
    private Intent i8 = new Intent();
    private Intent io = new Intent();
    private Intent io2 = new Intent();
    /**
     * Shared by the contact and report drawer entries. Each entry sets its own target class just
     * before starting, so the latest setClass decides which screen opens.
     */
    private Intent io3 = new Intent();
    private Intent i9 = new Intent();
    private Intent io4 = new Intent();
    private Intent io5 = new Intent();
    private Intent i10 = new Intent();
    /**
     * Only the linear9999 handler fills this Intent. The linear2020 and linear2121 handlers check
     * its data for null, so they open it only after linear9999 has been tapped at least once in
     * this instance.
     */
    private Intent i11 = new Intent();
    private Intent i12 = new Intent();
    private Intent i13 = new Intent();
    private Intent i14 = new Intent();
    private com.google.android.material.appbar.AppBarLayout _app_bar;
    private androidx.coordinatorlayout.widget.CoordinatorLayout _coordinator;
    private androidx.appcompat.widget.Toolbar _toolbar;
    private DrawerLayout _drawer;

    /**
     * Private preferences file, opened in initialize under the name sp2.
     */
    private SharedPreferences sp2;
    private TimerTask t;

    private ScrollView vscroll1;
    private AdView adview1;
    private LinearLayout linear1;
    private LinearLayout Toolbar;
    private LinearLayout linear_name;
    private LinearLayout _drawer_linear1;
    private LinearLayout _drawer_linear2;
    private LinearLayout _drawer_linear3;
    private LinearLayout _drawer_linear5;
    private LinearLayout _drawer_linear10;
    private LinearLayout _drawer_linear7;
    private LinearLayout _drawer_linear8;
    private LinearLayout _drawer_linear13;
    private LinearLayout _drawer_linear14;
    private ImageView _drawer_imageview1;
    private TextView textview1;
    private LinearLayout linear2121;
    private LinearLayout linear107;
    private LinearLayout linear109;
    private LinearLayout linear111;
    private LinearLayout linear2020;
    private LinearLayout linear191920;
    private LinearLayout linear191922;
    private LinearLayout linear191923;
    private LinearLayout linear191924;
    private LinearLayout linear191921;
    private LinearLayout linear191931;
    private LinearLayout linear141416;
    private LinearLayout linear222;
    private LinearLayout linearone111;
    private LinearLayout linear444;
    private LinearLayout linear333;
    private LinearLayout aaa4;
    private LinearLayout aaa3;
    private LinearLayout linear666;
    private LinearLayout linear555;
    private LinearLayout aaa8;
    private LinearLayout aaa7;
    private LinearLayout linear171717;
    private LinearLayout aaa16;
    private LinearLayout aaa15;
    private LinearLayout linear101010;
    private LinearLayout linear121212;
    private LinearLayout linear161616;
    private LinearLayout aaa11;
    private LinearLayout aaa12;
    private LinearLayout _drawer_linear11;
    private LinearLayout _drawer_linear4;
    private TextView _drawer_textview5;
    private TextView _drawer_textview2;
    private TextView _drawer_share;
    private TextView _drawer_contact;
    private TextView _drawer_report;
    private TextView _drawer_information;
    private TextView _drawer_textview1;
    /**
     * Replaced by a new interstitial on each click of linear333 or linear2020. The listener's
     * onAdLoaded shows whichever instance this field holds when loading finishes.
     */
    private InterstitialAd intra;
    /**
     * Assigned at the end of initialize. Click handlers read this field only when a click happens,
     * and by then it has been set.
     */
    private AdListener _intra_ad_listener;
    private LinearLayout linear1111;
    private LinearLayout linear445;
    private LinearLayout linear448;
    private LinearLayout linear777;
    private LinearLayout linear888;
    private LinearLayout linear191929;
    private LinearLayout linear191928;
    private LinearLayout linear191927;
    private LinearLayout linear191930;
    private LinearLayout linear191934;
    private LinearLayout linear191933;
    private LinearLayout linear191932;
    private LinearLayout linear191937;
    private LinearLayout linear191938;
    private LinearLayout linear191939;
    private LinearLayout linear191940;
    private LinearLayout button1;
    private TextView textview45;
    private TextView textview46;
    private ImageView imageview1;
    private TextView textview48;
    private ImageView imageview2;
    private TextView textview50;
    private ImageView imageview3;
    private TextView textview51;
    private TextView textview52;
    private ImageView imageview4;
    private TextView textview53;
    private TextView textview54;
    private ImageView imageview5;
    private TextView textview56;
    private ImageView imageview6;
    private TextView textview58;
    private ImageView imageview7;
    private TextView textview60;
    private ImageView imageview8;
    private TextView textview74;
    private ImageView imageview15;
    private TextView textview75;
    private TextView textview76;
    private ImageView imageview16;
    private TextView textview77;
    private ImageView drawerrr;
    private ImageView button0;
    private ImageView imageview19;
    private TextView textview95;
    private TextView textview94;
    private TextView textview93;
    private TextView textview92;
    private LinearLayout linear53;
    private ImageView imageview20;
    private TextView textview84;
    private TextView textview85;
    private TextView textview86;
    private TextView textview87;
    private LinearLayout linear9999;
    private ImageView imageview21;
    private TextView textview88;
    private TextView textview90;
    private ImageView imageview22;
    private ImageView imageview23;
    private ImageView imageview24;
    private TextView textview96;
    private ImageView imageview25;
    private ImageView imageview26;
    private ImageView imageview27;
    private TextView textview97;
    private ImageView imageview28;
    private TextView textview98;
    private TextView textview99;
    private TextView textview101;
    private TextView textview100;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // The layout must be set before initialize runs, because every findViewById there searches
        // this content view.
        setContentView(R.layout.home);
        initialize(_savedInstanceState);
        // Firebase is set up after the views are bound and before initializeLogic starts the ad
        // requests.
        FirebaseApp.initializeApp(this);

        // Must run after initialize, because it styles views and loads ads into fields that
        // initialize assigned.
        initializeLogic();
    }

    /**
     * Looks up each view, sets up the toolbar and drawer toggle, then attaches click handlers. A
     * field read by a handler only needs to be set before that handler fires, not before it is
     * attached.
     */
    private void initialize(Bundle _savedInstanceState) {
        _app_bar = findViewById(R.id._app_bar);
        _coordinator = findViewById(R.id._coordinator);
        _toolbar = findViewById(R.id._toolbar);
        setSupportActionBar(_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        _toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onBackPressed();
            }
        });
        _drawer = findViewById(R.id._drawer);
        // The app name string serves as both the open and close accessibility descriptions. The
        // toggle is added as a drawer listener so its icon follows the drawer's open state.
        ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
        _drawer.addDrawerListener(_toggle);
        // Aligns the toggle's indicator with the drawer's current state.
        _toggle.syncState();

        // Drawer views are looked up inside this container. Ids such as linear1, imageview1 and
        // textview1 also exist in the main layout, so a plain findViewById could return the
        // main-layout view; fields 251 and 356 are an example.
        LinearLayout _nav_view = findViewById(R.id._nav_view);

        Toolbar = findViewById(R.id.Toolbar);
        vscroll1 = findViewById(R.id.vscroll1);
        adview1 = findViewById(R.id.adview1);
        linear1 = findViewById(R.id.linear1);
        linear_name = findViewById(R.id.linear_name);
        button1 = findViewById(R.id.button1);
        drawerrr = findViewById(R.id.drawerrr);
        textview1 = findViewById(R.id.textview1);
        button0 = findViewById(R.id.button0);
        linear53 = findViewById(R.id.linear53);
        textview45 = findViewById(R.id.textview45);
        linear107 = findViewById(R.id.linear107);
        linear109 = findViewById(R.id.linear109);
        linear111 = findViewById(R.id.linear111);
        linear445 = findViewById(R.id.linear445);
        linear191920 = findViewById(R.id.linear191920);
        linear191921 = findViewById(R.id.linear191921);
        linear191931 = findViewById(R.id.linear191931);
        linear141416 = findViewById(R.id.linear141416);
        linear222 = findViewById(R.id.linear222);
        linearone111 = findViewById(R.id.linearone111);
        imageview2 = findViewById(R.id.imageview2);
        textview48 = findViewById(R.id.textview48);
        imageview1 = findViewById(R.id.imageview1);
        textview46 = findViewById(R.id.textview46);
        linear444 = findViewById(R.id.linear444);
        linear333 = findViewById(R.id.linear333);
        imageview4 = findViewById(R.id.imageview4);
        textview52 = findViewById(R.id.textview52);
        aaa4 = findViewById(R.id.aaa4);
        textview53 = findViewById(R.id.textview53);
        imageview3 = findViewById(R.id.imageview3);
        textview50 = findViewById(R.id.textview50);
        aaa3 = findViewById(R.id.aaa3);
        textview51 = findViewById(R.id.textview51);
        linear666 = findViewById(R.id.linear666);
        linear555 = findViewById(R.id.linear555);
        imageview6 = findViewById(R.id.imageview6);
        textview56 = findViewById(R.id.textview56);
        imageview5 = findViewById(R.id.imageview5);
        textview54 = findViewById(R.id.textview54);
        linear448 = findViewById(R.id.linear448);
        linear2020 = findViewById(R.id.linear2020);
        linear2121 = findViewById(R.id.linear2121);
        linear888 = findViewById(R.id.linear888);
        linear777 = findViewById(R.id.linear777);
        imageview8 = findViewById(R.id.imageview8);
        textview60 = findViewById(R.id.textview60);
        aaa8 = findViewById(R.id.aaa8);
        imageview7 = findViewById(R.id.imageview7);
        textview58 = findViewById(R.id.textview58);
        aaa7 = findViewById(R.id.aaa7);
        imageview20 = findViewById(R.id.imageview20);
        textview85 = findViewById(R.id.textview85);
        aaa16 = findViewById(R.id.aaa16);
        textview87 = findViewById(R.id.textview87);
        imageview19 = findViewById(R.id.imageview19);
        textview84 = findViewById(R.id.textview84);
        aaa15 = findViewById(R.id.aaa15);
        textview86 = findViewById(R.id.textview86);
        linear191922 = findViewById(R.id.linear191922);
        linear191923 = findViewById(R.id.linear191923);
        linear191924 = findViewById(R.id.linear191924);
        linear101010 = findViewById(R.id.linear101010);
        linear9999 = findViewById(R.id.linear9999);
        imageview21 = findViewById(R.id.imageview21);
        textview88 = findViewById(R.id.textview88);
        linear191927 = findViewById(R.id.linear191927);
        imageview22 = findViewById(R.id.imageview22);
        textview90 = findViewById(R.id.textview90);
        linear191928 = findViewById(R.id.linear191928);
        imageview23 = findViewById(R.id.imageview23);
        textview92 = findViewById(R.id.textview92);
        linear191929 = findViewById(R.id.linear191929);
        textview93 = findViewById(R.id.textview93);
        imageview24 = findViewById(R.id.imageview24);
        textview94 = findViewById(R.id.textview94);
        linear191930 = findViewById(R.id.linear191930);
        textview95 = findViewById(R.id.textview95);
        linear191932 = findViewById(R.id.linear191932);
        linear191933 = findViewById(R.id.linear191933);
        linear191934 = findViewById(R.id.linear191934);
        linear121212 = findViewById(R.id.linear121212);
        linear1111 = findViewById(R.id.linear1111);
        imageview25 = findViewById(R.id.imageview25);
        textview96 = findViewById(R.id.textview96);
        linear191937 = findViewById(R.id.linear191937);
        imageview26 = findViewById(R.id.imageview26);
        textview97 = findViewById(R.id.textview97);
        linear191938 = findViewById(R.id.linear191938);
        imageview27 = findViewById(R.id.imageview27);
        textview98 = findViewById(R.id.textview98);
        linear191939 = findViewById(R.id.linear191939);
        textview99 = findViewById(R.id.textview99);
        imageview28 = findViewById(R.id.imageview28);
        textview100 = findViewById(R.id.textview100);
        linear191940 = findViewById(R.id.linear191940);
        textview101 = findViewById(R.id.textview101);
        linear171717 = findViewById(R.id.linear171717);
        linear161616 = findViewById(R.id.linear161616);
        imageview16 = findViewById(R.id.imageview16);
        textview76 = findViewById(R.id.textview76);
        aaa12 = findViewById(R.id.aaa12);
        textview77 = findViewById(R.id.textview77);
        imageview15 = findViewById(R.id.imageview15);
        textview74 = findViewById(R.id.textview74);
        aaa11 = findViewById(R.id.aaa11);
        textview75 = findViewById(R.id.textview75);
        _drawer_linear1 = _nav_view.findViewById(R.id.linear1);
        _drawer_linear2 = _nav_view.findViewById(R.id.linear2);
        _drawer_linear3 = _nav_view.findViewById(R.id.linear3);
        _drawer_linear5 = _nav_view.findViewById(R.id.linear5);
        _drawer_linear10 = _nav_view.findViewById(R.id.linear10);
        _drawer_linear7 = _nav_view.findViewById(R.id.linear7);
        _drawer_linear8 = _nav_view.findViewById(R.id.linear8);
        _drawer_linear13 = _nav_view.findViewById(R.id.linear13);
        _drawer_linear14 = _nav_view.findViewById(R.id.linear14);
        _drawer_linear11 = _nav_view.findViewById(R.id.linear11);
        _drawer_linear4 = _nav_view.findViewById(R.id.linear4);
        _drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
        _drawer_textview5 = _nav_view.findViewById(R.id.textview5);
        _drawer_textview2 = _nav_view.findViewById(R.id.textview2);
        _drawer_share = _nav_view.findViewById(R.id.share);
        _drawer_contact = _nav_view.findViewById(R.id.contact);
        _drawer_report = _nav_view.findViewById(R.id.report);
        _drawer_information = _nav_view.findViewById(R.id.information);
        _drawer_textview1 = _nav_view.findViewById(R.id.textview1);
        exit = new AlertDialog.Builder(this);
        // MODE_PRIVATE limits the file to this app's own user id.
        sp2 = getSharedPreferences("sp2", Context.MODE_PRIVATE);

        button1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // A fresh popup, anchored to button1, is built on every click.
                final PopupMenu popup = new PopupMenu(HomeActivity.this, button1);
                Menu m = popup.getMenu();
                m.add("تواصل مع المبرمج");
                m.add("تقييم التطبيق");
                m.add("شارك التطبيق");
                m.add("خروج");
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Items are matched by title text, so each case label must equal the
                        // string passed to add above character for character. A title with no
                        // match returns false, which leaves the click unhandled.
                        switch(item.getTitle().toString()) {
                            case "تقييم التطبيق":
                            io2.setAction(Intent.ACTION_VIEW);
                            io2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ralvilor"));
                            startActivity(io2);
                            return true;
                            case "شارك التطبيق":
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "ادعوك\n\nلتحميل هذا التطبيق وتجربتة تطبيق رائع جداً:\n\nhttps://play.google.com/store/apps/details?id=com.ralvilor");
                            // The chooser lets the user pick which app receives the plain-text
                            // link.
                            startActivity(Intent.createChooser(shareIntent, ""));
                            return true;
                            case "تواصل مع المبرمج":
                            io.setAction(Intent.ACTION_VIEW);
                            io.setData(Uri.parse("https://api.whatsapp.com/send?phone=+0000000000"));
                            startActivity(io);
                            return true;
                            case "خروج":
                            // finishAffinity closes this activity and every activity below it in
                            // the task that shares its affinity.
                            finishAffinity();
                            return true;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });

        drawerrr.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // START is the left edge in left-to-right layouts and the right edge in
                // right-to-left ones, so the drawer opens on the side that matches the text
                // direction.
                _drawer.openDrawer(GravityCompat.START);
            }
        });

        linear222.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // Each of these document tiles works the same way: it sets ACTION_VIEW and a
                // hosted file URI on its own field and starts it.
                i2.setAction(Intent.ACTION_VIEW);
                i2.setData(Uri.parse("https://drive.google.com/file/d/1P74Hn-FZXUttD2ZMo3ofHFr9PJnnImMe/view?usp=drivesdk"));
                startActivity(i2);
            }
        });

        linearone111.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i1.setAction(Intent.ACTION_VIEW);
                i1.setData(Uri.parse("https://drive.google.com/file/d/1KCxnRRP0nRkWSto5n3G0vjtOSHAhV_hm/view?usp=drivesdk"));
                startActivity(i1);
            }
        });

        linear444.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i4.setAction(Intent.ACTION_VIEW);
                i4.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.iraq.students"));
                startActivity(i4);
            }
        });

        linear333.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // Starts loading an interstitial and opens NewsActivity at once, without waiting.
                // The ad appears over whatever is on screen when onAdLoaded fires.
                intra = new InterstitialAd(getApplicationContext());
                intra.setAdListener(_intra_ad_listener);
                intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                intra.loadAd(new AdRequest.Builder().build());
                i3.setClass(getApplicationContext(),NewsActivity.class);
                startActivity(i3);
            }
        });

        linear666.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i6.setAction(Intent.ACTION_VIEW);
                i6.setData(Uri.parse("https://drive.google.com/file/d/1VYyjSpr7QGlJXjKu99ohcK96O8ufU_o6/view?usp=drivesdk"));
                startActivity(i6);
            }
        });

        linear555.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i5.setAction(Intent.ACTION_VIEW);
                i5.setData(Uri.parse("https://drive.google.com/file/d/1_w9U_JKKOulNEma3NRAArGmScDBz9OH4/view?usp=drivesdk"));
                startActivity(i5);
            }
        });

        linear2020.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // Loads an interstitial. The page held by i11 opens only if linear9999 was tapped
                // earlier; otherwise this click does nothing beyond the ad load.
                intra = new InterstitialAd(getApplicationContext());
                intra.setAdListener(_intra_ad_listener);
                intra.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                intra.loadAd(new AdRequest.Builder().build());
                if (i11.getData() != null) startActivity(i11);
            }
        });

        linear2121.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // Starts i11 under the same null check, then shows a short message either way.
                if (i11.getData() != null) startActivity(i11);
                SketchwareUtil.showMessage(getApplicationContext(), "قريباً يتوفر");
            }
        });

        linear888.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i8.setAction(Intent.ACTION_VIEW);
                i8.setData(Uri.parse("https://drive.google.com/file/d/1w2h2qg5aJpxGZDsszbgFdoCoGDGzHXxY/view?usp=drivesdk"));
                startActivity(i8);
            }
        });

        linear777.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i7.setAction(Intent.ACTION_VIEW);
                i7.setData(Uri.parse("https://drive.google.com/file/d/1wq8tmmZcK5xt_72vvlRjQ2AIh6rm4yXR/view?usp=drivesdk"));
                startActivity(i7);
            }
        });

        linear101010.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i12.setAction(Intent.ACTION_VIEW);
                i12.setData(Uri.parse("https://drive.google.com/file/d/1Yd4EWJdkRB4PNgSzEZ4W32FsEhAgVnVB/view?usp=drivesdk"));
                startActivity(i12);
            }
        });

        linear9999.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i11.setAction(Intent.ACTION_VIEW);
                i11.setData(Uri.parse("https://drive.google.com/file/d/1mdheV37Vnaka6iBqeckWnK19OOOADWix/view?usp=drivesdk"));
                startActivity(i11);
            }
        });

        linear121212.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i14.setAction(Intent.ACTION_VIEW);
                i14.setData(Uri.parse("https://drive.google.com/file/d/1pHEVnf3otDWVXsRFY79LEYDpzEpHRgdN/view?usp=drivesdk"));
                startActivity(i14);
            }
        });

        linear1111.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                i13.setAction(Intent.ACTION_VIEW);
                i13.setData(Uri.parse("https://drive.google.com/file/d/1f4BkeJnxuhmjUHcfTS4y9QU1RO0B_Dyt/view?usp=drivesdk"));
                startActivity(i13);
            }
        });

        linear171717.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "ادعوك\n\nلتحميل هذا التطبيق وتجربتة تطبيق رائع جداً:\n\nhttps://play.google.com/store/apps/details?id=com.ralvilor");
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        linear161616.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // Shows a toast, then opens the store page through io2, the same Intent that the
                // popup's rating item fills.
                SketchwareUtil.showMessage(getApplicationContext(), "لاتنسى تقييم التطبيق بخمسة نجوم");
                io2.setAction(Intent.ACTION_VIEW);
                io2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ralvilor"));
                startActivity(io2);
            }
        });

        _drawer_textview5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // _info shows the information layout in a dialog that has its own close button.
                _info();
            }
        });

        _drawer_textview2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                io4.setAction(Intent.ACTION_VIEW);
                io4.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ralvilor"));
                startActivity(io4);
            }
        });

        _drawer_share.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "ادعوك\n\nلتحميل هذا التطبيق وتجربتة تطبيق رائع جداً:\n\nhttps://play.google.com/store/apps/details?id=com.ralvilor");
                startActivity(Intent.createChooser(shareIntent, ""));
            }
        });

        _drawer_contact.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                // setClass overwrites the component that a report click may have left on io3.
                io3.setClass(getApplicationContext(),ContactActivity.class);
                startActivity(io3);
            }
        });

        _drawer_report.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                io3.setClass(getApplicationContext(),ReportProblemActivity.class);
                startActivity(io3);
            }
        });

        _drawer_information.setOnClickListener(new View.OnClickListener() {

            public void onClick(View _view) {
                AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
                // Inflated with a null parent because the dialog supplies the container; the
                // dialog closes through back or an outside touch.
                dialog.setView(getLayoutInflater().inflate(R.layout.dialog, null));
                dialog.show();
            }
        });

        // Only onAdLoaded acts. It shows the interstitial as soon as it is ready; a failed load,
        // an open or a close does nothing.
        _intra_ad_listener = new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int _param1) {
            }

            @Override
            public void onAdLoaded() {
                // Refers to the field, not to the ad that triggered this callback, so a second
                // click before the first load finishes shows the newer instance.
                intra.show();
            }

            @Override
            public void onAdOpened() {
            }
        };
    }

    /**
     * Styles the views bound in initialize and requests the banner ad. Each background helper
     * replaces the target view's background, so a later call on the same view discards the earlier
     * one.
     */
    private void initializeLogic() {
        SketchwareUtil.showMessage(getApplicationContext(), "آهلا بعودتك ✅");
        adview1.loadAd(new AdRequest.Builder().build());
        // Hides the action bar that came from the toolbar, leaving the layout's own Toolbar
        // container, menu button and drawer icon as the header.
        getSupportActionBar().hide();
        vscroll1.setHorizontalScrollBarEnabled(false);
        vscroll1.setVerticalScrollBarEnabled(false);
        // OVER_SCROLL_NEVER also removes the edge glow when the scroll view reaches either end.
        vscroll1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Resolves to the asset path fonts/mohisham2.ttf and applies it to every text view under
        // the window's decor view.
        _ActivityFont_("mohisham2");
        // Rounds only the bottom corners. The four values map to top-left, top-right, bottom-right
        // and bottom-left, so 0, 0, 30, 30 leaves the top square and gives each bottom corner a 30
        // pixel radius.
        _advancedCorners(Toolbar, "#673ab7", 0, 0, 30, 30);
        _setElevation(Toolbar, 5);
        // 280 dp, which is 840 pixels on a screen with density 3.0 and 560 on density 2.0.
        _setDrawerWidth(280);
        _Ripple(drawerrr);
        // Each tile gets a white rounded background with a 15 pixel corner radius and 15 pixels of
        // elevation.
        _radius("#ffffff", "#ffffff", 15, 15, 15, linearone111);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear222);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear333);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear444);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear555);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear666);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear777);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear888);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear9999);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear101010);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear161616);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear171717);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear1111);
        _radius("#ffffff", "#ffffff", 15, 15, 15, linear121212);
    }
    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        // Passes results straight to the superclass; this screen handles none of its own.
        super.onActivityResult(_requestCode, _resultCode, _data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _timer.cancel();
    }

    /**
     * Replaces the default back action with a confirmation dialog. The toast appears on every
     * press, before the dialog.
     */
    @Override
    public void onBackPressed() {
        SketchwareUtil.showMessage(getApplicationContext(), "🔴 لاتنسى تقييم التطبيق بخمسة نجوم 🔴");
        exit.setMessage("هل تريد الخروج من التطبيق؟");
        exit.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Yes ends all activities in the task that share this affinity. No has an empty
                // listener and relies on the dialog dismissing itself after any button.
                finishAffinity();
            }
        });
        exit.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        exit.setNeutralButton("تقييم التطبيق", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The neutral button opens the app's store page through the i field.
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ralvilor"));
                i.setAction(Intent.ACTION_VIEW);
                startActivity(i);
            }
        });
        // create builds a new dialog from the builder's current settings on each press, so earlier
        // dialogs are not reused.
        exit.create().show();
    }

    public void _advancedCorners(final View _view, final String _color, final double _c1, final double _c2, final double _c3, final double _c4) {
        GradientDrawable grad = new GradientDrawable();
        // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for any
        // other format.
        grad.setColor(Color.parseColor(_color));
        // GradientDrawable takes eight values: an x and y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each pair gets the same value, so every
        // corner is a circular arc.
        float[] f = new float[8];
        // The doubles are truncated to whole pixels before they are stored as floats, so 30.7
        // becomes 30.0.
        f[0] = f[1] = (int)_c1;
        f[2] = f[3] = (int)_c2;
        f[4] = f[5] = (int)_c3;
        f[6] = f[7] = (int)_c4;
        grad.setCornerRadii(f);
        _view.setBackground(grad);
    }
    public void _ActivityFont_(final String _string) {
        // Builds fonts/<name>.ttf. With mohisham2 the result is fonts/mohisham2.ttf, looked up
        // under the app's assets folder.
        FONT = "fonts/".concat(_string.concat(".ttf"));
        // Starts from the decor view so the walk covers the whole window, including the drawer
        // content.
        overrideFonts(HomeActivity.this, this.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first. A ViewGroup only recurses into its children and then
     * returns, while a leaf text view receives the typeface. The typeface is loaded from assets
     * again on every call, so once per visited view.
     */
    private void overrideFonts(Context context, View view) {
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), this.FONT);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    overrideFonts(context, viewGroup.getChildAt(i));
                }
                return;
            }
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            } else if (view instanceof EditText) {
                ((EditText) view).setTypeface(typeface);
            } else if (view instanceof Button) {
                ((Button) view).setTypeface(typeface);
            }
        } catch (Exception e) {
            // Any failure ends the current call and shows the exception text as a toast. Because
            // each recursive call has its own try block, an unreadable asset queues one toast per
            // visited view.
            showMessage(e.toString());
        }
    }
    public void _Ripple(final View _view) {
        // Resolves the theme's borderless selectable background to a resource id. If the theme
        // lacks it, getResourceId returns 0, and setBackgroundResource(0) clears the background.
        _view.setBackgroundResource(obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless})
                .getResourceId(0, 0));
        // Makes the view clickable so the ripple reacts to touches even without a listener.
        _view.setClickable(true);
    }
    public void _setElevation(final View _view, final double _elevation) {
        // Elevation is set in pixels, not dp, so 5 means 5 pixels whatever the screen density.
        _view.setElevation((float) _elevation);
    }
    public void _setDrawerWidth(final double _width) {
        // Looks the drawer container up again instead of using a field. It must be a direct child
        // of the DrawerLayout, or the cast below throws ClassCastException.
        LinearLayout _nav_view = findViewById(R.id._nav_view);
        _nav_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams)_nav_view.getLayoutParams();
        // Converts the width from dp to pixels and truncates the result to an int; the height
        // fills the drawer.
        params.width = (int) getDip((int) _width);
        params.height = DrawerLayout.LayoutParams.MATCH_PARENT;
        _nav_view.setLayoutParams(params);
    }
    public void _info() {
        // Builds a new dialog on each call. The nut1 view in the information layout must exist and
        // be a Button, and its handler dismisses this same dialog through the final local.
        final AlertDialog d = new AlertDialog.Builder(HomeActivity.this).create();
        View view = getLayoutInflater().inflate(R.layout.information, null);
        d.setView(view);
        Button b1 = view.findViewById(R.id.nut1);
        b1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { d.dismiss();} });
        d.show();
    }
    public void _radius(final String _bg_color, final String _stroke_color, final double _cornersSize, final double _stroke_size, final double _elevation, final View _view) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(_bg_color));
        // The radius is truncated to whole pixels and applied to all four corners alike.
        gd.setCornerRadius((int) _cornersSize);
        _view.setBackground(gd);
        try {
            // setElevation needs API 21, hence the version check. Any exception is dropped so the
            // background set above stays in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                _view.setElevation((int)_elevation);
            }
        } catch (Exception e) {}
    }
    /**
     * Posts a single notification with the fixed id 1 that opens MainActivity when tapped,
     * replacing one that is already shown.
     */
    public void _set_Notification(final String _appname, final String _message) {
		Context context = getApplicationContext();
		NotificationManager mNotificationManager =
		(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		Intent resultIntent = new Intent(this, MainActivity.class);
		// CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity in the task and
		// closes the activities above it, instead of stacking a new copy.
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		int notifyID = 1;
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
		resultIntent,
		0);
		// Notification channels exist only from API 26; older versions ignore the channel id
		// passed to the builder. Creating a channel with an id that already exists does not add a
		// second one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			
			NotificationChannel mChannel;
			// The id of the channel.
			String id = "channel-04";
			// The user-visible name of the channel.
			CharSequence name = "Stopwatch Status";
			int importance = NotificationManager.IMPORTANCE_HIGH;
			
			mChannel = new NotificationChannel(id, name, importance);
			mNotificationManager.createNotificationChannel(mChannel);
		}
		
		// A small icon is required for the notification to post. Auto-cancel removes the
		// notification once it is tapped.
		NotificationCompat.Builder mBuilder =
		new NotificationCompat.Builder(context, "channel-04").setSmallIcon(R.drawable.app_image)
		// notification icon
		.setContentTitle(_appname)
		// title for notification
		.setContentText(_message)
		// message for notification
		.setAutoCancel(true)
		.setOngoing(false)
		// clear notification after click
		.setContentIntent(contentIntent);
		// The task stack gives MainActivity a synthesized back stack. Its pending intent is set
		// after the earlier one, and the later setContentIntent is the one the notification keeps.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
		stackBuilder.addNextIntent(resultIntent);
		
		
		// FLAG_UPDATE_CURRENT keeps one pending intent for request code 0 and refreshes its extras
		// on each call.
		mBuilder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
		// The id is always 1, so each call replaces the visible notification instead of adding
		// another.
		mNotificationManager.notify(notifyID, mBuilder.build());
	}
	
    @Deprecated
    public void showMessage(String _s) {
        // Uses the application context so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }

    @Deprecated
    public int getLocationX(View _v) {
        int _location[] = new int[2];
        // Coordinates are relative to the window, not the screen; index 0 is x and index 1 is y.
        _v.getLocationInWindow(_location);
        return _location[0];
    }

    @Deprecated
    public int getLocationY(View _v) {
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }

    @Deprecated
    public int getRandom(int _min, int _max) {
        Random random = new Random();
        // Both bounds are inclusive. With min 1 and max 6, nextInt(6) yields 0 to 5, and adding 1
        // gives 1 to 6. If max is below min, the bound is zero or negative and nextInt throws
        // IllegalArgumentException.
        return random.nextInt(_max - _min + 1) + _min;

    }
    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        // The list needs a choice mode other than none, because the platform returns null here in
        // that mode.
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            // Entries can hold false for rows that were unchecked again, so only true values are
            // kept. Keys are list positions, returned as doubles: checked rows 0 and 3 give [0.0,
            // 3.0].
            if (_arr.valueAt(_iIdx))
                _result.add((double)_arr.keyAt(_iIdx));
        }
        return _result;
    }
    @Deprecated
    public float getDip(int _input){
        // Multiplies by the display density, so 280 dp gives 840.0 pixels at density 3.0 and 280.0
        // at density 1.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                _input,
                getResources().getDisplayMetrics());
    }
    @Deprecated
    public int getDisplayWidthPixels(){
        // Read from the current display metrics, so the value swaps with the height when the
        // screen rotates.
        return getResources().getDisplayMetrics().widthPixels;
    }
    @Deprecated
    public int getDisplayHeightPixels(){
        return getResources().getDisplayMetrics().heightPixels;
    }
}
