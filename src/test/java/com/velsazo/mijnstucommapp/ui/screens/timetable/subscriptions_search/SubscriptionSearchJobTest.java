package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.services.ServiceRegistry;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Job 9, the subscription search: with the app's timetable_wizard_active resource off (an app
 * build without the wizard), the settings' add button opens the search; a query of two or more
 * characters reaches the stand-in, which filters by it (one character searches nothing, a query
 * matching nothing says so; a late answer to an earlier query does not replace the results of the
 * query typed after it), and tapping a result then OK subscribes to it and returns to the settings' list.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp", shadows = SubscriptionSearchJobTest.WizardOff.class)
public class SubscriptionSearchJobTest {
    @Test
    public void searchFiltersByTheQueryAndAResultSubscribes() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity settings = AppSession.launch(TimetableSettingsActivity.class);
            AppSession.tap(settings.findViewById(R.id.custom_header_right_icon));
            AppSession.touch(AppSession.first(settings.getWindow().getDecorView(), view -> settings.getString(R.string.access_content_description_icon_back).contentEquals(String.valueOf(view.getContentDescription()))));
            assertTrue(AppSession.views(settings, EditText.class).isEmpty());
            AppSession.tap(settings.findViewById(R.id.custom_header_right_icon));
            EditText query = AppSession.views(settings, EditText.class).get(0);
            query.setText("I");
            AppSession.idle(1500);
            assertTrue(AppSession.texts(settings).toString(), !AppSession.texts(settings).contains("ICT-S3-A"));
            query.setText("XYZ");
            AppSession.idle(1500);
            assertTrue(AppSession.texts(settings).toString(), AppSession.texts(settings).contains("No timetables found."));
            query.setText("ICT");
            AppSession.idle(1500);
            assertTrue(AppSession.texts(settings).toString(), AppSession.texts(settings).containsAll(List.of("ICT-S3-A", "ICT-S3-B")));
            query.setText("S3-B");
            AppSession.idle(1500);
            List<String> texts = AppSession.texts(settings);
            assertTrue(texts.toString(), texts.contains("ICT-S3-B") && !texts.contains("ICT-S3-A"));
            // Typed on quickly: the answer to "ICT" comes late and must not replace the results of "S3-B".
            answerLate(backend, "ICT");
            query.setText("ICT");
            query.setText("S3-B");
            AppSession.idle(10000);
            texts = AppSession.texts(settings);
            assertTrue(texts.toString(), texts.contains("ICT-S3-B") && !texts.contains("ICT-S3-A"));

            AppSession.clickText(settings, "ICT-S3-B");
            AppSession.clickText(AppSession.dialog(), settings.getString(R.string.dialog_ok));
            assertTrue(ServiceRegistry.getInstance().getExplorerService().getSubscriptions().execute().getData()
                    .stream().anyMatch(subscription -> "ICT-S3-B".equals(subscription.getName())));
            assertTrue(AppSession.texts(settings).toString(), AppSession.texts(settings).containsAll(List.of("ICT-S3-A", "ICT-S3-B")));
        } finally {
            backend.stop();
        }
    }

    /** The stand-in answers the search for the given query a second late, as a slow network does; others at once. */
    private static void answerLate(BackendStandIn backend, String slowQuery) throws Exception {
        Field field = BackendStandIn.class.getDeclaredField("server");
        field.setAccessible(true);
        Method explorer = BackendStandIn.class.getDeclaredMethod("explorer", HttpExchange.class);
        explorer.setAccessible(true);
        ((HttpServer) field.get(backend)).createContext("/explorer/timetable/search", exchange -> new Thread(() -> {
            try {
                if (List.of(exchange.getRequestURI().getQuery().split("&")).contains("query=" + slowQuery)) {
                    Thread.sleep(1000);
                }
                explorer.invoke(backend, exchange);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start());
    }

    /** The app's bool resource timetable_wizard_active read as false; every other resource as it is. */
    @Implements(Resources.class)
    public static class WizardOff extends ShadowResources {
        @RealObject
        private Resources resources;

        @Implementation
        protected boolean getBoolean(int id) {
            return id != R.bool.timetable_wizard_active && reflector(Direct.class, resources).getBoolean(id);
        }

        @ForType(Resources.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            boolean getBoolean(int id);
        }
    }
}
