/*
 * Shows the switch-account layout and nothing more. It sets up no toolbar, presenter or listeners,
 * and its Companion has no start method.
 */
package com.caltenor.cutie.ui.activity;

import android.os.Bundle;

import com.caltenor.cutie.R;
import com.caltenor.cutie.base.BaseActivity;
import com.caltenor.cutie.presenter.BasePresenter;

public final class SwitchAccountActivity extends BaseActivity<BasePresenter<?>> {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
