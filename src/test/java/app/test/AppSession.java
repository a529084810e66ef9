package app.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.backend.BackendStandIn;
import app.repository.LoginRepository;
import app.services.ServiceRegistry;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigHandler;
import com.velsazo.mijnstucommapp.models.authentication.Login;
import com.velsazo.mijnstucommapp.models.config.Config;
import com.velsazo.mijnstucommapp.models.requestmodels.DeviceRequestModel;
import com.velsazo.mijnstucommapp.ui.screens.login.UserType;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the job tests share: the backend stand-in on the port of the app's URL resources, a signed-in
 * student (the config fetched and stored, the login and user info saved by the app's own
 * LoginRepository, as the login screen does), and launching a screen as the phone does, following
 * the activities it starts.
 */
public final class AppSession {
    private AppSession() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static BackendStandIn startBackend() throws Exception {
        return BackendStandIn.start(Uri.parse(app().getString(R.string.terra_url)).getPort());
    }

    /** Fetches and stores the config, then logs the stand-in's student in (student / welcome). */
    public static void signIn() throws Exception {
        ServiceRegistry registry = ServiceRegistry.Companion.getInstance();
        ConfigHandler.getInstance().storeNewConfig(new Config(registry.getConfigService().getNewConfig().execute().getData()));
        String basic = "Basic " + Base64.getEncoder().encodeToString("student:welcome".getBytes(StandardCharsets.UTF_8));
        Login login = registry.getExplorerService().login(basic, new DeviceRequestModel("")).execute().getData();
        LoginRepository repository = new LoginRepository();
        repository.saveLogin(login, UserType.STUDENT);
        repository.saveUserInfo(registry.getExplorerService().getUserInfo().execute().getData());
    }

    /** Lets the main looper and the app's background calls run for about the given time. */
    public static void idle(int millis) throws Exception {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Starts the activity, then each activity it starts in turn; returns the one shown last. */
    public static Activity launch(Class<? extends Activity> type, Intent intent) throws Exception {
        Activity shown = Robolectric.buildActivity(type, intent).setup().get();
        idle(2000);
        Intent next = shadowOf(shown).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            idle(2000);
            next = shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    public static Activity launch(Class<? extends Activity> type) throws Exception {
        return launch(type, new Intent(app(), type));
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Shown as a user sees it: visible, laid out with a size, and inside the window (not clipped off or moved out of it). */
    private static boolean shown(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static void collect(View view, List<String> texts) {
        if (!shown(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown views of the given type, in layout order. */
    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    /** The shown views of the given type under the root (e.g. a dialog's window), in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        views(root, type, found);
        return found;
    }

    private static <T extends View> void views(View view, Class<T> type, List<T> found) {
        if (!shown(view)) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The first view under the root, in layout order, that matches; shown or not. */
    public static View first(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text view under the root with exactly this text, shown or not. */
    public static View withText(View root, String text) {
        return first(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /**
     * Taps the view as a touch goes, once the screen has caught up with what came before (as a finger comes
     * later): the view or the first clickable view holding it, which clicks only when enabled; then lets the app run.
     */
    public static void tap(View view) throws Exception {
        idle(300);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target.isEnabled()) {
            target.performClick();
        }
        idle(1500);
    }

    /** Taps the shown text on the screen. */
    public static void clickText(Activity activity, String text) throws Exception {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text under the root (e.g. the window of {@link #dialog()}). */
    public static void clickText(View root, String text) throws Exception {
        List<String> shown = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                tap(view);
                return;
            }
            shown.add(view.getText().toString());
        }
        throw new AssertionError("no shown text " + text + " in " + shown);
    }

    /** The window of the dialog shown last (null without one). */
    public static View dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Touches the middle of the view through its window, as a finger does (the topmost view there takes it). */
    public static void touch(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(1500);
    }

    /** The shown text view with exactly this text, or null. */
    public static TextView find(Activity activity, String text) {
        for (TextView view : views(activity, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The texts of the shown text views under the given view (a dialog's window, a fragment's view), in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Scrolls the shown lists and scroll views down, as a finger does, until the text shows; then taps it. */
    public static void scrollToAndClick(Activity activity, String text) throws Exception {
        for (int i = 0; i < 30 && find(activity, text) == null; i++) {
            scrollDown(activity.getWindow().getDecorView());
        }
        clickText(activity, text);
    }

    /** Scrolls the shown lists and scroll views under the root down, as a finger does, until the text shows whole; then touches its middle. */
    public static void scrollToAndTouch(View root, String text) throws Exception {
        for (int i = 0; i < 30; i++) {
            for (TextView view : views(root, TextView.class)) {
                android.graphics.Rect seen = new android.graphics.Rect();
                if (text.contentEquals(view.getText()) && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight()) {
                    touch(view);
                    return;
                }
            }
            scrollDown(root);
        }
        throw new AssertionError("no whole text " + text + " in " + texts(root));
    }

    private static void scrollDown(View root) throws Exception {
        for (View list : views(root, View.class)) {
            if (list instanceof androidx.recyclerview.widget.RecyclerView || list instanceof androidx.core.widget.NestedScrollView
                    || list instanceof android.widget.ScrollView) {
                list.scrollBy(0, Math.max(list.getHeight() / 2, 100));
            }
        }
        idle(200);
    }

    /** Signs in, starts MainActivity (in the school's time zone, so no time zone notice), taps More, then the given More item. */
    public static Activity openFromMore(String item) throws Exception {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"));
        signIn();
        Activity main = launch(com.velsazo.mijnstucommapp.ui.MainActivity.class);
        main.findViewById(R.id.More).performClick();
        idle(2000);
        scrollToAndClick(main, item);
        return main;
    }

    /** Starts the stand-in on a copy of its data in which the files' texts are replaced (files by name, comma-separated; from, to, from, to, ...; none: the file left out). */
    public static BackendStandIn startBackendWith(String file, String... fromTo) throws Exception {
        java.nio.file.Path data = java.nio.file.Paths.get("stubs/server/data");
        java.nio.file.Path copy = java.nio.file.Files.createTempDirectory("backend");
        for (java.nio.file.Path each : java.nio.file.Files.newDirectoryStream(data)) {
            String text = java.nio.file.Files.readString(each);
            if (java.util.List.of(file.split(",")).contains(each.getFileName().toString())) {
                if (fromTo.length == 0) {
                    continue;
                }
                for (int i = 0; i < fromTo.length; i += 2) {
                    text = text.replace(fromTo[i], fromTo[i + 1]);
                }
            }
            java.nio.file.Files.writeString(copy.resolve(each.getFileName()), text);
        }
        System.setProperty("backend.data", copy.toString());
        try {
            return startBackend();
        } finally {
            System.clearProperty("backend.data");
        }
    }
}
