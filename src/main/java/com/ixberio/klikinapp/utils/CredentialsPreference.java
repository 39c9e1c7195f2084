package com.ixberio.klikinapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CredentialsPreference {

    private static final String TOKEN = "token";
    private static final String ID = "id";

    private final SharedPreferences mPreferences;

    public CredentialsPreference(final Context context) {
        mPreferences = context.getSharedPreferences("credentials", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return mPreferences.getString(TOKEN, "");
    }

    public void setToken(final String token) {
        mPreferences.edit().putString(TOKEN, token).apply();
    }

    public void setId(final String id) {
        mPreferences.edit().putString(ID, id).apply();
    }
}
