/*
 * Describes the ObjectBox entity SportHeartRate with model entity id 9 and five properties: a long
 * id, the upload flag, a long startTimestamp, an int timestamp and an int value. The store and
 * QueryBuilder read this metadata through the EntityInfo accessors, and each accessor returns a
 * static constant. Because static fields initialize in order, __INSTANCE must precede the
 * properties and the properties must precede __ALL_PROPERTIES and __ID_PROPERTY.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SportHeartRate". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SportHeartRate_ implements EntityInfo<SportHeartRate> {

  public static final String __DB_NAME = "SportHeartRate";

  public static final int __ENTITY_ID = 9;

  public static final String __ENTITY_NAME = "SportHeartRate";

  public static final Class<SportHeartRate> __ENTITY_CLASS = SportHeartRate.class;

  public static final io.objectbox.internal.CursorFactory<SportHeartRate> __CURSOR_FACTORY = new SportHeartRateCursor.Factory();

  static final SportHeartRateIdGetter __ID_GETTER = new SportHeartRateIdGetter();

  /**
   * Every property below receives this instance; moving it lower would hand them null.
   */
  public final static SportHeartRate_ __INSTANCE = new SportHeartRate_();

  /**
   * Ordinal 0 and model property id 1. In this entity, ordinal n always pairs with property id n +
   * 1, and only id carries the true id flag.
   */
  public final static io.objectbox.Property<SportHeartRate> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static io.objectbox.Property<SportHeartRate> upload = new io.objectbox.Property<>(__INSTANCE, 1, 2, boolean.class, "upload");

  public final static io.objectbox.Property<SportHeartRate> startTimestamp = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "startTimestamp");

  public final static io.objectbox.Property<SportHeartRate> timestamp = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "timestamp");

  public final static io.objectbox.Property<SportHeartRate> value = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "value");

  /**
   * The index in this array equals each property's ordinal, from 0 for id to 4 for value.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<SportHeartRate>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      upload,
      startTimestamp,
      timestamp,
      value
  };

  public final static io.objectbox.Property<SportHeartRate> __ID_PROPERTY = id;

  @Override
  public Class<SportHeartRate> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public io.objectbox.Property<SportHeartRate>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<SportHeartRate> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<SportHeartRate> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<SportHeartRate> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key through SportHeartRate.getId, and getIdGetter always hands out this single
   * stateless instance.
   */
  static final class SportHeartRateIdGetter implements io.objectbox.internal.IdGetter<SportHeartRate> {
    @Override
    public long getId(SportHeartRate object) {
      return object.getId();
    }
  }

}
