package info.valmelin.zssc.fragment.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.databinding.FragmentBusinessCardChangeViewBinding;
import info.valmelin.zssc.model.BusinessCardBean;

/**
 * The action row under my own card: edit it (BusinessCardEditFragment in modify mode), add a new
 * card (the same editor in add mode), share it, and switch the card between its simple and full
 * views. While an editor is open, the tapped row saves it; the host activity closes the editor
 * through closeEditor once the card is saved.
 */
public class BusinessCardChangeViewFragment extends Fragment {
    private static final String EDITOR = "BusinessCardEditFragment";

    private BusinessCardBean card;
    private FragmentBusinessCardChangeViewBinding binding;
    private boolean simple;

    public static BusinessCardChangeViewFragment newInstance(BusinessCardBean card) {
        BusinessCardChangeViewFragment f = new BusinessCardChangeViewFragment();
        f.card = card;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBusinessCardChangeViewBinding.inflate(inflater, container, false);
        binding.tvShareCard.setText("分享名片");
        binding.tvShareCard.setOnClickListener(v -> ShareBusinessCardDialogFragment.newInstance(card).show(getChildFragmentManager(), null));
        binding.tvSimpleType.setText("简洁版");
        binding.tvSimpleType.setOnClickListener(v -> {
            if (getParentFragment() instanceof BusinessCardFragment) {
                simple = !simple;
                ((BusinessCardFragment) getParentFragment()).changePageTypes(
                        simple ? BusinessCardFragment.SimpleType : BusinessCardFragment.HighLevelType);
                binding.tvSimpleType.setText(simple ? "完整版" : "简洁版");
            }
        });
        binding.llEdit.setOnClickListener(v -> editOrSave(BusinessCardEditFragment.newInstance(card)));
        binding.tvAddMp.setOnClickListener(v -> editOrSave(BusinessCardEditFragment.newInstance()));
        closeEditor();
        return binding.getRoot();
    }

    /** Opens the editor; with one open, saves it. */
    private void editOrSave(BusinessCardEditFragment editor) {
        Fragment open = getChildFragmentManager().findFragmentByTag(EDITOR);
        if (open instanceof BusinessCardEditFragment) {
            ((BusinessCardEditFragment) open).editBusinessCard();
            return;
        }
        getChildFragmentManager().beginTransaction().add(binding.llEditContainer.getId(), editor, EDITOR).commitNow();
        binding.llEditContainer.setVisibility(View.VISIBLE);
        label(binding.llEdit, "保存名片");
        binding.tvAddMp.setText("保存名片");
    }

    /** Closes the editor, if one is open, and restores the row's words. */
    public void closeEditor() {
        Fragment open = getChildFragmentManager().findFragmentByTag(EDITOR);
        if (open != null) {
            getChildFragmentManager().beginTransaction().remove(open).commitNow();
        }
        binding.llEditContainer.setVisibility(View.GONE);
        label(binding.llEdit, "编辑名片");
        binding.tvAddMp.setText("添加名片");
    }

    /** ll_edit holds the row's word in its first TextView. */
    private static void label(ViewGroup row, String text) {
        if (row.getChildCount() > 0 && row.getChildAt(0) instanceof TextView) {
            ((TextView) row.getChildAt(0)).setText(text);
        }
    }
}
