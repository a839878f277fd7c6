/*
 * Describes the Steps entity to ObjectBox: its store name, entity ID, the ordered property list
 * with types and IDs, the ID property, the ID getter and the cursor factory. Every EntityInfo
 * method just returns one of these static fields. StepsCursor reads the property IDs and the
 * getter from here when it loads. Static fields initialize from top to bottom, and that fixes the
 * order of declarations below.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 计步数据
 */
public final class Steps_ implements EntityInfo<Steps> {

    // Entity information

    public static final String __DB_NAME = "Steps";

    /**
     * Returned by getEntityId; Temperature_ uses 11 and UricAcid_ uses 17, so each entity has its
     * own number.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "Steps";

    public static final Class<Steps> __ENTITY_CLASS = Steps.class;

    /**
     * One factory instance serves every cursor, because StepsCursor.Factory holds no state.
     */
    public static final CursorFactory<Steps> __CURSOR_FACTORY = new StepsCursor.Factory();

    /**
     * Package-private so that StepsCursor can copy this same getter into its ID_GETTER.
     */
    static final StepsIdGetter __ID_GETTER = new StepsIdGetter();

    /**
     * Must be assigned before the Property fields below, because each Property receives it. Since
     * static fields run in textual order, moving it lower would hand them null.
     */
    public static final Steps_ __INSTANCE = new Steps_();

    // Properties

    public final static Property<Steps> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are position, property ID, type and name; the id property above is the only
     * one flagged true as the ID.
     */
    public final static Property<Steps> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public final static Property<Steps> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    /**
     * Position and ID differ here: dayData sits at position 3 but has ID 21, and date sits at 5
     * with ID 20. StepsCursor writes by ID.
     */
    public final static Property<Steps> dayData = new Property<>(__INSTANCE, 3, 21, boolean.class, "dayData");
    public final static Property<Steps> bleAddress = new Property<>(__INSTANCE, 4, 4, String.class, "bleAddress");
    public final static Property<Steps> date = new Property<>(__INSTANCE, 5, 20, String.class, "date");
    public final static Property<Steps> dateYear = new Property<>(__INSTANCE, 6, 6, int.class, "dateYear");
    public final static Property<Steps> dateMonth = new Property<>(__INSTANCE, 7, 7, int.class, "dateMonth");
    public final static Property<Steps> dateWeek = new Property<>(__INSTANCE, 8, 8, int.class, "dateWeek");
    public final static Property<Steps> dateDay = new Property<>(__INSTANCE, 9, 9, int.class, "dateDay");
    public final static Property<Steps> dateHour = new Property<>(__INSTANCE, 10, 10, int.class, "dateHour");
    public final static Property<Steps> timestamp = new Property<>(__INSTANCE, 11, 17, int.class, "timestamp");
    public final static Property<Steps> mode = new Property<>(__INSTANCE, 12, 18, int.class, "mode");
    public final static Property<Steps> time = new Property<>(__INSTANCE, 13, 19, int.class, "time");
    public final static Property<Steps> steps = new Property<>(__INSTANCE, 14, 11, int.class, "steps");
    public final static Property<Steps> distance = new Property<>(__INSTANCE, 15, 12, int.class, "distance");
    public final static Property<Steps> calorie = new Property<>(__INSTANCE, 16, 13, int.class, "calorie");
    public final static Property<Steps> data = new Property<>(__INSTANCE, 17, 14, String.class, "data");
    public final static Property<Steps> reserve0 = new Property<>(__INSTANCE, 18, 15, String.class, "reserve0");
    public final static Property<Steps> reserve1 = new Property<>(__INSTANCE, 19, 16, String.class, "reserve1");

    /**
     * Entries follow the position argument 0 to 19; getAllProperties returns this same array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Steps>[] __ALL_PROPERTIES = new Property[]{
            id,
            mid,
            upload,
            dayData,
            bleAddress,
            date,
            dateYear,
            dateMonth,
            dateWeek,
            dateDay,
            dateHour,
            timestamp,
            mode,
            time,
            steps,
            distance,
            calorie,
            data,
            reserve0,
            reserve1
    };

    /**
     * Points to id, the only property built with the ID flag set.
     */
    public final static Property<Steps> __ID_PROPERTY = id;

    @Override
    public Class<Steps> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<Steps>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Steps> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Steps> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Steps> getCursorFactory() {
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
     * Reads the ID straight off the entity; getIdGetter and StepsCursor.getId both go through this
     * class.
     */
    static final class StepsIdGetter implements IdGetter<Steps> {

        @Override
        public long getId(Steps object) {
            return object.getId();
        }
    }

}
