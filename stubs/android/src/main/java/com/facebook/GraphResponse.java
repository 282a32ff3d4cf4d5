// Stand-in for the Facebook SDK's Graph API response, passed beside the answered object; the app
// reads nothing from it.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
