package com.tool.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;

import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.bean.MyContacts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class UtilTools {

    /** The meta-data entry of the manifest's application element that names the release channel. */
    public static final String CHANNEL_KEY = "CHANNEL";

    /** True for null, an empty text, an empty collection or an empty map. */
    public static boolean isNullOrEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /**
     * The release channel ("google", "qq", ...) from the application's meta-data CHANNEL; ""
     * when the manifest names none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                return String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The installed version name, e.g. "V1.1.10"; "" when the package can't be read. */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** True when the user has granted this app notification access. */
    public static boolean isNotificationListenerActived(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(context.getPackageName());
    }

    /** Every phone number of the phone's contacts, one entry per number, with its contact's name. */
    public static List<MyContacts> getAllContacts(Context context) {
        List<MyContacts> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                MyContacts contacts = new MyContacts();
                contacts.name = cursor.getString(0);
                contacts.phone = cursor.getString(1);
                list.add(contacts);
            }
        }
        return list;
    }

    /** The music files the media store knows: file name, title, duration in ms and path. */
    public static ArrayList<MusicInfo> getMusicInfo(Context context) {
        ArrayList<MusicInfo> list = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                MusicInfo info = new MusicInfo();
                info.setName(cursor.getString(0));
                info.setTitle(cursor.getString(1));
                info.setTime(cursor.getLong(2));
                info.setFilePath(cursor.getString(3));
                list.add(info);
            }
        }
        return list;
    }
}
