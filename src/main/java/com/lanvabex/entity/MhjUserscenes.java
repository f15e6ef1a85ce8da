/*
 * Holds one home scene: its name, icon, disabled and on-server flags, an optional start and end
 * time with a give type, a scene device id and an order index. It also carries sets of child
 * entries, panel scenes, YSSceneEntity scenes and VstarcamScenesEntity scenes. The persistence
 * column annotations sit on the getters for id, name, icon and the two flags, so those properties
 * are mapped through their accessors rather than the fields.
 */
package com.lanvabex.entity;

import com.lanvabex.entity.def.VstarcamScenesEntity;
import com.lanvabex.entity.def.YSSceneEntity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Id;

/**
 * 家居情景角色
 */

public class MhjUserscenes extends MhjDevice implements Serializable{
	private Integer id;
	private String sceneName;// 场景名称
	private Boolean isDisable;// 是否禁用
	private String imgIco;// 场景图标
	private Boolean isSecvice;// 是否在服务器上
	/**
	 * Stored exactly as given, so unlike endDate it can hold null.
	 */
	private Long startDate;
	private Long endDate;
	private Integer giveType;
	
	public Long getStartDate() {
		return startDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		// A null end date is stored as 0, so after any call getEndDate returns a non-null value;
		// e.g. setEndDate(null) then getEndDate() gives 0L. Before the first call the field is
		// still null.
		if (endDate==null) {
			this.endDate = new Long(0);
		}else
		this.endDate = endDate;
	}
	
	public Integer getGiveType() {
		return giveType;
	}

	public void setGiveType(Integer giveType) {
		this.giveType = giveType;
	}

	/**智能面板情景*/
	public Set<MhjpanelScenesEntity> getMhjpanelScenes() {
		// Returns the set declared further down, which starts empty rather than null.
		return mhjpanelScenes;
	}

	public void setMhjpanelScenes(Set<MhjpanelScenesEntity> mhjpanelScenes) {
		this.mhjpanelScenes = mhjpanelScenes;
	}

	/**家居情景子集*/
	public Set<MhjDeviceChildDefine> getUserscenechilds() {
		return userscenechilds;
	}

	public void setUserscenechilds(Set<MhjDeviceChildDefine> userscenechilds) {
		this.userscenechilds = userscenechilds;
	}

	/**
	 * Each set starts empty with capacity 0, so callers can iterate the getters without a null
	 * check until a setter replaces the set; the setters keep the passed reference, which may be
	 * null.
	 */
	private Set<MhjUserscenechilds> userscenechildses = new HashSet<MhjUserscenechilds>(
			0);
	private Set<YSSceneEntity> ysdeviceSceneses = new HashSet<YSSceneEntity>(0);
	private Set<VstarcamScenesEntity> vstarcamcameraScenes = new HashSet<VstarcamScenesEntity>(0);
	private Set<MhjpanelScenesEntity> mhjpanelScenes = new HashSet<MhjpanelScenesEntity>(0);
	/**家居情景子集*/
	private Set<MhjDeviceChildDefine> userscenechilds = new HashSet<MhjDeviceChildDefine>(0);
	
	/**
	 * Primitive, so it reads 0 until set and has no null state.
	 */
	private int sceneId; // 家居情景的设备id 
	private int orderIndex;
	
	/**
	 * Marks ID as the unique, non-null identifier column.
	 */
	@Column(name = "ID", unique = true, nullable = false)
	@Id
	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Column(name = "SceneName")
	public String getSceneName() {
		return sceneName;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	/**
	 * The column is declared non-null while the Boolean field starts null, so a value must be set
	 * before the row is written.
	 */
	@Column(name = "isDisable", nullable = false)
	public Boolean getIsDisable() {
		return isDisable;
	}

	public void setIsDisable(Boolean isDisable) {
		this.isDisable = isDisable;
	}

	@Column(name = "ImgIco")
	public String getImgIco() {
		return imgIco;
	}

	public void setImgIco(String imgIco) {
		this.imgIco = imgIco;
	}

	@Column(name = "IsSecvice", nullable = false)
	public Boolean getIsSecvice() {
		return isSecvice;
	}

	public void setIsSecvice(Boolean isSecvice) {
		this.isSecvice = isSecvice;
	}

	public Set<MhjUserscenechilds> getUserscenechildses() {
		return userscenechildses;
	}

	public void setUserscenechildses(Set<MhjUserscenechilds> userscenechildses) {
		this.userscenechildses = userscenechildses;
	}

	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public int getOrderIndex() {
		return orderIndex;
	}

	public void setOrderIndex(int orderIndex) {
		this.orderIndex = orderIndex;
	}

	public Set<YSSceneEntity> getYsdeviceSceneses() {
		return ysdeviceSceneses;
	}

	public void setYsdeviceSceneses(Set<YSSceneEntity> ysdeviceSceneses) {
		this.ysdeviceSceneses = ysdeviceSceneses;
	}

	public Set<VstarcamScenesEntity> getVstarcamcameraScenes() {
		return vstarcamcameraScenes;
	}

	public void setVstarcamcameraScenes(
			Set<VstarcamScenesEntity> vstarcamcameraScenes) {
		this.vstarcamcameraScenes = vstarcamcameraScenes;
	}
}
