package com.ralvilor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Starts the manifest's launcher activity, as Android does when the user opens the app. */
    private static HomeActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsTheStyledHomeScreen() {
        HomeActivity home = start();
        assertEquals("آهلا بعودتك ✅", ShadowToast.getTextOfLatestToast());
        assertFalse(home.getSupportActionBar().isShowing());

        View nav = home.findViewById(R.id._nav_view);
        assertEquals((int) home.getDip(280), nav.getLayoutParams().width);
        assertEquals(Color.WHITE, ((ColorDrawable) nav.getBackground()).getColor());

        GradientDrawable bar = (GradientDrawable) home.findViewById(R.id.Toolbar).getBackground();
        assertEquals(Color.parseColor("#673ab7"), bar.getColor().getDefaultColor());
        assertArrayEquals(new float[] {0, 0, 0, 0, 30, 30, 30, 30}, bar.getCornerRadii(), 0);
        assertEquals(5, home.findViewById(R.id.Toolbar).getElevation(), 0);

        View tile = home.findViewById(R.id.linear9999);
        assertEquals(Color.WHITE, ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor());
        assertEquals(15, tile.getElevation(), 0);
    }
}
