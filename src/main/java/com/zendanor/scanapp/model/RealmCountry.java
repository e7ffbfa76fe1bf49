/*
 * Stores one country's configuration as a Realm object. It holds the country's code, name and
 * currency, the API endpoint, support contacts, several web links, and two flags marking it
 * enabled or default. Every field is read and written through a plain getter and setter with no
 * validation, and toString lists the fields as text.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmCountry extends RealmObject {

    /**
     * All String fields start as null on a new instance and stay null until set, so callers
     * reading an endpoint or link must handle null.
     */
    private String CountryCode;
    private String CountryName;
    private String ApiEndpoint;
    private String FlagImageUrl;
    private String CurrencyCode;
    private String SupportEmail;
    private String SupportPhone;
    private String LearningUrl;
    private String PrivacyUrl;
    private String SignupUrl;
    private String TandCUrl;
    private String DeleteAccountUrl;
    /**
     * Enable and IsDefault start as false. Nothing here stops several countries from being marked
     * default at once, so any single-default rule lies with whoever writes these flags.
     */
    private boolean Enable;
    private boolean IsDefault;

    /**
     * Realm needs this public no-argument constructor to instantiate the object.
     */
    public RealmCountry() {
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getApiEndpoint() {
        return ApiEndpoint;
    }

    public void setApiEndpoint(String apiEndpoint) {
        ApiEndpoint = apiEndpoint;
    }

    public String getFlagImageUrl() {
        return FlagImageUrl;
    }

    public void setFlagImageUrl(String flagImageUrl) {
        FlagImageUrl = flagImageUrl;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getSupportEmail() {
        return SupportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        SupportEmail = supportEmail;
    }

    public String getSupportPhone() {
        return SupportPhone;
    }

    public void setSupportPhone(String supportPhone) {
        SupportPhone = supportPhone;
    }

    public String getLearningUrl() {
        return LearningUrl;
    }

    public void setLearningUrl(String learningUrl) {
        LearningUrl = learningUrl;
    }

    public String getPrivacyUrl() {
        return PrivacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        PrivacyUrl = privacyUrl;
    }

    public String getSignupUrl() {
        return SignupUrl;
    }

    public void setSignupUrl(String signupUrl) {
        SignupUrl = signupUrl;
    }

    public String getTandCUrl() {
        return TandCUrl;
    }

    public void setTandCUrl(String tandCUrl) {
        TandCUrl = tandCUrl;
    }

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    /**
     * The parameter is called aDefault because default is a Java keyword and cannot be used as a
     * name.
     */
    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    /**
     * Builds the text by concatenation, so null fields appear as the word null.
     */
    @Override
    public String toString() {
        return "RealmCountry{" +
                "CountryCode='" + CountryCode + '\'' +
                ", CountryName='" + CountryName + '\'' +
                ", ApiEndpoint='" + ApiEndpoint + '\'' +
                ", FlagImageUrl='" + FlagImageUrl + '\'' +
                ", CurrencyCode='" + CurrencyCode + '\'' +
                ", SupportEmail='" + SupportEmail + '\'' +
                ", SupportPhone='" + SupportPhone + '\'' +
                ", LearningUrl='" + LearningUrl + '\'' +
                ", PrivacyUrl='" + PrivacyUrl + '\'' +
                ", SignupUrl='" + SignupUrl + '\'' +
                ", TandCUrl='" + TandCUrl + '\'' +
                ", Enable=" + Enable +
                ", IsDefault=" + IsDefault +
                '}';
    }

    /**
     * Plain accessors for DeleteAccountUrl, placed after toString but behaving like the other
     * getters and setters.
     */
    public String getDeleteAccountUrl() {
        return DeleteAccountUrl;
    }

    public void setDeleteAccountUrl(String deleteAccountUrl) {
        DeleteAccountUrl = deleteAccountUrl;
    }
}
