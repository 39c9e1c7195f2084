/*
 * Commerce record that Gson fills from JSON by field name. The nested payments config carries the
 * card-management flag; absent objects stay null and an absent flag reads false.
 */
package com.ixberio.klikinapp.model.entities;

public class CommerceDTO {

    private String id;
    private PaymentsConfigDTO paymentsConfig;

    public String getId() {
        return id;
    }

    public PaymentsConfigDTO getPaymentsConfig() {
        return paymentsConfig;
    }

    public static class PaymentsConfigDTO {

        private boolean hasCardManagement;

        public boolean getHasCardManagement() {
            return hasCardManagement;
        }
    }
}
