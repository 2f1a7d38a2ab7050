/*
 * Renders two screens to PNG files with Robolectric's native graphics: the activity named by the
 * package's launch intent, and the activity its llChannel click starts. save builds and sets up
 * the activity from an intent, draws its decor view onto a bitmap of the same size and writes the
 * file. The target directory must already exist, since FileOutputStream does not create it.
 */
package com.lemon.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and saves the home screen, and the order form that its
 * channel entry opens, as target/home.png and target/order.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The launch intent is null when the manifest declares no launcher activity, and the next
        // line would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lemon.member");
        Activity home = save(launch, "target/home.png");
        home.findViewById(R.id.llChannel).performClick();
        // The click only records the intent, and save then builds that activity itself.
        save(shadowOf(home).getNextStartedActivity(), "target/order.png");
    }

    static Activity save(Intent intent, String file) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View view = activity.getWindow().getDecorView();
        // This relies on setup having laid out the decor view: a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
        return activity;
    }
}
