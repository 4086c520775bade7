/*
 * Base activity that sets the subclass's layout and then calls its view setup.
 */
package com.lanvemex.flodfgg.ui.activity.whole.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows getLayoutId() and then lets the subclass find its views in initView().
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Runs after setContentView, so findViewById in initView can already find the layout's
        // views.
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
