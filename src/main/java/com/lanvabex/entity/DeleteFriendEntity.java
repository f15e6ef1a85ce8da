/*
 * Holds one integer friend id, which reads 0 until set.
 */
package com.lanvabex.entity;

public class DeleteFriendEntity {
	private int friendID;

	public int getFriendID() {
		return friendID;
	}

	public void setFriendID(int friendID) {
		this.friendID = friendID;
	}

}
