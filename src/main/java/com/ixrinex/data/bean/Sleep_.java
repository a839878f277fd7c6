/*
 * Describes the ObjectBox entity Sleep as static metadata: its names, model entity id 6, the
 * fourteen Property descriptors that QueryBuilder and the store use, and the cursor factory and id
 * getter for reading and writing Sleep objects. Each EntityInfo accessor below returns one of
 * these constants, and the single shared instance is what every property points back to. Static
 * fields initialize top to bottom, so __INSTANCE must stay above the properties that take it, and
 * __ALL_PROPERTIES must stay below them.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "Sleep". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Sleep_ implements EntityInfo<Sleep> {

  public static final String __DB_NAME = "Sleep";

  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "Sleep";

  public static final Class<Sleep> __ENTITY_CLASS = Sleep.class;

  /**
   * getCursorFactory returns this one factory, which builds the SleepCursor used for Sleep rows.
   */
  public static final io.objectbox.internal.CursorFactory<Sleep> __CURSOR_FACTORY = new SleepCursor.Factory();

  static final SleepIdGetter __ID_GETTER = new SleepIdGetter();

  /**
   * Declared before the properties so that it is already non-null when each of them is constructed
   * with it.
   */
  public final static Sleep_ __INSTANCE = new Sleep_();

  /**
   * Arguments are the entity info, the ordinal (index in __ALL_PROPERTIES), the model property id,
   * the Java type, the field name, the id-property flag and the database name; for id the ordinal
   * is 0 and the property id is 1, and each later property pairs ordinal n with property id n + 1.
   */
  public final static io.objectbox.Property<Sleep> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static io.objectbox.Property<Sleep> mid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "mid");

  public final static io.objectbox.Property<Sleep> upload = new io.objectbox.Property<>(__INSTANCE, 2, 3, boolean.class, "upload");

  public final static io.objectbox.Property<Sleep> bleAddress = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");

  public final static io.objectbox.Property<Sleep> date = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "date");

  public final static io.objectbox.Property<Sleep> dateYear = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "dateYear");

  public final static io.objectbox.Property<Sleep> dateMonth = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "dateMonth");

  public final static io.objectbox.Property<Sleep> dateWeek = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "dateWeek");

  public final static io.objectbox.Property<Sleep> dateDay = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "dateDay");

  public final static io.objectbox.Property<Sleep> timestamp = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "timestamp");

  public final static io.objectbox.Property<Sleep> mode = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "mode");

  public final static io.objectbox.Property<Sleep> data = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "data");

  public final static io.objectbox.Property<Sleep> reserve0 = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "reserve0");

  public final static io.objectbox.Property<Sleep> reserve1 = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "reserve1");

  /**
   * Each property's index here must equal its ordinal, id at 0 through reserve1 at 13.
   * getAllProperties returns this field itself, so every caller shares one array.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<Sleep>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
      mode,
      data,
      reserve0,
      reserve1
  };

  public final static io.objectbox.Property<Sleep> __ID_PROPERTY = id;

  @Override
  public Class<Sleep> getEntityClass() {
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
  public io.objectbox.Property<Sleep>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<Sleep> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<Sleep> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<Sleep> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the key through Sleep.getId with no null check, so a null object throws
   * NullPointerException.
   */
  static final class SleepIdGetter implements io.objectbox.internal.IdGetter<Sleep> {
    @Override
    public long getId(Sleep object) {
      return object.getId();
    }
  }

}
