/*
 * Guesses whether the app runs on an emulator by combining five checks: missing or unnamed
 * Bluetooth, no light sensor, build properties typical of emulators, an Intel or AMD CPU in
 * /proc/cpuinfo, and known emulator pipe files. verify returns true as soon as any check does,
 * evaluating them left to right, so the process launched by readCpuInfo only runs when the first
 * three checks all return false. The Context comes from AppApplication, so the application
 * instance must exist before verify is called.
 */
package com.quarefen.app.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import com.quarefen.app.view.AppApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class VerifyDevice {

    /**
     * Paths tested by checkPipes; either one existing counts as an emulator sign.
     */
    private static String[] know_pipe = new String[]{"/dev/socket/qemud",
            "/dev/qemu_pipe"};

    public static boolean verify() {
        Context daoli_app = AppApplication.getInstanceApplication();
        // The || chain short-circuits: each later check runs only if every earlier one returned
        // false.
        return notHasBlueTooth() || notHasLightSensorManager(daoli_app) || ifFeatures() || checkIsNotRealPhone() || checkPipes();
    }

    /**
     * 检查蓝牙是否可用
     *
     * @return true - 1. 蓝牙硬件不存在. 2. 蓝牙的名字为空
     */
    private static boolean notHasBlueTooth() {
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba == null) {
            //蓝牙硬件不存在
            return true;
        } else {
            // A null name and an empty name both count as missing.
            if (TextUtils.isEmpty(ba.getName())) {
                //蓝牙的name为空
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 判断手机是否存在光传感器(模拟器不存在)
     *
     * @param context 上下文
     * @return 若不存在光传感器, 返回true. 否则返回false.
     */
    private static boolean notHasLightSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager)
                context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor8 = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (null == sensor8) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断硬件特征
     *
     * @return true - 典型的模拟器特征. false - 非典型的模拟器特征
     */
    private static boolean ifFeatures() {
        // Only the vbox and test-keys tests lower-case the fingerprint; the prefix and model tests
        // are case-sensitive, and the brand test counts only when the device name also starts with
        // generic.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }


    /**
     * 检查CPU型号是否像假设器？
     *
     * @return true - CPU型号像模拟器. false - CPU型号不像模拟器
     */
    public static boolean checkIsNotRealPhone() {
        String cpuInfo = readCpuInfo();
        // readCpuInfo already lower-cases the text, so Intel or AMD in any case matches; an empty
        // result from a failed read gives false.
        if ((cpuInfo.contains("intel") || cpuInfo.contains("amd"))) {
            return true;
        }
        return false;
    }

    /**
     * 读取CPU的信息
     *
     * @return CPU的信息
     */
    public static String readCpuInfo() {
        String result = "";
        try {
            // Runs cat as a child process; its standard output is the file contents.
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);

            Process process = cmd.start();
            try (BufferedReader responseReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"))) {
                StringBuilder sb = new StringBuilder();
                String readLine = "";
                while ((readLine = responseReader.readLine()) != null) {
                    // Lines are joined without separators, which is enough for the substring tests
                    // in checkIsNotRealPhone.
                    sb.append(readLine);
                }
                result = sb.toString().toLowerCase();
            } finally {
                // Destroys the child process even when reading fails; the try-with-resources
                // closes the reader before this runs.
                process.destroy();
            }
        } catch (IOException ex) {
            // If the process cannot start or be read, the empty initial result is returned.
            ex.printStackTrace();
        }
        return result;
    }


    public static boolean checkPipes() {
        for (int i = 0; i < know_pipe.length; i++) {
            String pipe = know_pipe[i];
            if (new File(pipe).exists())
                return true;
        }
        return false;
    }
}
