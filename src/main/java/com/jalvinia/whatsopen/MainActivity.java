/*
 * Hosts the dial, clipboard and call-log screens in one container that the bottom navigation
 * switches; an "open_tab" extra of "clipboard" opens the clipboard screen.
 */
package com.jalvinia.whatsopen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.calllog.MainInsetsListener;

import databinding.ActivityMainBinding;

public final class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since the three views are found in the layout it just set; a
        // missing id would leave its binding field null.
        binding = new ActivityMainBinding(findViewById(R.id.main_root), findViewById(R.id.bottom_navigation), findViewById(R.id.fragment_container));
        // Both views share MainInsetsListener; its second argument, 0 for the container and 1 for
        // the navigation, tells it which view it serves.
        ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainer, new MainInsetsListener(this, 0));
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigation, new MainInsetsListener(this, 1));
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            // Every selection builds a new fragment; any item other than clipboard or call logs
            // gives the dial screen.
            Fragment fragment = item.getItemId() == R.id.nav_clipboard ? new ClipboardFragment()
                    : item.getItemId() == R.id.nav_call_logs ? new CallLogsFragment() : new FirstFragment();
            // commitNow swaps the fragment synchronously, so the new screen is in place before the
            // listener returns true to mark the item selected.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
            return true;
        });
        // Only on a fresh start; when restored from saved state the intent is not applied again,
        // so the restored screen stays.
        if (bundle == null) {
            openTab(getIntent());
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the launching one.
        setIntent(intent);
        openTab(intent);
    }

    public final void openTab(Intent intent) {
        // A missing extra or any value other than "clipboard" selects the dial tab, so an intent
        // never opens the call-log tab.
        boolean clipboard = "clipboard".equals(intent.getStringExtra("open_tab"));
        // Selecting runs the listener above even for the tab already selected.
        binding.bottomNavigation.setSelectedItemId(clipboard ? R.id.nav_clipboard : R.id.nav_dial);
    }
}
