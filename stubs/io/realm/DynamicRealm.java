// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

/**
 * The untyped Realm that a RealmMigration receives. Only getSchema is offered; since the
 * stand-in never migrates, nothing creates one outside this package.
 */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
