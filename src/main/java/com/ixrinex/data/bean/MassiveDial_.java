/*
 * Describes the MassiveDial entity to ObjectBox: its database name, entity id, seven properties
 * with their ordinals, property ids and Java types, the id property, and the objects the store
 * uses to read ids and open cursors. The static fields are built once at class load, in
 * declaration order, and each accessor returns one of them unchanged. Callers reach the metadata
 * either through these static fields or through the shared __INSTANCE.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;

import java.util.Date;

public final class MassiveDial_ implements EntityInfo<MassiveDial> {

    public static final String __DB_NAME = "MassiveDial";
    public static final int __ENTITY_ID = 14;
    public static final String __ENTITY_NAME = "MassiveDial";
    public static final Class<MassiveDial> __ENTITY_CLASS = MassiveDial.class;
    public static final io.objectbox.internal.CursorFactory<MassiveDial> __CURSOR_FACTORY = new MassiveDialCursor.Factory();
    final static MassiveDialIdGetter __ID_GETTER = new MassiveDialIdGetter();
    /**
     * Must be created before the Property fields below, which take it as their first argument; if
     * it were declared lower, they would be built while it is still null.
     */
    public static final MassiveDial_ __INSTANCE = new MassiveDial_();

    /**
     * Arguments are the ordinal, then the property id, the Java type and the name; the true flag
     * marks id as the primary key. For example, dialIndex sits at ordinal 2 with property id 3.
     */
    public static final io.objectbox.Property<MassiveDial> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<MassiveDial> date = new io.objectbox.Property<>(__INSTANCE, 1, 2, Date.class, "date");
    public static final io.objectbox.Property<MassiveDial> dialIndex = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "dialIndex");
    public static final io.objectbox.Property<MassiveDial> previewUrl = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "previewUrl");
    public static final io.objectbox.Property<MassiveDial> binUrl = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "binUrl");
    public static final io.objectbox.Property<MassiveDial> reserve0 = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "reserve0");
    public static final io.objectbox.Property<MassiveDial> reserve1 = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "reserve1");
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<MassiveDial>[] __ALL_PROPERTIES = new io.objectbox.Property[]{id, date, dialIndex, previewUrl, binUrl, reserve0, reserve1};
    public static final io.objectbox.Property<MassiveDial> __ID_PROPERTY = id;

    /**
     * Reads the id through the entity's own getter; the store obtains it via getIdGetter.
     */
    static final class MassiveDialIdGetter implements io.objectbox.internal.IdGetter<MassiveDial> {
        public long getId(MassiveDial object) {
            return object.getId();
        }
    }

    @Override
    public Class<MassiveDial> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<MassiveDial>[] getAllProperties() {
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
    public io.objectbox.Property<MassiveDial> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<MassiveDial> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<MassiveDial> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
