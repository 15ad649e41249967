/*
 * Stores Serializable objects with Java serialization, one file per key, in an ACache folder under
 * the app cache directory. Each file is named after the key's hashCode in decimal. put overwrites
 * that file and logs any failure. getAsObject deserializes it and returns null when it is absent
 * or unreadable.
 */
package com.quarefen.app.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象缓存：每个 key 一个文件，放在 cache/ACache 下，内容是序列化的对象
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static ACache get(Context context) {
        // Each call builds a new instance over the same directory, so every instance reads and
        // writes the same files. The constructor creates the folder if it is missing.
        return new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, String.valueOf(key.hashCode()))))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 没有该 key 或读取失败时返回 null */
    public Object getAsObject(String key) {
        // A null key throws NullPointerException here, before the try block is entered.
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
