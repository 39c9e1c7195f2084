/*
 * Activity base that fixes a setup order of injector, presenter and UI, then forwards onCreate and
 * onPause to the subclass's presenter when it is not null.
 */
package com.ixberio.klikinapp.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixberio.klikinapp.mvp.presenters.Presenter;

public abstract class BaseActivity extends AppCompatActivity {

    abstract void initInjector();

    abstract void initPresenter();

    abstract Presenter getPresenter();

    abstract void initUi();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector runs first so initPresenter can use what it built, and the presenter's
        // onCreate comes last, once the UI exists.
        initInjector();
        initPresenter();
        initUi();
        if (null != getPresenter()) {
            getPresenter().onCreate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != getPresenter()) {
            getPresenter().onPause();
        }
    }
}
