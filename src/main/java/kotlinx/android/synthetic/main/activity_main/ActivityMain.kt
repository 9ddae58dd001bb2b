package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import com.caltenor.cutie.R
import com.caltenor.cutie.custom_wiew.NoScrollViewPager

// The views of activity_main.xml, as the Kotlin Android Extensions plugin would give them.

val Activity.viewPager: NoScrollViewPager get() = findViewById(R.id.viewPager)

val Activity.navigationView: RadioGroup get() = findViewById(R.id.navigationView)

val Activity.tabhost_home: RadioButton get() = findViewById(R.id.tabhost_home)
