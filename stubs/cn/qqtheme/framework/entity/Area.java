// Stand-in for cn.qqtheme.framework.entity.Area (WheelPicker, not served): one level of an address,
// an area code and its name.
package cn.qqtheme.framework.entity;

public abstract class Area {
  private String areaId;
  private String areaName;

  public Area() {
  }

  public Area(String areaId, String areaName) {
    this.areaId = areaId;
    this.areaName = areaName;
  }

  public String getAreaId() {
    return areaId;
  }

  public void setAreaId(String areaId) {
    this.areaId = areaId;
  }

  public String getAreaName() {
    return areaName;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  public String getName() {
    return areaName;
  }

  @Override
  public String toString() {
    return areaName;
  }
}
