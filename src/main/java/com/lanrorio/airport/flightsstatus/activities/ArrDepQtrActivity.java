/*
 * Screen showing an airport's arrivals and departures in a ViewPager2, with the airport name and
 * IATA code from the launching intent in its header. The bottom navigation and the pager are kept
 * in step in both directions: picking a menu item moves the pager, and a swipe checks the matching
 * item. The base context is wrapped with the stored language before creation. itemClicked, the
 * FragmentClickListener callback, removes the InAppPurchaseFragment and hides its container.
 */
package com.lanrorio.airport.flightsstatus.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.adapter.VPArrDepActivityQtrAdapter;
import com.lanrorio.airport.flightsstatus.databinding.ActivityArrDepBinding;
import com.lanrorio.airport.flightsstatus.fragment.InAppPurchaseFragment;
import com.lanrorio.airport.flightsstatus.inAppPurchase.FragmentClickListener;
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;

public class ArrDepQtrActivity extends AppCompatActivity implements FragmentClickListener {

    ActivityArrDepBinding binding;
    private final InAppPurchaseFragment fragment = new InAppPurchaseFragment();


    @Override
    protected void attachBaseContext(Context newBase) {

        // The locale has to be applied here, before any resources are read, so the layout inflated
        // in onCreate uses the stored language code.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.Companion.getLanguageCode()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityArrDepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        View decor = getWindow().getDecorView();
        // Lets content lay out behind the status bar while keeping insets stable as system bars
        // show or hide.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        String nameAirport = getIntent().getStringExtra("name_airport");
        String code_airport_iata = getIntent().getStringExtra("airport_iata");

        binding.title.setText(nameAirport);
        binding.subTitle.setText(code_airport_iata);

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        FragmentManager fragmentManager = getSupportFragmentManager();
        VPArrDepActivityQtrAdapter adapter = new VPArrDepActivityQtrAdapter(fragmentManager, getLifecycle());
        // The airport's extras (code, name, country) are given to the adapter before it is
        // attached, so the first pages are created with them.
        adapter.setData(getIntent().getExtras());
        binding.viewPager.setAdapter(adapter);

        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // Arrival maps to page 0 and departure to page 1; onPageSelected below uses the
            // reverse mapping, so both must change together.
            if (id == R.id.arrival) {
                binding.viewPager.setCurrentItem(0);
            } else if (id == R.id
                    .departure) {
                binding.viewPager.setCurrentItem(1);
            }
            // Returning true marks the tapped item as selected.
            return true;
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any position other than 0 or 1 leaves the menu checks unchanged.
                switch (position) {
                    case 0:
                        binding.bottomNavigationView.getMenu().findItem(R.id.arrival).setChecked(true);
                        break;
                    case 1:
                        binding.bottomNavigationView.getMenu().findItem(R.id.departure).setChecked(true);
                        break;
                }
            }
        });
    }

    @Override
    public void itemClicked() {
        // commitAllowingStateLoss avoids an exception if this runs after state is saved, but the
        // removal can be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        binding.flFragmentContainer.setVisibility(View.GONE);
        // The action bar is null when the theme provides none, so it is shown only if present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }
}
