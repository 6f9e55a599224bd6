/*
 * Carries one business's browse record across Android Parcels: an id, a browse total kept as text,
 * and a list of per-user entries. writeToParcel flattens the fields one by one, and CREATOR
 * rebuilds the object by calling the protected constructor, which must read the same fields in the
 * same order. The nested UsersBean follows the same pattern and is written as a typed list. Each
 * user entry is therefore flattened by its own writeToParcel and rebuilt by its own CREATOR.
 */
package info.valmelin.zssc.hpm.bean.browse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HpmBrowsesBusinessUser implements Parcelable {

    private String BusinessId;
    private String BrowseTotal;
    private List<UsersBean> Users;

    /**
     * Reads in exactly the order writeToParcel writes. Swapping any two reads would shift every
     * later value into the wrong field. The user list is rebuilt through UsersBean.CREATOR and
     * comes back as null when a null list was written.
     */
    protected HpmBrowsesBusinessUser(Parcel in) {
        BusinessId = in.readString();
        BrowseTotal = in.readString();
        Users = in.createTypedArrayList(UsersBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BusinessId);
        dest.writeString(BrowseTotal);
        // Writes a length prefix and then each UsersBean through its own writeToParcel, matching
        // createTypedArrayList in the constructor.
        dest.writeTypedList(Users);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances. newArray only allocates an array of the given size
     * with every slot null.
     */
    public static final Creator<HpmBrowsesBusinessUser> CREATOR = new Creator<HpmBrowsesBusinessUser>() {
        @Override
        public HpmBrowsesBusinessUser createFromParcel(Parcel in) {
            return new HpmBrowsesBusinessUser(in);
        }

        @Override
        public HpmBrowsesBusinessUser[] newArray(int size) {
            return new HpmBrowsesBusinessUser[size];
        }
    };

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getBrowseTotal() {
        return BrowseTotal;
    }

    public void setBrowseTotal(String BrowseTotal) {
        this.BrowseTotal = BrowseTotal;
    }

    public List<UsersBean> getUsers() {
        return Users;
    }

    public void setUsers(List<UsersBean> Users) {
        this.Users = Users;
    }

    /**
     * One viewer of the business. Its four strings are written and read in the same order: id,
     * name, portrait, time. A new field must be added at the same position in both methods.
     */
    public static class UsersBean implements Parcelable{

        private String UserId;
        private String UserName;
        private String Portrait;
        private String BrowseTime;

        protected UsersBean(Parcel in) {
            UserId = in.readString();
            UserName = in.readString();
            Portrait = in.readString();
            BrowseTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(UserId);
            dest.writeString(UserName);
            dest.writeString(Portrait);
            dest.writeString(BrowseTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UsersBean> CREATOR = new Creator<UsersBean>() {
            @Override
            public UsersBean createFromParcel(Parcel in) {
                return new UsersBean(in);
            }

            @Override
            public UsersBean[] newArray(int size) {
                return new UsersBean[size];
            }
        };

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }

        public String getBrowseTime() {
            return BrowseTime;
        }

        public void setBrowseTime(String BrowseTime) {
            this.BrowseTime = BrowseTime;
        }
    }
}
