/*
 * Binds activity_chat, the largest layout here. Its LinearLayout root holds a toolbar and title, a
 * RecyclerView, a text input row with send controls, an emoji area made of an EmojiViewPager and a
 * ViewPagerPoint, and an included card sub-layout. inflate produces the tree and calls bind, which
 * looks up thirteen children in a fixed order and wraps the included card in its own
 * RvChatCardBinding. It then returns one instance whose fields are all non-null and final. The
 * first id that cannot be found ends binding with a NullPointerException carrying that id's
 * resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.EmojiViewPager;
import info.valmelin.zssc.view.ViewPagerPoint;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * Holds the included card's binding rather than its root view; the card's own children are
   * reached through this object.
   */
  @NonNull
  public final RvChatCardBinding layoutCard;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTxtSend;

  @NonNull
  public final ViewPagerPoint viewPagerPoint;

  @NonNull
  public final EmojiViewPager vpEmoji;

  /**
   * Called only from bind, after all thirteen lookups and the nested card bind have succeeded.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivDel, @NonNull ImageView ivEmoji, @NonNull RvChatCardBinding layoutCard,
      @NonNull LinearLayout llEmoji, @NonNull LinearLayout llInput,
      @NonNull RecyclerView swipeTarget, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvSend, @NonNull TextView tvTxtSend,
      @NonNull ViewPagerPoint viewPagerPoint, @NonNull EmojiViewPager vpEmoji) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivDel = ivDel;
    this.ivEmoji = ivEmoji;
    this.layoutCard = layoutCard;
    this.llEmoji = llEmoji;
    this.llInput = llInput;
    this.swipeTarget = swipeTarget;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
    this.tvTxtSend = tvTxtSend;
    this.viewPagerPoint = viewPagerPoint;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is inflated detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root; the addView below then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_input;
      // The typed local casts the generic lookup result, so a view with this id of a different
      // class throws ClassCastException instead of reaching the missing-id message.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layout_card;
      // Only presence is checked here; the found view is passed whole to RvChatCardBinding.bind,
      // which resolves the card's children.
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method unchanged, skipping the
      // message below, and no later lookup runs.
      RvChatCardBinding binding_layoutCard = RvChatCardBinding.bind(layoutCard);

      id = R.id.ll_emoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_txt_send;
      TextView tvTxtSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtSend == null) {
        break missingId;
      }

      id = R.id.viewPagerPoint;
      ViewPagerPoint viewPagerPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPoint == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      // This is the last lookup, so reaching the constructor call means all thirteen ids were
      // found beneath rootView.
      EmojiViewPager vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and binding_layoutCard is passed in place
      // of the raw card view.
      return new ActivityChatBinding((LinearLayout) rootView, etInput, ivDel, ivEmoji,
          binding_layoutCard, llEmoji, llInput, swipeTarget, title, toolbar, tvSend, tvTxtSend,
          viewPagerPoint, vpEmoji);
    }
    // id holds the id that failed, since each step assigns it before searching. For example, with
    // ll_input absent but everything before it present, the message reads Missing required view
    // with ID: followed by a name of the form package:id/ll_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
