/*
 * Describes the GPSSport entity to ObjectBox: its names, entity id 12, sixteen Property objects,
 * the id property, an id getter and the cursor factory. GPSSportCursor reads each Property's id
 * when it loads, so these constants decide which column each value written by a put lands in. The
 * interface methods return only static constants held by the single __INSTANCE.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GPSSport". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GPSSport_ implements EntityInfo<GPSSport> {

    public static final String __DB_NAME = "GPSSport";

    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "GPSSport";

    public static final Class<GPSSport> __ENTITY_CLASS = GPSSport.class;
    
    public static final CursorFactory<GPSSport> __CURSOR_FACTORY = new GPSSportCursor.Factory();
    
    static final GPSSportIdGetter __ID_GETTER = new GPSSportIdGetter();
    
    /**
     * Must precede the Property fields. Static initializers run top to bottom, and any Property
     * declared above this line would be built with a null entity.
     */
    public final static GPSSport_ __INSTANCE = new GPSSport_();

    /**
     * Arguments run entity, position, property id, type and name, and for the id also true as the
     * id flag and the database name.
     */
    public final static Property<GPSSport> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<GPSSport> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");

    public final static Property<GPSSport> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");

    public final static Property<GPSSport> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");

    public final static Property<GPSSport> dateStr = new Property<>(__INSTANCE, 4, 5, String.class, "dateStr");

    public final static Property<GPSSport> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");

    public final static Property<GPSSport> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");

    public final static Property<GPSSport> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");

    /**
     * Position and property id differ here: dateDay sits at position 8 but has id 19, and
     * totalTime, totalKmTime, totalSteps and reserve0 likewise use 20, 22, 21 and 18.
     * GPSSportCursor writes by id, so changing one of these changes the column that field is
     * stored under.
     */
    public final static Property<GPSSport> dateDay = new Property<>(__INSTANCE, 8, 19, int.class, "dateDay");

    public final static Property<GPSSport> timeStamp = new Property<>(__INSTANCE, 9, 9, int.class, "timeStamp");

    public final static Property<GPSSport> totalTime = new Property<>(__INSTANCE, 10, 20, int.class, "totalTime");

    public final static Property<GPSSport> totalDistance = new Property<>(__INSTANCE, 11, 11, double.class, "totalDistance");

    public final static Property<GPSSport> totalCalorie = new Property<>(__INSTANCE, 12, 12, int.class, "totalCalorie");

    public final static Property<GPSSport> totalKmTime = new Property<>(__INSTANCE, 13, 22, int.class, "totalKmTime");

    public final static Property<GPSSport> totalSteps = new Property<>(__INSTANCE, 14, 21, int.class, "totalSteps");

    public final static Property<GPSSport> reserve0 = new Property<>(__INSTANCE, 15, 18, String.class, "reserve0");

    /**
     * Listed in position order, 0 to 15. The raw array is needed because Java cannot create arrays
     * of a generic type, which is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public final static Property<GPSSport>[] __ALL_PROPERTIES = new Property[]{
            id,
            mid,
            upload,
            bleAddress,
            dateStr,
            dateYear,
            dateMonth,
            dateWeek,
            dateDay,
            timeStamp,
            totalTime,
            totalDistance,
            totalCalorie,
            totalKmTime,
            totalSteps,
            reserve0
    };
    
    public final static Property<GPSSport> __ID_PROPERTY = id;

    @Override
    public Class<GPSSport> getEntityClass() {
        return __ENTITY_CLASS;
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
    public String getDbName() {
        return __DB_NAME;
    }
    
    @Override
    public Property<GPSSport>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GPSSport> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<GPSSport> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<GPSSport> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * @internal
     */
    static final class GPSSportIdGetter implements IdGetter<GPSSport> {
        @Override
        public long getId(GPSSport object) {
            return object.getId();
        }
    }

}
