// Stand-in for cn.qqtheme.framework.entity.Province (WheelPicker, not served): a province and its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
  private List<City> cities = new ArrayList<>();

  public Province() {
  }

  public Province(String areaId, String areaName) {
    super(areaId, areaName);
  }

  public List<City> getCities() {
    return cities;
  }

  public void setCities(List<City> cities) {
    this.cities = cities;
  }
}
