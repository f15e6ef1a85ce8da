/*
 * Holds one panel's scene entry on top of MhjDevice, including its key definitions, product and
 * manufacturer names and display data. It can convert a panel into a ChildDeviceBean. As in
 * MhjSceneChild, equality rests on Id alone, and hashCode agrees with it. converChildDeviceBean
 * reads from its parameter rather than from this, so the receiver only provides the call site.
 */
package com.lanvabex.v2.entity;

import com.lanvabex.bean.deviceList.ChildDeviceBean;
import com.lanvabex.entity.MhjDevice;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

public class MhjScenePanel extends MhjDevice implements Serializable {
    private Integer Id;
    private String Name;
    private Integer DeviceId;
    private Integer ProducttypeId;
    private Integer UserId;
    private Integer Type;
    private Integer Datatype;
    /**
     * Keydefine is a primitive int that defaults to 0, unlike the boxed Type and Orderindex.
     * converChildDeviceBean copies it unchanged.
     */
    private int Keydefine;
    private Integer Orderindex;
    private Timestamp Startdate;
    private Timestamp Enddate;
    private Integer Givetype;
    private String MhjproducttypesName;
    private String MhjmanufacturersName;
    private List<MhjPannelKeyDefinition> PanelKeydefinitions;
    private String Imgico;
    private int Child;// 子设备 0 否 ，1 是 给空白面板用的

    public String getStrDeviceMark() {
        return StrDeviceMark;
    }

    public void setStrDeviceMark(String strDeviceMark) {
        StrDeviceMark = strDeviceMark;
    }

    /**
     * Declared below its accessors, which Java permits because field order does not affect how
     * members resolve. Moving this declaration changes nothing.
     */
    private  String StrDeviceMark;



    public int getChild() {
        return Child;
    }

    public void setChild(int child) {
        Child = child;
    }

    public int getKeydefine() {
        return Keydefine;
    }

    public void setKeydefine(int keydefine) {
        Keydefine = keydefine;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(Integer deviceId) {
        DeviceId = deviceId;
    }

    public Integer getProducttypeId() {
        return ProducttypeId;
    }

    public void setProducttypeId(Integer producttypeId) {
        ProducttypeId = producttypeId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        Type = type;
    }

    public Integer getDatatype() {
        return Datatype;
    }

    public void setDatatype(Integer datatype) {
        Datatype = datatype;
    }

    public Integer getOrderindex() {
        return Orderindex;
    }

    public void setOrderindex(Integer orderindex) {
        Orderindex = orderindex;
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

    /**
     * Returns the stored list or null. A caller that adds to the returned list changes this
     * panel's key definitions.
     */
    public List<MhjPannelKeyDefinition> getPanelKeydefinitions() {

        return PanelKeydefinitions;
    }

    public void setPanelKeydefinitions(List<MhjPannelKeyDefinition> panelKeydefinitions) {
        PanelKeydefinitions = panelKeydefinitions;
    }

    public String getMhjproducttypesName() {
        return MhjproducttypesName;
    }

    public void setMhjproducttypesName(String mhjproducttypesName) {
        MhjproducttypesName = mhjproducttypesName;
    }

    public String getMhjmanufacturersName() {
        return MhjmanufacturersName;
    }

    public void setMhjmanufacturersName(String mhjmanufacturersName) {
        MhjmanufacturersName = mhjmanufacturersName;
    }

    public String getImgico() {
        return Imgico;
    }

    public void setImgico(String imgico) {
        Imgico = imgico;
    }

    /**
     * Builds a new bean from panel, not from this, so p.converChildDeviceBean(q) converts q. Id,
     * Name, StrDeviceMark, Keydefine, Child and DeviceId are copied, and Type becomes the bean's
     * child type. The bean's own type, checkable, shared and next values are set to the fixed 1,
     * true, false and true. For example, a panel with Id 12, Type 3 and Child 1 yields a bean with
     * id 12, type 1, childType 3 and child 1.
     */
    public ChildDeviceBean converChildDeviceBean(MhjScenePanel panel){
        ChildDeviceBean deviceBean=new ChildDeviceBean();
        deviceBean.setId(panel.getId());
        deviceBean.setName(panel.getName());
        deviceBean.setStrDeviceMark(panel.getStrDeviceMark());
        deviceBean.setType(1);
        deviceBean.setCheckable(true);
        deviceBean.setShared(false);
        deviceBean.setNext(true);
        deviceBean.setKeyDefine(panel.getKeydefine());
        deviceBean.setChildType(panel.getType());
        deviceBean.setChild(panel.getChild());
        deviceBean.setDevice(panel.getDeviceId());
        return  deviceBean;
   }
   /**
    * Follows the same rule as MhjSceneChild: only Ids are compared, the other panel's Id must be
    * non-null, and anything that is not a panel gives false.
    */
   @Override
    public boolean equals(Object obj) {
       if(obj instanceof MhjScenePanel){
           MhjScenePanel scenePanel=(MhjScenePanel)obj;
           return scenePanel.getId().equals(this.getId());
       }
        return false;
    }

   /**
    * Hashes Id alone, using 0 for a null Id, so panels that are equal under equals always get the
    * same hash code.
    */
   @Override
    public int hashCode() {
       return Id == null ? 0 : Id.hashCode();
    }
}
