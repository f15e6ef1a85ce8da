package com.lanvabex.deviceTypeDefine;

//红外按键编号
public enum InfraredButtonNum {

    /**
     * Callers read the code through value(), not ordinal(), so the order of constants does not set
     * a code. TV and set-top keys here run from 256 to 286.
     */
    BUTTON_NUM_0(256),
    BUTTON_NUM_1(257),
    BUTTON_NUM_2(258),
    BUTTON_NUM_3(259),
    BUTTON_NUM_4(260),
    BUTTON_NUM_5(261),
    BUTTON_NUM_6(262),
    BUTTON_NUM_7(263),
    BUTTON_NUM_8(264),
    BUTTON_NUM_9(265),
    BUTTON_NUM_RETURNWATCH(266),//回看
    /**
     * Declared out of numeric order. Its code 286 comes after BUTTON_NUM_MOREFUNCTION (285).
     */
    BUTTON_NUM_CHANNELSELECTION(286),//频道选择
    /**
     * Differs from BUTTON_NUM_Mute (416) only in letter case, and the two are separate constants
     * with separate codes. BUTTON_NUM_SET (281) and BUTTON_NUM_Set (419) are the same kind of
     * pair.
     */
    BUTTON_NUM_MUTE(267),//静音
    BUTTON_NUM_COLLECT(268),//收藏
    BUTTON_NUM_POWER(269),//电源按键(开关机)
    BUTTON_NUM_VOLUMEUPBUTTON(270),//音量加
    BUTTON_NUM_VOLUMEDOWNBUTTON(271),//音量减
    BUTTON_NUM_TOP(272),//方能按键上
    BUTTON_NUM_BOTTOM(273),//方向按键下
    BUTTON_NUM_LEFT(274),//方向按键左
    BUTTON_NUM_RIGHT(275),//方向按键右
    BUTTON_NUM_OK(276),//确认
    BUTTON_NUM_CHANNELUP(277),//频道上
    BUTTON_NUM_CHANNELDOWN(278),//频道下
    BUTTON_NUM_MENU(279),//菜单
    BUTTON_NUM_RETURNSTAGE(280),//返回(上一页)
    BUTTON_NUM_SET(281),//设置
    BUTTON_NUM_CHANNELGOTO(282),//频道跳转
    BUTTON_NUM_SOURCECHANNEL(283),//跳到上一频道
    BUTTON_NUM_EXIT(284),//退出
    BUTTON_NUM_MOREFUNCTION(285),//更多功能
    
    
    
    
    /**
     * Temperature keys use code = 350 + degrees Celsius, e.g. 16 → 366 and 30 → 380. Only 16 to 30
     * exist.
     */
    BUTTON_NUM_DEGREES_16(366),//16摄氏度
    BUTTON_NUM_DEGREES_17(367),//17摄氏度
    BUTTON_NUM_DEGREES_18(368),//18摄氏度
    BUTTON_NUM_DEGREES_19(369),//19摄氏度
    BUTTON_NUM_DEGREES_20(370),//20摄氏度
    BUTTON_NUM_DEGREES_21(371),//21摄氏度
    BUTTON_NUM_DEGREES_22(372),//22摄氏度
    BUTTON_NUM_DEGREES_23(373),//23摄氏度
    BUTTON_NUM_DEGREES_24(374),//24摄氏度
    BUTTON_NUM_DEGREES_25(375),//25摄氏度
    BUTTON_NUM_DEGREES_26(376),//26摄氏度
    BUTTON_NUM_DEGREES_27(377),//27摄氏度
    BUTTON_NUM_DEGREES_28(378),//28摄氏度
    BUTTON_NUM_DEGREES_29(379),//29摄氏度
    BUTTON_NUM_DEGREES_30(380),//30摄氏度
    BUTTON_NUM_MODE_COLD(381),//制冷
    BUTTON_NUM_MODE_HOT(382),//制热
    BUTTON_NUM_MODE_WATER(383),//除湿
    BUTTON_NUM_WINDDIRECTION(384),//风向
    BUTTON_NUM_SPEED(385),//风量
    BUTTON_NUM_TIMER(386),//定时
    BUTTON_NUM_MODE_EXHAUST(387),//换气
    BUTTON_NUM_ONCLICKED(388),//开机模式
    BUTTON_NUM_SLEEP(389),//睡眠
    BUTTON_NUM_STRONG(390),//强劲
    BUTTON_NUM_ELECTROTHERMAL(391),//电热
    /**
     * 393 is declared before 392. value() alone carries the code, so the order has no effect.
     */
    BUTTON_NUM_DEGREESUB(393),//减温度
    BUTTON_NUM_DEGREEADD(392),//加温度,
    
    
    //空气净化器
    
    BUTTON_NUM_MESSAGE(406),//信息我消息键
    /**
     * Air purifier codes run 406 to 413 and projector codes run 414 to 425, back to back with no
     * gap.
     */
    BUTTON_NUM_MODEL_ENTER(407),//确认键
    BUTTON_NUM_MAGNIFY(408),//放大键
    BUTTON_NUM_SHRINK(409),//缩小
    BUTTON_NUM_SMART(410),//智能自动模式
    BUTTON_NUM_MODEL(411),//睡眠风源模式
    BUTTON_NUM_singnal(412),//超级净化模式
    BUTTON_NUM_AUTO(413),//自动
    
    //投影机
    BUTTON_NUM_Aspect(414),//视围比例
    BUTTON_NUM_3D_set(415),//3D设置
    BUTTON_NUM_Mute(416),//静音
    BUTTON_NUM_UP(417),//上移
    BUTTON_NUM_Freeze(418),//画静止
    BUTTON_NUM_Set(419),//设置
    BUTTON_NUM_Down(420),//下移
    BUTTON_NUM_On(421),//开灯
    BUTTON_NUM_CC(422),//字幕调整
    BUTTON_NUM_3dset(423),//图像3D自动设置
    BUTTON_NUM_quick(424),//快速
    BUTTON_NUM_teach(425),//教程【最前面一个培训教程】
    
    
        
        
        //DVD
        BUTTON_NUM_HOMEPAGE(306),//主页
        /**
         * DVD keys sit in the gap from 306 to 348, between the TV and air-conditioner ranges.
         */
        BUTTON_NUM_LASTSONG(326),//上首
        BUTTON_NUM_PAUSEORPLAY(327),//播放暂停
        BUTTON_NUM_NEXTSONG(328),//下首
        BUTTON_NUM_DVDWAREHOUSE(346),//dvd仓门
        BUTTON_NUM_GOFORWARD(347),//快进
        BUTTON_NUM_REVERSE(348),//倒带
        
        //播放器
        BUTTON_NUM_PLAYBACK_PREVIOUS(446),//上一首
        /**
         * Player keys use 446 to 451.
         */
        BUTTON_NUM_PLAYBACK_NEX(447),//下一首
        BUTTON_NUM_PLAY_OR_PAUSE(448),//播放／暂停
        BUTTON_NUM_PLAY_PLAYBACK_REPEAT_ONE(449),//单曲循环
        BUTTON_NUM_PLAY_REPEAT_ALL(450),//列表循环
        BUTTON_NUM_PLAY_SHUFFLE_ALL(451),//随机播放
        
        ;
        /**
         * This is a plain int, so value() never returns null, unlike the Integer accessors of the
         * other enums here.
         */
        private int value ;
      
        private InfraredButtonNum(int value) {
            this.value=value;
        }
      
        public int value() {
            return value;
        }
        

    
}
