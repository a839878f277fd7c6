/*
 * Describes the Temperature entity to ObjectBox: its store name, entity ID, the ordered property
 * list with types and IDs, the ID property, the ID getter and the cursor factory. Each EntityInfo
 * method returns one of these static fields unchanged. TemperatureCursor copies its property IDs
 * and getter from here. Because static fields initialize from top to bottom, __INSTANCE has to
 * come before the Property fields.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 体温数据
 */
public final class Temperature_ implements EntityInfo<Temperature> {

    // Entity information

    public static final String __DB_NAME = "Temperature";

    /**
     * Returned by getEntityId; it differs from the 2 used by Steps_ and the 17 used by UricAcid_.
     */
    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "Temperature";

    public static final Class<Temperature> __ENTITY_CLASS = Temperature.class;

    /**
     * One stateless factory shared by all cursors for this entity.
     */
    public static final CursorFactory<Temperature> __CURSOR_FACTORY = new TemperatureCursor.Factory();

    /**
     * Package-private so that TemperatureCursor can take the same getter.
     */
    static final TemperatureIdGetter __ID_GETTER = new TemperatureIdGetter();

    /**
     * Declared ahead of the Property fields, which receive it. Declaring it after them would give
     * each of them null.
     */
    public static final Temperature_ __INSTANCE = new Temperature_();

    // Properties

    public final static Property<Temperature> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are position, property ID, type and name; only the id property above carries
     * the ID flag.
     */
    public final static Property<Temperature> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public final static Property<Temperature> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public final static Property<Temperature> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public final static Property<Temperature> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public final static Property<Temperature> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public final static Property<Temperature> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public final static Property<Temperature> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public final static Property<Temperature> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public final static Property<Temperature> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    /**
     * Here position and ID part ways: minute is at position 10 with ID 16, and surfaceValue at 11
     * with ID 15.
     */
    public final static Property<Temperature> minute = new Property<>(__INSTANCE, 10, 16, int.class, "minute");
    public final static Property<Temperature> surfaceValue = new Property<>(__INSTANCE, 11, 15, int.class, "surfaceValue");
    public final static Property<Temperature> value = new Property<>(__INSTANCE, 12, 11, int.class, "value");
    public final static Property<Temperature> data = new Property<>(__INSTANCE, 13, 12, String.class, "data");
    public final static Property<Temperature> reserve0 = new Property<>(__INSTANCE, 14, 13, String.class, "reserve0");
    public final static Property<Temperature> reserve1 = new Property<>(__INSTANCE, 15, 14, String.class, "reserve1");

    /**
     * Ordered by position, 0 to 15; getAllProperties hands out this array itself.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Temperature>[] __ALL_PROPERTIES = new Property[]{
            id,
            mid,
            upload,
            bleAddress,
            date,
            dateYear,
            dateMonth,
            dateWeek,
            dateDay,
            timestamp,
            minute,
            surfaceValue,
            value,
            data,
            reserve0,
            reserve1
    };

    /**
     * The id property, the only one created with the ID flag true.
     */
    public final static Property<Temperature> __ID_PROPERTY = id;

    @Override
    public Class<Temperature> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<Temperature>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Temperature> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Temperature> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Temperature> getCursorFactory() {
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

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the entity's own getId(); used by getIdGetter and by TemperatureCursor.getId.
     */
    static final class TemperatureIdGetter implements IdGetter<Temperature> {

        @Override
        public long getId(Temperature object) {
            return object.getId();
        }
    }

}
