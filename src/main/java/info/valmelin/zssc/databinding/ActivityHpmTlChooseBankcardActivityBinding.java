/*
 * Holds typed references to four views of R.layout.activity_hpm_tl_choose_bankcard_activity: one
 * EditText, two TextViews and a Toolbar. inflate produces the root and passes it to bind. bind
 * checks each id in turn and returns an instance only when all of them resolve; otherwise it
 * throws, naming the first id that failed. The instance never changes after construction, because
 * every field is final.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmTlChooseBankcardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAcctNo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityHpmTlChooseBankcardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAcctNo, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editAcctNo = editAcctNo;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTlChooseBankcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTlChooseBankcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, if asked, happens on the next
    // line.
    View root = inflater.inflate(R.layout.activity_hpm_tl_choose_bankcard_activity, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTlChooseBankcardActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any null lookup skip straight to the throw while id keeps the failing
    // value.
    missingId: {
      id = R.id.edit_AcctNo;
      EditText editAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (editAcctNo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails here with
      // ClassCastException.
      return new ActivityHpmTlChooseBankcardActivityBinding((LinearLayout) rootView, editAcctNo,
          title, toolbar, tvNext);
    }
    // Example: if edit_AcctNo is found but title is not, id is R.id.title, and getResourceName
    // supplies the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
