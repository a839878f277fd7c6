/*
 * Describes the BloodSugar entity to ObjectBox: its name, the entity id 16, the cursor factory,
 * the id getter and one Property for each of the 14 fields. BloodSugarCursor reads each Property's
 * id when it writes values, and queries can name fields through the same constants. The interface
 * methods below return these static values, so changing a field means updating the property,
 * __ALL_PROPERTIES and the cursor's put together.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BloodSugar". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BloodSugar_ implements EntityInfo<BloodSugar> {

public static final String __DB_NAME = "BloodSugar";

/**
 * Must equal the literal 16 returned by getEntityId.
 */
public static final int __ENTITY_ID = 16;

public static final String __ENTITY_NAME = "BloodSugar";

public static final Class<BloodSugar> __ENTITY_CLASS = BloodSugar.class;

/**
 * A single shared factory that the store uses to open cursors for this entity.
 */
public static final CursorFactory<BloodSugar> __CURSOR_FACTORY = new BloodSugarCursor.Factory();
    @Internal
    static final BloodSugarIdGetter __ID_GETTER = new BloodSugarIdGetter();

/**
 * Must be declared before the Property fields, because static fields initialize in order and each
 * Property uses __INSTANCE as its owner.
 */
@SuppressWarnings("unchecked")
public static final BloodSugar_ __INSTANCE = new BloodSugar_();

/**
 * The arguments are the 0-based position, the property id, the type and the name; the key property
 * also carries the key flag and its db name. For example, value is at position 10 with id 11, and
 * the cursor tags the reading with 11.
 */
public static final Property<BloodSugar> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<BloodSugar> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
public static final Property<BloodSugar> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
public static final Property<BloodSugar> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
public static final Property<BloodSugar> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
public static final Property<BloodSugar> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
public static final Property<BloodSugar> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
public static final Property<BloodSugar> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
public static final Property<BloodSugar> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
public static final Property<BloodSugar> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
public static final Property<BloodSugar> value = new Property<>(__INSTANCE, 10, 11, int.class, "value");
public static final Property<BloodSugar> data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
public static final Property<BloodSugar> reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
public static final Property<BloodSugar> reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");

/**
 * Listed in position order, from id at 0 to reserve1 at 13.
 */
@SuppressWarnings("unchecked")
public static final Property<BloodSugar>[] __ALL_PROPERTIES = new Property[]{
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
    value,
    data,
    reserve0,
    reserve1
};

/**
 * Marks id as the key field for the store and for queries.
 */
public static final Property<BloodSugar> __ID_PROPERTY = id;

    @Override
    public Class<BloodSugar> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Repeats __ENTITY_NAME as a literal.
        return "BloodSugar";
    }
    @Override
    public String getDbName() {
        // Repeats __DB_NAME as a literal.
        return "BloodSugar";
    }
    @Override
    public Property<BloodSugar>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    @Override
    public Property<BloodSugar> getIdProperty() {
        return __ID_PROPERTY;
    }
    @Override
    public IdGetter<BloodSugar> getIdGetter() {
        return __ID_GETTER;
    }
    @Override
    public CursorFactory<BloodSugar> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    @Override
    public int getEntityId() {
        return 16;
    }
    @Internal
    static final class BloodSugarIdGetter implements IdGetter<BloodSugar> {
            @Override
            public long getId(BloodSugar object) {
                return object.getId();
            }
    }
}
