/*
 * Empty common parent fragment type, adding nothing to the support Fragment.
 */
package com.telrevan.activity.ui.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
