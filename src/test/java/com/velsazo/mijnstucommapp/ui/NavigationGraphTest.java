/*
 * Inflates the app's main navigation graph in a bare FragmentActivity and checks destination
 * classes and one action target by id, without navigating anywhere. The NavController is built by
 * hand, and the fragment and dialog navigators are added before inflating, because the inflater
 * needs a navigator for each destination type in the graph; activity destinations are handled by
 * the ActivityNavigator the controller already has.
 */
package com.velsazo.mijnstucommapp.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.velsazo.fontys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The graph the start path navigates through (R.navigation.main_navigation_graph, fed to aapt v1 as
 * an xml resource): the splash's targets are the login and main activities, its overlays a dialog,
 * and an action leads to the screen its name says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationGraphTest {
    @Test
    public void splashTargetsAndActionsResolve() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(host);
        // The int argument is the container id FragmentNavigator would place fragments in; nothing
        // is placed, since the test never navigates.
        controller.getNavigatorProvider().addNavigator(new FragmentNavigator(host, host.getSupportFragmentManager(), 1));
        controller.getNavigatorProvider().addNavigator(new DialogFragmentNavigator(host, host.getSupportFragmentManager()));
        NavGraph graph = controller.getNavInflater().inflate(R.navigation.main_navigation_graph);

        // Class names are compared as strings, so renaming or moving a destination class fails
        // here.
        assertEquals("com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity",
                ((ActivityNavigator.Destination) graph.findNode(R.id.Login)).getComponent().getClassName());
        assertEquals("com.velsazo.mijnstucommapp.ui.MainActivity",
                ((ActivityNavigator.Destination) graph.findNode(R.id.Main)).getComponent().getClassName());
        assertEquals("com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayFragment",
                ((DialogFragmentNavigator.Destination) graph.findNode(R.id.FullscreenOverlay)).getClassName());
        // NavGraph.getAction searches the graph's own actions and then its parents', not those of
        // its child destinations, so this action must be declared on the graph itself.
        assertEquals(R.id.Settings, graph.getAction(R.id.action_More_to_Settings).getDestinationId());
    }
}
