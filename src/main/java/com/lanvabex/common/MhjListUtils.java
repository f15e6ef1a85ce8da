/*
 * Linear searches over device-child, scene-child and panel-scene collections. Device children
 * match on device and id together, and the others on a single int id. remove also records the item
 * it removed in the static tempSelectChild, so later code can read which item went.
 */
package com.lanvabex.common;

import com.lanvabex.entity.MhjDeviceChildDefine;
import com.lanvabex.entity.MhjUserscenechilds;
import com.lanvabex.entity.MhjpanelScenesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 列表工具
 */
public class MhjListUtils {
    /**
     * Holds the last item removed by remove. It starts as null and stays unchanged when remove
     * finds no match.
     */
    public static MhjDeviceChildDefine tempSelectChild;

    /**
     * 判断是否包含某个对象
     * @param list
     * @param child
     * @return
     */
    public static boolean contain(List<MhjDeviceChildDefine> list,MhjDeviceChildDefine child){
        for (MhjDeviceChildDefine item : list){
            // A match needs both getDevice() and getId() to be equal by equals(). The list items'
            // device and id must be non-null.
            if(item.getDevice().equals(child.getDevice()) && item.getId().equals(child.getId())){
                return true;
            }
        }
        return false;
    }

    /**
     * 场景设备包含通道
     * @param childId
     * @param set
     * @return
     */
    public static boolean contain(int childId,Set<MhjUserscenechilds> set){
        for (MhjUserscenechilds entity : set){
            // Returns true on the first entity whose device child id equals childId. An empty set
            // gives false.
            if(entity.getDevicechild_id() == childId){
                return true;
            }
        }
        return false;
    }

    /**
     * 场景包含遥控器面板Id
     * @param pannelId
     * @param list
     * @return
     */
    public static boolean contain(int pannelId,ArrayList<MhjpanelScenesEntity> list){
        for (MhjpanelScenesEntity entity : list){
            if(entity.getPanelId() == pannelId){
                return true;
            }
        }
        return false;
    }

    /**
     * 获取匹配对象
     * @param list
     * @param child
     * @return
     */
    public static MhjDeviceChildDefine getContain(List<MhjDeviceChildDefine> list,MhjDeviceChildDefine child){
        // Returns the list's own instance rather than child, or null when nothing matches.
        for (MhjDeviceChildDefine item : list){
            if(item.getDevice().equals(child.getDevice()) &&  item.getId().equals(child.getId())){
                return item;
            }
        }
        return null;
    }

    /**
     * 移除某项
     * @param list
     * @param child
     */
    public static void remove(List<MhjDeviceChildDefine> list,MhjDeviceChildDefine child){
        // Only the first match is removed. The removal happens after the loop exits, so the list
        // never changes while the for-each iterator walks it.
        MhjDeviceChildDefine match = null;
        for(MhjDeviceChildDefine item :list){
            if(item.getDevice().equals(child.getDevice()) &&  item.getId().equals(child.getId())){
                tempSelectChild = item;
                match = item;
                break;
            }
        }
        if(match != null){
            list.remove(match);
        }
    }


}
