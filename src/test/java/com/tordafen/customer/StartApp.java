/*
 * Starts the backend's replacement on a port, then builds the package's launcher activity under
 * Robolectric. For three seconds it runs the main looper and follows each activity that the
 * activity on top starts. It then prints the class and visible texts of the final activity and
 * tries to draw its decor view into a PNG. A screenshot failure is printed rather than thrown, and
 * the server is stopped even if the run fails.
 */
package com.tordafen.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.tordafen.customer.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

/**
 * The start (README): the backend's replacement (stubs/server) on the proxy port, then the launcher
 * activity under Robolectric, its main looper run a few seconds,
 * then the activity on top and the texts it shows, and a screenshot where the native graphics
 * runtime exists (robolectric.graphicsMode=NATIVE, x86_64). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the system property proxy.port: -Dproxy.port=9000 gives 9000, and
        // without the property it is 18765.
        BackendServer.start(Integer.getInteger("proxy.port", 18765));
        try {
            run();
        } finally {
            // Stopping in finally frees the port even when run() throws.
            BackendServer.stop();
        }
    }

    private void run() throws Exception {
        // The launcher is read from the package's launch intent rather than a named class, so the
        // run starts wherever the manifest points.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tordafen.customer");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity top = controller.get();
        // The window is fixed rather than a condition: the loop never stops early once a screen
        // settles, and it keeps polling for starts until the three seconds are up.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top).getNextStartedActivity();
            // Intents without a component name no class to build, so they are skipped.
            if (next != null && next.getComponent() != null) {
                // Once the new activity becomes top, later starts from the earlier activity are no
                // longer polled.
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(50);
        }
        View decor = top.getWindow().getDecorView();
        System.out.println("activity on top: " + top.getClass().getName());
        System.out.println("texts shown:\n" + Screens.texts(decor));
        try {
            // The size is clamped to at least 1 because createBitmap rejects a zero width or
            // height, which the decor view has if it was never laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start-screen.png");
        } catch (Throwable e) {
            // Catching Throwable also covers errors, not only exceptions, thrown when native
            // graphics is missing.
            System.out.println("no screenshot: " + e);
        }
    }
}
