/*
 * Describes the ObjectBox entity SportSpeed with model entity id 10 and five properties: a long
 * id, the upload flag, a long startTimestamp, and int type and value. Every EntityInfo accessor
 * returns one of the static constants. The textual order of the static fields is required:
 * __INSTANCE comes first because each property is built with it, and the array and id property
 * come last because they read the finished properties.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SportSpeed". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SportSpeed_ implements EntityInfo<SportSpeed> {

  public static final String __DB_NAME = "SportSpeed";

  public static final int __ENTITY_ID = 10;

  public static final String __ENTITY_NAME = "SportSpeed";

  public static final Class<SportSpeed> __ENTITY_CLASS = SportSpeed.class;

  public static final io.objectbox.internal.CursorFactory<SportSpeed> __CURSOR_FACTORY = new SportSpeedCursor.Factory();

  static final SportSpeedIdGetter __ID_GETTER = new SportSpeedIdGetter();

  public final static SportSpeed_ __INSTANCE = new SportSpeed_();

  /**
   * Ordinal 0 and model property id 1; the true flag makes this the id property, which
   * __ID_PROPERTY repeats.
   */
  public final static io.objectbox.Property<SportSpeed> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static io.objectbox.Property<SportSpeed> upload = new io.objectbox.Property<>(__INSTANCE, 1, 2, boolean.class, "upload");

  public final static io.objectbox.Property<SportSpeed> startTimestamp = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "startTimestamp");

  public final static io.objectbox.Property<SportSpeed> type = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "type");

  public final static io.objectbox.Property<SportSpeed> value = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "value");

  /**
   * The order must match the ordinals 0 to 4, since a property's position here is its ordinal.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<SportSpeed>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      upload,
      startTimestamp,
      type,
      value
  };

  public final static io.objectbox.Property<SportSpeed> __ID_PROPERTY = id;

  @Override
  public Class<SportSpeed> getEntityClass() {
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
  public io.objectbox.Property<SportSpeed>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<SportSpeed> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<SportSpeed> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<SportSpeed> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the key through SportSpeed.getId; a null object throws NullPointerException.
   */
  static final class SportSpeedIdGetter implements io.objectbox.internal.IdGetter<SportSpeed> {
    @Override
    public long getId(SportSpeed object) {
      return object.getId();
    }
  }

}
