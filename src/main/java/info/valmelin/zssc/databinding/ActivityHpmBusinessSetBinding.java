/*
 * Inflates or wraps the business settings layout and keeps typed references to 24 child views:
 * fifteen EditTexts, four Switches, two RecyclerViews, one nested LinearLayout, a Toolbar and a
 * TextView. Inflating always ends in bind, which finds each child by resource id in the order the
 * fields are declared. If any lookup returns null, bind stops, leaves id on that lookup and throws
 * with the view's resource name, so no partly filled binding is ever returned. Once bound, the
 * instance only hands out these final references and the root through getRoot.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was inflated or passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next fourteen EditText fields each come from the et_ id written with the same
   * words, for example etBusinessAddress from R.id.et_BusinessAddress.
   */
  @NonNull
  public final EditText etBusinessAddress;

  @NonNull
  public final EditText etBusinessHoursEnd;

  @NonNull
  public final EditText etBusinessHoursStart;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etBusinessPhone;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final EditText etDeliveryEndTime;

  @NonNull
  public final EditText etDeliveryStartTime;

  @NonNull
  public final EditText etFreight;

  @NonNull
  public final EditText etFreightStart;

  @NonNull
  public final EditText etLegalPerson;

  @NonNull
  public final EditText etLegalPersonPhone;

  @NonNull
  public final EditText etLongestDistance;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etPerCustomerTransaction;

  /**
   * A LinearLayout below the root, found by R.id.ll_Wm; it is not the root view itself.
   */
  @NonNull
  public final LinearLayout llWm;

  /**
   * Found by R.id.recyclerView_BusinessPicture; recyclerViewPapers below comes from
   * R.id.recyclerView_Papers.
   */
  @NonNull
  public final RecyclerView recyclerViewBusinessPicture;

  @NonNull
  public final RecyclerView recyclerViewPapers;

  /**
   * The four Switch fields are typed as android.widget.Switch; findChildViewById returns a generic
   * view, so if the layout declares another class under these ids, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Switch switchCards;

  /**
   * Found by R.id.switch_discout_card; the four switch ids mix casings, so each field's id is not
   * always its name split at the capitals.
   */
  @NonNull
  public final Switch switchDiscoutCard;

  @NonNull
  public final Switch switchGoods;

  @NonNull
  public final Switch switchRedPacket;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by R.id.tv_Save, a TextView rather than a Button.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Takes 24 views by position, fifteen of them EditText; bind must pass them in this exact order,
   * since swapping two same-typed arguments would compile but bind the wrong views to the fields.
   */
  private ActivityHpmBusinessSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusinessAddress, @NonNull EditText etBusinessHoursEnd,
      @NonNull EditText etBusinessHoursStart, @NonNull EditText etBusinessName,
      @NonNull EditText etBusinessPhone, @NonNull EditText etClassName,
      @NonNull EditText etDeliveryEndTime, @NonNull EditText etDeliveryStartTime,
      @NonNull EditText etFreight, @NonNull EditText etFreightStart,
      @NonNull EditText etLegalPerson, @NonNull EditText etLegalPersonPhone,
      @NonNull EditText etLongestDistance, @NonNull EditText etNotice,
      @NonNull EditText etPerCustomerTransaction, @NonNull LinearLayout llWm,
      @NonNull RecyclerView recyclerViewBusinessPicture, @NonNull RecyclerView recyclerViewPapers,
      @NonNull Switch switchCards, @NonNull Switch switchDiscoutCard, @NonNull Switch switchGoods,
      @NonNull Switch switchRedPacket, @NonNull Toolbar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessHoursEnd = etBusinessHoursEnd;
    this.etBusinessHoursStart = etBusinessHoursStart;
    this.etBusinessName = etBusinessName;
    this.etBusinessPhone = etBusinessPhone;
    this.etClassName = etClassName;
    this.etDeliveryEndTime = etDeliveryEndTime;
    this.etDeliveryStartTime = etDeliveryStartTime;
    this.etFreight = etFreight;
    this.etFreightStart = etFreightStart;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.etLongestDistance = etLongestDistance;
    this.etNotice = etNotice;
    this.etPerCustomerTransaction = etPerCustomerTransaction;
    this.llWm = llWm;
    this.recyclerViewBusinessPicture = recyclerViewBusinessPicture;
    this.recyclerViewPapers = recyclerViewPapers;
    this.switchCards = switchCards;
    this.switchDiscoutCard = switchDiscoutCard;
    this.switchGoods = switchGoods;
    this.switchRedPacket = switchRedPacket;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_business_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 24 steps sets id, looks the view up among the root's descendants and breaks at
    // the first null; a normal exit from the block happens only through the return below.
    missingId: {
      id = R.id.et_BusinessAddress;
      EditText etBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessAddress == null) {
        break missingId;
      }

      id = R.id.et_BusinessHoursEnd;
      EditText etBusinessHoursEnd = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessHoursEnd == null) {
        break missingId;
      }

      id = R.id.et_BusinessHoursStart;
      EditText etBusinessHoursStart = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessHoursStart == null) {
        break missingId;
      }

      id = R.id.et_BusinessName;
      EditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_BusinessPhone;
      EditText etBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.et_ClassName;
      EditText etClassName = ViewBindings.findChildViewById(rootView, id);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.et_DeliveryEndTime;
      EditText etDeliveryEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryEndTime == null) {
        break missingId;
      }

      id = R.id.et_DeliveryStartTime;
      EditText etDeliveryStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryStartTime == null) {
        break missingId;
      }

      id = R.id.et_Freight;
      EditText etFreight = ViewBindings.findChildViewById(rootView, id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.et_FreightStart;
      EditText etFreightStart = ViewBindings.findChildViewById(rootView, id);
      if (etFreightStart == null) {
        break missingId;
      }

      id = R.id.et_LegalPerson;
      EditText etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.et_LegalPersonPhone;
      EditText etLegalPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPersonPhone == null) {
        break missingId;
      }

      id = R.id.et_LongestDistance;
      EditText etLongestDistance = ViewBindings.findChildViewById(rootView, id);
      if (etLongestDistance == null) {
        break missingId;
      }

      id = R.id.et_Notice;
      EditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_PerCustomerTransaction;
      EditText etPerCustomerTransaction = ViewBindings.findChildViewById(rootView, id);
      if (etPerCustomerTransaction == null) {
        break missingId;
      }

      // llWm is looked up like any child; if the layout loses this container, bind fails here even
      // though the EditTexts before it were found.
      id = R.id.ll_Wm;
      LinearLayout llWm = ViewBindings.findChildViewById(rootView, id);
      if (llWm == null) {
        break missingId;
      }

      id = R.id.recyclerView_BusinessPicture;
      RecyclerView recyclerViewBusinessPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusinessPicture == null) {
        break missingId;
      }

      id = R.id.recyclerView_Papers;
      RecyclerView recyclerViewPapers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPapers == null) {
        break missingId;
      }

      id = R.id.switch_Cards;
      Switch switchCards = ViewBindings.findChildViewById(rootView, id);
      if (switchCards == null) {
        break missingId;
      }

      // Mixed-case ids appear here and at switch_red_packet; renaming a view in the layout without
      // updating its id line makes bind throw.
      id = R.id.switch_discout_card;
      Switch switchDiscoutCard = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscoutCard == null) {
        break missingId;
      }

      id = R.id.switch_Goods;
      Switch switchGoods = ViewBindings.findChildViewById(rootView, id);
      if (switchGoods == null) {
        break missingId;
      }

      id = R.id.switch_red_packet;
      Switch switchRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (switchRedPacket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Field order here matches the constructor's parameters one for one; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityHpmBusinessSetBinding((LinearLayout) rootView, etBusinessAddress,
          etBusinessHoursEnd, etBusinessHoursStart, etBusinessName, etBusinessPhone, etClassName,
          etDeliveryEndTime, etDeliveryStartTime, etFreight, etFreightStart, etLegalPerson,
          etLegalPersonPhone, etLongestDistance, etNotice, etPerCustomerTransaction, llWm,
          recyclerViewBusinessPicture, recyclerViewPapers, switchCards, switchDiscoutCard,
          switchGoods, switchRedPacket, toolbar, tvSave);
    }
    // Gives a name of the form package:id/entry, e.g. "info.valmelin.zssc:id/tv_Save", which goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; another absent view shows up only after this one is
    // restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
