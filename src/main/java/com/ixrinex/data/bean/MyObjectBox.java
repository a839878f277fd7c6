/*
 * Builds an ObjectBox schema for 18 entities and hands it, with the matching entity-info
 * instances, to a BoxStoreBuilder. builder() calls getModel(), which creates one ModelBuilder,
 * records the highest entity, index and relation ids, and then passes that same ModelBuilder
 * through one buildEntity method per entity. Each of those methods opens an entity, declares its
 * properties with a type code, flags and id/uid pairs, and closes it with entityDone() before the
 * next entity starts. The resulting byte array seeds the BoxStoreBuilder, and builder() then
 * registers the same 18 entities' info objects. Nothing is cached: every builder() call rebuilds
 * the model from scratch.
 */
package com.ixrinex.data.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds no state; every member is static, so the class is only a namespace for assembling the
 * store configuration.
 */
public class MyObjectBox {

    /**
     * Returns a fresh, unopened BoxStoreBuilder each call; the caller still has to build the store
     * from it. The schema bytes and the registered entity infos describe the same 18 entities, so
     * adding an entity means adding both a buildEntity call in getModel and an entity(...)
     * registration here.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs first because the BoxStoreBuilder constructor takes the finished model
        // bytes; the entity registrations that follow are only added to a builder that already has
        // its schema.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // The registration order mirrors the buildEntity call order in getModel, one entry per
        // entity, 18 in all.
        builder.entity(BloodFat_.__INSTANCE);
        builder.entity(BloodSugar_.__INSTANCE);
        builder.entity(GPSSport_.__INSTANCE);
        builder.entity(GPSSportTrack_.__INSTANCE);
        builder.entity(HeartRate_.__INSTANCE);
        builder.entity(MassiveDial_.__INSTANCE);
        builder.entity(Oxygen_.__INSTANCE);
        builder.entity(Pressure_.__INSTANCE);
        builder.entity(Remind_.__INSTANCE);
        builder.entity(ShaveRecord_.__INSTANCE);
        builder.entity(Sleep_.__INSTANCE);
        builder.entity(SOSContact_.__INSTANCE);
        builder.entity(Sport_.__INSTANCE);
        builder.entity(SportHeartRate_.__INSTANCE);
        builder.entity(SportSpeed_.__INSTANCE);
        builder.entity(Steps_.__INSTANCE);
        builder.entity(Temperature_.__INSTANCE);
        builder.entity(UricAcid_.__INSTANCE);
        return builder;
    }

    /**
     * Produces the serialized schema. The three last*Id calls come first, then the entity
     * definitions in a fixed order, and build() runs only after every entity has been closed with
     * entityDone().
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity ids used below run from 2 to 19, and 19 with this uid is exactly SOSContact's id
        // pair, so this call records the highest entity id and uid in the model. A new entity
        // would need id 20 and a new uid, and this line would have to be raised to match.
        modelBuilder.lastEntityId(19, 6613611343282589579L);
        // 114 and this uid are the index id pair on SOSContact's bleAddress, the highest index id
        // used anywhere below. Index ids do not need to be contiguous: for example 9 and 56 appear
        // nowhere in the model.
        modelBuilder.lastIndexId(114, 577817326926842931L);
        // Zero here matches the fact that no entity below declares a relation; any link between
        // entities rests only on matching stored values.
        modelBuilder.lastRelationId(0, 0L);
        buildEntityBloodFat(modelBuilder);
        buildEntityBloodSugar(modelBuilder);
        buildEntityGPSSport(modelBuilder);
        buildEntityGPSSportTrack(modelBuilder);
        buildEntityHeartRate(modelBuilder);
        buildEntityMassiveDial(modelBuilder);
        buildEntityOxygen(modelBuilder);
        buildEntityPressure(modelBuilder);
        buildEntityRemind(modelBuilder);
        buildEntityShaveRecord(modelBuilder);
        buildEntitySleep(modelBuilder);
        buildEntitySOSContact(modelBuilder);
        buildEntitySport(modelBuilder);
        buildEntitySportHeartRate(modelBuilder);
        buildEntitySportSpeed(modelBuilder);
        buildEntitySteps(modelBuilder);
        buildEntityTemperature(modelBuilder);
        buildEntityUricAcid(modelBuilder);
        // Serializes everything added to modelBuilder into the byte array that builder() passes to
        // BoxStoreBuilder.
        return modelBuilder.build();
    }

    /**
     * Declares BloodFat as entity 15 with 17 properties. Its property ids run 1 through 17 with no
     * gaps, so lastPropertyId is 17, the id of reserve1.
     */
    private static void buildEntityBloodFat(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BloodFat");
        entityBuilder.id(15, 8768619746420532862L).lastPropertyId(17, 8265858745703704873L);
        // All 18 entities set flags(1) on themselves, so a new entity written in the same style
        // would do the same.
        entityBuilder.flags(1);
        // Every entity starts with an "id" property using type code 6 and flags 1, and that id/uid
        // pair always has id 1.
        entityBuilder.property("id", 6).id(1, 3949043446089453139L).flags(1);
        // Across the model, every indexed property with type code 9 carries flags 2048, while
        // indexed properties with other type codes carry flags 12; each indexed property also gets
        // its own indexId pair. BloodFat's eight indexes take ids 86 through 93.
        entityBuilder.property("mid", 9).id(2, 3500350379214151275L).flags(2048).indexId(86, 8952498688688922412L);
        entityBuilder.property("upload", 1).id(3, 2131348861227925889L).flags(12).indexId(87, 608627747173744250L);
        entityBuilder.property("bleAddress", 9).id(4, 7019806214045300573L).flags(2048).indexId(88, 202607626176245805L);
        entityBuilder.property("date", 9).id(5, 1031085140553118920L).flags(2048).indexId(89, 3862881374602759322L);
        entityBuilder.property("dateYear", 5).id(6, 401617020438245230L).flags(12).indexId(90, 6318281717200760673L);
        entityBuilder.property("dateMonth", 5).id(7, 4185270182910428229L).flags(12).indexId(91, 6044730573636481214L);
        entityBuilder.property("dateWeek", 5).id(8, 2586027419427078599L).flags(12).indexId(92, 3121584173430582433L);
        entityBuilder.property("dateDay", 5).id(9, 6678643458050260233L).flags(12).indexId(93, 6923979987985223828L);
        // Properties from here to lowCholesterol are not indexed and use flags 4, the same pattern
        // every unindexed property with a non-9 type code follows elsewhere, except MassiveDial's
        // date.
        entityBuilder.property("timestamp", 5).id(10, 9167601296860389354L).flags(4);
        entityBuilder.property("cholesterol", 5).id(11, 7720642465562759025L).flags(4);
        entityBuilder.property("triglyceride", 5).id(12, 7095346097957640796L).flags(4);
        entityBuilder.property("highCholesterol", 5).id(13, 737974226964494526L).flags(4);
        entityBuilder.property("lowCholesterol", 5).id(14, 2419009209423487324L).flags(4);
        // Unindexed properties with type code 9, such as data and the two reserve fields, get no
        // flags call at all.
        entityBuilder.property("data", 9).id(15, 5253943031550900302L);
        entityBuilder.property("reserve0", 9).id(16, 8763166592508867329L);
        entityBuilder.property("reserve1", 9).id(17, 8265858745703704873L);
        // Closes this entity; modelBuilder.entity must not be called for the next entity until
        // this has run.
        entityBuilder.entityDone();
    }

