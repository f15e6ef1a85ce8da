/*
 * Groups four typed lists into one serializable result object: scene children, Ys devices,
 * Vstarcam cameras and panels. The lists are stored and returned by reference, so each stays null
 * until set. Changes made to a list obtained from a getter show up in this object.
 */
package com.lanvabex.v2.entity;

import java.io.Serializable;
import java.util.List;

public class MhjSceneDeviceReturn implements Serializable {
    /**
     * The four lists are independent, and nothing here requires them to be filled together or to
     * be non-empty.
     */
    private List<MhjSceneChild> MhjSceneChilds;
    private List<MhjSceneYsdevice> MhjSceneYsdevices;
    private List<MhjSceneVstarcamcamera> MhjSceneVstarcamcameras;
    private List<MhjScenePanel> MhjScenePanels;

    public List<MhjSceneChild> getMhjSceneChilds() {
        return MhjSceneChilds;
    }

    public void setMhjSceneChilds(List<MhjSceneChild> mhjSceneChilds) {
        MhjSceneChilds = mhjSceneChilds;
    }

    public List<MhjSceneYsdevice> getMhjSceneYsdevices() {
        return MhjSceneYsdevices;
    }

    public void setMhjSceneYsdevices(List<MhjSceneYsdevice> mhjSceneYsdevices) {
        MhjSceneYsdevices = mhjSceneYsdevices;
    }

    public List<MhjSceneVstarcamcamera> getMhjSceneVstarcamcameras() {
        return MhjSceneVstarcamcameras;
    }

    public void setMhjSceneVstarcamcameras(List<MhjSceneVstarcamcamera> mhjSceneVstarcamcameras) {
        MhjSceneVstarcamcameras = mhjSceneVstarcamcameras;
    }

    public List<MhjScenePanel> getMhjScenePanels() {
        return MhjScenePanels;
    }

    public void setMhjScenePanels(List<MhjScenePanel> mhjScenePanels) {
        MhjScenePanels = mhjScenePanels;
    }
}
