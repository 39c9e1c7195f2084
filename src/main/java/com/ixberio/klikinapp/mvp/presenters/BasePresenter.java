/*
 * Presenter base whose onCreate does nothing and whose onPause cancels whatever subscription a
 * subclass last stored in mSubscription, skipping when none was set.
 */
package com.ixberio.klikinapp.mvp.presenters;

import rx.Subscription;

public abstract class BasePresenter implements Presenter {

    protected Subscription mSubscription;

    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
        if (null != mSubscription) {
            mSubscription.unsubscribe();
        }
    }
}
