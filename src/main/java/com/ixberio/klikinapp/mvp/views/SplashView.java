/*
 * Screen callbacks for the splash flow: routing to login, home or one commerce's home, update
 * prompts, errors and hiding progress.
 */
package com.ixberio.klikinapp.mvp.views;

public interface SplashView extends View {

    void hideProgress();

    void showLoginScreen();

    void showHomeScreen();

    void showSingleHomeScreen(String commerceId);

    void showUpdateAvailableMessage(String storeUrl);

    void showErrorDialog(String message);
}
