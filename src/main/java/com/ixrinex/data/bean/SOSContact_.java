/*
 * Describes the SOSContact entity to the ObjectBox runtime and gives query code typed Property
 * constants for its five fields. SOSContactCursor caches these constants' ids when writing. The
 * EntityInfo methods return the same static objects on every call. Fields initialize in
 * declaration order, so __INSTANCE precedes the Property constants that take it, and
 * __ALL_PROPERTIES follows them.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Statically typed access to the property meta data of {@link SOSContact}, used to build queries.
 */
public final class SOSContact_ implements EntityInfo<SOSContact> {

    public static final String __ENTITY_NAME = "SOSContact";

    public static final String __DB_NAME = "SOSContact";

    /**
     * The store identifies this type by the number 19, which is separate from the names above.
     */
    public static final int __ENTITY_ID = 19;

    public static final Class<SOSContact> __ENTITY_CLASS = SOSContact.class;

    public static final CursorFactory<SOSContact> __CURSOR_FACTORY = new SOSContactCursor.Factory();

    static final SOSContactIdGetter __ID_GETTER = new SOSContactIdGetter();

    public final static SOSContact_ __INSTANCE = new SOSContact_();

    /**
     * The first number is the slot in __ALL_PROPERTIES and the second is the store's property id.
     * Here each id is its slot plus one, running from 1 to 5. The true flag marks this long as the
     * object id.
     */
    public final static Property<SOSContact> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SOSContact> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<SOSContact> phone = new Property<>(__INSTANCE, 2, 3, String.class, "phone");

    public final static Property<SOSContact> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");

    /**
     * The boolean is written as 1 or 0 in a long slot by SOSContactCursor.put.
     */
    public final static Property<SOSContact> isSos = new Property<>(__INSTANCE, 4, 5, boolean.class, "isSos");

    /**
     * The order must follow each property's slot number, from 0 to 4. getAllProperties returns
     * this array itself, so writing into it changes it for every caller.
     */
    public final static Property<SOSContact>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            phone,
            bleAddress,
            isSos
    };

    public final static Property<SOSContact> __ID_PROPERTY = id;

    @Override
    public Class<SOSContact> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<SOSContact>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SOSContact> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SOSContact> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SOSContact> getCursorFactory() {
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

    static final class SOSContactIdGetter implements IdGetter<SOSContact> {
        @Override
        public long getId(SOSContact object) {
            // This stateless reader is shared with SOSContactCursor.getId, so the cursor and the
            // entity info read ids the same way.
            return object.getId();
        }
    }

}
