/*
 * Serializable holder for one remote key: its name, its state string, its id, its key number and
 * its codes, which it keeps both as a List and as an int array. Equality and hashing use only the
 * Key field, so two beans with the same key number count as duplicates in hash sets or maps,
 * whatever their other fields hold.
 */
package com.lanvabex.v2.entity.infrared.bean;

import java.io.Serializable;
import java.util.List;

public class TVKeyBean implements Serializable {
    private String State;
    private String name;
    private List<Integer> KeyCode;
    /**
     * Set separately from KeyCode; no setter copies values between the list and the array, so
     * callers must fill whichever form they later read.
     */
    private int[] keyCodeArray;
    private String Id;
    private int Key;

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getKeyCode() {
        return KeyCode;
    }

    public void setKeyCode(List<Integer> keyCode) {
        KeyCode = keyCode;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getKey() {
        return Key;
    }

    public void setKey(int key) {
        Key = key;
    }

    public int[] getKeyCodeArray() {
        return keyCodeArray;
    }

    public void setKeyCodeArray(int[] keyCodeArray) {
        this.keyCodeArray = keyCodeArray;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument, or an argument of another type, fails the instanceof test and returns
        // false.
        if (obj instanceof TVKeyBean) {
            TVKeyBean bean = (TVKeyBean) obj;
            return bean.getKey() == this.getKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Key;
    }
}
