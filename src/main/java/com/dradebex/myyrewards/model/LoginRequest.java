package com.dradebex.myyrewards.model;

import com.google.gson.Gson;

/**
 * Login request body; toString gives the JSON sent, keyed by the field names.
 */
public class LoginRequest {
    /**
     * Gson writes the field names as the JSON keys, so these capitalised names are the request's
     * keys and must not be renamed.
     */
    private String Username;
    private String Password;

    public void setUsername(String username) {
        Username = username;
    }

    public void setPassword(String password) {
        Password = password;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
