/*
 * Receives the home data request started in HomeActivity.onCreate and builds the screen from it.
 * With a body, it shows content, stores the data, adds the drawer and adds the home fragment as
 * the first back stack entry. A missing body or a failed call shows the connection error instead.
 * Retrofit on Android runs these callbacks on the main thread, which the view changes rely on.
 */
package com.telrevan.activity.ui.home;

import android.support.v4.app.FragmentTransaction;

import com.telrevan.activity.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CategoryProvider;

class HomeDataCallback implements Callback<CategoryProvider> {
    final HomeActivity activity;

    HomeDataCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryProvider> call, Response<CategoryProvider> response) {
        // Retrofit returns a null body for unsuccessful HTTP codes, so those also end in the error
        // view.
        if (response.body() != null) {
            activity.mStateLayout.showContentView();
            activity.homeData = response.body();
            activity.showDrawer(activity.homeData);
            activity.homeFragment = HomeFragment.newInstance(response.body());
            FragmentTransaction fragmentTransaction = activity
                    .fragmentManager
                    .beginTransaction();
            fragmentTransaction.add(R.id.fragment_container,
                    activity.homeFragment,
                    HomeActivity.homeFragmentTag);
            // This entry, named homeFragmentTag, is what popBackStack returns to; it is why a
            // count of 1 in onBackPressed means only home is showing.
            fragmentTransaction.addToBackStack(HomeActivity.homeFragmentTag);
            // As for the drawer, the answer may come after the activity has saved its state.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            activity.mStateLayout.showErrorView(activity.getString(R.string.check_internet));
        }
    }

    @Override
    public void onFailure(Call<CategoryProvider> call, Throwable t) {
        // Network errors and failures to convert the response get the same message as a missing
        // body.
        activity.mStateLayout.showErrorView(activity.getString(R.string.check_internet));
    }
}
