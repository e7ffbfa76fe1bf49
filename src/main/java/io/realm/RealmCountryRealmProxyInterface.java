/*
 * Accessor contract for a country's settings: currency and country codes, country name, support
 * contacts, an API endpoint, several URL strings (privacy, terms, flag image, learning,
 * delete-account and signup), and two booleans for enabled and default. Every property is a
 * realmGet$/realmSet$ pair, and all of them are String except Enable and IsDefault.
 */
package io.realm;

public interface RealmCountryRealmProxyInterface {
    public String realmGet$CurrencyCode();
    public void realmSet$CurrencyCode(String value);
    public String realmGet$PrivacyUrl();
    public void realmSet$PrivacyUrl(String value);
    public String realmGet$SupportEmail();
    public void realmSet$SupportEmail(String value);
    /**
     * ApiEndpoint is a plain String, and these accessors do no URL checking.
     */
    public String realmGet$ApiEndpoint();
    public void realmSet$ApiEndpoint(String value);
    public String realmGet$SupportPhone();
    public void realmSet$SupportPhone(String value);
    public String realmGet$CountryName();
    public void realmSet$CountryName(String value);
    public String realmGet$TandCUrl();
    public void realmSet$TandCUrl(String value);
    public boolean realmGet$Enable();
    public void realmSet$Enable(boolean value);
    public boolean realmGet$IsDefault();
    public void realmSet$IsDefault(boolean value);
    public String realmGet$FlagImageUrl();
    public void realmSet$FlagImageUrl(String value);
    public String realmGet$LearningUrl();
    public void realmSet$LearningUrl(String value);
    public String realmGet$DeleteAccountUrl();
    public void realmSet$DeleteAccountUrl(String value);
    public String realmGet$CountryCode();
    public void realmSet$CountryCode(String value);
    public String realmGet$SignupUrl();
    public void realmSet$SignupUrl(String value);
}
