package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.IxberioBackground;

import org.joda.time.LocalDate;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.copyrightDateTextView)
    protected AppCompatTextView copyrightDateTextView;
    @BindView(R.id.versionTextView)
    protected AppCompatTextView versionTextView;

    @Override
    void initInjector() {

    }

    @Override
    void initPresenter() {

    }

    @Override
    Presenter getPresenter() {
        return null;
    }

    @Override
    void initUi() {
        getWindow().setBackgroundDrawable(IxberioBackground.getInstance().getDarkBackground(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // The format string receives the year from the device clock first, then the app name.
        copyrightDateTextView.setText(getString(R.string.about_screen_copyright_date, LocalDate.now().getYear(), getString(R.string.app_name) ));
        versionTextView.setText("v10.5.0");
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the screen, the same as the home arrow.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections are consumed here; only home
        // finishes the screen.
        return true;
    }

    public static Intent newIntent(final Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    /**
     * Opens the web view on the terms page, titled with the button's own label.
     */
    @OnClick(R.id.termsAndConditionsButton)
    protected void onTermsAndConditionsButtonClicked() {

        if ("5b46256263bdab00058db017".trim().length() == 0) {
            startActivity(WebViewActivity.newIntent(this, "https://company.example/terms-conditions/",
                    getString(R.string.about_screen_terms_and_conditions_button)));
        } else {
            startActivity(WebViewActivity.newIntent(this, "https://www.company.example/thirdparty/5b46256263bdab00058db017/terms-conditions",
                    getString(R.string.about_screen_terms_and_conditions_button)));
        }
    }

}
