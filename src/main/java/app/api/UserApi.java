package app.api;

import com.google.gson.m_2;

import vf.o_2;

/**
 * Kept apart from Api; it currently declares only the demo request call.
 */
public interface UserApi {

    /**
     * Send demo request data to Hubspot.
     */
    @o_2("velsazo-demo-hubspot")
    tc.a_2<Void> sendHubspotDemo(
            @vf.a_2 m_2 data
    );

}
