/*
 * Dagger module built around one FeedbackActivity. It exposes that activity and creates a
 * FeedbackActivityPresenter from it plus the injected CountryDataSource.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.presenter.FeedbackActivityPresenter;
import com.zendanor.scanapp.ui.activity.FeedbackActivity;

import dagger.Provides;

@dagger.Module
public class FeedbackModule {

    private FeedbackActivity mActivity;

    public FeedbackModule(FeedbackActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    FeedbackActivity provideFeedbackActivity() {
        return mActivity;
    }

    @Provides
    FeedbackActivityPresenter provideFeedbackActivityPresenter(CountryDataSource datasource) {
        // Always pairs the presenter with the stored activity, whatever activity the graph might
        // otherwise hold.
        return new FeedbackActivityPresenter(mActivity, datasource);
    }
}
