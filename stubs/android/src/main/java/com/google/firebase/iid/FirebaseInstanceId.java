// Stand-in for Firebase's instance ID service: the token is a random id made once on the device and
// kept in the current application's shared preferences (only in memory while there is no
// application).
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        Application app = ActivityThread.currentApplication();
        SharedPreferences prefs = app == null ? null
                : app.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
        String saved = prefs == null ? token : prefs.getString("token", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            if (prefs != null) prefs.edit().putString("token", saved).apply();
        }
        token = saved;
        return Tasks.forResult(new InstanceIdResult(saved));
    }
}
