/*
 * Coupon page of the present sheet. On view creation it builds a four-column grid and requests the
 * logged-in user's coupons once; a code of 0 fills the grid and any other code shows the server's
 * message. A tap marks that coupon as the only selected one and hands it, wrapped in a ValueHolder
 * with index 2000, to the parent SendPresentFragment.
 */
package com.caltenor.cutie.d.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ble.ValueHolder;
import com.caltenor.cutie.holder.CouponHolder;
import com.lanravia.utils.ToastUtil;
import com.pelvalin.http.model.wallet.RxWalletAPI;
import com.pelvalin.http.model.wallet.response.QueryBasicsCouponsInfo;
import com.pelvalin.http.net.KJJSubscriber;
import com.pelvalin.http.utils.PreferUserUtils;

import app.recycler.multitype.ItemViewHolder;
import app.recycler.multitype.MultiTypeAdapter;
import app.recycler.multitype.ViewHolderFactory;

/** Page 1 of the present sheet: my coupons; a picked coupon becomes the sheet's selection (index 2000). */
public final class CouponListFragment extends Fragment implements ItemViewHolder.OnItemClickListener<QueryBasicsCouponsInfo.Data> {

    private MultiTypeAdapter adapter;
    /**
     * The coupon marked selected, so the next tap can unmark it; null before any tap.
     */
    private QueryBasicsCouponsInfo.Data selected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MultiTypeAdapter(getContext());
        adapter.setViewHolderFactory(new ViewHolderFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup container, int viewType) {
                // One holder kind for all rows, each reporting taps to this fragment.
                return (V) new CouponHolder(container, CouponListFragment.this);
            }
        });
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
        // Needs a logged-in user for the uid; the fragment's hash code goes in as the first
        // argument. There is no refresh listener, so the list loads once per view.
        RxWalletAPI.queryBasicsCoupons(hashCode(), PreferUserUtils.getInstance().getLogin().getUid(), new KJJSubscriber<QueryBasicsCouponsInfo>() {
            @Override
            public void onSuccess(QueryBasicsCouponsInfo info) {
                super.onSuccess(info);
                if (info.getCode() == 0) {
                    // On success the list is replaced, not appended to.
                    adapter.reset();
                    adapter.addItems(info.getData(), 1);
                } else {
                    ToastUtil.shortToast(info.getMessage());
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, QueryBasicsCouponsInfo.Data data) {
        // Only one coupon stays selected: clear the old one, mark the new one, redraw all rows.
        if (selected != null) {
            selected.setSelected(false);
        }
        data.setSelected(true);
        selected = data;
        adapter.notifyDataSetChanged();
        // The two present pages differ only by this index in the ValueHolder they hand the parent:
        // 2000 for coupons, 1000 for gifts. The cast needs SendPresentFragment as the parent
        // fragment.
        ValueHolder holder = new ValueHolder();
        holder.setIndex(2000);
        holder.setValue(data);
        ((SendPresentFragment) getParentFragment()).setSelectedData(holder);
    }
}
