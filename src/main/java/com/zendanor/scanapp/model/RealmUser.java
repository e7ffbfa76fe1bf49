/*
 * A Realm-persisted signed-in user: id, role, username, first and last name, an event id and two
 * flags. Objects come either from the no-arg constructor and setters or from the seven-argument
 * constructor, which fills everything except the scan-out flag. It performs no validation, so
 * empty or null strings are stored as given.
 */
package com.zendanor.scanapp.model;

import io.realm.RealmObject;

public class RealmUser extends RealmObject {
    private String Id;
    private String Role;
    private String Username;
    private String Firstname;
    private String Lastname;
    private int EventId;
    private boolean HasMultiAccount;
    /**
     * The seven-argument constructor does not set this flag, so it stays false until
     * setScanOutAlwaysEnabled is called.
     */
    private boolean ScanOutAlwaysEnabled;

    /**
     * Realm needs this public no-argument constructor to create instances itself.
     */
    public RealmUser() {
    }

    /**
     * Fills seven of the eight fields in parameter order; ScanOutAlwaysEnabled keeps its default
     * of false.
     */
    public RealmUser(String id, String role, String username, String firstname, String lastname, int eventId, boolean hasMultiAccount) {
        Id = id;
        Role = role;
        Username = username;
        Firstname = firstname;
        Lastname = lastname;
        EventId = eventId;
        HasMultiAccount = hasMultiAccount;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        this.Role = role;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        this.Username = username;
    }

    public String getFirstname() {
        return Firstname;
    }

    public void setFirstname(String firstname) {
        this.Firstname = firstname;
    }

    public String getLastname() {
        return Lastname;
    }

    public void setLastname(String lastname) {
        this.Lastname = lastname;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        this.EventId = eventId;
    }

    /**
     * The accessor is named hasMultiAccount instead of the usual is or get prefix.
     */
    public boolean hasMultiAccount() {
        return HasMultiAccount;
    }

    public void setHasMultiAccount(boolean hasMultiAccount) {
        this.HasMultiAccount = hasMultiAccount;
    }

    public boolean isScanOutAlwaysEnabled() {
        return ScanOutAlwaysEnabled;
    }

    public void setScanOutAlwaysEnabled(boolean scanOutAlwaysEnabled) {
        this.ScanOutAlwaysEnabled = scanOutAlwaysEnabled;
    }
}
