/*
 * Drives the room search from More. Text is set on the screen's first EditText, and after an idle
 * the listed texts show whether a search ran and which rooms matched. Clicking a result replaces
 * the list with that room's details. The 3000dp-tall qualifier on the method gives the list room
 * to lay out every result.
 */
package com.velsazo.mijnstucommapp.ui.screens.room_availability;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.backend.BackendStandIn;
import app.test.AppSession;
import app.test.AppTestRunner;

import com.velsazo.fontys.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class RoomAvailabilityJobTest {
    /** More -> Rooms: typing a name lists the stand-in's rooms; a room opens its availability. */
    @Test
    @Config(qualifiers = "h3000dp")
    public void roomSearchListsRoomsAndOpensOne() throws Exception {
        BackendStandIn backend = AppSession.startBackend();
        try {
            Activity main = AppSession.openFromMore("Rooms");
            // One letter searches nothing; two do.
            AppSession.views(main, EditText.class).get(0).setText("R");
            // The idle gives a search time to run, so the absence of R1 0.12 afterwards shows one
            // letter did not search.
            AppSession.idle(1000);
            assertTrue(AppSession.texts(main).toString(), !AppSession.texts(main).contains("R1 0.12"));
            AppSession.views(main, EditText.class).get(0).setText("R1");
            AppSession.idle(1500);
            List<String> rooms = AppSession.texts(main);
            // S3 0.21 must be missing, so the two-letter query filters the rooms and does not list
            // them all.
            assertTrue(rooms.toString(), rooms.containsAll(List.of("R1 0.12", "R1 1.04")) && !rooms.contains("S3 0.21"));
            AppSession.clickText(main, "R1 0.12");
            List<String> room = AppSession.texts(main);
            // Capacity 120 belongs to R1 0.12. The absence of the other room shows the list was
            // replaced by the detail.
            assertTrue(room.toString(), room.containsAll(List.of("R1 0.12", "Capacity", "120")) && !room.contains("R1 1.04"));
        } finally {
            backend.stop();
        }
    }
}
