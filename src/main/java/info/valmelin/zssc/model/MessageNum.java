package info.valmelin.zssc.model;

public class MessageNum {
    private String num;
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
}
