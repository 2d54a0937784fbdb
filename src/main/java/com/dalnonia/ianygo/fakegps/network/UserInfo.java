package com.dalnonia.ianygo.fakegps.network;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the vendor API returns it at login. type 0 is a Google sign-in, whose
 * requests carry googleToken; any other type carries token.
 */
public class UserInfo {
    private String token;
    /**
     * The JSON key is google_token. The other fields match the keys by their own names.
     */
    @SerializedName("google_token")
    private String googleToken;
    private String email;
    private String username;
    private int type;

    public String getToken() {
        return token;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public String getAuthToken() {
        // A reply without a type leaves it at 0, so that user is treated as a Google sign-in.
        return type == 0 ? googleToken : token;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public int getType() {
        return type;
    }
}
