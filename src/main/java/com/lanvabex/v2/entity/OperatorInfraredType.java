/*
 * Names infrared operation kinds and gives each a fixed int code from 0 to 4, which getValue
 * returns.
 */
package com.lanvabex.v2.entity;

public enum OperatorInfraredType {
	TEST_INFRARED_OPERATOR(0),SCENE_INFRARED_OPERATOR(1),TIMING_INFRARED_KEY_OPERATRO(2),INFRARED_STUDY(3),INFRARED_STUDY_TEST(4);
	
	private int value;
	
	public int getValue(){
		return value;
	}
	
	private OperatorInfraredType(int value){
		this.value = value;
	}
	
	/**
	 * Reverse lookup from a code. It is an instance method, so it must be called on a constant:
	 * INFRARED_STUDY.getOperatorInfraredType(1) returns SCENE_INFRARED_OPERATOR. Codes outside 0
	 * to 4, such as 9 or -1, fall back to TEST_INFRARED_OPERATOR, the same result as 0.
	 */
	public OperatorInfraredType getOperatorInfraredType(int value){
		OperatorInfraredType type;
		switch(value){
			case 0:
				type = TEST_INFRARED_OPERATOR;
				break;
			case 1:
				type = SCENE_INFRARED_OPERATOR;
				break;
			case 2:
				type = TIMING_INFRARED_KEY_OPERATRO;
				break;
			case 3:
				type = INFRARED_STUDY;
				break;
			case 4:
				type = INFRARED_STUDY_TEST;
				break;
				default:
					type = TEST_INFRARED_OPERATOR;
					break;
		}
		return type;
	}
}
