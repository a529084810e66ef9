package scratch;

import android.app.Activity;

import androidx.navigation.Navigation;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MainProbeTest {
    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("TREE " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void probe() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            for (String screen : System.getProperty("probe.ids", "Jobs").split(",")) {
                int id = R.id.class.getField(screen).getInt(null);
                try {
                    Navigation.findNavController(main, R.id.nav_host_fragment).navigate(id);
                    AppSession.idle(3000);
                    System.out.println("PROBE " + screen + " " + AppSession.texts(main));
                    if (System.getProperty("probe.tree") != null) dump(main.getWindow().getDecorView(), "");
                    String click = System.getProperty("probe.click." + screen);
                    if (click != null) { AppSession.clickText(main, click); AppSession.idle(2000); System.out.println("PROBEC " + screen + " " + AppSession.texts(main)); if (System.getProperty("probe.tree2") != null) dump(main.getWindow().getDecorView(), ""); }
                } catch (Throwable e) {
                    System.out.println("PROBE " + screen + " FAIL " + e);
                    e.printStackTrace(System.out);
                }
            }
        } finally {
            backend.stop();
        }
    }
}