    /**
     * Declares BloodSugar as entity 16 with the same shared layout as BloodFat but a single value
     * field, so it has 14 properties, ids 1 to 14, and lastPropertyId 14.
     */
    private static void buildEntityBloodSugar(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BloodSugar");
        entityBuilder.id(16, 6752065478830444078L).lastPropertyId(14, 5840555548344828750L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 629635501211543481L).flags(1);
        // Index ids 94 to 101 follow straight on from BloodFat's 86 to 93.
        entityBuilder.property("mid", 9).id(2, 8781911883361693973L).flags(2048).indexId(94, 517877902120457539L);
        entityBuilder.property("upload", 1).id(3, 110406543083041961L).flags(12).indexId(95, 8623525720896411096L);
        entityBuilder.property("bleAddress", 9).id(4, 1655833694615910154L).flags(2048).indexId(96, 3163661820585457158L);
        entityBuilder.property("date", 9).id(5, 5907580286528391126L).flags(2048).indexId(97, 3296451037523498485L);
        entityBuilder.property("dateYear", 5).id(6, 5046196279013360135L).flags(12).indexId(98, 5234432608720153458L);
        entityBuilder.property("dateMonth", 5).id(7, 5864723799277967567L).flags(12).indexId(99, 6588321714935886885L);
        entityBuilder.property("dateWeek", 5).id(8, 2535855063782813464L).flags(12).indexId(100, 7336371112769644584L);
        entityBuilder.property("dateDay", 5).id(9, 809658329044870496L).flags(12).indexId(101, 2635180577568688587L);
        entityBuilder.property("timestamp", 5).id(10, 6195343374685315431L).flags(4);
        // The only measurement field in this entity; it takes the same type code and flags as
        // BloodFat's cholesterol fields.
        entityBuilder.property("value", 5).id(11, 6298863008552921235L).flags(4);
        entityBuilder.property("data", 9).id(12, 3609909781326513014L);
        entityBuilder.property("reserve0", 9).id(13, 358512504937901670L);
        entityBuilder.property("reserve1", 9).id(14, 5840555548344828750L);
        entityBuilder.entityDone();
    }

