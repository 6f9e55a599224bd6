/*
 * Groups a list of staff beans under one title string. The nested bean carries the same thirteen
 * staff fields and can be sent through an Android Parcel. Its Parcel constructor and writeToParcel
 * must handle the fields in the same order, twelve strings and then one byte for the flag, or
 * every later field is read into the wrong slot. The outer wrapper cannot be parcelled.
 */
package info.valmelin.zssc.hpm.bean.staff;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The title and the list are independent, so nothing checks that the list is non-empty or that the
 * title is set.
 */
public class HpmStaffsAddTitle {

    private String Title;
    /**
     * setList keeps the caller's list reference and getList returns that same reference, so a
     * change through either side is seen by both. The value is null until set.
     */
    private List<HpmStaffBean> list;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public List<HpmStaffBean> getList() {
        return list;
    }

    public void setList(List<HpmStaffBean> list) {
        this.list = list;
    }

    /**
     * Parcelable copy of the staff record. Android rebuilds it through CREATOR, which calls the
     * protected Parcel constructor.
     */
    public static class HpmStaffBean implements Parcelable {
        private String Id;
        private String ClassId;
        private String ClassName;
        private String BusinessCardId;
        private String BusinessId;
        private String UserId;
        private String BusinessName;
        private String Name;
        private String Portrait;
        private String Phone;
        private String JoinTime;
        private String Remark;
        private boolean IsCustomerService;

        /**
         * Reads the values in the exact order writeToParcel writes them: Id, ClassId, ClassName,
         * BusinessCardId, BusinessId, UserId, BusinessName, Name, Portrait, Phone, JoinTime,
         * Remark, then the flag byte. If you add, drop or move a field, change both methods in the
         * same way.
         */
        protected HpmStaffBean(Parcel in) {
            Id = in.readString();
            ClassId = in.readString();
            ClassName = in.readString();
            BusinessCardId = in.readString();
            BusinessId = in.readString();
            UserId = in.readString();
            BusinessName = in.readString();
            Name = in.readString();
            Portrait = in.readString();
            Phone = in.readString();
            JoinTime = in.readString();
            Remark = in.readString();
            // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
            IsCustomerService = in.readByte() != 0;
        }

        /**
         * Android finds this field by the name CREATOR when it unparcels the bean. newArray
         * returns an array of the requested size with every slot null.
         */
        public static final Creator<HpmStaffBean> CREATOR = new Creator<HpmStaffBean>() {
            @Override
            public HpmStaffBean createFromParcel(Parcel in) {
                return new HpmStaffBean(in);
            }

            @Override
            public HpmStaffBean[] newArray(int size) {
                return new HpmStaffBean[size];
            }
        };

        /**
         * These accessors drop the "Is" prefix that the HpmStaffs accessors keep, so code that
         * moves data between the two classes must call different method names for the flag.
         */
        public boolean isCustomerService() {
            return IsCustomerService;
        }

        public void setCustomerService(boolean customerService) {
            IsCustomerService = customerService;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getBusinessCardId() {
            return BusinessCardId;
        }

        public void setBusinessCardId(String BusinessCardId) {
            this.BusinessCardId = BusinessCardId;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getBusinessName() {
            return BusinessName;
        }

        public void setBusinessName(String BusinessName) {
            this.BusinessName = BusinessName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getJoinTime() {
            return JoinTime;
        }

        public void setJoinTime(String JoinTime) {
            this.JoinTime = JoinTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * Returns 0 because the bean holds only strings and a flag, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not used. Parcel.writeString accepts null, so a null field comes back as null
         * after the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(ClassId);
            dest.writeString(ClassName);
            dest.writeString(BusinessCardId);
            dest.writeString(BusinessId);
            dest.writeString(UserId);
            dest.writeString(BusinessName);
            dest.writeString(Name);
            dest.writeString(Portrait);
            dest.writeString(Phone);
            dest.writeString(JoinTime);
            dest.writeString(Remark);
            // The flag is written as one byte, 1 for true and 0 for false, to match the check made
            // when the bean is read back.
            dest.writeByte((byte) (IsCustomerService ? 1 : 0));
        }
    }
}
