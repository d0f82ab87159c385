/*
 * start walks the app screen by screen. It builds the launcher activity named by the package
 * manager. Then, in a loop, it lets the main looper run for two seconds of simulated time, prints
 * and screenshots the activity, and builds whatever activity that screen started next. The loop
 * stops when a screen starts nothing.
 */
package com.seldelix.new_camera_23;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import lessonserver.LessonServer;

/**
 * Starts the app as Android would, in Robolectric: the lesson-server stand-in runs beside it, the
 * storage permissions are granted, the manifest's launcher activity starts and opens the main
 * screen. Prints the activity on top and writes a screenshot of each screen to target/screens.
 * Run by name: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LessonServer server = new LessonServer(Paths.get("stubs/lesson-server/data"));
        // Port 0 lets the server pick a free port; the returned value becomes the api.host system
        // property before any activity is built.
        System.setProperty("api.host", server.start(0));
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before launch, so no screen stops on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        while (screen != null) {
            // Two seconds covers LauncherActivity's one-second delay, so its start of the main
            // screen is recorded before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("On top: " + screen.getClass().getName());
            screenshot(screen);
            // Only the next started activity is followed; a screen that starts none ends the loop.
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Captures the decor view at its laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; each activity class overwrites its own PNG from an
        // earlier run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
