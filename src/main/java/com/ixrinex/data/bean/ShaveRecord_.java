/*
 * Describes the ShaveRecord entity to the ObjectBox runtime and gives query code typed Property
 * constants for its five fields. ShaveRecordCursor caches these constants' ids when writing. The
 * EntityInfo methods return the same static objects every time. Fields initialize in declaration
 * order, so __INSTANCE precedes the Property constants that take it, and __ALL_PROPERTIES follows
 * them.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Statically typed access to the property meta data of {@link ShaveRecord}, used to build queries.
 */
public final class ShaveRecord_ implements EntityInfo<ShaveRecord> {

    public static final String __ENTITY_NAME = "ShaveRecord";

    public static final String __DB_NAME = "ShaveRecord";

    /**
     * The store identifies this type by the number 18, which is separate from the names above.
     */
    public static final int __ENTITY_ID = 18;

    public static final Class<ShaveRecord> __ENTITY_CLASS = ShaveRecord.class;

    public static final CursorFactory<ShaveRecord> __CURSOR_FACTORY = new ShaveRecordCursor.Factory();

    static final ShaveRecordIdGetter __ID_GETTER = new ShaveRecordIdGetter();

    public final static ShaveRecord_ __INSTANCE = new ShaveRecord_();

    /**
     * The first number is the slot in __ALL_PROPERTIES and the second is the store's property id.
     * Each id here is its slot plus one. The true flag marks this long as the object id.
     */
    public final static Property<ShaveRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ShaveRecord> bleAddress = new Property<>(__INSTANCE, 1, 2, String.class, "bleAddress");

    /**
     * startTime and endTime are longs, so ShaveRecordCursor passes them in its long slots.
     */
    public final static Property<ShaveRecord> startTime = new Property<>(__INSTANCE, 2, 3, long.class, "startTime");

    public final static Property<ShaveRecord> endTime = new Property<>(__INSTANCE, 3, 4, long.class, "endTime");

    /**
     * duration is an int, but ShaveRecordCursor.put still passes it in a long slot.
     */
    public final static Property<ShaveRecord> duration = new Property<>(__INSTANCE, 4, 5, int.class, "duration");

    /**
     * The order must follow the slot numbers, from 0 to 4. getAllProperties returns this array
     * itself, so writing into it changes it for every caller.
     */
    public final static Property<ShaveRecord>[] __ALL_PROPERTIES = new Property[]{
            id,
            bleAddress,
            startTime,
            endTime,
            duration
    };

    public final static Property<ShaveRecord> __ID_PROPERTY = id;

    @Override
    public Class<ShaveRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<ShaveRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShaveRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShaveRecord> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShaveRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class ShaveRecordIdGetter implements IdGetter<ShaveRecord> {
        @Override
        public long getId(ShaveRecord object) {
            // This stateless reader is shared with ShaveRecordCursor.getId.
            return object.getId();
        }
    }

}
