/*
 * Describes the BloodFat entity to ObjectBox: its name, the entity id 15, the cursor factory, the
 * id getter and one Property for each field. BloodFatCursor reads each Property's id to tag the
 * values it writes. The getters below return these same static constants through the single
 * __INSTANCE. Renaming or adding a field means keeping the properties, the __ALL_PROPERTIES list
 * and the cursor's put in step.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BloodFat". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BloodFat_ implements EntityInfo<BloodFat> {

public static final String __DB_NAME = "BloodFat";

/**
 * Must equal the literal that getEntityId returns.
 */
public static final int __ENTITY_ID = 15;

public static final String __ENTITY_NAME = "BloodFat";

public static final Class<BloodFat> __ENTITY_CLASS = BloodFat.class;

/**
 * A single shared factory; the store calls it whenever it needs a cursor for this entity.
 */
public static final CursorFactory<BloodFat> __CURSOR_FACTORY = new BloodFatCursor.Factory();
    @Internal
    static final BloodFatIdGetter __ID_GETTER = new BloodFatIdGetter();

/**
 * Must stay above the Property fields. Static fields initialize from top to bottom, and each
 * Property takes __INSTANCE as its owner, so moving this line below them would hand them null.
 */
@SuppressWarnings("unchecked")
public static final BloodFat_ __INSTANCE = new BloodFat_();

/**
 * The arguments are the 0-based position, the property id the cursor tags values with, the Java
 * type and the field name. Only the id property adds the flag that marks it as the key, plus its
 * db name. For example, mid is at position 1 with id 2.
 */
public static final Property<BloodFat> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<BloodFat> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
public static final Property<BloodFat> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
public static final Property<BloodFat> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
public static final Property<BloodFat> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
public static final Property<BloodFat> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
public static final Property<BloodFat> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
public static final Property<BloodFat> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
public static final Property<BloodFat> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
public static final Property<BloodFat> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
public static final Property<BloodFat> cholesterol = new Property<>(__INSTANCE, 10, 11, int.class, "cholesterol");
public static final Property<BloodFat> triglyceride = new Property<>(__INSTANCE, 11, 12, int.class, "triglyceride");
public static final Property<BloodFat> highCholesterol = new Property<>(__INSTANCE, 12, 13, int.class, "highCholesterol");
public static final Property<BloodFat> lowCholesterol = new Property<>(__INSTANCE, 13, 14, int.class, "lowCholesterol");
public static final Property<BloodFat> data = new Property<>(__INSTANCE, 14, 15, String.class, "data");
public static final Property<BloodFat> reserve0 = new Property<>(__INSTANCE, 15, 16, String.class, "reserve0");
public static final Property<BloodFat> reserve1 = new Property<>(__INSTANCE, 16, 17, String.class, "reserve1");

/**
 * The order follows each Property's position, from id at 0 to reserve1 at 16.
 */
@SuppressWarnings("unchecked")
public static final Property<BloodFat>[] __ALL_PROPERTIES = new Property[]{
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
    cholesterol,
    triglyceride,
    highCholesterol,
    lowCholesterol,
    data,
    reserve0,
    reserve1
};

/**
 * Queries and the store use this to find the key field.
 */
public static final Property<BloodFat> __ID_PROPERTY = id;

    @Override
    public Class<BloodFat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Repeats the value of __ENTITY_NAME as a literal, so both must change together.
        return "BloodFat";
    }
    @Override
    public String getDbName() {
        // Repeats the value of __DB_NAME as a literal.
        return "BloodFat";
    }
    @Override
    public Property<BloodFat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    @Override
    public Property<BloodFat> getIdProperty() {
        return __ID_PROPERTY;
    }
    @Override
    public IdGetter<BloodFat> getIdGetter() {
        return __ID_GETTER;
    }
    @Override
    public CursorFactory<BloodFat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    @Override
    public int getEntityId() {
        return 15;
    }
    @Internal
    static final class BloodFatIdGetter implements IdGetter<BloodFat> {
            @Override
            public long getId(BloodFat object) {
                return object.getId();
            }
    }
}
