/*
 * Shows a shopping cart grouped by seller in a RecyclerView: each row is one seller's list of
 * carts, with the seller's portrait and name, an all-select toggle and a container that holds one
 * product view per cart. Binding appends those product views and recycling removes them, so a
 * reused row starts empty. Every user action inside a row, whether selecting, editing, choosing a
 * spec, or tapping a product or the shop, is passed on with row and child indices to one optional
 * OnSelectCallback; the adapter changes no cart data itself.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.view.widget.ShopCartContainer;
import info.valmelin.zssc.view.widget.ShopCartSelectView;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    /**
     * Entries are looked up by key using the adapter position, while the count comes from size(),
     * so keys are expected to run from 0 to size − 1. Each list must hold at least one cart, since
     * its first entry supplies the seller.
     */
    private SparseArray<List<ShopCart>> cartsBySeller;
    private OnSelectCallback mOnSelectCallback;

    public ShopCartAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = layoutInflater.inflate(R.layout.rv_shop_cart_item, parent, false);
        return new ShopCartViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShopCartViewHolder) holder).setContent(cartsBySeller.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // setContent only appends product views, so clearing them here keeps a reused holder from
        // showing the previous seller's products.
        super.onViewRecycled(holder);
        ((ShopCartViewHolder) holder).removeProductItem();
    }

    @Override
    public int getItemCount() {
        return cartsBySeller == null ? 0 : cartsBySeller.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to refresh.
     */
    public void setData(SparseArray<List<ShopCart>> cartsBySeller) {
        this.cartsBySeller = cartsBySeller;
    }

    public void setOnSelectCallback(OnSelectCallback onSelectCallback) {
        this.mOnSelectCallback = onSelectCallback;
    }

    /**
     * position is the seller row's adapter position, and the child index is the cart's index
     * within that seller's list.
     */
    public interface OnSelectCallback {
        void onAllSelect(int position, boolean allSelect);

        void onSingleSelect(int position, int chidrenPosition);

        void onEditShopCart(int position, int childPosition);

        void onCompleteEditShopCart(int position, int childPosition, int orderCount, String spaceName);

        void onChooseSpace(int position, int childPosition, int index);

        void onProductClick(int position, int childPosition);

        void onShopClick(String sellerID, String sellerName);
    }

    class ShopCartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productSelectView)
        ShopCartSelectView shopCartSelectView;
        @BindView(R.id.iv_portrait)
        RoundedImageView iv_portrait;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.shopCartContainer)
        ShopCartContainer shopCartContainer;
        @BindView(R.id.fl_allSelect)
        FrameLayout fl_allSelect;
        @BindView(R.id.ll_shop)
        LinearLayout ll_shop;

        public ShopCartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(final List<ShopCart> shopCarts) {
            // Listeners are set again on every bind; the all-select click asks for the opposite of
            // the toggle's current state, at the row's position at click time.
            fl_allSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectCallback != null) {
                        mOnSelectCallback.onAllSelect(getAdapterPosition(), !shopCartSelectView.isAllSelect());
                    }
                }
            });
            ll_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectCallback != null) {
                        // The first cart's seller stands for the whole group, both here and for
                        // the portrait and name below.
                        mOnSelectCallback.onShopClick(shopCarts.get(0).getSeller().getID(), shopCarts.get(0).getSeller().getName());
                    }
                }
            });
            // Each container event is forwarded unchanged; the callback is checked per event, so a
            // callback set after binding is still used.
            shopCartContainer.setOnShopCartItemSelectListener(new ShopCartContainer.OnShopCartItemSelectListener() {
                @Override
                public void onShopCartItemSelect(int position, int chidrenPosition) {
                    if (mOnSelectCallback != null) {
                        mOnSelectCallback.onSingleSelect(position, chidrenPosition);
                    }
                }

                @Override
                public void onEditShopCart(int position, int childPosition) {
                    if (mOnSelectCallback != null) {
                        mOnSelectCallback.onEditShopCart(position, childPosition);
                    }
                }

                @Override
                public void onCompleteEdit(int position, int childPosition, int orderCount, String spaceName) {
                    if (mOnSelectCallback != null) {
                        mOnSelectCallback.onCompleteEditShopCart(position, childPosition, orderCount, spaceName);
                    }
                }

                @Override
                public void onChooseSpace(int position, int childPosition, int index) {
                    if (mOnSelectCallback != null) {
                        mOnSelectCallback.onChooseSpace(position, childPosition, index);
                    }
                }

                @Override
                public void onProductClick(int position, int childPosition) {
                    if (mOnSelectCallback != null) {
                        mOnSelectCallback.onProductClick(position, childPosition);
                    }
                }
            });
            imageLoader.loadPortrait("http://images.example:80/" + shopCarts.get(0).getSeller().getPortrait(), iv_portrait);
            tv_name.setText(shopCarts.get(0).getSeller().getName());
            // Starts true, and any unselected cart clears it: three carts with one unselected
            // leave it false.
            boolean allSelect = true;
            for (int i = 0; i < shopCarts.size(); i++) {
                ShopCart shopCart = shopCarts.get(i);
                if (!shopCart.isSelect()) {
                    allSelect = false;
                }
                // Marks the final cart only when there are several: with three carts only index 2
                // is last, and a single cart is never last.
                boolean last = shopCarts.size() != 1 && i == shopCarts.size() - 1;
                // A cart in edit mode gets the editable product view; the row position passed is
                // the adapter position at bind time.
                if (shopCart.isOnEdit()) {
                    shopCartContainer.addEditProduct(shopCart, last, getAdapterPosition(), i);
                } else {
                    shopCartContainer.addProduct(shopCart, last, getAdapterPosition(), i);
                }
            }
            if (allSelect) {
                shopCartSelectView.select(true);
            } else {
                shopCartSelectView.select(false);
            }
        }

        public void removeProductItem() {
            // Removes every product view the container holds, ready for the next bind.
            shopCartContainer.removeAllViews();
        }
    }
}
