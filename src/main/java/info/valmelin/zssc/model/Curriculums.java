package info.valmelin.zssc.model;

public class Curriculums {
    private String ID;
    private String name;
    private String curriculums;
    public String getID() { return ID; }
    public void setID(String ID) { this.ID = ID; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCurriculums() { return curriculums; }
    public void setCurriculums(String curriculums) { this.curriculums = curriculums; }
    public static class CurriculumsBean {
        private String ID;
        private String name;
        public String getID() { return ID; }
        public void setID(String ID) { this.ID = ID; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
