/*
 * Drives the splash screen's startup as a chain of asynchronous steps. With no stored token it
 * shows login; otherwise it refreshes the token, loads the customer, checks the published app
 * version, then loads the commerces and picks a home screen. Each step starts the next from its
 * success callback, and any failure before the commerce step falls back to login. Results go both
 * to the stored credentials and to the shared session singleton, which later steps read. The view
 * must be attached before onCreate, since even the first branch calls it.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;
import com.ixberio.klikinapp.mvp.views.SplashView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import javax.inject.Inject;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import rx.Subscription;

public class SplashPresenter extends BasePresenter {

    private CredentialsPreference mCredentialsPreference;
    private final RefreshTokenUsecase mRefreshTokenUsecase;
    private final GetCustomerUsecase mGetCustomerUsecase;
    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    private final GetWhiteLabelGroupConfigUsecase mGetWhiteLabelGroupConfigUsecase;

    private SplashView mView;
    /**
     * Kept apart from the inherited subscription so that onPause can cancel only the commerce
     * load.
     */
    private Subscription mCommercesSubscription;


    @Inject
    public SplashPresenter(final CredentialsPreference preference, final RefreshTokenUsecase refreshTokenUsecase, final GetCustomerUsecase getCustomerUsecase, final GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase, final GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase) {
        this.mCredentialsPreference = preference;
        this.mRefreshTokenUsecase = refreshTokenUsecase;
        this.mGetCustomerUsecase = getCustomerUsecase;
        this.mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
        this.mGetWhiteLabelGroupConfigUsecase = getWhiteLabelGroupConfigUsecase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getToken();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Null until the commerce step has started, so pausing earlier skips the cancel.
        if (null != mCommercesSubscription) {
            mCommercesSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(final View view) {
        // The cast is unchecked, so a view that is not a SplashView throws ClassCastException
        // here.
        mView = (SplashView) view;
    }

    public void getToken() {
        // An empty stored token goes straight to login; any other value is refreshed.
        if (mCredentialsPreference.getToken().equals("")){
            launchLoginScreen();
        } else {
            refreshToken();
        }
    }

    /**
     * Shows the login screen
     */
    private void launchLoginScreen() {
        mView.showLoginScreen();
    }

    private void refreshToken() {
        // Places the stored token into the session before the refresh call starts.
        IxberioSession.getInstance().setToken(this.mCredentialsPreference.getToken());
        mSubscription = mRefreshTokenUsecase.execute()
                .subscribe(tokenDTO -> {
                    // Persists the new id and token and mirrors them into the session, so
                    // getCustomer reads the fresh id.
                    this.mCredentialsPreference.setId(tokenDTO.getId());
                    this.mCredentialsPreference.setToken(tokenDTO.getToken());
                    IxberioSession.getInstance().setToken(tokenDTO.getToken());
                    IxberioSession.getInstance().setId(tokenDTO.getId());
                    getCustomer();
                }, error -> launchLoginScreen());
    }

    private void getCustomer() {
        mSubscription = this.mGetCustomerUsecase.execute(IxberioSession.getInstance().getId())
                .subscribe(customerDTO -> {
                    IxberioSession.getInstance().setCustomer(customerDTO);
                    checkAppVersion();
                }, error -> launchLoginScreen());
    }

    private void checkAppVersion() {
        mSubscription = this.mGetWhiteLabelGroupConfigUsecase.execute("5b462710a7a9f2000593ffdf")
                .subscribe(whiteLabelGroupConfigDTO -> {
                    if (isCurrentVersion(whiteLabelGroupConfigDTO)) {
                        getCommerces();
                    } else {
                        // An older installed version ends the chain here: progress is hidden and
                        // the store link from the config is passed to the view.
                        mView.hideProgress();
                        mView.showUpdateAvailableMessage(whiteLabelGroupConfigDTO.getAndroidConfig().getStoreUrl());
                    }
                }, error -> launchLoginScreen());
    }

    private Boolean isCurrentVersion(final WhiteLabelGroupConfigDTO whiteLabelGroupConfigDTO) {
        // A missing config, Android config or published version counts as current, so startup
        // carries on.
        if (null == whiteLabelGroupConfigDTO ||
                null == whiteLabelGroupConfigDTO.getAndroidConfig() ||
                null == whiteLabelGroupConfigDTO.getAndroidConfig().getPublishedVersion() ||
                whiteLabelGroupConfigDTO.getAndroidConfig().getPublishedVersion().isEmpty()) {
            return true;
        }

        // Maven ordering compares the numeric parts. A published 10.6.0 compares greater, so the
        // method returns false and the update prompt is shown. A published 10.5.0 or 10.4.9
        // returns true. A published 10.10.0 also sorts above 10.5.0, unlike plain string order.
        ArtifactVersion currVersion = new DefaultArtifactVersion("10.5.0");
        ArtifactVersion publishedVersion = new DefaultArtifactVersion(whiteLabelGroupConfigDTO.getAndroidConfig().getPublishedVersion());

        if (currVersion.compareTo(publishedVersion) < 0) {
            return false;
        }

        return true;
    }

    private void getCommerces() {
        // doOnTerminate hides the progress indicator on both completion and error.
        mCommercesSubscription = this.mGetCommercesByFranchiseUsecase.execute("5b462710a7a9f2000593ffdf",
                IxberioSession.getInstance().getCustomer().getId(), true)
                .doOnTerminate(mView::hideProgress)
                .subscribe(commerceDTOS -> {

                    // True when at least one commerce has a payments config with card management
                    // on. For example, one commerce without a config and one with it enabled gives
                    // true.
                    IxberioSession.getInstance().setShowPaymentCards(
                            Stream.of(commerceDTOS)
                                    .anyMatch(commerceDTO -> null != commerceDTO.getPaymentsConfig() &&
                                            commerceDTO.getPaymentsConfig().getHasCardManagement()));

                    // Exactly one commerce opens that commerce's own home by id; zero or several
                    // open the general home.
                    if (commerceDTOS.size() == 1) {
                        mView.showSingleHomeScreen(commerceDTOS.get(0).getId());
                    } else {
                        mView.showHomeScreen();
                    }
                }, error -> mView.showErrorDialog(""));
    }

}
