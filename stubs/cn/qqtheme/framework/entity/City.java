// Stand-in for cn.qqtheme.framework.entity.City (WheelPicker, not served): a city and its counties.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a province id and a county list that starts empty.
 */
public class City extends Area {
  private String provinceId;
  private List<County> counties = new ArrayList<>();

  public City() {
  }

  public City(String areaId, String areaName) {
    super(areaId, areaName);
  }

  public String getProvinceId() {
    return provinceId;
  }

  public void setProvinceId(String provinceId) {
    this.provinceId = provinceId;
  }

  public List<County> getCounties() {
    return counties;
  }

  public void setCounties(List<County> counties) {
    this.counties = counties;
  }
}
