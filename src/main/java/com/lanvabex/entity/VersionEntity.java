/*
 * Version record holding a download path, a numeric version code and a version name. Each field
 * carries a display label and a model property name through project annotations, and the class is
 * marked as a persistence entity.
 */
package com.lanvabex.entity;

import com.lanvabex.Annotation.DisplayName;
import com.lanvabex.Annotation.ModelProprtyName;

import java.io.Serializable;

import javax.persistence.Entity;

/**
 * 
 * @ClassName: VersionEntity
 * @Description: 版本model
 */
@Entity
public class VersionEntity implements Serializable {

	/**下载路径**/
	@DisplayName("下载路径")
	@ModelProprtyName("urlVersion")
	private String urlVersion;
	
	/**版本号**/
	@DisplayName("版本号")
	@ModelProprtyName("verCode")
	private Long verCode;
	
	/**版本名称**/
	@DisplayName("版本名称")
	@ModelProprtyName("verName")
	private String verName;
	
	public String getUrlVersion() {
		return urlVersion;
	}

	public void setUrlVersion(String urlVersion) {
		this.urlVersion = urlVersion;
	}

	public Long getVerCode() {
		return verCode;
	}

	/**
	 * verCode is a Long, so it can be null; check for null before unboxing or comparing it
	 * numerically.
	 */
	public void setVerCode(Long verCode) {
		this.verCode = verCode;
	}

	public String getVerName() {
		return verName;
	}

	public void setVerName(String verName) {
		this.verName = verName;
	}
}
