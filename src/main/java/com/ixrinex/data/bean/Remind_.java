/*
 * Describes the Remind entity to the ObjectBox runtime and gives query code typed Property
 * constants for its twelve fields. RemindCursor reads these constants' ids when it writes. The
 * EntityInfo methods return the same static objects on every call. Because static fields
 * initialize in declaration order, __INSTANCE must come before the Property constants that take
 * it, and __ALL_PROPERTIES must come after them.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Statically typed access to the property meta data of {@link Remind}, used to build queries.
 */
public final class Remind_ implements EntityInfo<Remind> {

    public static final String __ENTITY_NAME = "Remind";

    public static final String __DB_NAME = "Remind";

    /**
     * The store identifies this type by the number 7, which is separate from the names above.
     */
    public static final int __ENTITY_ID = 7;

    public static final Class<Remind> __ENTITY_CLASS = Remind.class;

    public static final CursorFactory<Remind> __CURSOR_FACTORY = new RemindCursor.Factory();

    static final RemindIdGetter __ID_GETTER = new RemindIdGetter();

    public final static Remind_ __INSTANCE = new Remind_();

    /**
     * The first number is the slot in __ALL_PROPERTIES and the second is the id the store writes
     * under. The true flag marks this long as the object id.
     */
    public final static Property<Remind> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Remind> remindType = new Property<>(__INSTANCE, 1, 2, int.class, "remindType");

    /**
     * Slot and id differ here: alarmType is at slot 2 but has id 10, and ringEnable and ringIndex
     * take ids 11 and 12. Code must look values up by id and must not assume the id is the slot
     * plus one.
     */
    public final static Property<Remind> alarmType = new Property<>(__INSTANCE, 2, 10, int.class, "alarmType");

    /**
     * RemindCursor.put writes this boolean as 1 or 0.
     */
    public final static Property<Remind> enable = new Property<>(__INSTANCE, 3, 3, boolean.class, "enable");

    public final static Property<Remind> startHour = new Property<>(__INSTANCE, 4, 4, int.class, "startHour");

    public final static Property<Remind> startMinute = new Property<>(__INSTANCE, 5, 5, int.class, "startMinute");

    public final static Property<Remind> endHour = new Property<>(__INSTANCE, 6, 6, int.class, "endHour");

    public final static Property<Remind> endMinute = new Property<>(__INSTANCE, 7, 7, int.class, "endMinute");

    public final static Property<Remind> repeat = new Property<>(__INSTANCE, 8, 8, int.class, "repeat");

    public final static Property<Remind> interval = new Property<>(__INSTANCE, 9, 9, int.class, "interval");

    public final static Property<Remind> ringEnable = new Property<>(__INSTANCE, 10, 11, boolean.class, "ringEnable");

    public final static Property<Remind> ringIndex = new Property<>(__INSTANCE, 11, 12, int.class, "ringIndex");

    /**
     * The array is ordered by slot, from id at 0 to ringIndex at 11, so alarmType is third here
     * despite its id of 10. getAllProperties returns this array itself, so writing into it changes
     * it for every caller.
     */
    public final static Property<Remind>[] __ALL_PROPERTIES = new Property[]{
            id,
            remindType,
            alarmType,
            enable,
            startHour,
            startMinute,
            endHour,
            endMinute,
            repeat,
            interval,
            ringEnable,
            ringIndex
    };

    public final static Property<Remind> __ID_PROPERTY = id;

    @Override
    public Class<Remind> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<Remind>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Remind> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Remind> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Remind> getCursorFactory() {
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

    static final class RemindIdGetter implements IdGetter<Remind> {
        @Override
        public long getId(Remind object) {
            // RemindCursor.getId goes through this same shared reader, so the cursor and the
            // entity info resolve ids the same way.
            return object.getId();
        }
    }

}
