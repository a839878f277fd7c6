/*
 * Describes the GPSSportTrack entity to ObjectBox: its names, entity id 13, the four Property
 * objects used in queries and by GPSSportTrackCursor, the id property, an id getter and the cursor
 * factory. Every value is a static constant, and the EntityInfo methods only return those
 * constants from the shared __INSTANCE.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GPSSportTrack". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GPSSportTrack_ implements EntityInfo<GPSSportTrack> {

    public static final String __DB_NAME = "GPSSportTrack";

    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "GPSSportTrack";

    public static final Class<GPSSportTrack> __ENTITY_CLASS = GPSSportTrack.class;
    
    public static final CursorFactory<GPSSportTrack> __CURSOR_FACTORY = new GPSSportTrackCursor.Factory();
    
    static final GPSSportTrackIdGetter __ID_GETTER = new GPSSportTrackIdGetter();
    
    /**
     * Static fields initialize in textual order, so this must stay above the Property fields that
     * pass it in. Declared below them, it would reach them as null.
     */
    public final static GPSSportTrack_ __INSTANCE = new GPSSportTrack_();

    /**
     * Arguments are entity, position, property id, Java type and name, and for the id also the id
     * flag and database name. Here the property id is position plus one for all four properties.
     */
    public final static Property<GPSSportTrack> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<GPSSportTrack> startTimeStamp = new Property<>(__INSTANCE, 1, 2, int.class, "startTimeStamp");

    public final static Property<GPSSportTrack> longitude = new Property<>(__INSTANCE, 2, 3, double.class, "longitude");

    public final static Property<GPSSportTrack> latitude = new Property<>(__INSTANCE, 3, 4, double.class, "latitude");

    /**
     * The raw array is needed because Java cannot create arrays of a generic type, hence the
     * suppressed warning. Order follows each property's position, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<GPSSportTrack>[] __ALL_PROPERTIES = new Property[]{
            id,
            startTimeStamp,
            longitude,
            latitude
    };
    
    public final static Property<GPSSportTrack> __ID_PROPERTY = id;

    @Override
    public Class<GPSSportTrack> getEntityClass() {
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
    public Property<GPSSportTrack>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GPSSportTrack> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public IdGetter<GPSSportTrack> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<GPSSportTrack> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * @internal
     */
    static final class GPSSportTrackIdGetter implements IdGetter<GPSSportTrack> {
        @Override
        public long getId(GPSSportTrack object) {
            return object.getId();
        }
    }

}
