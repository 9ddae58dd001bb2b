/*
 * Binds one payment mode to an expandable row view, showing the mode's icon and English name. It
 * keeps the exchange activity for Glide's lifecycle and the mode whose data is shown.
 */
package com.caltenor.cutie.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryBasicsPricesInfo;
import com.pelvalin.http.net.ModelCProxy;
import com.lanravia.view.ExpendView;

import kotlin.jvm.internal.Intrinsics;

public final class PayTypeBinder implements ExpendView.OnBindListener {
  PayTypeBinder(ExchangeActivity activity,  QueryBasicsPricesInfo.Data.Country.Mode mode) {
    this.activity = activity;
    this.mode = mode;
  }

  final ExchangeActivity activity;

  final QueryBasicsPricesInfo.Data.Country.Mode mode;

  @Override
  public void onBind(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // The row layout must contain ivIcon and tvPayType.
    ImageView icon = (ImageView)view.findViewById(R.id.ivIcon);
    RequestManager requestManager = Glide.with(this.activity);
    // The color resource shows while loading. The icon path is appended to ModelCProxy's base URL
    // with no separator added.
    requestManager.applyDefaultRequestOptions((new RequestOptions()).placeholder(R.color.color_f5f5f5));
    ModelCProxy proxy = ModelCProxy.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(proxy, "ModelCProxy.getInstance()");
    String qiniuUrl = proxy.getQiniuUrl();
    requestManager.load(qiniuUrl+mode.getIcon()).into(icon);

    TextView paytype = (TextView)view.findViewById(R.id.tvPayType);
    Intrinsics.checkExpressionValueIsNotNull(paytype, "paytype");
    paytype.setText(mode.getNames_en());
  }
}
