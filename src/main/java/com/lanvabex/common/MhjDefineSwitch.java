/*
 * Builds a Chinese device type label by joining a word for wayType with a word for PannelType,
 * each chosen from 0 to 8.
 */
package com.lanvabex.common;

/**
 * 自定义枚举方式、
 */
public class MhjDefineSwitch {



    /**
     *匹配设备类型
     * @param wayType 开关位数
     * @param PannelType 控制键数
     * @return
     */
    public static String getDeviceType(Integer wayType,Integer PannelType){
        // Null is replaced before intValue() is called, so a missing value yields the word for 0
        // rather than a NullPointerException.
        if(wayType == null){
            wayType = 0;
        }
        if(PannelType == null){
            PannelType = 0;
        }
        // A value outside 0 to 8 matches no case and leaves its half as the empty string. For
        // example, (9, 1) returns "一控".
        String typeTitle = "";
        String ctlTitle = "";
        switch (wayType.intValue()){
            case 0:
                typeTitle="智能";
                break;
            case 1:
                typeTitle="一位";
                break;
            case 2:
                typeTitle="二位";
                break;
            case 3:
                typeTitle="三位";
                break;
            case 4:
                typeTitle="四位";
                break;
            case 5:
                typeTitle="五位";
                break;
            case 6:
                typeTitle="六位";
                break;
            case 7:
                typeTitle="七位";
                break;
            case 8:
                typeTitle="八位";
                break;
        }

        switch (PannelType.intValue()){
            case 0:
                ctlTitle="开关";
                break;
            case 1:
                ctlTitle="一控";
                break;
            case 2:
                ctlTitle="二控";
                break;
            case 3:
                ctlTitle="三控";
                break;
            case 4:
                ctlTitle="四控";
                break;
            case 5:
                ctlTitle="五控";
                break;
            case 6:
                ctlTitle="六控";
                break;
            case 7:
                ctlTitle="七控";
                break;
            case 8:
                ctlTitle="八控";
                break;
        }
        // Examples: (2, 3) gives "二位三控", and (null, null) gives "智能开关".
        return typeTitle+ctlTitle;
    }
}
