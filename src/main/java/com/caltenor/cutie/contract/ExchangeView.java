package com.caltenor.cutie.contract;

import com.caltenor.cutie.view.PricesView;

/**
 * The recharge screen's view: another name for PricesView.
 */
public interface ExchangeView extends PricesView {
}
