// Stand-in for Realm Java 3.5.0 (io.realm): Realm is not served by any registry here and its
// native engine cannot load on this JVM. See Realm.java for how the in-memory store behaves.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the store knows about one model class, read by reflection: its fields (plain values,
 * links to another model, or RealmLists of a model) and its primary key.
 */
final class ModelInfo {

    /**
     * Primary keys by model class name. The app's models carry no annotations, so the keys come
     * from the first commit's generated proxies, RealmMigrations and the DAOs' upserts
     * (RealmSummaryDoor's proxy also declares Id). A class not listed
     * has no key: every insert adds a row.
     */
    private static final Map<String, String> PRIMARY_KEYS = new HashMap<>();

    static {
        PRIMARY_KEYS.put("RealmBookingTickets", "TicketBreakdownId");
        PRIMARY_KEYS.put("RealmCountry", "CountryCode");
        PRIMARY_KEYS.put("RealmBookings", "EventId");
        PRIMARY_KEYS.put("RealmEventTicketScan", "EventId");
        PRIMARY_KEYS.put("RealmEventTickets", "EventId");
        PRIMARY_KEYS.put("RealmTicketMovedDataGram", "EventId");
        PRIMARY_KEYS.put("RealmTicketSold", "EventId");
        PRIMARY_KEYS.put("RealmTicketVoidedDataGram", "EventId");
        PRIMARY_KEYS.put("RealmRuleSet", "Id");
        PRIMARY_KEYS.put("RealmDevice", "DeviceId");
        PRIMARY_KEYS.put("RealmDataCollections", "Id");
        PRIMARY_KEYS.put("RealmSessionTime", "Id");
        PRIMARY_KEYS.put("RealmSection", "Id");
        PRIMARY_KEYS.put("RealmDoor", "Id");
        PRIMARY_KEYS.put("RealmTicketType", "Id");
        PRIMARY_KEYS.put("RealmBookingDetailList", "BookingId");
        PRIMARY_KEYS.put("RealmScanner", "DeviceId");
        PRIMARY_KEYS.put("RealmEvents", "Id"); // EventListDao.storeOrUpdateEventList writes the ticked flags back by Id
        PRIMARY_KEYS.put("RealmSummaryDoor", "Id");
        PRIMARY_KEYS.put("RealmBookingTicketScans", "Id"); // RealmMigrations; TicketScanDao upserts it from JSON
    }

    enum Kind { VALUE, LINK, LIST }

    /** One stored field. */
    static final class Prop {
        final Field field;
        final String name;
        final Kind kind;
        /** The linked class for LINK, the element class for LIST, the field type for VALUE. */
        final Class<?> target;

        Prop(Field field, Kind kind, Class<?> target) {
            this.field = field;
            this.name = field.getName();
            this.kind = kind;
            this.target = target;
        }

        Object get(Object row) {
            try {
                return field.get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object row, Object value) {
            try {
                field.set(row, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        boolean isNumeric() {
            Class<?> t = target;
            return t == int.class || t == long.class || t == short.class || t == byte.class
                    || t == double.class || t == float.class || Number.class.isAssignableFrom(t);
        }

        boolean isBoolean() {
            return target == boolean.class || target == Boolean.class;
        }
    }

    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final List<Prop> props;
    final Prop key;
    final boolean hasLinks;
    private final Constructor<?> constructor;
    private final Map<String, Prop> byName = new LinkedHashMap<>();

    static ModelInfo of(Class<?> type) {
        return CACHE.computeIfAbsent(type, ModelInfo::new);
    }

    private ModelInfo(Class<?> type) {
        if (!RealmModel.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm");
        }
        this.type = type;
        List<Prop> list = new ArrayList<>();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                Class<?> ft = f.getType();
                Prop p;
                if (RealmModel.class.isAssignableFrom(ft)) {
                    p = new Prop(f, Kind.LINK, ft);
                } else if (List.class.isAssignableFrom(ft)) {
                    p = new Prop(f, Kind.LIST, elementType(f));
                } else {
                    p = new Prop(f, Kind.VALUE, ft);
                }
                list.add(p);
                byName.put(p.name, p);
            }
        }
        this.props = Collections.unmodifiableList(list);
        String keyName = PRIMARY_KEYS.get(type.getSimpleName());
        this.key = keyName == null ? null : byName.get(keyName);
        boolean links = false;
        for (Prop p : list) {
            links |= p.kind != Kind.VALUE;
        }
        this.hasLinks = links;
        try {
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor", e);
        }
    }

    private static Class<?> elementType(Field f) {
        Type g = f.getGenericType();
        if (g instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) g).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class) {
                return (Class<?>) args[0];
            }
        }
        throw new IllegalArgumentException("Field " + f + " must be a RealmList of a model class");
    }

    Object newInstance() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + type.getName(), e);
        }
    }

    /** The field with this name, or if none, the one whose name differs only in case; else null. */
    Prop findProp(String name) {
        Prop p = byName.get(name);
        if (p != null) {
            return p;
        }
        for (Prop q : props) {
            if (q.name.toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                return q;
            }
        }
        return null;
    }

    Prop prop(String name) {
        Prop p = findProp(name);
        if (p == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + type.getSimpleName() + "'.");
        }
        return p;
    }

    /** The key of a row or unmanaged object, normalised so int and long keys compare equal. */
    Object keyOf(Object obj) {
        Object v = key.get(obj);
        if (v instanceof Number && !(v instanceof Double) && !(v instanceof Float)) {
            return ((Number) v).longValue();
        }
        return v;
    }
}
