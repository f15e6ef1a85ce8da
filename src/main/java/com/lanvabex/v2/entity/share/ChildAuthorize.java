/*
 * Holds one sharing grant for a child id: the grant window as start and end timestamps plus a
 * give-type code, all as nullable boxed fields behind plain getters and setters.
 */
package com.lanvabex.v2.entity.share;

import java.sql.Timestamp;

public class ChildAuthorize {
	private Integer Childid;
	private Timestamp Startdate;
	private Timestamp Enddate;
	private Integer Givetype;
	public Integer getChildid() {
		return Childid;
	}
	public void setChildid(Integer childid) {
		Childid = childid;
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
	

}
