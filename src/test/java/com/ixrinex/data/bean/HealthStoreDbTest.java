/*
 * Opens the ObjectBox store before each test and closes it and deletes its files after, so every
 * test starts from an empty store. One test puts one object of each entity class, filled through
 * reflection with a distinct value per field, then reads it back and compares every field. The
 * others store known Steps and Sport rows and run the query chains for a day, week and month of
 * steps and a day's sports.
 */
package com.ixrinex.data.bean;

import static org.junit.Assert.assertEquals;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The entities against the shipped MyObjectBox model, *_ properties and *Cursor classes, as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HealthStoreDbTest {
    private BoxStore store;

    @Before
    public void open() {
        // App.initBoxStore's call; Robolectric gives each test its own files dir
        store = MyObjectBox.builder().androidContext(RuntimeEnvironment.getApplication()).build();
    }

    @After
    public void close() {
        store.close();
        // deleteAllFiles is called only after close.
        store.deleteAllFiles();
    }

    /** Every field of every entity is written by its cursor and read back by name into the same field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void everyFieldOfEveryEntityRoundTrips() throws Exception {
        // 18 is the number of entity classes the store reports; adding or removing an entity means
        // changing it.
        assertEquals(18, store.getAllEntityClasses().size());
        for (Class<?> type : store.getAllEntityClasses()) {
            Object in = type.getDeclaredConstructor().newInstance();
            // n rises before each field, so the first field gets 2, the next 3, and so on; no two
            // fields share a value, so a value read back into the wrong field fails.
            int n = 1;
            for (Field f : fields(type)) {
                Class<?> t = f.getType();
                n++;
                // Longs are n times 1,000,000,000, so the field holding 2 gets 2,000,000,000,
                // above the int range; doubles carry .25; booleans are all true; dates are n
                // seconds; every other field type receives the string "v" followed by n.
                f.set(in, t == int.class ? (Object) n : t == long.class ? (Object) (n * 1_000_000_000L)
                        : t == double.class ? (Object) (n + 0.25) : t == boolean.class ? (Object) true
                        : t == Date.class ? new Date(n * 1000L) : (Object) ("v" + n));
            }
            Box box = store.boxFor(type);
            // fields skips id, so it stays unset here and put assigns one.
            long id = box.put(in);
            Object out = box.get(id);
            for (Field f : fields(type)) {
                // The message names entity and field, as in "Steps.date".
                assertEquals(type.getSimpleName() + "." + f.getName(), f.get(in), f.get(out));
            }
        }
    }

    /** HomeModel.getSteps (the day row) and StepDetailModel's week and month lists, over rows as ReceiveDataParse stores them. */
    @Test
    public void stepsDayWeekMonthQueries() {
        Box<Steps> box = store.boxFor(Steps.class);
        // Six rows: for AA on 2024-03-04 a detail row (timestamp 540, 300 steps, not a day row)
        // and a day row of 900; AA day rows of 1200 on 03-05 (week 10), 700 on 03-12 (week 11) and
        // 80 on 04-01 (month 4); and BB's 50 on 03-04.
        box.put(steps("AA", "2024-03-04", 4, 10, 540, false, 300), steps("AA", "2024-03-04", 4, 10, 0, true, 900),
                steps("AA", "2024-03-05", 5, 10, 0, true, 1200), steps("AA", "2024-03-12", 12, 11, 0, true, 700),
                steps("BB", "2024-03-04", 4, 10, 0, true, 50), steps("AA", "2024-04-01", 1, 14, 0, true, 80));

        Steps day = box.query().equal(Steps_.date, "2024-03-04").equal(Steps_.bleAddress, "AA")
                .equal(Steps_.dayData, true).orderDesc(Steps_.timestamp).build().findFirst();
        // Only AA's 900 row passes: the 300 row is not a day row and the 50 row has another
        // address.
        assertEquals(900, day.getSteps());
        List<Steps> week = box.query().equal(Steps_.dateYear, 2024).equal(Steps_.dateWeek, 10)
                .equal(Steps_.dayData, true).equal(Steps_.bleAddress, "AA").build().find();
        // Week 10 keeps 03-04 and 03-05, 900 + 1200 = 2100; 03-12 lies in week 11.
        assertEquals(2100, week.get(0).getSteps() + week.get(1).getSteps());
        assertEquals(2, week.size());
        List<Steps> month = box.query().equal(Steps_.dateYear, 2024).equal(Steps_.dateMonth, 3)
                .equal(Steps_.dayData, true).equal(Steps_.bleAddress, "AA").build().find();
        // March keeps 900, 1200 and 700; the April row and BB's row drop out.
        assertEquals(3, month.size());
    }

    /** HomeModel.getSport: Sport's dateStr and startTimestamp have property ids out of ordinal order. */
    @Test
    public void sportsOfADayNewestFirst() {
        Box<Sport> box = store.boxFor(Sport.class);
        // Start times are put out of order, so the result order depends on orderDesc and not on
        // insertion.
        for (long start : new long[]{1709542800L, 1709560800L, 1709550000L}) {
            Sport s = new Sport();
            s.setBleAddress("AA");
            s.setDateStr("2024-03-04");
            s.setStartTimestamp(start);
            box.put(s);
        }
        List<Sport> list = box.query().equal(Sport_.dateStr, "2024-03-04").equal(Sport_.bleAddress, "AA")
                .orderDesc(Sport_.startTimestamp).build().find();
        // Newest start first and oldest last, whatever the insertion order.
        assertEquals(1709560800L, list.get(0).getStartTimestamp());
        assertEquals(1709542800L, list.get(2).getStartTimestamp());
    }

    private static Steps steps(String address, String date, int day, int week, int time, boolean dayData, int count) {
        Steps s = new Steps();
        s.setBleAddress(address);
        s.setDate(date);
        s.setDateYear(2024);
        // Characters 5 and 6 of "2024-03-04" are "03", giving month 3; the year is always 2024.
        s.setDateMonth(Integer.parseInt(date.substring(5, 7)));
        s.setDateDay(day);
        s.setDateWeek(week);
        s.setTimestamp(time);
        s.setDayData(dayData);
        s.setSteps(count);
        return s;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new java.util.ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            // Static fields and id are left out; setAccessible lets private fields be read and
            // set.
            if (!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id")) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }
}
