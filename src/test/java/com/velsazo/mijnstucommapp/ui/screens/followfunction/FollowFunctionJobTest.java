package com.velsazo.mijnstucommapp.ui.screens.followfunction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Job 37: Settings' follow function lists the stand-in's followers; the header's add icon opens the
 * add screen, the typed name goes to the stand-in and the login code it hands out shows digit by digit
 * with its help text; tapping a follower opens its edit screen with its save button, where a touch on the
 * header's delete icon asks to confirm and then deletes the follower at the stand-in.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-420dpi")
public class FollowFunctionJobTest {
    @Test
    public void studentAddsAFollowerAndSeesItsLoginCode() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Settings");
            AppSession.scrollToAndClick(main, "Follow function");
            assertTrue(AppSession.texts(main).contains("Parent"));
            // The add icon carries no text, so it is found by its content description; get(0)
            // throws if the header shows none.
            ArrayList<View> add = new ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(add,
                    main.getString(R.string.access_content_description_icon_add), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            AppSession.tap(add.get(0));

            // Robolectric only records the start, so next builds the add screen from the intent
            // that the follower list fired.
            Activity addPerson = next(main);
            AppSession.views(addPerson, EditText.class).get(0).setText("Grandma");
            AppSession.clickText(addPerson, "Get login code");

            // The code is read from the last six texts on the screen; joined, they must match six
            // digits, e.g. texts 4, 8, 1, 5, 0, 2 give 481502.
            List<String> code = AppSession.texts(next(addPerson));
            assertTrue(code.toString(), String.join("", code.subList(code.size() - 6, code.size())).matches("\\d{6}"));
            assertTrue(code.toString(), code.contains("Grandma can log in with this code"));
            assertTrue(ServiceRegistry.Companion.getInstance().getExplorerService().getExternalDevices().execute().getData()
                    .stream().anyMatch(device -> "Grandma".equals(device.getName())));
            // The edit screen is checked in main itself, where its Save text must appear after the
            // tap.
            AppSession.tap(AppSession.find(main, "Parent"));
            assertTrue(AppSession.texts(main).toString(), AppSession.texts(main).contains("Save"));
            String delete = main.getString(R.string.access_content_description_icon_delete);
            // The delete icon is matched by its exact content description and sent as a touch
            // through AppSession.touch rather than a tap.
            AppSession.touch(AppSession.first(main.getWindow().getDecorView(), view -> delete.contentEquals(String.valueOf(view.getContentDescription()))));
            assertNotNull("no confirm dialog", AppSession.dialog());
            // The deletion is checked only after this OK, so the assertion below runs on the
            // confirmed state.
            AppSession.clickText(AppSession.dialog(), main.getString(R.string.dialog_ok));
            assertFalse(ServiceRegistry.Companion.getInstance().getExplorerService().getExternalDevices().execute().getData()
                    .stream().anyMatch(device -> "Parent".equals(device.getName())));
        } finally {
            backend.stop();
        }
    }

    /**
     * Builds and sets up the activity that shown last started, using the intent's component class
     * name, then idles 1 s while it loads. Each call consumes that recorded intent. If nothing was
     * started, getNextStartedActivity returns null and getComponent throws NullPointerException;
     * asSubclass throws ClassCastException if the class is not an Activity.
     */
    private static Activity next(Activity shown) throws Exception {
        Intent next = shadowOf(shown).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        AppSession.idle(1000);
        return activity;
    }
}
