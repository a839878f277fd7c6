/*
 * Describes the Oxygen entity to ObjectBox: its database name, entity id, fourteen properties with
 * ordinal, property id and Java type, the id property, and the objects the store uses to read ids
 * and open OxygenCursor instances. Static fields are set at class load in declaration order, and
 * each accessor returns one of them. OxygenCursor reads its per-property ids from the Property
 * fields here, so changing an id in this file changes where put writes each value.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Oxygen_ implements EntityInfo<Oxygen> {
    public static final String __DB_NAME = "Oxygen";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Oxygen";
    public static final Class<Oxygen> __ENTITY_CLASS = Oxygen.class;
    public static final CursorFactory<Oxygen> __CURSOR_FACTORY = new OxygenCursor.Factory();
    static final OxygenIdGetter __ID_GETTER = new OxygenIdGetter();
    /**
     * Must be created before the Property fields below, which take it as their first argument;
     * declared lower, they would be built with null.
     */
    public static final Oxygen_ __INSTANCE = new Oxygen_();
    /**
     * Each Property takes the ordinal, then the property id, type and name; every id here is one
     * above its ordinal, e.g. timestamp has ordinal 9 and id 10. The true flag marks id as the
     * primary key.
     */
    public static final Property<Oxygen> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Oxygen> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    /**
     * Declared as boolean, but OxygenCursor writes it as a long 1 or 0.
     */
    public static final Property<Oxygen> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public static final Property<Oxygen> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public static final Property<Oxygen> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public static final Property<Oxygen> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public static final Property<Oxygen> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public static final Property<Oxygen> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public static final Property<Oxygen> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public static final Property<Oxygen> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    public static final Property<Oxygen> value = new Property<>(__INSTANCE, 10, 11, int.class, "value");
    public static final Property<Oxygen> data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
    public static final Property<Oxygen> reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
    public static final Property<Oxygen> reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");
    /**
     * Kept in ordinal order, so entry i has ordinal i; getAllProperties returns this same array,
     * and changes to it would be seen by every caller.
     */
    public static final Property<Oxygen>[] __ALL_PROPERTIES = new Property[]{id, mid, upload, bleAddress, date, dateYear, dateMonth, dateWeek, dateDay, timestamp, value, data, reserve0, reserve1};
    public static final Property<Oxygen> __ID_PROPERTY = id;

    @Override
    public Class<Oxygen> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Oxygen>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<Oxygen> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Oxygen> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Oxygen> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own id; OxygenCursor.getId delegates here, and getIdGetter exposes the
     * shared instance.
     */
    static final class OxygenIdGetter implements IdGetter<Oxygen> {
        public long getId(Oxygen object) {
            return object.getId();
        }
    }
}