    /**
     * Declares GPSSport as entity 12. It has 16 properties, but their ids are 1 to 9, 11, 12 and
     * 18 to 22, so 10 and 13 to 17 are unused and lastPropertyId is 22 rather than 16.
     */
    private static void buildEntityGPSSport(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GPSSport");
        entityBuilder.id(12, 7904962604776265866L).lastPropertyId(22, 6472370915735242094L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1605314173438452885L).flags(1);
        entityBuilder.property("mid", 9).id(2, 3607910562076390662L).flags(2048).indexId(76, 3221551881897910606L);
        entityBuilder.property("upload", 1).id(3, 8845199975448868032L).flags(12).indexId(77, 4899006552486274021L);
        entityBuilder.property("bleAddress", 9).id(4, 931166076175349378L).flags(2048).indexId(78, 9123959780373898900L);
        // Named dateStr here rather than date, but it has the same type code, flags and indexing
        // as the date property in other entities.
        entityBuilder.property("dateStr", 9).id(5, 1902430464584515724L).flags(2048).indexId(79, 4725824414527377712L);
        entityBuilder.property("dateYear", 5).id(6, 4140221417209184998L).flags(12).indexId(80, 1142942996717115544L);
        entityBuilder.property("dateMonth", 5).id(7, 5381328163628434689L).flags(12).indexId(81, 8006363493939903815L);
        entityBuilder.property("dateWeek", 5).id(8, 6201768863656441275L).flags(12).indexId(82, 9015731277134020743L);
        // dateDay has property id 19 and index id 84 and breaks the ascending run; index 83
        // between it and dateWeek's 82 belongs to GPSSportTrack's startTimeStamp.
        entityBuilder.property("dateDay", 5).id(19, 8284145744463275010L).flags(12).indexId(84, 8397766059115489902L);
        entityBuilder.property("timeStamp", 5).id(9, 3828103498392733268L).flags(4);
        entityBuilder.property("totalTime", 5).id(20, 8841093296459804110L).flags(4);
        // totalDistance uses type code 8, unlike the other totals, which use 5.
        entityBuilder.property("totalDistance", 8).id(11, 7647147880909984439L).flags(4);
        entityBuilder.property("totalCalorie", 5).id(12, 7277771128271190705L).flags(4);
        entityBuilder.property("totalKmTime", 5).id(22, 6472370915735242094L).flags(4);
        entityBuilder.property("totalSteps", 5).id(21, 1297735562048178064L).flags(4);
        // GPSSport has only this one reserve field and no data or reserve1 properties, unlike most
        // other entities.
        entityBuilder.property("reserve0", 9).id(18, 6848389980275434161L);
        entityBuilder.entityDone();
    }

