/*
 * Holds the state of one infrared air device: a mode, the keyOnStudy and keyOnTest key values, a
 * key name and a device mark string. It implements the empty InfraredDevice marker interface, so
 * it is accepted wherever that interface type is expected. It carries no annotation and no logic
 * beyond accessors.
 */
package com.lanvabex.v2.entity.infrared;

public class InfraredAir implements InfraredDevice {
   /**
    * The int fields read 0 until set, so a key of 0 cannot be told apart from no key.
    */
   private   int mode;
    private int keyOnStudy;
    private int keyOnTest;
    private String keyName;
    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    /**
     * Declared between methods, but an ordinary field like the others.
     */
    private  String strDeviceMark;

    public String getStrDeviceMark() {
        return strDeviceMark;
    }

    public void setStrDeviceMark(String strDeviceMark) {
        this.strDeviceMark = strDeviceMark;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getKeyOnStudy() {
        return keyOnStudy;
    }

    public void setKeyOnStudy(int keyOnStudy) {
        this.keyOnStudy = keyOnStudy;
    }

    public void setKeyOnTest(int keyOnTest) {
        this.keyOnTest = keyOnTest;
    }

    public int getKeyOnTest() {
        return keyOnTest;

    }
}
