/*
 * Carries a password reset request: a phone number, a new password, its confirmation and an SMS
 * code. It only stores the strings; nothing here checks that Password equals ConfirmPassword or
 * that any field is set.
 */
package com.lanvabex.v2.entity;

public class ResetPasswordEntity {
	private String Phone;
	private String Password;
	private String ConfirmPassword;
	private String Smscode;

	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getPassword() {
		return Password;
	}
	public void setPassword(String password) {
		Password = password;
	}
	public String getConfirmPassword() {
		return ConfirmPassword;
	}
	public void setConfirmPassword(String confirmPassword) {
		ConfirmPassword = confirmPassword;
	}
	public String getSmscode() {
		return Smscode;
	}
	public void setSmscode(String smscode) {
		Smscode = smscode;
	}
}
