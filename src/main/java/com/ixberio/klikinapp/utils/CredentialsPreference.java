/*
 * Persists the token and id in a private SharedPreferences file named credentials. Writes use
 * apply, so reads see the new value at once while the disk write finishes asynchronously.
 */
package com.ixberio.klikinapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CredentialsPreference {

    private final SharedPreferences mPreferences;

    public CredentialsPreference(final Context context) {
        mPreferences = context.getSharedPreferences("credentials", Context.MODE_PRIVATE);
    }

    public String getToken() {
        // Gives an empty string, not null, when no token was ever saved.
        return mPreferences.getString("token", "");
    }

    public void setToken(final String token) {
        mPreferences.edit().putString("token", token).apply();
    }

    public void setId(final String id) {
        mPreferences.edit().putString("id", id).apply();
    }
}
