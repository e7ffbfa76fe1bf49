// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

import java.util.ArrayList;

/**
 * A list of model objects in a model field: a plain ArrayList with a public no-argument
 * constructor (Gson and Jackson create it reflectively). Lists inside stored rows belong to the
 * store; objects added to them inside a write are copied in when the write commits.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {
    public RealmList() {
    }
}
