/*
 * Presenter for the contact screen: it reads the current country record when the views are set up
 * and uses its learning-centre link, support email and support phone for the click handlers. Every
 * handler does nothing until `initViews` has loaded a country, or when the field it needs is
 * empty.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.ui.activity.ContactUsActivity;

public class ContactUsActivityPresenter{
    private ContactUsActivity mActivity;
    private CountryDataSource mCountryDataSource;
    private RealmCountry mRealmCountry;

    public ContactUsActivityPresenter(ContactUsActivity activity, CountryDataSource countryDataSource){
        mActivity = activity;
        mCountryDataSource = countryDataSource;
    }

    public void initViews(){
        mActivity.setToolBar();
        mActivity.setViews();
        // Loaded once here; the click handlers read this cached record.
        mRealmCountry = mCountryDataSource.getCurrCountry();
    }

    public void homeButtonClicked(){
        mActivity.backPreviousScreen();
    }

    public void onLearningCentreClicked(){
        if (mRealmCountry != null){
            String learningCentreUrl = mRealmCountry.getLearningUrl();
            if (!TextUtils.isEmpty(learningCentreUrl)){
                mActivity.showLearningCentreUrlPage(learningCentreUrl);
            }
        }

    }

    public void onEmailUsClicked(){
        if (mRealmCountry != null){
            String email = mRealmCountry.getSupportEmail();
            if (!TextUtils.isEmpty(email)){
                mActivity.showEmailAlert(email);
            }
        }
    }

    /**
     * Calling takes two steps: this shows a confirmation alert, and `onCallClicked` dials once the
     * user accepts it.
     */
    public void onCallUsClicked(){
        if (mRealmCountry != null){
            String phone = mRealmCountry.getSupportPhone();
            if (!TextUtils.isEmpty(phone)){
                mActivity.showCallAlert(phone);
            }
        }
    }

    public void onCallClicked(){
        if (mRealmCountry != null){
            String phone = mRealmCountry.getSupportPhone();
            if (!TextUtils.isEmpty(phone)){
                mActivity.dialNumber(phone);
            }
        }
    }

    public void showSettingsAlert(){
        mActivity.showSettingsAlert();
    }

    public void showPermissionAlert(){
        mActivity.showPermissionAlert();
    }

    public void onBackPressed(){
        mActivity.backPreviousScreen();
    }
}
