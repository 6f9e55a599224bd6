package com.vellarex.rn.printet.base;

/**
 * The bound Bluetooth printer, as BluetoothController found it; empty while none is bound.
 */
public class AppInfo {
    public static String btAddress = "";
    public static String btName = "";
}
