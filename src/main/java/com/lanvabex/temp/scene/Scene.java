/*
 * Holds one scene: its ID, name, icon, display order, two flags, and four lists linking it to
 * panel scenes, camera scenes, YS device scenes and child entries, all exposed through plain field
 * accessors.
 */
package com.lanvabex.temp.scene;

import java.util.List;

public class Scene {
    private Integer id;
    private String sceneName;
    /**
     * The boolean accessors drop the is prefix: isDisable and setDisable, isSecvice and
     * setSecvice, so JavaBeans introspection sees properties named disable and secvice.
     */
    private boolean isDisable;
    private String imgIco;
    private boolean isSecvice;
    /**
     * Nullable; code that sorts scenes by it must handle an unset value.
     */
    private Integer orderIndex;

    /**
     * The four lists start null and are kept by reference; their accessors reuse the field
     * spelling, for example getYsdeviceSceneses.
     */
    private List<MhjPannelScene> mhjpanelScenes;
    private List<VStarCameraScene> vstarcamcameraScenes;
    private List<YSDeviceScene> ysdeviceSceneses;

    private List<UserSceneChild> userscenechildses;


    public List<UserSceneChild> getUserscenechildses() {
        return userscenechildses;
    }

    public void setUserscenechildses(List<UserSceneChild> userscenechildses) {
        this.userscenechildses = userscenechildses;
    }

    public List<YSDeviceScene> getYsdeviceSceneses() {
        return ysdeviceSceneses;
    }

    public void setYsdeviceSceneses(List<YSDeviceScene> ysdeviceSceneses) {
        this.ysdeviceSceneses = ysdeviceSceneses;
    }

    public List<VStarCameraScene> getVstarcamcameraScenes() {
        return vstarcamcameraScenes;
    }

    public void setVstarcamcameraScenes(List<VStarCameraScene> vstarcamcameraScenes) {
        this.vstarcamcameraScenes = vstarcamcameraScenes;
    }

    public List<MhjPannelScene> getMhjpanelScenes() {
        return mhjpanelScenes;
    }

    public void setMhjpanelScenes(List<MhjPannelScene> mhjpanelScenes) {
        this.mhjpanelScenes = mhjpanelScenes;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean isDisable) {
        this.isDisable = isDisable;
    }

    public String getImgIco() {
        return imgIco;
    }

    public void setImgIco(String imgIco) {
        this.imgIco = imgIco;
    }

    public boolean isSecvice() {
        return isSecvice;
    }

    public void setSecvice(boolean isSecvice) {
        this.isSecvice = isSecvice;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }
}
