/*
 * Carries one scene's stored values on top of MhjDevice through plain getters and setters, with no
 * logic of its own. These values are an id, name, owner, flags, icon, type, a start and end time,
 * and an order. Id, UserId, Givetype, Isdisable and Issecvice are boxed types and stay null until
 * set. Scenetype and Orderindex are primitives that default to 0.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;

public class MhjScene extends MhjDevice implements Serializable {
    private  Integer Id;
    private String Scenename;
    private Integer UserId;
    private Boolean Isdisable;
    private Integer Givetype;
    private String Imgico;
    private Boolean Issecvice;
    /**
     * Startdate and Enddate are independent Timestamps, and nothing here checks that Startdate
     * comes before Enddate.
     */
    private Timestamp Startdate;
    private int Scenetype;
    private Timestamp Enddate;
    private int Orderindex;

    public int getScenetype() {
        return Scenetype;
    }

    public void setScenetype(int scenetype) {
        Scenetype = scenetype;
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

    public Integer getGivetype() {
        return Givetype;
    }

    public void setGivetype(Integer givetype) {
        Givetype = givetype;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getScenename() {
        return Scenename;
    }

    public void setScenename(String scenename) {
        Scenename = scenename;
    }

    /**
     * Returns the Boolean itself, which may be null. Assigning a null result to a boolean unboxes
     * it and throws NullPointerException, and getIssecvice behaves the same way.
     */
    public Boolean getIsdisable() {
        return Isdisable;
    }

    public void setIsdisable(Boolean isdisable) {
        Isdisable = isdisable;
    }

    public String getImgico() {
        return Imgico;
    }

    public void setImgico(String imgico) {
        Imgico = imgico;
    }

    public Boolean getIssecvice() {
        return Issecvice;
    }

    public void setIssecvice(Boolean issecvice) {
        Issecvice = issecvice;
    }

    public int getOrderindex() {
        return Orderindex;
    }

    public void setOrderindex(int orderindex) {
        Orderindex = orderindex;
    }
}
