/*
 * Empty common parent activity, adding nothing to AppCompatActivity.
 */
package com.telrevan.activity.ui.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
