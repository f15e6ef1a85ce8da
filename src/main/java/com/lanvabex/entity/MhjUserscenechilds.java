/*
 * Describes one entry of a user scene: its own id, the scene id, the device child id, the new
 * state to apply and an order index. JPA marks the id getter as the identifier, a unique and
 * non-null column ID. devicechild_id and newstate are mapped as non-null columns, while sceneid
 * and orderIndex have no column mapping here.
 */
package com.lanvabex.entity;

import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.Annotation.ModelProprtyName;
import com.lanvabex.Annotation.Required;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * 场景辅助
 */
@Entity
public class MhjUserscenechilds implements Serializable {

	@DisplayName(value = "主键,id")
	@ModelProprtyName(value = "ID")
	@Required
	private Integer id;

	/**
	 * The field is sceneid but its model property name is scene.
	 */
	@DisplayName(value = "场景")
	@ModelProprtyName(value = "scene")
	private Integer sceneid;

	@DisplayName(value = "开关")
	@ModelProprtyName(value = "devicechild_id")
	private Integer devicechild_id;

	@DisplayName(value = "状态")
	@ModelProprtyName(value = "newstate")
	@Required
	private Integer newstate;

	/**
	 * Has no annotations; as an Integer it stays null until set.
	 */
	private Integer orderIndex;

	@Column(name = "ID", unique = true, nullable = false)
	@Id
	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSceneid() {
		return sceneid;
	}

	public void setSceneid(Integer sceneid) {
		this.sceneid = sceneid;
	}

	@Column(name = "devicechild_id", nullable = false)
	public Integer getDevicechild_id() {
		return this.devicechild_id;
	}

	public void setDevicechild_id(Integer devicechild_id) {
		this.devicechild_id = devicechild_id;
	}

	@Column(name = "newstate", nullable = false)
	public Integer getNewstate() {
		return this.newstate;
	}

	public void setNewstate(Integer newstate) {
		this.newstate = newstate;
	}

	public Integer getOrderIndex() {
		return orderIndex;
	}

	public void setOrderIndex(Integer orderIndex) {
		this.orderIndex = orderIndex;
	}

}
