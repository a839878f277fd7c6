/*
 * Loads key-value configuration, bundled as class-path resources under assets/, into plain string
 * maps: one method reads the device settings and the other the app settings. The two methods are
 * identical apart from the resource path. Each opens its resource through the Context's class
 * loader, parses it with java.util.Properties and copies every entry, with key and value trimmed,
 * into a new HashMap. Any failure, a missing resource included, is printed and becomes a null
 * return rather than an empty map.
 */
package com.ixrinex.running.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class PropertiesConfigUtils {

    /**
     * 存放配置的文件名称
     */
    private static final String deviceConfig = "assets/deviceConfig.properties";
    private static final String appConfig = "assets/appConfig.properties";

    static public HashMap<String, String> readDeviceProperties(Context context) {
        HashMap<String, String> map = new HashMap<>();

        Properties properties = new Properties();
        try {
            // getResourceAsStream returns null when the resource is absent; the reader constructor
            // then throws, which lands in the catch below.
            InputStream inputStream = context.getClassLoader().getResourceAsStream(deviceConfig);
            BufferedReader bufferreader = new BufferedReader(new InputStreamReader(inputStream));
            properties.load(bufferreader);
            Iterator<Map.Entry<Object, Object>> it = properties.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Object, Object> entry = it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                String propStrVal = new String(value.toString().getBytes("UTF-8"));
                // Trimming drops trailing whitespace that Properties.load keeps in values, e.g.
                // the line x = 5 followed by a space yields value 5.
                map.put(key.toString().trim(), propStrVal.toString().trim());
            }
            inputStream.close();

            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; callers must check for null.
        return null;
    }


    static public HashMap<String, String> readAppProperties(Context context) {
        HashMap<String, String> map = new HashMap<>();

        Properties properties = new Properties();
        try {
            InputStream inputStream = context.getClassLoader().getResourceAsStream(appConfig);
            BufferedReader bufferreader = new BufferedReader(new InputStreamReader(inputStream));
            properties.load(bufferreader);
            Iterator<Map.Entry<Object, Object>> it = properties.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Object, Object> entry = it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                String propStrVal = new String(value.toString().getBytes("UTF-8"));
                map.put(key.toString().trim(), propStrVal.toString().trim());
            }
            inputStream.close();

            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
