/*
 * Describes the ObjectBox entity Sport with model entity id 8 and twenty-four properties, from the
 * long id and timestamps to int counts, averages and heart-rate figures, with a String reserve0
 * and an int reserve1. Each accessor returns a static constant. Unlike the other entity
 * descriptions, ordinals and model property ids do not line up here, so each property's two
 * numbers must be read separately. Static fields initialize top to bottom: __INSTANCE has to
 * precede the properties, and __ALL_PROPERTIES and __ID_PROPERTY have to follow them.
 */
package com.ixrinex.data.bean;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "Sport". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Sport_ implements EntityInfo<Sport> {

  public static final String __DB_NAME = "Sport";

  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "Sport";

  public static final Class<Sport> __ENTITY_CLASS = Sport.class;

  /**
   * getCursorFactory returns this one factory, which creates the SportCursor for Sport rows.
   */
  public static final io.objectbox.internal.CursorFactory<Sport> __CURSOR_FACTORY = new SportCursor.Factory();

  static final SportIdGetter __ID_GETTER = new SportIdGetter();

  /**
   * Passed to every property below, so it must be declared above them to be non-null at that
   * point.
   */
  public final static Sport_ __INSTANCE = new Sport_();

  /**
   * Ordinal 0 and property id 1, with the id flag set. In this entity, the ordinal and the
   * property id agree only for id, mid, upload and bleAddress (ordinals 0 to 3, ids 1 to 4).
   */
  public final static io.objectbox.Property<Sport> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static io.objectbox.Property<Sport> mid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "mid");

  public final static io.objectbox.Property<Sport> upload = new io.objectbox.Property<>(__INSTANCE, 2, 3, boolean.class, "upload");

  public final static io.objectbox.Property<Sport> bleAddress = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "bleAddress");

  /**
   * The two numbers are independent. Ordinals follow declaration order 0 to 23, while property ids
   * do not: dateStr pairs ordinal 4 with id 21, and startTimestamp pairs ordinal 8 with id 6.
   * Neither number can be derived from the other.
   */
  public final static io.objectbox.Property<Sport> dateStr = new io.objectbox.Property<>(__INSTANCE, 4, 21, String.class, "dateStr");

  public final static io.objectbox.Property<Sport> dateYear = new io.objectbox.Property<>(__INSTANCE, 5, 23, int.class, "dateYear");

  public final static io.objectbox.Property<Sport> dateMonth = new io.objectbox.Property<>(__INSTANCE, 6, 24, int.class, "dateMonth");

  public final static io.objectbox.Property<Sport> dateWeek = new io.objectbox.Property<>(__INSTANCE, 7, 25, int.class, "dateWeek");

  /**
   * Both timestamps are long, while every count and average that follows is int.
   */
  public final static io.objectbox.Property<Sport> startTimestamp = new io.objectbox.Property<>(__INSTANCE, 8, 6, long.class, "startTimestamp");

  public final static io.objectbox.Property<Sport> endTimestamp = new io.objectbox.Property<>(__INSTANCE, 9, 7, long.class, "endTimestamp");

  public final static io.objectbox.Property<Sport> mode = new io.objectbox.Property<>(__INSTANCE, 10, 8, int.class, "mode");

  public final static io.objectbox.Property<Sport> duration = new io.objectbox.Property<>(__INSTANCE, 11, 9, int.class, "duration");

  public final static io.objectbox.Property<Sport> step = new io.objectbox.Property<>(__INSTANCE, 12, 10, int.class, "step");

  public final static io.objectbox.Property<Sport> distance = new io.objectbox.Property<>(__INSTANCE, 13, 11, int.class, "distance");

  public final static io.objectbox.Property<Sport> calories = new io.objectbox.Property<>(__INSTANCE, 14, 12, int.class, "calories");

  public final static io.objectbox.Property<Sport> time = new io.objectbox.Property<>(__INSTANCE, 15, 13, int.class, "time");

  public final static io.objectbox.Property<Sport> averageSpeed = new io.objectbox.Property<>(__INSTANCE, 16, 14, int.class, "averageSpeed");

  public final static io.objectbox.Property<Sport> averageEveryKMTime = new io.objectbox.Property<>(__INSTANCE, 17, 15, int.class, "averageEveryKMTime");

  public final static io.objectbox.Property<Sport> averagePace = new io.objectbox.Property<>(__INSTANCE, 18, 16, int.class, "averagePace");

  public final static io.objectbox.Property<Sport> averageStride = new io.objectbox.Property<>(__INSTANCE, 19, 17, int.class, "averageStride");

  public final static io.objectbox.Property<Sport> averageHeartRate = new io.objectbox.Property<>(__INSTANCE, 20, 18, int.class, "averageHeartRate");

  public final static io.objectbox.Property<Sport> maximumHeartRate = new io.objectbox.Property<>(__INSTANCE, 21, 19, int.class, "maximumHeartRate");

  /**
   * reserve0 is a String with property id 20, while reserve1 is an int with id 22. That id falls
   * between dateStr's 21 and dateYear's 23, even though reserve1 has the last ordinal.
   */
  public final static io.objectbox.Property<Sport> reserve0 = new io.objectbox.Property<>(__INSTANCE, 22, 20, String.class, "reserve0");

  public final static io.objectbox.Property<Sport> reserve1 = new io.objectbox.Property<>(__INSTANCE, 23, 22, int.class, "reserve1");

  /**
   * The array follows the ordinals (id at 0, reserve1 at 23), not the property ids. Putting a new
   * property anywhere but the end means shifting the ordinals of every property after it.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<Sport>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      mid,
      upload,
      bleAddress,
      dateStr,
      dateYear,
      dateMonth,
      dateWeek,
      startTimestamp,
      endTimestamp,
      mode,
      duration,
      step,
      distance,
      calories,
      time,
      averageSpeed,
      averageEveryKMTime,
      averagePace,
      averageStride,
      averageHeartRate,
      maximumHeartRate,
      reserve0,
      reserve1
  };

  public final static io.objectbox.Property<Sport> __ID_PROPERTY = id;

  @Override
  public Class<Sport> getEntityClass() {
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
  public io.objectbox.Property<Sport>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<Sport> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.IdGetter<Sport> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public io.objectbox.internal.CursorFactory<Sport> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key through Sport.getId; getIdGetter always hands out this one instance.
   */
  static final class SportIdGetter implements io.objectbox.internal.IdGetter<Sport> {
    @Override
    public long getId(Sport object) {
        return object.getId();
    }
  }

}
