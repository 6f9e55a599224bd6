/*
 * Lists the phone's contacts with a letter header over each group and a side index bar that jumps
 * to a letter. Contacts load from the contacts provider once READ_CONTACTS is granted, either at
 * once or after the permission request returns. Tapping a row stores its number in chosenNumber
 * and opens ChooseDialogFragment. callToSingle and callToMain then act on that stored number, so
 * they need a prior tap to have one.
 */
package info.valmelin.zssc.fragment.phone;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.ContactsItemBinding;
import info.valmelin.zssc.databinding.FragmentContactsBinding;
import info.valmelin.zssc.fragment.MakePhoneCallDialogFragment;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.phone.SinglePhoneActivity;
import info.valmelin.zssc.page.user.WxBindPhoneActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.ChooseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts, sorted by name with the index bar beside them; tapping one asks, through
 * ChooseDialogFragment, whether to call over the dedicated line or the phone's own.
 */
public class ContactsFragment extends Fragment {
    /**
     * Each entry is {display name, number}, in the provider's sort-key order; a contact with
     * several numbers appears once per number.
     */
    private final List<String[]> contacts = new ArrayList<>();
    /**
     * The number from the last tapped row, shared with callToSingle and callToMain; null until a
     * row is tapped.
     */
    private String chosenNumber;
    private FragmentContactsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactsBinding.inflate(inflater, container, false);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        binding.rvContacts.setLayoutManager(lm);
        binding.rvContacts.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ContactsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String[] c = contacts.get(position);
                ContactsItemBinding item = ContactsItemBinding.bind(holder.itemView);
                String letter = letterOf(c[0]);
                // A header shows only on the first row of each letter, e.g. rows Anna, Amy, Bob
                // show A over Anna, none over Amy and B over Bob.
                boolean first = position == 0 || !letter.equals(letterOf(contacts.get(position - 1)[0]));
                item.tvContactsTip.setVisibility(first ? View.VISIBLE : View.GONE);
                item.tvContactsTip.setText(letter);
                item.tvContactsTitle.setText(c[0]);
                item.tvContactsPhone.setText(c[1]);
                item.llContactContent.setOnClickListener(v -> {
                    chosenNumber = c[1];
                    ChooseDialogFragment.newInstance().show(getChildFragmentManager(), null);
                });
            }

            @Override
            public int getItemCount() {
                return contacts.size();
            }
        });
        binding.slideNavigationView.setTextView(binding.dialog);
        // Jumps to the first contact whose letter matches and puts it at the top; a letter with no
        // contacts leaves the list where it is.
        binding.slideNavigationView.setOnTouchLetterListener(letter -> {
            for (int i = 0; i < contacts.size(); i++) {
                if (letterOf(contacts.get(i)[0]).equals(letter)) {
                    lm.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            // The list stays empty until onRequestPermissionsResult sees the grant; on denial
            // nothing is loaded.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked; only the first result decides whether to load.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    private void load() {
        // Cleared first so a second load, e.g. after a later grant, does not duplicate rows.
        contacts.clear();
        try (Cursor c = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY)) {
            // The query may return null, so the loop checks it; try-with-resources skips closing a
            // null cursor.
            while (c != null && c.moveToNext()) {
                contacts.add(new String[]{c.getString(0), c.getString(1)});
            }
        }
        binding.rvContacts.getAdapter().notifyDataSetChanged();
    }

    private static String letterOf(String name) {
        // Maps a name to its header letter: "bob" gives "B", while an empty name or one starting
        // with a digit or a non-Latin character gives "#".
        char ch = TextUtils.isEmpty(name) ? '#' : Character.toUpperCase(name.charAt(0));
        return ch >= 'A' && ch <= 'Z' ? String.valueOf(ch) : "#";
    }

    /** Calls over the dedicated line; a user with no phone number is sent to bind one first. */
    public void callToSingle() {
        // With no stored user the call is dropped silently.
        UserDetailInfo user = PersistenceUtil.getUserDetailInfo(getContext());
        if (user == null) {
            return;
        }
        if (TextUtils.isEmpty(user.getPhone())) {
            startActivity(new Intent(getContext(), WxBindPhoneActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), SinglePhoneActivity.class);
            // Passes the number from the last tap, which is null if no row was tapped.
            intent.putExtra("phone", chosenNumber);
            startActivity(intent);
        }
    }

    /** Calls with the phone's own dialler. */
    public void callToMain() {
        // Without a tapped number no dialog is shown.
        if (!TextUtils.isEmpty(chosenNumber)) {
            MakePhoneCallDialogFragment.newInstance("", chosenNumber).show(getChildFragmentManager(), null);
        }
    }
}
