/*
 * Binds a chat input layout, a LinearLayout root containing image buttons, a send Button, a
 * RecordVoiceButton, an EmoticonsEditText, a FuncLayout and two RelativeLayouts, to typed fields.
 * inflate builds the tree and passes it to bind, and bind can also be given a root directly. bind
 * looks up nine children in a fixed order and either returns a binding with all of them or throws
 * on the first one it cannot find. Because several fields use app-specific or library view
 * classes, a view with the right id but the wrong class fails with ClassCastException rather than
 * the missing-view exception.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.define.RecordVoiceButton;

import jiguang.chat.utils.keyboard.widget.EmoticonsEditText;
import jiguang.chat.utils.keyboard.widget.FuncLayout;

/**
 * Nine child references plus the root, all final and assigned once by the private constructor.
 */
public final class ViewKeyboardXhsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final ImageView btnMultimedia;

  @NonNull
  public final Button btnSend;

  /**
   * Typed as RecordVoiceButton, so the layout must use that class under btn_voice or bind fails at
   * the assignment.
   */
  @NonNull
  public final RecordVoiceButton btnVoice;

  @NonNull
  public final ImageView btnVoiceOrText;

  @NonNull
  public final EmoticonsEditText etChat;

  /**
   * Must be a FuncLayout in the layout under ly_kvml; any other class under that id fails in bind.
   */
  @NonNull
  public final FuncLayout lyKvml;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlMultiAndSend;

  private ViewKeyboardXhsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull ImageView btnMultimedia, @NonNull Button btnSend,
      @NonNull RecordVoiceButton btnVoice, @NonNull ImageView btnVoiceOrText,
      @NonNull EmoticonsEditText etChat, @NonNull FuncLayout lyKvml, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlMultiAndSend) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnMultimedia = btnMultimedia;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.btnVoiceOrText = btnVoiceOrText;
    this.etChat = etChat;
    this.lyKvml = lyKvml;
    this.rlInput = rlInput;
    this.rlMultiAndSend = rlMultiAndSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters stay unresolved until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case; attachToParent true with a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.view_keyboard_xhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardXhsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Each id is set before its lookup, so after a break it names the failing child.
      id = R.id.btn_face;
      ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_multimedia;
      ImageView btnMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (btnMultimedia == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The generic result is cast to RecordVoiceButton at this assignment, so a wrong view class
      // here throws ClassCastException instead of breaking out.
      id = R.id.btn_voice;
      RecordVoiceButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_voice_or_text;
      ImageView btnVoiceOrText = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceOrText == null) {
        break missingId;
      }

      // Same rule for EmoticonsEditText: a found view of another class throws at this assignment.
      id = R.id.et_chat;
      EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout lyKvml = ViewBindings.findChildViewById(rootView, id);
      if (lyKvml == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_multi_and_send;
      RelativeLayout rlMultiAndSend = ViewBindings.findChildViewById(rootView, id);
      if (rlMultiAndSend == null) {
        break missingId;
      }

      // All nine lookups succeeded; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ViewKeyboardXhsBinding((LinearLayout) rootView, btnFace, btnMultimedia, btnSend,
          btnVoice, btnVoiceOrText, etChat, lyKvml, rlInput, rlMultiAndSend);
    }
    // Example: if everything up to et_chat is present but ly_kvml is not, id is R.id.ly_kvml here
    // and rl_input and rl_multi_and_send are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
