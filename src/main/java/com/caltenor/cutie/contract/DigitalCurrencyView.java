package com.caltenor.cutie.contract;

import com.caltenor.cutie.view.Viewable;

/**
 * The digital-currency screen's view: another name for Viewable (no members).
 */
public interface DigitalCurrencyView extends Viewable {
}
