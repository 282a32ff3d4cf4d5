// Stand-in for the Facebook SDK's Graph API request, for the "me" request only. The profile came
// with the login result inside the access token, so executeAsync answers the requested "fields"
// (of id, name, email; id and name when none are set) from it, on the main thread. Without a token
// the object is empty.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing and asks no server here, while the SDK's executeAsync sends the request over
     * the network and returns its GraphRequestAsyncTask.
     */
    public void executeAsync() {
        Map<String, String> found = new HashMap<>();
        if (accessToken != null) {
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                String value = accessToken.profileField(field.trim());
                if (value != null) found.put(field.trim(), value);
            }
        }
        JSONObject json = new JSONObject(found);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(json, new GraphResponse()));
    }

    public interface GraphJSONObjectCallback {

        void onCompleted(JSONObject object, GraphResponse response);
    }
}
