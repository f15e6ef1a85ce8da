/*
 * Holds one sharing record as a serializable bean with plain getters and setters; nothing is
 * validated or derived, so each value reads back exactly as it was set.
 */
package com.hyphenate.chatuidemo.db;

import java.io.Serializable;
import java.sql.Timestamp;

public class SharedSceneEntity implements Serializable {
    /**
     * The boxed Integer fields stay null until they are set, so callers that unbox them must check
     * for null first.
     */
    private Integer FriendID;
    private Integer UsersceneId;
    private Integer Givetype;
    private Timestamp Startdate;
    private Timestamp Enddate;
    /**
     * Sync is a primitive and starts as false, so a new record counts as not synced until
     * setSync(true) is called.
     */
    private boolean Sync;

    public Integer getFriendID() {
        return FriendID;
    }

    public void setFriendID(Integer friendID) {
        FriendID = friendID;
    }

    public Integer getUsersceneId() {
        return UsersceneId;
    }

    public void setUsersceneId(Integer usersceneId) {
        UsersceneId = usersceneId;
    }

    public Integer getGivetype() {
        return Givetype;
    }

    public void setGivetype(Integer givetype) {
        Givetype = givetype;
    }

    public Timestamp getStartdate() {
        return Startdate;
    }

    public void setStartdate(Timestamp startdate) {
        Startdate = startdate;
    }

    public Timestamp getEnddate() {
        return Enddate;
    }

    public void setEnddate(Timestamp enddate) {
        Enddate = enddate;
    }

    public boolean isSync() {
        return Sync;
    }

    public void setSync(boolean sync) {
        Sync = sync;
    }

}
