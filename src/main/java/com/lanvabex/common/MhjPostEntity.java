/*
 * Holds the body of a post as one value. A list is converted to a JSON array and a single object
 * to a JSON object through HCToolsJson, while setPostData stores a string as given; each setter
 * replaces the body held before.
 */
package com.lanvabex.common;

import java.util.List;

public class MhjPostEntity {

	public MhjPostEntity() {
		super();
	}

	/**
	 * The constructor is chosen from the argument's compile-time type, so a List held in an Object
	 * variable goes to the single-object constructor.
	 */
	public MhjPostEntity(List<?> postArray) {
		setPostEntityArray(postArray);
	}

	public MhjPostEntity(Object postObject) {
		setPostEntity(postObject);;
	}

	public void setPostEntityArray(List<?> postArray) {
		postEntity = HCToolsJson.getJsonArray(postArray);
	}

	private Object postEntity;

	public Object getPostEntity() {
		return postEntity;
	}

	public void setPostEntity(Object postEntity) {
		this.postEntity = HCToolsJson.getJsonObject(postEntity);
	}

	public void setPostData(String object) {
		this.postEntity = object;
	}

}
