/*
 * Holds one network printer's address, name, connection flag, reconnection count and goods-class
 * data, with plain getters and setters. ConnectPrintTool reads the address to connect and print,
 * sets the flag from connection callbacks and raises the count after each failed attempt.
 */
package info.valmelin.zssc.hpm.ui.scanDevice;

import java.util.List;

/**
 * 打印机设备信息
 */
public class DevicesInfo {

    /**
     * 打印机设备连接次数
     */
    private Integer reconnectionNumber = 1;

    /**
     * 打印机ip地址
     */
    private String  PrintAddress;

    /**
     * 打印机名称
     */
    private String  PrintName;


    /**
     * 设备连接状态参数
     */
    private volatile Boolean isConnect;

    /**
     * 打印机商品分类id集合
     */
    private List<String>GoodsClassIds;

    /**
     * 商品分类名称
     */
    private String GoodsClassName;

    public String getPrintAddress() {
        return PrintAddress;
    }

    public void setPrintAddress(String printAddress) {
        PrintAddress = printAddress;
    }

    public String getPrintName() {
        return PrintName;
    }

    public void setPrintName(String printName) {
        PrintName = printName;
    }

    /**
     * Returns null until setConnect is first called, because isConnect has no initial value.
     */
    public Boolean getConnect() {
        return isConnect;
    }

    /**
     * isConnect is volatile, so a value set from one callback's thread is visible to reads on
     * other threads.
     */
    public void setConnect(Boolean connect) {
        isConnect = connect;
    }

    public List<String> getGoodsClassIds() {
        return GoodsClassIds;
    }

    public void setGoodsClassIds(List<String> goodsClassIds) {
        GoodsClassIds = goodsClassIds;
    }

    public String getGoodsClassName() {
        return GoodsClassName;
    }

    public void setGoodsClassName(String goodsClassName) {
        GoodsClassName = goodsClassName;
    }

    /**
     * A new instance starts at 1; ConnectPrintTool retries while the raised value stays below 4.
     */
    public Integer getReconnectionNumber() {
        return reconnectionNumber;
    }

    public void setReconnectionNumber(Integer reconnectionNumber) {
        this.reconnectionNumber = reconnectionNumber;
    }
}
