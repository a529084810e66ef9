package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.backend.BackendStandIn;

import com.velsazo.fontys.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import app.test.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Stand-in for the phone: the README's start command runs this class. Robolectric creates the
 * application from the manifest, as Android does; this starts the backend stand-in on the port of
 * the app's URL resources, launches the manifest's launcher activity with the launcher intent, lets
 * the main looper run, then prints the texts of the screen the app reaches and saves a PNG of it
 * (target/start-screen.png). It does the host's part and no more.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        BackendStandIn backend = BackendStandIn.start(Uri.parse(app.getString(R.string.terra_url)).getPort());
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            String launcher = launch.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(launcher).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("launcher " + launcher + " is not in the build yet (not-built.txt)");
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
            // A phone runs its main looper without pause. Here it is advanced 50 times by 100 ms
            // of looper time, with a 20 ms real sleep between steps, so answers from the backend
            // and worker threads arrive before the next step.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            Activity shown = controller.get();
            Intent next = shadowOf(shown).getNextStartedActivity();
            while (next != null && next.getComponent() != null) {
                System.out.println("started: " + next.getComponent().getClassName());
                controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                shown = controller.get();
                next = shadowOf(shown).getNextStartedActivity();
            }
            System.out.println("screen: " + shown.getClass().getName());
            View root = shown.getWindow().getDecorView();
            printTexts(root);
            save(root, new File("target/start-screen.png"));
        } finally {
            backend.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // The screenshot always uses a fixed 1080 by 1920 pixel size, whatever display Robolectric
        // sets.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getPath());
    }
}
