package app.host;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Google Maps module of Google Play services, which a phone has and this JVM has not:
 * MapsInitializer.initialize hands CameraUpdateFactory a plain factory whose camera updates only hold
 * what they were made from (no map is drawn here: the screens find no map fragment and skip the map).
 * Registered by the tests that reach a screen with a map: {@code @Config(shadows = MapsStandIn.class)}.
 */
@Implements(value = MapsInitializer.class, isInAndroidSdk = false)
public class MapsStandIn {

    @Implementation
    protected static int initialize(Context context) {
        // Unlike Play services, whose factory builds camera updates a map can apply, every call on
        // this factory gives back only a wrapped string of the method's name and its arguments,
        // and asBinder gives null.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) java.lang.reflect.Proxy.newProxyInstance(
                ICameraUpdateFactoryDelegate.class.getClassLoader(), new Class<?>[] {ICameraUpdateFactoryDelegate.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return null;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "MapsStandIn camera update factory";
                        default:
                            return ObjectWrapper.wrap(method.getName() + Arrays.toString(args));
                    }
                }));
        return 0; // ConnectionResult.SUCCESS
    }
}
