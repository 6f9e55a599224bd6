/*
 * Shows contacts as name-and-phone rows grouped under letter headers. A header appears on a row
 * only when its sort key differs from the previous row's, so the list passed to setData should
 * already be ordered by sort key for each letter to appear once. Clicks go through one shared
 * listener: each bind tags the row's content view with its position, and the listener reads the
 * tag back and passes it to the optional OnContactItemClickListener.
 */
package info.valmelin.zssc.view.adapter.phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Contacts;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {
    /**
     * Read both when binding and by each holder when it checks the previous row's sort key.
     */
    private List<Contacts> contactsList;
    private final LayoutInflater layoutInflater;
    private OnContactItemClickListener mOnContactItemClickListener;


    public ContactsAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }


    public void setOnContactItemClickListener(OnContactItemClickListener onContactItemClickListener) {
        this.mOnContactItemClickListener = onContactItemClickListener;
    }


    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactsViewHolder(layoutInflater.inflate(R.layout.contacts_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {
        holder.setContent(contactsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return contactsList != null?contactsList.size():0;
    }

    public void setData(List<Contacts> contacts) {
        this.contactsList = contacts;
    }

    class ContactsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_contacts_tip;
        TextView tv_contacts_phone;
        TextView tv_contacts_title;
        LinearLayout ll_contact_content;


        public ContactsViewHolder(View itemView) {
            super(itemView);
            tv_contacts_tip = (TextView) itemView.findViewById(R.id.tv_contacts_tip);
            tv_contacts_phone = (TextView) itemView.findViewById(R.id.tv_contacts_phone);
            tv_contacts_title = (TextView) itemView.findViewById(R.id.tv_contacts_title);
            ll_contact_content = (LinearLayout) itemView.findViewById(R.id.ll_contact_content);
        }

        public void setContent(Contacts contacts, int position) {
            tv_contacts_tip.setText(contacts.getName());
            tv_contacts_phone.setText(contacts.getPhone());
            // The sort key must be non-null. It is upper-cased only for display, so the comparison
            // with the previous row is case-sensitive.
            String mCurrentLetter = contacts.getSort();
            //根据position获取分类的首字母的Char
            if (position == 0) {
                // The first row always gets a header.
                tv_contacts_title.setText(mCurrentLetter.toUpperCase());
                tv_contacts_title.setVisibility(View.VISIBLE);
            } else {
                //上一个model的索引
                String prevLetter = contactsList.get(position - 1).getSort();
                //判断是否是同一个索引
                if (!mCurrentLetter.equals(prevLetter)) {
                    // Example: sort keys "a", "a", "b" give header "A" at row 0, none at row 1 and
                    // "B" at row 2.
                    tv_contacts_title.setText(mCurrentLetter.toUpperCase());
                    tv_contacts_title.setVisibility(View.VISIBLE);
                } else {
                    // GONE is needed because a recycled holder may still show a header from an
                    // earlier row.
                    tv_contacts_title.setVisibility(View.GONE);
                }
            }
            // This tag is what onClickListener reads back. It is refreshed on every bind, so
            // recycled rows report their current position.
            ll_contact_content.setTag(R.id.tag_position,position);

            ll_contact_content.setOnClickListener(onClickListener);

        }
    }

    /**
     * One instance is shared by all rows. As a field initializer it runs before the constructor
     * body, so it exists before any holder binds.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (mOnContactItemClickListener!=null){
                // The tag is stored as an Integer and unboxed by the cast.
                int position = (int) view.getTag(R.id.tag_position);
                mOnContactItemClickListener.onClick(view,position);
            }

        }
    };

    public interface OnContactItemClickListener{

        void onClick( View v, int position);

    }
}
