/*
 * Carries the full record of a business application: map point, region ids, shop name and phone,
 * category, address, legal person and phone, images, and the ID card and licence texts. Gson fills
 * every field from its matching key, and the setters let a screen edit the record. ClassId is the
 * only field with a getter but no setter, so it changes only through parsing.
 */
package info.valmelin.zssc.hpm.bean.business;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmBusinessApplyDetail {

    /**
     * A list of JSON numbers. This class fixes neither their count nor their order, so callers
     * must check the size before reading by index.
     */
    private List<Double> Point;
    /**
     * These ids are boxed Integers, so a missing key stays null rather than 0, which tells an
     * unset region from an id of zero. Unboxing a null into an int throws NullPointerException.
     */
    private Integer CityId;
    private Integer CountyId;
    private Integer ProvinceId;
    private String Name;
    private String Phone;
    /**
     * ClassName can be set, but ClassId comes only from the JSON. Setting a new name alone leaves
     * the old id in place.
     */
    private String ClassName;
    private String ClassId;
    private String Address;
    private String LegalPerson;
    private String LegalPersonPhone;
    /**
     * Null when the key is absent from the JSON.
     */
    private List<String> Images;
    /**
     * Kept as text, so no leading zeros are lost as they would be in a number.
     */
    private String IDCardNumber1;
    private String IDCardNumber2;
    private String BusinessLicense;
    private String HygieneLicense;

    public List<Double> getPoint() {
        return Point;
    }

    public void setPoint(List<Double> point) {
        this.Point = point;
    }

    public Integer getCityId() {
        return CityId;
    }

    public void setCityId(Integer cityId) {
        this.CityId = cityId;
    }

    public Integer getCountyId() {
        return CountyId;
    }

    public void setCountyId(Integer countyId) {
        this.CountyId = countyId;
    }

    public Integer getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.ProvinceId = provinceId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        this.ClassName = className;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getLegalPerson() {
        return LegalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.LegalPerson = legalPerson;
    }

    public String getLegalPersonPhone() {
        return LegalPersonPhone;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.LegalPersonPhone = legalPersonPhone;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        this.Images = images;
    }

    public String getIDCardNumber1() {
        return IDCardNumber1;
    }

    public void setIDCardNumber1(String iDCardNumber1) {
        this.IDCardNumber1 = iDCardNumber1;
    }

    public String getIDCardNumber2() {
        return IDCardNumber2;
    }

    public void setIDCardNumber2(String iDCardNumber2) {
        this.IDCardNumber2 = iDCardNumber2;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.BusinessLicense = businessLicense;
    }

    public String getHygieneLicense() {
        return HygieneLicense;
    }

    public void setHygieneLicense(String hygieneLicense) {
        this.HygieneLicense = hygieneLicense;
    }

}
