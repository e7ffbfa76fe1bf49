// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * A query on one model class. Conditions name fields as the model declares them (an exact match
 * first, else one differing only in case) or dotted paths through links and lists, such as
 * "Ticket.TicketBreakdownId" or "DoorIds.id"; a path through a list matches when any element
 * matches. Conditions are ANDed; or() starts an alternative within the current group, and
 * beginGroup()/endGroup() bracket a group. A value of the wrong type for its field throws
 * IllegalArgumentException, as Realm does.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final ModelInfo info;
    /** Open groups; each is a list of alternatives, each alternative a list of conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = ModelInfo.of(clazz);
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    // ---------------------------------------------------------------- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, Kind.STRING, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, Kind.NUMBER, v -> numberEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, Kind.NUMBER, v -> numberEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, Kind.BOOLEAN, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, Kind.STRING, v -> value == null ? v != null : !value.equals(v));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, Kind.NUMBER, v -> !numberEquals(v, value));
    }

    /** Matches any of the values; an empty or null array matches nothing. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return add(fieldName, Kind.NUMBER, v -> {
            if (values != null) {
                for (Integer x : values) {
                    if (numberEquals(v, x)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /** Matches any of the values; an empty or null array matches nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return add(fieldName, Kind.STRING, v -> {
            if (values != null) {
                for (String x : values) {
                    if (x == null ? v == null : x.equals(v)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required for contains()");
        }
        boolean insensitive = casing == Case.INSENSITIVE;
        String needle = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return add(fieldName, Kind.STRING, v -> v != null
                && (insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(needle));
    }

    /** A null value, or a null link at the end of the path. */
    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Kind.ANY, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Kind.ANY, v -> v != null);
    }

    /** An empty string or an empty list (null is not empty). */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, Kind.ANY, v -> (v instanceof String && ((String) v).isEmpty())
                || (v instanceof List && ((List<?>) v).isEmpty()));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Predicate<Object> group = toPredicate(groups.pop());
        current().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        List<List<Predicate<Object>>> g = groups.peek();
        if (g.get(g.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        g.add(new ArrayList<>());
        return this;
    }

    // ---------------------------------------------------------------- running

    public RealmResults<E> findAll() {
        return results(null, false);
    }

    /**
     * Results that start unloaded and load on a later pass of this thread's Looper (at once on a
     * thread without one); see RealmResults.
     */
    public RealmResults<E> findAllAsync() {
        return results(null, true);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return results(comparator(new String[]{fieldName}, new Sort[]{sortOrder}), false);
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        return results(comparator(fieldNames, sortOrders), false);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return results(comparator(new String[]{fieldName}, new Sort[]{sortOrder}), true);
    }

    public RealmResults<E> findAllSortedAsync(String[] fieldNames, Sort[] sortOrders) {
        return results(comparator(fieldNames, sortOrders), true);
    }

    /** The first match in table order, or null. */
    public E findFirst() {
        List<E> rows = run(null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * An empty placeholder object whose isValid() is false. It starts unloaded (isLoaded() false)
     * and loads on a later pass of this thread's Looper (at once on a thread without one); its
     * asObservable() then emits the first match, or, when there is none, the loaded placeholder
     * and later the matching row once a write adds one.
     */
    public E findFirstAsync() {
        @SuppressWarnings("unchecked")
        E placeholder = (E) info.newInstance();
        Store.PENDING.put(placeholder, this);
        Store.UNLOADED.add(placeholder);
        Runnable load = () -> {
            if (Store.UNLOADED.remove(placeholder)) {
                realm.store.notifyWatches();
            }
        };
        Store.onNextLooperPass(load);
        return placeholder;
    }

    public long count() {
        return run(null).size();
    }

    private RealmResults<E> results(Comparator<Object> order, boolean async) {
        Predicate<Object> where = predicate();
        return new RealmResults<>(realm, () -> run(where, order), async);
    }

    List<E> run(Comparator<Object> order) {
        return run(predicate(), order);
    }

    @SuppressWarnings("unchecked")
    private List<E> run(Predicate<Object> where, Comparator<Object> order) {
        return (List<E>) (List<?>) realm.store.select(clazz, where, order);
    }

    Realm realm() {
        return realm;
    }

    // ---------------------------------------------------------------- internals

    private enum Kind { STRING, NUMBER, BOOLEAN, ANY }

    private List<Predicate<Object>> current() {
        List<List<Predicate<Object>>> g = groups.peek();
        return g.get(g.size() - 1);
    }

    private Predicate<Object> predicate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<List<Predicate<Object>>> top = new ArrayList<>();
        for (List<Predicate<Object>> alternative : groups.peek()) {
            top.add(new ArrayList<>(alternative));
        }
        return toPredicate(top);
    }

    private static Predicate<Object> toPredicate(List<List<Predicate<Object>>> alternatives) {
        return row -> {
            for (List<Predicate<Object>> all : alternatives) {
                boolean ok = true;
                for (Predicate<Object> p : all) {
                    if (!p.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    return true;
                }
            }
            return false;
        };
    }

    private RealmQuery<E> add(String fieldName, Kind kind, Predicate<Object> test) {
        ModelInfo.Prop[] path = resolve(fieldName);
        ModelInfo.Prop last = path[path.length - 1];
        boolean typeOk = kind == Kind.ANY
                || (last.kind == ModelInfo.Kind.VALUE && (kind == Kind.STRING ? last.target == String.class
                : kind == Kind.NUMBER ? last.isNumeric() : last.isBoolean()));
        if (!typeOk) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch, the field is "
                    + last.target.getSimpleName() + ", the condition needs a " + kind.name().toLowerCase(Locale.ROOT));
        }
        current().add(row -> anyMatch(row, path, 0, test));
        return this;
    }

    /** Resolves "A.B.C" to the fields it passes through; throws for an unknown name. */
    private ModelInfo.Prop[] resolve(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        String[] names = fieldName.split("\\.", -1);
        ModelInfo.Prop[] path = new ModelInfo.Prop[names.length];
        ModelInfo at = info;
        for (int i = 0; i < names.length; i++) {
            if (at == null) {
                throw new IllegalArgumentException("Invalid query: '" + names[i - 1] + "' in '" + fieldName
                        + "' is not a link or list");
            }
            path[i] = at.prop(names[i]);
            at = path[i].kind == ModelInfo.Kind.VALUE ? null : ModelInfo.of(path[i].target);
        }
        return path;
    }

    private static boolean anyMatch(Object obj, ModelInfo.Prop[] path, int i, Predicate<Object> test) {
        Object v = path[i].get(obj);
        if (i == path.length - 1) {
            return test.test(v);
        }
        if (v == null) {
            return false;
        }
        if (path[i].kind == ModelInfo.Kind.LIST) {
            for (Object e : (List<?>) v) {
                if (e != null && anyMatch(e, path, i + 1, test)) {
                    return true;
                }
            }
            return false;
        }
        return anyMatch(v, path, i + 1, test);
    }

    private static boolean numberEquals(Object v, Number value) {
        if (value == null || v == null) {
            return value == null && v == null;
        }
        if (!(v instanceof Number)) {
            return false;
        }
        Number n = (Number) v;
        if (n instanceof Double || n instanceof Float || value instanceof Double || value instanceof Float) {
            return n.doubleValue() == value.doubleValue();
        }
        return n.longValue() == value.longValue();
    }

    private Comparator<Object> comparator(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0
                || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            ModelInfo.Prop[] path = resolve(fieldNames[i]);
            if (path[path.length - 1].kind != ModelInfo.Kind.VALUE) {
                throw new IllegalArgumentException("Sort is not supported on lists and links: " + fieldNames[i]);
            }
            Comparator<Object> one = (a, b) -> compareValues(firstValue(a, path), firstValue(b, path));
            if (sortOrders[i] == Sort.DESCENDING) {
                one = one.reversed();
            }
            order = order == null ? one : order.thenComparing(one);
        }
        return order;
    }

    private static Object firstValue(Object obj, ModelInfo.Prop[] path) {
        Object v = obj;
        for (ModelInfo.Prop p : path) {
            if (v == null) {
                return null;
            }
            v = p.get(v);
            if (v instanceof List) {
                List<?> l = (List<?>) v;
                v = l.isEmpty() ? null : l.get(0);
            }
        }
        return v;
    }

    /** Nulls first; strings by code point, so "10" sorts before "9"; numbers by value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
