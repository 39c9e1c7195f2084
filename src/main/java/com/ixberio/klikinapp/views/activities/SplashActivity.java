/*
 * Splash screen that builds the network stack and a SplashPresenter, shows only a progress
 * spinner, and carries out the presenter's routing requests. initInjector makes a Retrofit client
 * whose calls run on the RxJava io scheduler and carry the session's bearer token. It then hands
 * the stored credentials and four endpoint proxies to the presenter. Dialog and progress changes
 * are posted to the UI thread because the callbacks may arrive on io threads.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.presenters.SplashPresenter;
import com.ixberio.klikinapp.mvp.views.SplashView;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity implements SplashView {

    private SplashPresenter mPresenter;
    private ProgressBar mProgressBar;

    @Override
    void initInjector() {
        // The interceptor reads IxberioSession's token when each request is sent, not when the
        // client is built, so a token stored in the session after a refresh goes out on the very
        // next call.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_url))
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + IxberioSession.getInstance().getToken()).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        // Must run before initPresenter, which attaches the view to the presenter created here.
        mPresenter = new SplashPresenter(new CredentialsPreference(this), retrofit.create(RefreshTokenUsecase.class),
                retrofit.create(GetCustomerUsecase.class), retrofit.create(GetCommercesByFranchiseUsecase.class),
                retrofit.create(GetWhiteLabelGroupConfigUsecase.class));
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initUi() {
        mProgressBar = new ProgressBar(this);
        setContentView(mProgressBar);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to a stopped splash screen asks the presenter for the token again.
        mPresenter.getToken();
    }

    @Override
    public void hideProgress() {
        runOnUiThread(() -> mProgressBar.setVisibility(ProgressBar.GONE));
    }

    @Override
    public void showLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish takes the splash off the back stack, so pressing back on the next screen does not
        // return here; each routing method below does the same.
        finish();
    }

    @Override
    public void showHomeScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void showSingleHomeScreen(final String commerceId) {
        // The commerce id rides along as the commerceId extra for the home screen to read.
        startActivity(new Intent(this, HomeActivity.class).putExtra("commerceId", commerceId));
        finish();
    }

    @Override
    public void showUpdateAvailableMessage(final String storeUrl) {
        // The Update button opens the store URL through a generic view intent; the dialog offers
        // no other button.
        runOnUiThread(() -> new AlertDialog.Builder(this).setMessage("An update is available")
                .setPositiveButton("Update", (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))))
                .show());
    }

    @Override
    public void showErrorDialog(final String message) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setMessage(message).show());
    }
}
