/*
 * Process-wide session state: id, bearer token, current customer and a payment-cards flag, all
 * kept in one shared instance. SplashActivity's HTTP interceptor reads the token from here on
 * every request, so a token set here is sent on the next call.
 */
package com.ixberio.klikinapp.model.entities;

public class IxberioSession {

    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    private static final IxberioSession INSTANCE = new IxberioSession();

    private String mId;
    private String mToken;
    private CustomerDTO mCustomer;
    private boolean mShowPaymentCards;

    public static IxberioSession getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return mId;
    }

    public void setId(final String id) {
        mId = id;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(final String token) {
        mToken = token;
    }

    public CustomerDTO getCustomer() {
        return mCustomer;
    }

    public void setCustomer(final CustomerDTO customer) {
        mCustomer = customer;
    }

    public void setShowPaymentCards(final boolean showPaymentCards) {
        mShowPaymentCards = showPaymentCards;
    }
}
