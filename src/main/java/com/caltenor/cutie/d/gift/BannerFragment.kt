/*
 * Shows one banner image in a rounded card and opens a screen when the card is tapped. The
 * banner's data comes from the fragment arguments and is read once the view exists. The image
 * address is a shared host prefix plus the banner's relative path, and card taps come back to
 * onClick, which chooses by the banner's type and target.
 */
package com.caltenor.cutie.d.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caltenor.cutie.R
import com.caltenor.cutie.ViewIds
import com.caltenor.cutie.base.BaseFragment
import com.caltenor.cutie.custom_wiew.RoundCornerTransform
import com.caltenor.cutie.presenter.EmptyDynamicPresenter
import com.caltenor.cutie.ui.activity.InvitationFriendActivity
import com.pelvalin.http.model.login.response.BannerInfo
import com.pelvalin.http.net.ModelCProxy

class BannerFragment : BaseFragment<EmptyDynamicPresenter>() {


    /**
     * Set in onViewCreated. onClick relies on it, which works because the card can only be tapped
     * after the view has been created.
     */
    lateinit var bannerData: BannerInfo.Data

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_banner_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put a BannerInfo.Data under the key "url". If the bundle is missing or
        // the value has another type, this line throws.
        bannerData = arguments!!.get("url") as BannerInfo.Data
        val requestOptions =
            RequestOptions().transform(RoundCornerTransform(context, 6)).error(R.color.color_f5f5f5)
        Glide.with(this).load(ModelCProxy.getInstance().qiniuUrl + bannerData.url)
            .apply(requestOptions).into(view.findViewById<ImageView>(ViewIds.ivPost))
        view.findViewById<CardView>(ViewIds.cardView).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (bannerData.type == 1000) {
            val key = bannerData.target
            // Only this target is handled, so any other target or type makes the tap do nothing.
            if (key == "invitation") {
                InvitationFriendActivity.start(context!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViews() {
    }
}
