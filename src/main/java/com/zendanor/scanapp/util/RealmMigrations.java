/*
 * Upgrades a stored Realm database schema in place when the app opens a file written under an
 * older schema version, so existing records keep loading under the current model classes. migrate
 * reads the DynamicRealm's schema and picks one branch by oldVersion: 0 and 1 share the longest
 * list of steps, 2 a shorter one and 3 the shortest. Any other old version leaves the schema
 * unchanged, and newVersion is never read. Branches do not chain into each other, so each one
 * repeats the steps it needs. Nearly every step first checks that the class exists and that the
 * field is absent or present, so a schema that already has the change passes through without
 * failing.
 */
package com.zendanor.scanapp.util;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm calls migrate when the schema version it is configured with is higher than the version
 * stored in the file.
 */
public class RealmMigrations implements RealmMigration {

    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Stores at version 0 and 1 take the same path. The per-field checks let one list serve
        // both, whether or not a version-1 store already has some of these fields.
        if(oldVersion == 0 || oldVersion == 1) {
            if(schema.contains("RealmTicketScan")) {
                RealmObjectSchema object = schema.get("RealmTicketScan");
                if(!object.hasField("Capacity")) {
                    // A primitive int field added with addField is non-nullable, so scans already
                    // stored get 0 for Capacity rather than null.
                    object.addField("Capacity", int.class);
                }
            }

            if(schema.contains("RealmDoor")) {
                RealmObjectSchema object = schema.get("RealmDoor");
                if(!object.hasField("EventId")) {
                    object.addField("EventId", int.class);
                }
            }

            if(schema.contains("RealmSection")) {
                RealmObjectSchema object = schema.get("RealmSection");
                if(!object.hasField("EventId")) {
                    object.addField("EventId", int.class);
                }
            }

            if(schema.contains("RealmTicketType")) {
                RealmObjectSchema object = schema.get("RealmTicketType");
                if(!object.hasField("EventId")) {
                    object.addField("EventId", int.class);
                }
                // A ticket type gains three int ids here. Each id has its own check, so a store
                // that already holds any subset of them still upgrades.
                if(!object.hasField("SectionId")) {
                    object.addField("SectionId", int.class);
                }
                if(!object.hasField("SessionTimeId")) {
                    object.addField("SessionTimeId", int.class);
                }
            }

            if(schema.contains("RealmEvents")) {
                RealmObjectSchema object = schema.get("RealmEvents");
                if(!object.hasField("isSelected")) {
                    // Boolean fields start as false on existing events, so no stored event reads
                    // as selected or added after the upgrade.
                    object.addField("isSelected", boolean.class);
                }
                if(!object.hasField("IsAdded")) {
                    object.addField("IsAdded", boolean.class);
                }
            }

            if(schema.contains("RealmBookings")) {
                RealmObjectSchema object = schema.get("RealmBookings");
                // ExpectedRecords is added as int to bookings and to several ticket and data-gram
                // classes below, and each starts at 0 for stored rows.
                if(!object.hasField("ExpectedRecords")) {
                    object.addField("ExpectedRecords", int.class);
                }
            }

            if(schema.contains("RealmDevice")) {
                RealmObjectSchema object = schema.get("RealmDevice");
                if(!object.hasField("DeviceEventRuleId")) {
                    object.addField("DeviceEventRuleId", int.class);
                }
                // Removing DeviceRuleId and EventId drops the values they held for every stored
                // device. Nothing copies them into DeviceEventRuleId, which starts at 0.
                if(object.hasField("DeviceRuleId")) {
                    object.removeField("DeviceRuleId");
                }
                if(object.hasField("EventId")) {
                    object.removeField("EventId");
                }
                // DeviceId becomes the primary key only when no key exists yet and the field is
                // present. Realm rejects the key if stored devices share a DeviceId value.
                if(!object.hasPrimaryKey()) {
                    if(object.hasField("DeviceId")) {
                        object.addPrimaryKey("DeviceId");
                    }
                }
            }

            if(schema.contains("RealmEventTicketScan")) {
                RealmObjectSchema object = schema.get("RealmEventTicketScan");
                if(!object.hasField("ExpectedRecords")) {
                    object.addField("ExpectedRecords", int.class);
                }
            }

            if(schema.contains("RealmEventTickets")) {
                RealmObjectSchema object = schema.get("RealmEventTickets");
                if(!object.hasField("ExpectedRecords")) {
                    object.addField("ExpectedRecords", int.class);
                }
            }

            if(schema.contains("RealmRuleSet")) {
                RealmObjectSchema object = schema.get("RealmRuleSet");
                // Renaming keeps each rule set's stored ids under the new name, whereas a remove
                // followed by an add would leave them empty.
                if(object.hasField("SessionsIds")) {
                    object.renameField("SessionsIds", "SessionTimeIds");
                }
                if(!object.hasField("EventIds")) {
                    // The list's element class comes from schema.get("RealmInt"), so that class
                    // has to be in the schema at this point.
                    object.addRealmListField("EventIds", schema.get("RealmInt"));
                }
                if(!object.hasField("EventId")) {
                    object.addField("EventId", int.class);
                }
            }

            if(schema.contains("RealmScanner")) {
                RealmObjectSchema object = schema.get("RealmScanner");
                // Removing IsCheckingIn and IsValidateOnly deletes those flags from stored
                // scanners, and no field takes their values.
                if(object.hasField("IsCheckingIn")) {
                    object.removeField("IsCheckingIn");
                }
                if(object.hasField("IsValidateOnly")) {
                    object.removeField("IsValidateOnly");
                }
                if(!object.hasField("DeviceEventRuleId")) {
                    object.addField("DeviceEventRuleId", int.class);
                }
                if(!object.hasField("DeviceToken")) {
                    // String fields added this way are nullable, so existing scanners hold null
                    // for DeviceToken and Platform until they are written.
                    object.addField("DeviceToken", String.class);
                }
                if(!object.hasField("Platform")) {
                    object.addField("Platform", String.class);
                }
            }

            if(schema.contains("RealmSyncBookingTickets")) {
                RealmObjectSchema object = schema.get("RealmSyncBookingTickets");
                if(!object.hasField("EventId")) {
                    object.addField("EventId", int.class);
                }
                if(!object.hasField("DeviceEventRuleId")) {
                    object.addField("DeviceEventRuleId", int.class);
                }
            }

            if(schema.contains("RealmTicketMovedDataGram")) {
                RealmObjectSchema object = schema.get("RealmTicketMovedDataGram");
                if(!object.hasField("ExpectedRecords")) {
                    object.addField("ExpectedRecords", int.class);
                }
            }

            if(schema.contains("RealmTicketVoidedDataGram")) {
                RealmObjectSchema object = schema.get("RealmTicketVoidedDataGram");
                if(!object.hasField("ExpectedRecords")) {
                    object.addField("ExpectedRecords", int.class);
                }
            }

            if(schema.contains("RealmSyncScanner")) {
                RealmObjectSchema object = schema.get("RealmSyncScanner");
                // EventId is dropped from sync scanners together with its stored values.
                if(object.hasField("EventId")) {
                    object.removeField("EventId");
                }
            }

            // RealmCountry is created empty, with CountryCode as its primary key. The same block
            // appears in the version-2 branch, so a change to this class's fields has to be made
            // in both places to keep the two paths alike.
            if(!schema.contains("RealmCountry")) {
                schema.create("RealmCountry")
                        .addField("CountryCode", String.class)
                        .addField("CountryName", String.class)
                        .addField("ApiEndpoint", String.class)
                        .addField("FlagImageUrl", String.class)
                        .addField("CurrencyCode", String.class)
                        .addField("SupportEmail", String.class)
                        .addField("SupportPhone", String.class)
                        .addField("LearningUrl", String.class)
                        .addField("PrivacyUrl", String.class)
                        .addField("SignupUrl", String.class)
                        .addField("TandCUrl", String.class)
                        .addField("Enable", boolean.class)
                        .addField("IsDefault", boolean.class)
                        .addPrimaryKey("CountryCode");
            }

            if(schema.contains("RealmScanTicket")) {
                RealmObjectSchema object = schema.get("RealmScanTicket");
                if(!object.hasField("SessionTimeId")) {
                    // SessionTimeId is added as long on scan tickets but as int on
                    // RealmTicketType. Each type has to match its own model class, or Realm's
                    // schema check after migration fails.
                    object.addField("SessionTimeId", long.class);
                }
            }

            if(schema.contains("RealmSummarySessionTimes")) {
                RealmObjectSchema object = schema.get("RealmSummarySessionTimes");
                if(!object.hasField("EventId")) {
                    object.addField("EventId", int.class);
                }
            }

            // RealmDataCollections has to exist before the DataCollections list below is added,
            // because schema.get supplies the list's element class. Moving this block after that
            // one would hand the list a class that is not there.
            if(!schema.contains("RealmDataCollections")) {
                schema.create("RealmDataCollections")
                        .addField("Id", long.class)
                        .addField("FieldName", String.class)
                        .addField("Value", String.class)
                        .addPrimaryKey("Id");
            }

            if(schema.contains("RealmBookingTickets")) {
                RealmObjectSchema object = schema.get("RealmBookingTickets");
                if(!object.hasField("DataCollections")) {
                    object.addRealmListField("DataCollections", schema.get("RealmDataCollections"));
                }
            }

            if(schema.contains("RealmBookingTicketScans")) {
                RealmObjectSchema object = schema.get("RealmBookingTicketScans");
                // The existing primary key is dropped and replaced by Id. Stored scans must hold
                // distinct Id values for Realm to accept the new key. This step appears in all
                // three branches.
                object.removePrimaryKey().addPrimaryKey("Id");
            }

        }else if(oldVersion == 2) {

            // A version-2 store gets only the later part of the version-0/1 list: the country
            // table, the device key, the session-time and event fields, DeviceEventRuleId on sync
            // booking tickets, the data-collection list and the scan key.
            if(!schema.contains("RealmCountry")) {
                schema.create("RealmCountry")
                        .addField("CountryCode", String.class)
                        .addField("CountryName", String.class)
                        .addField("ApiEndpoint", String.class)
                        .addField("FlagImageUrl", String.class)
                        .addField("CurrencyCode", String.class)
                        .addField("SupportEmail", String.class)
                        .addField("SupportPhone", String.class)
                        .addField("LearningUrl", String.class)
                        .addField("PrivacyUrl", String.class)
                        .addField("SignupUrl", String.class)
                        .addField("TandCUrl", String.class)
                        .addField("Enable", boolean.class)
                        .addField("IsDefault", boolean.class)
                        .addPrimaryKey("CountryCode");
            }

            // Only the primary-key step for RealmDevice is repeated here. The field removals and
            // additions on RealmDevice in the first branch are left out.
            if(schema.contains("RealmDevice")) {
                RealmObjectSchema object = schema.get("RealmDevice");
                if(!object.hasPrimaryKey()) {
                    if(object.hasField("DeviceId")) {
                        object.addPrimaryKey("DeviceId");
                    }
                }
            }

            if(schema.contains("RealmScanTicket")) {
                RealmObjectSchema object = schema.get("RealmScanTicket");
                if(!object.hasField("SessionTimeId")) {
                    object.addField("SessionTimeId", long.class);
                }
            }

            if(schema.contains("RealmSummarySessionTimes")) {
                RealmObjectSchema object = schema.get("RealmSummarySessionTimes");
                if(!object.hasField("EventId")) {
                    object.addField("EventId", int.class);
                }
            }

            if(schema.contains("RealmSyncBookingTickets")) {
                RealmObjectSchema object = schema.get("RealmSyncBookingTickets");
                if(!object.hasField("DeviceEventRuleId")) {
                    object.addField("DeviceEventRuleId", int.class);
                }
            }

            if(!schema.contains("RealmDataCollections")) {
                schema.create("RealmDataCollections")
                        .addField("Id", long.class)
                        .addField("FieldName", String.class)
                        .addField("Value", String.class)
                        .addPrimaryKey("Id");
            }

            if(schema.contains("RealmBookingTickets")) {
                RealmObjectSchema object = schema.get("RealmBookingTickets");
                if(!object.hasField("DataCollections")) {
                    object.addRealmListField("DataCollections", schema.get("RealmDataCollections"));
                }
            }

            if(schema.contains("RealmBookingTicketScans")) {
                RealmObjectSchema object = schema.get("RealmBookingTicketScans");
                object.removePrimaryKey().addPrimaryKey("Id");
            }

        }else if(oldVersion == 3) {

            // Version-3 stores need only the data-collection table and list, DeviceEventRuleId on
            // sync booking tickets and the scan key change. Creating the table first again lets
            // schema.get below find it.
            if(!schema.contains("RealmDataCollections")) {
                schema.create("RealmDataCollections")
                        .addField("Id", long.class)
                        .addField("FieldName", String.class)
                        .addField("Value", String.class)
                        .addPrimaryKey("Id");
            }

            if(schema.contains("RealmBookingTickets")) {
                RealmObjectSchema object = schema.get("RealmBookingTickets");
                if(!object.hasField("DataCollections")) {
                    object.addRealmListField("DataCollections", schema.get("RealmDataCollections"));
                }
            }

            if(schema.contains("RealmSyncBookingTickets")) {
                RealmObjectSchema object = schema.get("RealmSyncBookingTickets");
                if(!object.hasField("DeviceEventRuleId")) {
                    object.addField("DeviceEventRuleId", int.class);
                }
            }

            if(schema.contains("RealmBookingTicketScans")) {
                RealmObjectSchema object = schema.get("RealmBookingTicketScans");
                object.removePrimaryKey().addPrimaryKey("Id");
            }
        }
    }
}
