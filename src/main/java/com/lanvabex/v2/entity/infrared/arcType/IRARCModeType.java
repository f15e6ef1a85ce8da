/*
 * Lists air-conditioner modes with numeric codes 0x00 to 0x05, and turns a raw int back into a
 * mode through a switch in getIRARCModeType.
 */
package com.lanvabex.v2.entity.infrared.arcType;

public enum IRARCModeType {
    IRARCMode_NONE(0x00),//模式 0 不使用某些 空调没有模式
    IRARCMode_Aauto(0x01),//模式 自动
    IRARCMode_Cold(0x02),//模式 冷气
    IRARCMode_Dehumidifier(0x03),//模式 除湿
    IRARCMode_Wind(0x04),//模式 送风
    IRARCMode_Hot(0x05);//模式 热气

    private int value;

    private IRARCModeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Inputs 1 to 5 return the constant whose value() equals the input; 0 and any other number,
     * such as 7 or -1, return IRARCMode_Cold.
     */
    public static IRARCModeType getIRARCModeType(int i){
        switch (i){
            case 0://IRARCMode_NONE
                return IRARCMode_Cold;
            case 1://IRARCMode_Aauto
                return IRARCMode_Aauto;
            case 2://IRARCMode_Cold
                return IRARCMode_Cold;
            case 3://IRARCMode_Dehumidifier
                return IRARCMode_Dehumidifier;
            case 4://IRARCMode_Wind
                return IRARCMode_Wind;
            case 5://IRARCMode_Hot
                return IRARCMode_Hot;
            default:
                return IRARCMode_Cold;
        }
    }

}
