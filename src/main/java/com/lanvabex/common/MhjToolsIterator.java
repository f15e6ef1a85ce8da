/*
 * Returns whether an iterator yields an element equal to the given string, advancing it past the
 * match.
 */
package com.lanvabex.common;

import java.util.Iterator;

public class MhjToolsIterator {
	public static boolean containsKey(Iterator it,String arg){
		while(it.hasNext()){
			Object key = it.next();
			if(key.equals(arg)){
				return true;
			}
		}
		return false;
	}
}
