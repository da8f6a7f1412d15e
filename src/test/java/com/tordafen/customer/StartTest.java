package com.tordafen.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tordafen.customer.ui.LogoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheLogoScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tordafen.customer");
        assertEquals(LogoActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LogoActivity.class, launch).setup().get();
        assertTrue(Screens.texts(activity.getWindow().getDecorView())
                .contains(activity.getString(R.string.app_name)));
    }
}
