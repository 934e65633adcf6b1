/*
 * Shows CallLogItem rows in a RecyclerView with chip filters and a permission screen. onCreateView
 * builds CallLogsBinding from the inflated layout. onViewCreated then creates the adapter and
 * listeners and either loads, shows the permission screen, or asks for READ_CALL_LOG and
 * READ_CONTACTS, and onPermissionResult makes the load-or-permission-screen choice again after an
 * answer. applyFilters turns allCalls and the three flags into adapter rows and picks the list or
 * an empty state. binding exists only from onCreateView until onDestroyView, so each method that
 * uses it must run while the view is alive.
 */
package com.jalvinia.whatsopen;


import app.binding.CallLogsBinding;
import app.calllog.CallLogAdapter;
import app.calllog.CallLogCheckListener;
import app.calllog.CallLogItem;
import app.calllog.CallLogLoader;
import app.calllog.PermissionResultCallback;
import app.calllog.RowItem;
import app.calllog.CallLogsViewModel;
import app.calllog.CallType;
import app.listeners.ButtonClickHandler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.PopupMenu;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CallLogsFragment extends Fragment {

    /**
     * Set at the end of onCreateView and set to null in onDestroyView.
     */
    public CallLogsBinding binding;
    public CallLogAdapter adapter;
    /**
     * Starts empty, so a filter pass before any load has both lists empty and shows the
     * call_log_empty texts.
     */
    public List<CallLogItem> allCalls = CollectionsKt.emptyList();
    /**
     * These three flags are read afresh on each applyFilters call, so changing one alters the list
     * only after applyFilters runs again.
     */
    public boolean typeFilterEnabled = false;
    public boolean missedOnly = false;
    public boolean contactsGranted = false;
    /**
     * The open row menu, so the next one can dismiss it.
     */
    public PopupMenu popupMenu;

    /**
     * Both launchers are registered while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment reaches CREATED. The int given
     * to PermissionResultCallback is 0 for this multi-permission request and 1 for the contacts
     * request.
     */
    public final ActivityResultLauncher<String[]> callLogPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionResultCallback(this, 0));

    public final ActivityResultLauncher<String> contactsPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new PermissionResultCallback(this, 1));

    /**
     * Inflates without attaching to container, because the fragment framework adds the returned
     * view itself. Each required view is looked up in turn, and the first missing one ends the
     * chain. Once all are found, binding is built and the root is returned; the root must be a
     * ConstraintLayout for the cast to succeed.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId is set before each lookup, so a missing view is reported by its own ID.
        View view = inflater.inflate(R.layout.fragment_call_logs, container, false);
        int missingId = R.id.chipAll;
        Chip chipAll = (Chip) view.findViewById(R.id.chipAll);
        if (chipAll != null) {
            missingId = R.id.chipContactsOnly;
            Chip chipContactsOnly = (Chip) view.findViewById(R.id.chipContactsOnly);
            if(chipContactsOnly != null) {
                missingId = R.id.chipMissedOnly;
                Chip chipMissedOnly = (Chip) view.findViewById(R.id.chipMissedOnly);
                if(chipMissedOnly != null) {
                    missingId = R.id.emptyState;
                    LinearLayout emptyState = (LinearLayout) view.findViewById(R.id.emptyState);
                    if(emptyState != null) {
                        missingId = R.id.emptyStateSubtitle;
                        TextView emptyStateSubtitle = (TextView) view.findViewById(R.id.emptyStateSubtitle);
                        if(emptyStateSubtitle != null) {
                            missingId = R.id.emptyStateTitle;
                            TextView emptyStateTitle = (TextView) view.findViewById(R.id.emptyStateTitle);
                            if(emptyStateTitle != null) {
                                missingId = R.id.filterChips;
                                // filterChips, subtitleText and titleText are only checked for
                                // presence; none of them is passed to CallLogsBinding.
                                ChipGroup filterChips = (ChipGroup) view.findViewById(R.id.filterChips);
                                if(filterChips != null) {
                                    missingId = R.id.filterScroll;
                                    HorizontalScrollView filterScroll = (HorizontalScrollView) view.findViewById(R.id.filterScroll);
                                    if(filterScroll != null) {
                                        missingId = R.id.grantPermissionButton;
                                        MaterialButton grantPermissionButton = (MaterialButton) view.findViewById(R.id.grantPermissionButton);
                                        if(grantPermissionButton != null) {
                                            missingId = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                                            if(recyclerView != null) {
                                                missingId = R.id.subtitleText;
                                                TextView subtitleText = (TextView) view.findViewById(R.id.subtitleText);
                                                if(subtitleText != null) {
                                                    missingId = R.id.titleText;
                                                    TextView titleText = (TextView) view.findViewById(R.id.titleText);
                                                    if(titleText != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new CallLogsBinding(
                                                                root, chipAll, chipContactsOnly, chipMissedOnly, emptyState,
                                                                emptyStateSubtitle, emptyStateTitle, filterScroll, grantPermissionButton, recyclerView);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if chipAll exists but
        // chipContactsOnly does not, missingId is R.id.chipContactsOnly and the message ends with
        // that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must exist before applyFilters runs, because applyFilters fills its items.
        adapter = new CallLogAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.chipAll.setOnCheckedChangeListener(new CallLogCheckListener(0, this));

        binding.chipContactsOnly.setOnCheckedChangeListener(new CallLogCheckListener(1, this));

        binding.chipMissedOnly.setOnCheckedChangeListener(new CallLogCheckListener(2, this));

        binding.grantPermissionButton.setOnClickListener(new ButtonClickHandler(3, this));

        // With call log access the list loads. READ_CONTACTS only decides whether chipMissedOnly,
        // the not-in-contacts filter, stays usable.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            // Without READ_CONTACTS the chip is also unchecked and contactsGranted is forced to
            // false, so applyFilters then lets every call pass the contact test. With the
            // permission granted, both flags keep their values.
            boolean hasContacts = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            binding.chipMissedOnly.setEnabled(hasContacts);
            if (!hasContacts) {
                binding.chipMissedOnly.setChecked(false);
                contactsGranted = false;
            }

            loadCallLogs();
        } else {
            // When a rationale is due the permission screen is shown instead of launching the
            // request again.
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CALL_LOG)) {
                showPermissionRequired();
            } else {
                // Both permissions are requested in one RequestMultiplePermissions dialog, whose
                // result goes to PermissionResultCallback(this, 0).
                String[] permissions = new String[] {
                        android.Manifest.permission.READ_CALL_LOG,
                        android.Manifest.permission.READ_CONTACTS
                };

                callLogPermissionLauncher.launch(
                        permissions
                );
            }
        }
    }

    /**
     * Rebuilds the adapter's rows from allCalls, keeping a call only when it passes both the type
     * test and the contact test, then picks one of three screen states. It touches adapter and
     * views, so it must run on the main thread after onViewCreated.
     */
    public final void applyFilters() {
        ArrayList<CallLogItem> filtered = new ArrayList<>();
        for (CallLogItem call : allCalls) {
            boolean typeMatch;

            // Type test: with both flags set, INCOMING or MISSED passes; with only
            // typeFilterEnabled, INCOMING passes; with only missedOnly, MISSED passes; with
            // neither, any kind passes. For example, a MISSED call is dropped when only
            // typeFilterEnabled is set but kept when both flags are set.
            if (typeFilterEnabled && missedOnly) {
                typeMatch = call.kind == CallType.INCOMING
                        || call.kind == CallType.MISSED;
            } else if (typeFilterEnabled) {
                typeMatch = (call.kind == CallType.INCOMING);
            } else if (missedOnly) {
                typeMatch = (call.kind == CallType.MISSED);
            } else {
                typeMatch = true;
            }

            // Contact test: while contactsGranted is false every call passes. When it is true,
            // only calls whose name and lookupUri are both null pass, so a call that has a name
            // but a null lookupUri is dropped.
            boolean contactMatch = !contactsGranted || (call.name == null && call.lookupUri == null);

            if (typeMatch && contactMatch) {
                filtered.add(call);
            }
        }

        // Hand the list to the adapter, one row per call.
        ArrayList rows = new ArrayList();
        for (CallLogItem call : filtered) {
            rows.add(new RowItem(call));
        }
        // Assigning a fresh list and then calling notifyDataSetChanged makes the RecyclerView
        // rebind every row instead of tracking individual changes.
        adapter.items = rows;
        adapter.notifyDataSetChanged();

        // With 5 calls and 0 passing, the no-match texts show; with 0 calls at all, the empty
        // texts show; otherwise the list shows. Both empty branches hide the grant button that
        // showPermissionRequired makes visible, while the list branch leaves the texts and button
        // as they were.
        if (filtered.isEmpty() && !allCalls.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.emptyStateTitle.setText(getString(R.string.call_log_no_match_title));
            binding.emptyStateSubtitle.setText(getString(R.string.call_log_no_match_subtitle));
            binding.grantPermissionButton.setVisibility(View.GONE);
        } else if (filtered.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.emptyStateTitle.setText(getString(R.string.call_log_empty_title));
            binding.emptyStateSubtitle.setText(getString(R.string.call_log_empty_subtitle));
            binding.grantPermissionButton.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.GONE);
        }
    }

    /**
     * The loader gets the application context, which lives as long as the process rather than this
     * fragment's host.
     */
    public final void loadCallLogs() {
        binding.filterScroll.setVisibility(View.VISIBLE);

        Context appContext = requireContext().getApplicationContext();
        // The load runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; getViewLifecycleOwner throws before onCreateView or after onDestroyView.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new CallLogLoader(this, appContext, null));
    }

    /**
     * Handles the answer to the call log request: the list loads when it was granted, and the
     * permission screen shows otherwise.
     */
    public final void onPermissionResult() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            // Unlike onViewCreated, this only sets whether the chip is enabled; it neither
            // unchecks chipMissedOnly nor changes contactsGranted.
            binding.chipMissedOnly.setEnabled(ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
            loadCallLogs();
        } else {
            showPermissionRequired();
        }
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so repeated calls return the same
     * CallLogsViewModel until the fragment is finally destroyed, including across configuration
     * changes.
     */
    public final CallLogsViewModel getViewModel() {
        return new ViewModelProvider(this).get(CallLogsViewModel.class);
    }

    /**
     * Hides the filter row as well as the list, and loadCallLogs is what makes the filter row
     * visible again.
     */
    public final void showPermissionRequired() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.filterScroll.setVisibility(View.GONE);
        binding.emptyState.setVisibility(View.VISIBLE);
        binding.emptyStateTitle.setText(getString(R.string.call_log_permission_title));
        binding.emptyStateSubtitle.setText(getString(R.string.call_log_permission_subtitle));
        binding.grantPermissionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the view references once the view is gone, while the fragment
        // object itself may live on; the next onCreateView builds a new binding.
        binding = null;
    }
}
