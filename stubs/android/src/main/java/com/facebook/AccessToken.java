// Stand-in for the Facebook SDK's access token. It also carries the id, name and email of the
// profile that came with the login result, which GraphRequest answers from.
package com.facebook;

public class AccessToken {
    private final String token;
    private final String userId;
    private final String name;
    private final String email;

    AccessToken(String token, String userId, String name, String email) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    /**
     * Other fields give null; the SDK's token holds no name or email.
     */
    String profileField(String field) {
        switch (field) {
            case "id": return userId;
            case "name": return name;
            case "email": return email;
            default: return null;
        }
    }
}
