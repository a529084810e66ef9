/*
 * Configures the app-wide beacon manager for a single beacon frame layout and keeps a
 * RegionBootstrap watching exactly the regions last passed to updateRegions. Each update is
 * applied as a difference against the previous list, so regions in both lists keep being monitored
 * without a remove and re-add. The BeaconConsumer methods route service binding through the
 * application context. Region enter and exit events go to the BootstrapNotifier given to the
 * constructor.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.velsazo.mijnstucommapp.VelsaZoApplication;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Region;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.altbeacon.beacon.startup.BootstrapNotifier;
import org.altbeacon.beacon.startup.RegionBootstrap;

/**
 * Monitors a changing set of beacon regions.
 */
public class BeaconRegionMonitor implements BeaconConsumer, Serializable {
    private final transient RegionBootstrap monitor;
    private transient List<Region> regions = new ArrayList<>();

    public BeaconRegionMonitor(BootstrapNotifier notifier) {
        BeaconManager beaconManager = BeaconManager.getInstanceForApplication(getApplicationContext());
        // Clears the shared manager's existing parsers first, so only frames matching the layout
        // added below are recognized anywhere in the app.
        beaconManager.getBeaconParsers().clear();
        beaconManager.getBeaconParsers().add(
                new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        // Region state persistence is turned on, so the beacon library keeps region inside/outside
        // state across restarts.
        beaconManager.setRegionStatePersistenceEnabled(true);

        // Starts with an empty region list; nothing is monitored until the first updateRegions
        // call.
        monitor = new RegionBootstrap(notifier, new ArrayList<>());
    }

    /**
     * Replace the previous to watch regions.
     */
    public void updateRegions(List<Region> newRegions) {
        // Stop old regions
        for (Region region : regions) {
            // With old [A, B] and new [B, C], A is removed here, C is added below and B keeps
            // running untouched; membership uses Region.equals.
            if (!newRegions.contains(region)) {
                monitor.removeRegion(region);
            }
        }
        // Start new regions
        for (Region region : newRegions) {
            if (!regions.contains(region)) {
                monitor.addRegion(region);
            }
        }
        // Keeps the caller's list itself as the new baseline, so later changes the caller makes to
        // that list change what the next diff compares against.
        regions = newRegions;
    }

    @Override
    public Context getApplicationContext() {
        return VelsaZoApplication.appContext;
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        getApplicationContext().unbindService(connection);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection connection, int mode) {
        return getApplicationContext().bindService(intent, connection, mode);
    }

    @Override
    public void onBeaconServiceConnect() {
        // do nothing
    }
}