    /**
     * Declares GPSSportTrack as entity 13 with four properties, ids 1 to 4 in order, so
     * lastPropertyId is 4.
     */
    private static void buildEntityGPSSportTrack(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GPSSportTrack");
        entityBuilder.id(13, 109909700507639070L).lastPropertyId(4, 2839204701625644944L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8158025082582335511L).flags(1);
        // The only indexed field here, with index 83, flags 12 and type code 5. GPSSport's
        // timeStamp has the same type code but no index, and no relation ties the two entities
        // together.
        entityBuilder.property("startTimeStamp", 5).id(2, 7634318053219954962L).flags(12).indexId(83, 4066227470527956932L);
        // longitude and latitude share type code 8 with GPSSport's totalDistance, and neither is
        // indexed.
        entityBuilder.property("longitude", 8).id(3, 7838626034070487416L).flags(4);
        entityBuilder.property("latitude", 8).id(4, 2839204701625644944L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares HeartRate as entity 3 with the shared layout and one value field: 14 properties,
     * ids 1 to 14.
     */
    private static void buildEntityHeartRate(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HeartRate");
        entityBuilder.id(3, 3008797173839287813L).lastPropertyId(14, 1305927507198418411L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1982120784842404768L).flags(1);
        // mid and upload use index ids 40 and 41, while bleAddress through dateDay use 15 to 20.
        // The order of indexId calls within an entity does not have to follow the numeric order of
        // the ids.
        entityBuilder.property("mid", 9).id(2, 3597612641863065789L).flags(2048).indexId(40, 5852923318943571147L);
        entityBuilder.property("upload", 1).id(3, 9156708144393893228L).flags(12).indexId(41, 1516820214416556971L);
        entityBuilder.property("bleAddress", 9).id(4, 1403464285486223924L).flags(2048).indexId(15, 8135808829777530427L);
        entityBuilder.property("date", 9).id(5, 1838070364186489718L).flags(2048).indexId(16, 6767250110058688867L);
        entityBuilder.property("dateYear", 5).id(6, 8793870516228824769L).flags(12).indexId(17, 6030689873040231481L);
        entityBuilder.property("dateMonth", 5).id(7, 4596086706116162444L).flags(12).indexId(18, 7433337010592514920L);
        entityBuilder.property("dateWeek", 5).id(8, 6379988688706021157L).flags(12).indexId(19, 6883520377969731814L);
        entityBuilder.property("dateDay", 5).id(9, 4473669349140755404L).flags(12).indexId(20, 7604761198542037651L);
        entityBuilder.property("timestamp", 5).id(10, 4798459953923485033L).flags(4);
        entityBuilder.property("value", 5).id(11, 6880263179131104231L).flags(4);
        entityBuilder.property("data", 9).id(12, 8286624972528639087L);
        entityBuilder.property("reserve0", 9).id(13, 8782779597279305221L);
        entityBuilder.property("reserve1", 9).id(14, 1305927507198418411L);
        entityBuilder.entityDone();
    }

    /**
     * Declares MassiveDial as entity 14 with seven properties, ids 1 to 7. It has no mid, upload
     * or bleAddress fields.
     */
    private static void buildEntityMassiveDial(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MassiveDial");
        entityBuilder.id(14, 7892276923135470982L).lastPropertyId(7, 4764681880451846391L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1828900906192881921L).flags(1);
        // date here uses type code 10 with no flags, unlike the type-9, flags-2048, indexed date
        // property in most other entities. It is not indexed.
        entityBuilder.property("date", 10).id(2, 5510030250432476405L);
        // dialIndex is the only indexed property in this entity, with index id 85.
        entityBuilder.property("dialIndex", 5).id(3, 4473733720169720791L).flags(12).indexId(85, 6354742351800114533L);
        // previewUrl and binUrl follow the unindexed type-9 pattern and get no flags call.
        entityBuilder.property("previewUrl", 9).id(4, 5985599851541336982L);
        entityBuilder.property("binUrl", 9).id(5, 7917240608917860559L);
        entityBuilder.property("reserve0", 9).id(6, 5664509554049391739L);
        entityBuilder.property("reserve1", 9).id(7, 4764681880451846391L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Oxygen as entity 4 with the shared layout and one value field: 14 properties, ids 1
     * to 14, and lastPropertyId 14.
     */
    private static void buildEntityOxygen(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Oxygen");
        entityBuilder.id(4, 4301223709388091912L).lastPropertyId(14, 2520194524475994306L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1409138599363163463L).flags(1);
        // Index ids 42 and 43 cover mid and upload; bleAddress through dateDay use 21 to 26.
        entityBuilder.property("mid", 9).id(2, 1804142345509358188L).flags(2048).indexId(42, 5874076337216997752L);
        entityBuilder.property("upload", 1).id(3, 54927175938146481L).flags(12).indexId(43, 2609881797009502046L);
        entityBuilder.property("bleAddress", 9).id(4, 4405700290133858429L).flags(2048).indexId(21, 7082719897289436339L);
        entityBuilder.property("date", 9).id(5, 727948677581092997L).flags(2048).indexId(22, 2649091631814793684L);
        entityBuilder.property("dateYear", 5).id(6, 497304753185574900L).flags(12).indexId(23, 1838606028119499008L);
        entityBuilder.property("dateMonth", 5).id(7, 4671011112432437772L).flags(12).indexId(24, 8087536457879418315L);
        entityBuilder.property("dateWeek", 5).id(8, 8003200793801716053L).flags(12).indexId(25, 1362234475303172280L);
        entityBuilder.property("dateDay", 5).id(9, 6659799916247557018L).flags(12).indexId(26, 7603271680877550103L);
        entityBuilder.property("timestamp", 5).id(10, 825678120869638493L).flags(4);
        entityBuilder.property("value", 5).id(11, 1476972935111162571L).flags(4);
        entityBuilder.property("data", 9).id(12, 435920270437027794L);
        entityBuilder.property("reserve0", 9).id(13, 1137101639674427735L);
        entityBuilder.property("reserve1", 9).id(14, 2520194524475994306L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Pressure as entity 5 with the shared layout and two value fields, so it has 15
     * properties, ids 1 to 15, and lastPropertyId 15.
     */
    private static void buildEntityPressure(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Pressure");
        entityBuilder.id(5, 1210512949228023403L).lastPropertyId(15, 3496293896072823407L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7993040940315135382L).flags(1);
        entityBuilder.property("mid", 9).id(2, 6068178201053392937L).flags(2048).indexId(44, 4624131780870292666L);
        entityBuilder.property("upload", 1).id(3, 1964399234782608127L).flags(12).indexId(45, 4389484607524637759L);
        entityBuilder.property("bleAddress", 9).id(4, 8154887209273236049L).flags(2048).indexId(27, 8285177741113157932L);
        entityBuilder.property("date", 9).id(5, 7938407763242647697L).flags(2048).indexId(28, 3870397892086667504L);
        entityBuilder.property("dateYear", 5).id(6, 1344572028888174906L).flags(12).indexId(29, 6531691906002429908L);
        entityBuilder.property("dateMonth", 5).id(7, 6621277432759363796L).flags(12).indexId(30, 1370954352505595488L);
        entityBuilder.property("dateWeek", 5).id(8, 2959021030152284917L).flags(12).indexId(31, 2598152723797778687L);
        entityBuilder.property("dateDay", 5).id(9, 254544247033100008L).flags(12).indexId(32, 1179312789585889451L);
        entityBuilder.property("timestamp", 5).id(10, 4179164975441841267L).flags(4);
        // lowValue and highValue use ids 11 and 12, which pushes data, reserve0 and reserve1 to
        // ids 13, 14 and 15.
        entityBuilder.property("lowValue", 5).id(11, 3824520770088742211L).flags(4);
        entityBuilder.property("highValue", 5).id(12, 5425418397916735721L).flags(4);
        entityBuilder.property("data", 9).id(13, 5706488555641585439L);
        entityBuilder.property("reserve0", 9).id(14, 6932501138720340930L);
        entityBuilder.property("reserve1", 9).id(15, 3496293896072823407L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Remind as entity 7 with 12 properties. Ids 1 to 12 are all used, but declaration
     * order differs from id order: alarmType (10) comes second, and ringEnable (11) and ringIndex
     * (12) come last.
     */
    private static void buildEntityRemind(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Remind");
        entityBuilder.id(7, 864159506071436348L).lastPropertyId(12, 2831921768214594521L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6516999735179489116L).flags(1);
        // remindType and alarmType are the only indexed fields, with index ids 51 and 52, both
        // flags 12.
        entityBuilder.property("remindType", 5).id(2, 5329438326305032545L).flags(12).indexId(51, 8265441927126448659L);
        entityBuilder.property("alarmType", 5).id(10, 7647306488373339232L).flags(12).indexId(52, 3756013754794954861L);
        // enable and ringEnable use type code 1, the same as the indexed upload fields elsewhere,
        // but here they carry only flags 4 and no index.
        entityBuilder.property("enable", 1).id(3, 1923898418602021998L).flags(4);
        entityBuilder.property("startHour", 5).id(4, 4149347378126940034L).flags(4);
        entityBuilder.property("startMinute", 5).id(5, 5973879516187905737L).flags(4);
        entityBuilder.property("endHour", 5).id(6, 8883895564254659522L).flags(4);
        entityBuilder.property("endMinute", 5).id(7, 4473896165735054755L).flags(4);
        entityBuilder.property("repeat", 5).id(8, 2242793622626575330L).flags(4);
        entityBuilder.property("interval", 5).id(9, 6371832683083770133L).flags(4);
        // The declaration order here has no effect on lastPropertyId, which takes the highest id,
        // 12, from ringIndex.
        entityBuilder.property("ringEnable", 1).id(11, 3343084215272581330L).flags(4);
        entityBuilder.property("ringIndex", 5).id(12, 2831921768214594521L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares ShaveRecord as entity 18 with five properties, ids 1 to 5. It has no mid or upload
     * fields.
     */
    private static void buildEntityShaveRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShaveRecord");
        entityBuilder.id(18, 5807337139851091241L).lastPropertyId(5, 7746590191697162734L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8454512554731191595L).flags(1);
        // Index ids 110 and 111 follow straight on from UricAcid's 102 to 109.
        entityBuilder.property("bleAddress", 9).id(2, 7995331153684640697L).flags(2048).indexId(110, 8810768751695704881L);
        // startTime uses type code 6, the same as the id property, and is indexed; endTime has the
        // same type code but is not indexed.
        entityBuilder.property("startTime", 6).id(3, 9175811946579907226L).flags(12).indexId(111, 7653665193743088041L);
        entityBuilder.property("endTime", 6).id(4, 1019042427344462075L).flags(4);
        entityBuilder.property("duration", 5).id(5, 7746590191697162734L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares Sleep as entity 6 with the shared layout and a mode field in place of value: 14
     * properties, ids 1 to 14.
     */
    private static void buildEntitySleep(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Sleep");
        entityBuilder.id(6, 5793597332947662787L).lastPropertyId(14, 7853397454503417014L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1611415248670906842L).flags(1);
        // mid and upload take index ids 46 and 47, while bleAddress through dateDay take 33 to 38.
        entityBuilder.property("mid", 9).id(2, 4110230071335499544L).flags(2048).indexId(46, 6408849887282872807L);
        entityBuilder.property("upload", 1).id(3, 2125113028689387644L).flags(12).indexId(47, 9218176976512888344L);
        entityBuilder.property("bleAddress", 9).id(4, 6056033908226448490L).flags(2048).indexId(33, 4659145835546394180L);
        entityBuilder.property("date", 9).id(5, 1264835572694488900L).flags(2048).indexId(34, 8302485117445702247L);
        entityBuilder.property("dateYear", 5).id(6, 679682129389313664L).flags(12).indexId(35, 7595487304937892807L);
        entityBuilder.property("dateMonth", 5).id(7, 183585534322407142L).flags(12).indexId(36, 1991163541184893769L);
        entityBuilder.property("dateWeek", 5).id(8, 5965842283019588471L).flags(12).indexId(37, 6052266363973750470L);
        entityBuilder.property("dateDay", 5).id(9, 8835163209642756824L).flags(12).indexId(38, 1529899403226057757L);
        entityBuilder.property("timestamp", 5).id(10, 3018005091380794829L).flags(4);
        entityBuilder.property("mode", 5).id(11, 4767766793783843656L).flags(4);
        entityBuilder.property("data", 9).id(12, 774830607979067376L);
        entityBuilder.property("reserve0", 9).id(13, 4670756664203480105L);
        entityBuilder.property("reserve1", 9).id(14, 7853397454503417014L);
        entityBuilder.entityDone();
    }

    /**
     * Declares SOSContact as entity 19, the highest entity id, with five properties, ids 1 to 5.
     */
    private static void buildEntitySOSContact(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SOSContact");
        // This id/uid pair is exactly the one passed to lastEntityId in getModel; if this id or
        // uid changes, that call has to change with it.
        entityBuilder.id(19, 6613611343282589579L).lastPropertyId(5, 6311932964572626586L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8065406203210628281L).flags(1);
        // name, phone and bleAddress each use type code 9 with flags 2048 and are indexed with ids
        // 112, 113 and 114.
        entityBuilder.property("name", 9).id(2, 7749026375173274376L).flags(2048).indexId(112, 6945120621604739303L);
        entityBuilder.property("phone", 9).id(3, 797599000168914530L).flags(2048).indexId(113, 2488399018383573770L);
        // Index 114 with this uid is the value passed to lastIndexId in getModel, so adding an
        // index anywhere means raising that call as well.
        entityBuilder.property("bleAddress", 9).id(4, 695367442508225811L).flags(2048).indexId(114, 577817326926842931L);
        // isSos uses type code 1 with flags 4 and has no index.
        entityBuilder.property("isSos", 1).id(5, 6311932964572626586L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares Sport as entity 8 with 24 properties whose ids run 1 to 25 without 5. Newer fields
     * such as dateStr and dateYear to dateWeek have ids 21 to 25, but they are declared near the
     * top.
     */
    private static void buildEntitySport(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Sport");
        entityBuilder.id(8, 7997491145397393122L).lastPropertyId(25, 287784308953779202L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2726671201118141269L).flags(1);
        entityBuilder.property("mid", 9).id(2, 8517136350509113138L).flags(2048).indexId(53, 4421026617289368329L);
        entityBuilder.property("upload", 1).id(3, 3866018341853340535L).flags(12).indexId(54, 8807807600010829454L);
        entityBuilder.property("bleAddress", 9).id(4, 1266766784138891898L).flags(2048).indexId(55, 9126570855086505298L);
        // Index ids 59 and 64 to 66 for these date fields sit apart from 53 to 55 and 57 to 58; 56
        // is used nowhere.
        entityBuilder.property("dateStr", 9).id(21, 2667990477637141585L).flags(2048).indexId(59, 6148080117680498975L);
        entityBuilder.property("dateYear", 5).id(23, 1068678566511117376L).flags(12).indexId(64, 3949535603080565913L);
        entityBuilder.property("dateMonth", 5).id(24, 7494827792882044673L).flags(12).indexId(65, 3405416430121321180L);
        entityBuilder.property("dateWeek", 5).id(25, 287784308953779202L).flags(12).indexId(66, 3369402692619837201L);
        // startTimestamp uses type code 6 and is indexed, while endTimestamp below has the same
        // type code but only flags 4.
        entityBuilder.property("startTimestamp", 6).id(6, 7169926179636658347L).flags(12).indexId(57, 7910681006452545966L);
        entityBuilder.property("endTimestamp", 6).id(7, 6003423055635270424L).flags(4);
        // Sport is the only entity that indexes mode.
        entityBuilder.property("mode", 5).id(8, 4753697240192581474L).flags(12).indexId(58, 144168688169030029L);
        entityBuilder.property("duration", 5).id(9, 3214674697649471976L).flags(4);
        entityBuilder.property("step", 5).id(10, 380501218945623418L).flags(4);
        // The fields from step to maximumHeartRate all use type code 5 with flags 4 and no index;
        // distance here is type 5, unlike GPSSport's type-8 totalDistance.
        entityBuilder.property("distance", 5).id(11, 8855558316754588170L).flags(4);
        entityBuilder.property("calories", 5).id(12, 9118879230035571672L).flags(4);
        entityBuilder.property("time", 5).id(13, 1262165578067919506L).flags(4);
        entityBuilder.property("averageSpeed", 5).id(14, 2727559667307613695L).flags(4);
        entityBuilder.property("averageEveryKMTime", 5).id(15, 6446719772759977909L).flags(4);
        entityBuilder.property("averagePace", 5).id(16, 6186081928859400509L).flags(4);
        entityBuilder.property("averageStride", 5).id(17, 7303344706347395980L).flags(4);
        entityBuilder.property("averageHeartRate", 5).id(18, 954131692169036302L).flags(4);
        entityBuilder.property("maximumHeartRate", 5).id(19, 2584850134383416567L).flags(4);
        entityBuilder.property("reserve0", 9).id(20, 8736542280811762221L);
        // reserve1 here uses type code 5 with flags 4, unlike reserve0 and the type-9 reserve1
        // fields of other entities.
        entityBuilder.property("reserve1", 5).id(22, 5483305476624129313L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares SportHeartRate as entity 9 with five properties, ids 1 to 5. Both upload and
     * startTimestamp are indexed, with ids 60 and 61.
     */
    private static void buildEntitySportHeartRate(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SportHeartRate");
        entityBuilder.id(9, 4966889096604180778L).lastPropertyId(5, 7187414641520535692L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2867598879570820696L).flags(1);
        entityBuilder.property("upload", 1).id(2, 6162189793214180177L).flags(12).indexId(60, 2677260462840497869L);
        // This field has the same name, type code 6 and indexing as Sport's startTimestamp, but no
        // relation is declared between the two entities.
        entityBuilder.property("startTimestamp", 6).id(3, 851262137807696838L).flags(12).indexId(61, 8509831760284249677L);
        entityBuilder.property("timestamp", 5).id(4, 4213754247314226946L).flags(4);
        entityBuilder.property("value", 5).id(5, 7187414641520535692L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares SportSpeed as entity 10 with the same five-property layout as SportHeartRate,
     * except that timestamp is replaced by type. Index ids are 62 and 63.
     */
    private static void buildEntitySportSpeed(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SportSpeed");
        entityBuilder.id(10, 484181102740286951L).lastPropertyId(5, 8815090613771288242L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3909182890092537378L).flags(1);
        entityBuilder.property("upload", 1).id(2, 8770552803824782382L).flags(12).indexId(62, 5968023729435757708L);
        entityBuilder.property("startTimestamp", 6).id(3, 4514024304175834047L).flags(12).indexId(63, 3035932114156432697L);
        // type uses flags 4 and has no index.
        entityBuilder.property("type", 5).id(4, 7500660227373849907L).flags(4);
        entityBuilder.property("value", 5).id(5, 8815090613771288242L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares Steps as entity 2, the lowest entity id. It has 20 properties whose ids run 1 to 21
     * without 5, and it is the only entity with dayData and dateHour.
     */
    private static void buildEntitySteps(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Steps");
        entityBuilder.id(2, 3559830724254533309L).lastPropertyId(21, 5464880109392890855L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3504185689659370718L).flags(1);
        entityBuilder.property("mid", 9).id(2, 7099484916472933844L).flags(2048).indexId(48, 2826004717849508612L);
        entityBuilder.property("upload", 1).id(3, 5610154831014239261L).flags(12).indexId(49, 2678723227868354662L);
        // dayData uses type code 1 with flags 12 and is indexed (index 50), the same as upload.
        entityBuilder.property("dayData", 1).id(21, 5464880109392890855L).flags(12).indexId(50, 6827205056488867687L);
        // bleAddress uses index id 8 and the date parts use 10 to 14, while date itself uses 39
        // and mid, upload and dayData use 48 to 50.
        entityBuilder.property("bleAddress", 9).id(4, 1455876655951380385L).flags(2048).indexId(8, 6913283752451906338L);
        entityBuilder.property("date", 9).id(20, 6323748346096046762L).flags(2048).indexId(39, 687357539680900362L);
        entityBuilder.property("dateYear", 5).id(6, 5829240943718925930L).flags(12).indexId(10, 5810341946009711675L);
        entityBuilder.property("dateMonth", 5).id(7, 7993134409397453893L).flags(12).indexId(11, 9009595652104459367L);
        entityBuilder.property("dateWeek", 5).id(8, 2586571436910615049L).flags(12).indexId(12, 480345258922414384L);
        entityBuilder.property("dateDay", 5).id(9, 6099268375590908982L).flags(12).indexId(13, 1794858685067043748L);
        // dateHour is indexed with id 14; no other entity indexes at hour level.
        entityBuilder.property("dateHour", 5).id(10, 632454107730132934L).flags(12).indexId(14, 6991552828662266800L);
        // timestamp, mode and time have ids 17, 18 and 19, after steps, distance and calorie (11
        // to 13), so declaration order again differs from id order.
        entityBuilder.property("timestamp", 5).id(17, 7646339565816711586L).flags(4);
        entityBuilder.property("mode", 5).id(18, 5106162848701777589L).flags(4);
        entityBuilder.property("time", 5).id(19, 4071540738379408355L).flags(4);
        entityBuilder.property("steps", 5).id(11, 2951496808087480735L).flags(4);
        entityBuilder.property("distance", 5).id(12, 2641621478624161303L).flags(4);
        entityBuilder.property("calorie", 5).id(13, 4407081904965628532L).flags(4);
        entityBuilder.property("data", 9).id(14, 364427811056786737L);
        entityBuilder.property("reserve0", 9).id(15, 182840514723270529L);
        entityBuilder.property("reserve1", 9).id(16, 8114181069659183140L);
        entityBuilder.entityDone();
    }

    /**
     * Declares Temperature as entity 11 with 16 properties, ids 1 to 16, but with minute (16) and
     * surfaceValue (15) declared before value (11).
     */
    private static void buildEntityTemperature(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Temperature");
        entityBuilder.id(11, 3708849533187276564L).lastPropertyId(16, 1085652215076231282L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1885437154855630671L).flags(1);
        entityBuilder.property("mid", 9).id(2, 1203880555541454089L).flags(2048).indexId(67, 2137543178630438723L);
        entityBuilder.property("upload", 1).id(3, 3057328259099511236L).flags(12).indexId(68, 5614526530418020642L);
        entityBuilder.property("bleAddress", 9).id(4, 2126482912308210279L).flags(2048).indexId(69, 449014118383806698L);
        entityBuilder.property("date", 9).id(5, 1047695900144097007L).flags(2048).indexId(70, 7418427157401405064L);
        entityBuilder.property("dateYear", 5).id(6, 2548724510013718608L).flags(12).indexId(71, 1120726477819486558L);
        entityBuilder.property("dateMonth", 5).id(7, 637019649002868542L).flags(12).indexId(72, 6519432767040253123L);
        entityBuilder.property("dateWeek", 5).id(8, 3345998048536269141L).flags(12).indexId(73, 7605768244072700023L);
        entityBuilder.property("dateDay", 5).id(9, 5560983969336781018L).flags(12).indexId(74, 8366555403950710337L);
        entityBuilder.property("timestamp", 5).id(10, 3390758534778915065L).flags(4);
        // minute is indexed (index 75, flags 12), making it the one measurement-side field here
        // that can be queried by index.
        entityBuilder.property("minute", 5).id(16, 1085652215076231282L).flags(12).indexId(75, 6047261979611332770L);
        // surfaceValue and value both use type code 5 with flags 4 and no index.
        entityBuilder.property("surfaceValue", 5).id(15, 7359725207196455343L).flags(4);
        entityBuilder.property("value", 5).id(11, 6508909788371796647L).flags(4);
        entityBuilder.property("data", 9).id(12, 5497488023750850220L);
        entityBuilder.property("reserve0", 9).id(13, 7983003029085974806L);
        entityBuilder.property("reserve1", 9).id(14, 3629273383411569330L);
        entityBuilder.entityDone();
    }

    /**
     * Declares UricAcid as entity 17 with the shared layout and one value field: 14 properties,
     * ids 1 to 14, and lastPropertyId 14.
     */
    private static void buildEntityUricAcid(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UricAcid");
        entityBuilder.id(17, 2086163906803302280L).lastPropertyId(14, 1462573442429279909L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6993253211488401829L).flags(1);
        // Index ids 102 to 109 cover mid through dateDay, following BloodSugar's 94 to 101.
        entityBuilder.property("mid", 9).id(2, 3381563315919540033L).flags(2048).indexId(102, 8321387232931485946L);
        entityBuilder.property("upload", 1).id(3, 7658496112685124219L).flags(12).indexId(103, 2483608753249277981L);
        entityBuilder.property("bleAddress", 9).id(4, 6441625140987597730L).flags(2048).indexId(104, 7860650570742115659L);
        entityBuilder.property("date", 9).id(5, 1494486861182247664L).flags(2048).indexId(105, 5111710568746007850L);
        entityBuilder.property("dateYear", 5).id(6, 2131206536244546817L).flags(12).indexId(106, 452354157157443442L);
        entityBuilder.property("dateMonth", 5).id(7, 1944245790078151019L).flags(12).indexId(107, 1557019906106554784L);
        entityBuilder.property("dateWeek", 5).id(8, 4834538927010647783L).flags(12).indexId(108, 7928347320812253891L);
        entityBuilder.property("dateDay", 5).id(9, 4584834128306927582L).flags(12).indexId(109, 4926910212524615805L);
        entityBuilder.property("timestamp", 5).id(10, 3906217986801665340L).flags(4);
        entityBuilder.property("value", 5).id(11, 632342410406838410L).flags(4);
        entityBuilder.property("data", 9).id(12, 3322237621318418730L);
        entityBuilder.property("reserve0", 9).id(13, 678161720675091445L);
        entityBuilder.property("reserve1", 9).id(14, 1462573442429279909L);
        // Closes the last entity that getModel declares; after this call modelBuilder.build()
        // runs.
        entityBuilder.entityDone();
    }
}
