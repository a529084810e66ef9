/*
 * Only didDetermineStateForRegion is called, and on every call even when nothing changed;
 * AltBeacon also calls didEnterRegion or didExitRegion, and only on a change.
 */
package app.host;

// Stands in for the beacons in the rooms (and the phone's Bluetooth scan that sees them): a plain
// stand-in. When the phone comes in range of a beacon, or leaves it, AltBeacon's monitoring tells its
// monitor notifiers the state of each monitored region the beacon matches; this does the same.

import android.content.Context;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;

import java.util.ArrayList;

public final class BeaconStandIn {
    private BeaconStandIn() {
    }

    /** The phone is in range of the iBeacon (inside) or out of it; returns how many monitored regions it matched. */
    public static int inRange(Context context, String uuid, int major, int minor, boolean inside) {
        Beacon beacon = new Beacon.Builder().setId1(uuid).setId2(String.valueOf(major)).setId3(String.valueOf(minor)).build();
        BeaconManager manager = BeaconManager.getInstanceForApplication(context);
        int matched = 0;
        for (Region region : new ArrayList<>(manager.getMonitoredRegions())) {
            if (region.matchesBeacon(beacon)) {
                matched++;
                for (MonitorNotifier notifier : new ArrayList<>(manager.getMonitoringNotifiers())) {
                    notifier.didDetermineStateForRegion(inside ? MonitorNotifier.INSIDE : MonitorNotifier.OUTSIDE, region);
                }
            }
        }
        return matched;
    }
}
