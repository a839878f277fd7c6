package com.ixrinex.running.function.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the phone's contacts (authority com.android.contacts), which Robolectric lacks. It answers the
 * one query the app makes, the phone rows (Phone.CONTENT_URI) with the columns asked for.
 */
public class PhoneContacts extends ContentProvider {
    /** Name and number of each contact, in the phone's order. */
    public static final String[][] ROWS = {{"张三", "13800000001"}, {"Bob", "13800000002"}, {"阿明", "13800000003"}, {"李四", "13800000004"}};

    /** The provider, and the read permission the user grants. */
    public static void install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!uri.equals(Phone.CONTENT_URI)) return null;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] row : ROWS) {
            MatrixCursor.RowBuilder b = cursor.newRow();
            b.add(Phone.DISPLAY_NAME, row[0]).add(Phone.NUMBER, row[1]);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
