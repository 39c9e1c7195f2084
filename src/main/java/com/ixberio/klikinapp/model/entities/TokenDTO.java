/*
 * Refresh response read from JSON, holding the session id and the new token string.
 */
package com.ixberio.klikinapp.model.entities;

public class TokenDTO {

    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
