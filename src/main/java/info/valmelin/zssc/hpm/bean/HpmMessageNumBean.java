package info.valmelin.zssc.hpm.bean;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmMessageNumBean {

    private int Num;

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        this.Num = num;
    }

}
