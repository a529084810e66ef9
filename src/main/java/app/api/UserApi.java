/*
 * Declares one Retrofit POST that sends a caller-built JSON object to the demo endpoint and
 * expects no response body.
 */
package app.api;

import network.NetworkCall;
import retrofit2.http.Body;
import retrofit2.http.POST;

import com.google.gson.JsonObject;


public interface UserApi {

    /**
     * Send demo request data to Hubspot.
     */
    @POST("velsazo-demo-hubspot")
    NetworkCall<Void> updateProperties(
            @Body JsonObject data
    );

}
