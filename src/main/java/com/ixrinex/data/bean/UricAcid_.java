/*
 * Describes the UricAcid entity to ObjectBox: its store name, entity ID, the ordered property list
 * with types and IDs, the ID property, the ID getter and the cursor factory. Each EntityInfo
 * method returns the matching static field. UricAcidCursor reads its property IDs and getter from
 * here at class load. __INSTANCE is declared before the Property fields because static fields run
 * in textual order.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 尿酸数据
 */
public final class UricAcid_ implements EntityInfo<UricAcid> {

    // Entity information

    public static final String __DB_NAME = "UricAcid";

    /**
     * Returned by getEntityId; distinct from the 2 used by Steps_ and the 11 used by Temperature_.
     */
    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "UricAcid";

    public static final Class<UricAcid> __ENTITY_CLASS = UricAcid.class;

    /**
     * A single stateless factory serves every cursor of this entity.
     */
    public static final CursorFactory<UricAcid> __CURSOR_FACTORY = new UricAcidCursor.Factory();

    /**
     * Package-private so that UricAcidCursor can share this getter.
     */
    static final UricAcidIdGetter __ID_GETTER = new UricAcidIdGetter();

    /**
     * Must precede the Property fields, which each take it; placed after them, they would receive
     * null.
     */
    public static final UricAcid_ __INSTANCE = new UricAcid_();

    // Properties

    public final static Property<UricAcid> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are position, property ID, type and name. In this entity the ID is always the
     * position plus one, from id (0, 1) to reserve1 (13, 14).
     */
    public final static Property<UricAcid> mid = new Property<>(__INSTANCE, 1, 2, String.class, "mid");
    public final static Property<UricAcid> upload = new Property<>(__INSTANCE, 2, 3, boolean.class, "upload");
    public final static Property<UricAcid> bleAddress = new Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");
    public final static Property<UricAcid> date = new Property<>(__INSTANCE, 4, 5, String.class, "date");
    public final static Property<UricAcid> dateYear = new Property<>(__INSTANCE, 5, 6, int.class, "dateYear");
    public final static Property<UricAcid> dateMonth = new Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");
    public final static Property<UricAcid> dateWeek = new Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");
    public final static Property<UricAcid> dateDay = new Property<>(__INSTANCE, 8, 9, int.class, "dateDay");
    public final static Property<UricAcid> timestamp = new Property<>(__INSTANCE, 9, 10, int.class, "timestamp");
    public final static Property<UricAcid> value = new Property<>(__INSTANCE, 10, 11, int.class, "value");
    public final static Property<UricAcid> data = new Property<>(__INSTANCE, 11, 12, String.class, "data");
    public final static Property<UricAcid> reserve0 = new Property<>(__INSTANCE, 12, 13, String.class, "reserve0");
    public final static Property<UricAcid> reserve1 = new Property<>(__INSTANCE, 13, 14, String.class, "reserve1");

    /**
     * Ordered by position, 0 to 13; getAllProperties returns this very array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UricAcid>[] __ALL_PROPERTIES = new Property[]{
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
     * The id property, the only one built with the ID flag set.
     */
    public final static Property<UricAcid> __ID_PROPERTY = id;

    @Override
    public Class<UricAcid> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UricAcid>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UricAcid> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UricAcid> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UricAcid> getCursorFactory() {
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
     * Returns the entity's getId(); getIdGetter and UricAcidCursor.getId both rely on it.
     */
    static final class UricAcidIdGetter implements IdGetter<UricAcid> {

        @Override
        public long getId(UricAcid object) {
            return object.getId();
        }
    }

}
