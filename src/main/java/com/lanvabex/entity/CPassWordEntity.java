/*
 * Carries the fields of a password-change form: user name, new password, sex, email and nickname,
 * each with a getter and setter. Every field has a display label and a model property name through
 * the project annotations. Sex is an Integer, so it can stay null when it is not given.
 */
package com.lanvabex.entity;

import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.Annotation.ModelProprtyName;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 更改密码实体
 */
@Entity
public class CPassWordEntity implements Serializable {

	@DisplayName(value = "用户名")
	@ModelProprtyName(value = "username")
	private String username;

	@DisplayName(value = "新密码")
	@ModelProprtyName(value = "newPassword")
	private String newPassword;

	@DisplayName(value = "性别")
	@ModelProprtyName(value = "sex")
	private Integer sex;

	@DisplayName(value = "邮箱")
	@ModelProprtyName(value = "email")
	private String email;

	@DisplayName(value = "用户昵称")
	@ModelProprtyName(value = "usertitle")
	private String usertitle;

	/**
	 * Only the username getter has a JPA column mapping, to the column username; the other four
	 * properties have none here.
	 */
	@Column(name = "username")
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public Integer getSex() {
		return sex;
	}

	public String getEmail() {
		return email;
	}

	public String getUsertitle() {
		return usertitle;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUsertitle(String usertitle) {
		this.usertitle = usertitle;
	}
}
