/*
 * Serializable record of one brand entry: numeric Id and Code, serial and model strings, and
 * Chinese, English and pinyin brand names. Each field has a plain getter and setter with no
 * validation.
 */
package com.lanvabex.v2.entity.infrared.brand;

import java.io.Serializable;

/**
 * Keeps Object's identity equals and hashCode, so two instances with identical fields are still
 * distinct keys in a map.
 */
public class TVBrand implements Serializable {

    private int Id;
    private String Serial;
    private String Model;
    private int Code;
    private String Brand_cn;
    private String Brand_en;
    private String Pinyin;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getBrand_cn() {
        return Brand_cn;
    }

    public void setBrand_cn(String Brand_cn) {
        this.Brand_cn = Brand_cn;
    }

    public String getBrand_en() {
        return Brand_en;
    }

    public void setBrand_en(String Brand_en) {
        this.Brand_en = Brand_en;
    }

    public String getPinyin() {
        return Pinyin;
    }

    public void setPinyin(String Pinyin) {
        this.Pinyin = Pinyin;
    }
}
