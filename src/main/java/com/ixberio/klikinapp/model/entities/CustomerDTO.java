/*
 * Customer record read from JSON, carrying only its id, which stays null when absent.
 */
package com.ixberio.klikinapp.model.entities;

public class CustomerDTO {

    private String id;

    public String getId() {
        return id;
    }
}
