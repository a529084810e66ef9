package com.velsazo.mijnstucommapp.ui.screens.contacts;

import android.app.Activity;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.mijnstucommapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ContactsJobTest {
    static void dump(android.view.View v, String ind) {
        System.out.println("V" + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }

    @Test
    public void contactsShow() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"));
            AppSession.signIn();
            Activity main = AppSession.launch(MainActivity.class);
            System.out.println("TEXTS " + AppSession.texts(main));
            AppSession.tap(main.findViewById(com.velsazo.fontys.R.id.More));
            System.out.println("TEXTS " + AppSession.texts(main));
            androidx.navigation.Navigation.findNavController(main, com.velsazo.fontys.R.id.nav_host_fragment).navigate(com.velsazo.fontys.R.id.Contacts);
            AppSession.idle(2000);
            System.out.println("TEXTS " + AppSession.texts(main));
            dump(main.findViewById(com.velsazo.fontys.R.id.nav_host_fragment), "");
            androidx.recyclerview.widget.RecyclerView rv = AppSession.views(main, androidx.recyclerview.widget.RecyclerView.class).get(0);
            System.out.println("RV " + rv.getAdapter() + " " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " lm=" + rv.getLayoutManager());
            System.out.println("DLG " + (AppSession.dialog() == null ? null : AppSession.texts(AppSession.dialog())));
        } finally {
            backend.stop();
        }
    }
}
