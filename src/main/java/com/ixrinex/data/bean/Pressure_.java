/*
 * Describes the stored Pressure entity to the ObjectBox runtime: its names, its entity number,
 * fifteen typed properties, the id reader and the cursor factory. Every member is a static
 * singleton. The EntityInfo methods return those same objects, so the store and any query built
 * from these Property constants share one description. Static fields initialize from top to
 * bottom. That is why __INSTANCE comes before the Property constants that receive it, and why
 * __ALL_PROPERTIES and __ID_PROPERTY come after them.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Statically typed access to the property meta data of {@link Pressure}, used to build queries.
 */
public final class Pressure_ implements EntityInfo<Pressure> {

    public static final String __ENTITY_NAME = "Pressure";

    public static final String __DB_NAME = "Pressure";

    /**
     * The store identifies this type by the number 5, which is separate from the names above. Each
     * entity type here has its own number, such as 7 for Remind and 19 for SOSContact.
     */
    public static final int __ENTITY_ID = 5;

    public static final Class<Pressure> __ENTITY_CLASS = Pressure.class;

    public static final CursorFactory<Pressure> __CURSOR_FACTORY = new PressureCursor.Factory();

    static final PressureIdGetter __ID_GETTER = new PressureIdGetter();

    /**
     * This must be created before the Property constants below, because each of them passes
     * __INSTANCE to its constructor. If it were declared lower, they would receive null.
     */
    public final static Pressure_ __INSTANCE = new Pressure_();

    /**
     * The first number is the slot in __ALL_PROPERTIES and the second is the property id the store
     * writes under. Here the id counts up from 1 while the slot counts from 0, so mid is slot 1
     * with id 2. The true flag marks this long as the object id.
     */
    public final static Property<Pressure> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Pressure> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");

    public final static Property<Pressure> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");

    public final static Property<Pressure> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");

    public final static Property<Pressure> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");

    public final static Property<Pressure> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");

    public final static Property<Pressure> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");

    public final static Property<Pressure> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");

    public final static Property<Pressure> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");

    /**
     * The timestamp is held as an int, so its largest value is 2147483647, unlike the long start
     * and end times kept for ShaveRecord.
     */
    public final static Property<Pressure> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");

    public final static Property<Pressure> lowValue = new Property<>(__INSTANCE, 10, 11, int.class, "lowValue");

    public final static Property<Pressure> highValue = new Property<>(__INSTANCE, 11, 12, int.class, "highValue");

    public final static Property<Pressure> data = new Property<>(__INSTANCE, 12, 13, String.class, "data");

    public final static Property<Pressure> reserve0 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve0");

    public final static Property<Pressure> reserve1 = new Property<>(__INSTANCE, 14, 15, String.class, "reserve1");

    /**
     * The order must match each property's slot number, from id at 0 to reserve1 at 14.
     * getAllProperties returns this very array, so writing into it changes it for every caller.
     */
    public final static Property<Pressure>[] __ALL_PROPERTIES = new Property[]{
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
            lowValue,
            highValue,
            data,
            reserve0,
            reserve1
    };

    public final static Property<Pressure> __ID_PROPERTY = id;

    @Override
    public Class<Pressure> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<Pressure>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Pressure> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Pressure> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Pressure> getCursorFactory() {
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

    static final class PressureIdGetter implements IdGetter<Pressure> {
        @Override
        public long getId(Pressure object) {
            // The reader holds no state, so the single shared instance serves every caller that
            // needs a Pressure id.
            return object.getId();
        }
    }

}
