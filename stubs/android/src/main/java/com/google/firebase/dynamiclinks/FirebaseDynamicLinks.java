// Stand-in for Firebase Dynamic Links, whose link service can't be reached here. A long link is
// read as the deep link it wraps (its "link" query parameter), or as itself when it wraps none:
// that is both the short link made for sharing and the link an opened intent yields, so opening a
// shared link leads to the page it was made for.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The result is null when the intent carries no link. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return Tasks.forResult(data == null ? null : new PendingDynamicLinkData(deepLink(data)));
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    static Uri deepLink(Uri link) {
        String deep = link.isHierarchical() ? link.getQueryParameter("link") : null;
        return deep == null ? link : Uri.parse(deep);
    }
}
