/*
 * Carries a login name and password under the JSON keys "login" and "password"; both fields are
 * final and are set only through the constructor or Gson.
 */
package com.welnevio.comp.data;

import com.google.gson.annotations.SerializedName;

public class Login {
    @SerializedName("login")
    private final String Login;
    @SerializedName("password")
    private final String Password;

    public Login(String Login, String Password) {
        this.Login = Login;
        this.Password = Password;
    }

    public String getLogin() {
        return this.Login;
    }

    public String getPassword() {
        return this.Password;
    }
}
