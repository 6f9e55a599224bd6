package info.valmelin.zssc.hpm.bean;


/**
 * @MEMB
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
