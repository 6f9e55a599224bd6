/*
 * Lists the current user's group join requests. onCreate loads the stored user and builds a
 * JChatViewModel, and the view hosts the adapter, whose accept and refuse updates are written back
 * through that view model. Each onResume runs a chain: find the user, then that user's requests as
 * LiveData, then observe it. Every emitted list is swapped into the adapter and redrawn.
 */
package info.valmelin.zssc.hpm.ui.chat.contact.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.database.DataBaseUtils;
import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.database.jChat.JChatViewModel;
import info.valmelin.zssc.database.user.User;

import java.util.List;

public class HpmChatManagerVerificationGroupFragment extends Fragment {
    private RecyclerView rvVerifyGroup;

    private User mMyJChatUser;
    private List<GroupApply> mGroupApplies;
    private JChatViewModel mJChatViewModel;
    private HpmChatManagerVerificationGroupAdapter mAdapter;
    private LiveData<List<GroupApply>> mObservedGroupApplies;
    private Observer<List<GroupApply>> mGroupAppliesObserver;

    /**
     * The arguments bundle is empty; the screen needs no parameters.
     */
    public static HpmChatManagerVerificationGroupFragment newInstance() {
        HpmChatManagerVerificationGroupFragment fragment = new HpmChatManagerVerificationGroupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        mMyJChatUser = DataBaseUtils.getMyUser();

        // Built directly from the application rather than through a provider, so each fragment
        // instance gets its own view model.
        mJChatViewModel = new JChatViewModel(getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hpm_chat_manager_verification_group, container, false);
        initView(view);
        return view;
    }

    private void initView(View v) {
        rvVerifyGroup = v.findViewById(R.id.rv_verify_group);
        rvVerifyGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        // mGroupApplies is still null at this point, so the list starts empty until the observer
        // delivers data.
        mAdapter = new HpmChatManagerVerificationGroupAdapter(getContext(), mGroupApplies);
        rvVerifyGroup.setAdapter(mAdapter);

        mAdapter.setOnItemListener(new HpmChatManagerVerificationGroupAdapter.OnItemListener() {
            @Override
            public void onUpdate(GroupApply groupApply) {
                // Stores the accepted or refused state the adapter has already set on the item.
                mJChatViewModel.updateGroupApply(groupApply);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the lookup chain. The user-result callback below asks for that user's requests by
        // database id, and the requests callback then subscribes to the returned LiveData.
        mJChatViewModel.findUser(mMyJChatUser);

        mJChatViewModel.setOnUserResultCallBack(new JChatViewModel.OnUserResultCallBack() {
            @Override
            public void onFindUserReslut(User resultUser) {
                mJChatViewModel.findGroupApplyByUser(resultUser.id);
            }
        });


        mJChatViewModel.setOnGroupApplysResultCallBack(new JChatViewModel.OnGroupApplysResultCallBack() {
            @Override
            public void onFindGroupApplyResult(LiveData<List<GroupApply>> GroupApplys) {

                // getContext must be a LifecycleOwner, the hosting activity. Updates therefore
                // follow the activity's lifecycle rather than the fragment's, and the observer
                // from the previous onResume is removed before a new one is registered.
                if (mObservedGroupApplies != null && mGroupAppliesObserver != null) {
                    mObservedGroupApplies.removeObserver(mGroupAppliesObserver);
                }
                mObservedGroupApplies = GroupApplys;
                mGroupAppliesObserver = new Observer<List<GroupApply>>() {
                    @Override
                    public void onChanged(List<GroupApply> groupApplies) {
                        // The field, the adapter list and the redraw are all updated together. The
                        // adapter's setter does not notify, so the explicit notifyDataSetChanged
                        // is what makes the change visible.
                        mGroupApplies = groupApplies;

                        mAdapter.setGroupApplies(mGroupApplies);

                        mAdapter.notifyDataSetChanged();
                    }
                };
                GroupApplys.observe((LifecycleOwner) getContext(), mGroupAppliesObserver);
            }
        });

    }
}
