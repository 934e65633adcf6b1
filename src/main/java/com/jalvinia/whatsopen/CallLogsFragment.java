package com.jalvinia.whatsopen;


import app.binding.CallLogsBinding;
import app.calllog.CallLogAdapter;
import app.calllog.CallLogCheckListener;
import app.calllog.CallLogItem;
import app.calllog.CallLogLambda;
import app.calllog.CallLogLoader;
import app.calllog.PermissionResultCallback;
import app.calllog.SharedHelpers;
import app.listeners.ButtonClickHandler;

import U0.q_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.I_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import m1.Q_2;
import m1.n_2;

import n1.c_2;

import q1.l_2;

/**
 * Lists the call log with filter chips. READ_CALL_LOG decides whether the list or the permission
 * screen is shown.
 */
public final class CallLogsFragment extends Fragment {

    public CallLogsBinding binding;
    public CallLogAdapter adapter;
    /**
     * applyFilters iterates this list directly, so it must never be null.
     */
    public List<CallLogItem> allCalls = q_2.a;
    public boolean typeFilterEnabled = false;
    public boolean missedOnly = false;
    public boolean contactsGranted = false;

    /**
     * Both launchers are field initializers, so they exist before any lifecycle callback runs.
     */
    public final androidx.fragment.app.q_2 callLogPermissionLauncher =
            G(new I_2(1),
                    new PermissionResultCallback(this, 0));

    public final androidx.fragment.app.q_2 contactsPermissionLauncher =
            G(new I_2(2),
                    new PermissionResultCallback(this, 1));

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        // i is set before each lookup, so a missing view is reported by its own ID.
        View view = inflater.inflate(2131427373, container, false);
        int i = R.id.chipAll;
        Chip chip = (Chip) view.findViewById(R.id.chipAll);
        if (chip != null) {
            i = R.id.chipContactsOnly;
            Chip chip2 = (Chip) view.findViewById(R.id.chipContactsOnly);
            if(chip2 != null) {
                i = R.id.chipMissedOnly;
                Chip chip3 = (Chip) view.findViewById(R.id.chipMissedOnly);
                if(chip3 != null) {
                    i = R.id.emptyState;
                    LinearLayout emptyState = (LinearLayout) view.findViewById(R.id.emptyState);
                    if(emptyState != null) {
                        i = R.id.emptyStateSubtitle;
                        TextView emptyStateSubtitle = (TextView) view.findViewById(R.id.emptyStateSubtitle);
                        if(emptyStateSubtitle != null) {
                            i = R.id.emptyStateTitle;
                            TextView emptyStateTitle = (TextView) view.findViewById(R.id.emptyStateTitle);
                            if(emptyStateTitle != null) {
                                i = R.id.filterChips;
                                ChipGroup fc = (ChipGroup) view.findViewById(R.id.filterChips);
                                if(fc != null) {
                                    i = R.id.filterScroll;
                                    HorizontalScrollView v = (HorizontalScrollView) view.findViewById(R.id.filterScroll);
                                    if(v != null) {
                                        i = R.id.grantPermissionButton;
                                        MaterialButton b = (MaterialButton) view.findViewById(R.id.grantPermissionButton);
                                        if(b != null) {
                                            i = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                                            if(recyclerView != null) {
                                                i = R.id.subtitleText;
                                                TextView textView = (TextView) view.findViewById(R.id.subtitleText);
                                                if(textView != null) {
                                                    i = R.id.titleText;
                                                    TextView textView2 = (TextView) view.findViewById(R.id.titleText);
                                                    if(textView2 != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new CallLogsBinding(
                                                                root, chip, chip2, chip3, emptyState,
                                                                emptyStateSubtitle, emptyStateTitle, v, b, recyclerView);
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
        // Reached only when a required view is absent. The message names the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @Override
    public final void D(View view) {
        // The adapter must exist before applyFilters runs, because applyFilters reads adapter.c.
        adapter = new CallLogAdapter(new CallLogLambda(0, this));
        binding.recyclerView.getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(adapter);

        binding.chipAll.setOnCheckedChangeListener(new CallLogCheckListener(0, this));

        binding.chipContactsOnly.setOnCheckedChangeListener(new CallLogCheckListener(1, this));

        binding.chipMissedOnly.setOnCheckedChangeListener(new CallLogCheckListener(2, this));

        binding.grantPermissionButton.setOnClickListener(new ButtonClickHandler(3, this));

        // With call log access the list loads. READ_CONTACTS only decides whether the missed-only
        // chip stays usable.
        if (A.d_2.a(I(), android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            boolean hasContacts = A.d_2.a(I(), android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            binding.chipMissedOnly.setEnabled(hasContacts);
            // Without contacts access the chip is unchecked and contactsGranted is cleared, so
            // contact filtering is off.
            if (!hasContacts) {
                binding.chipMissedOnly.setChecked(false);
                contactsGranted = false;
            }

            loadCallLogs();
        } else {
            // When M() is true the permission screen is shown instead of launching the request
            // again.
            if (M()) {
                showPermissionRequired();
            } else {
                // Both permissions go through one request, and its result is handled by the call
                // log callback.
                String[] permissions = new String[] {
                        android.Manifest.permission.READ_CALL_LOG,
                        android.Manifest.permission.READ_CONTACTS
                };

                callLogPermissionLauncher.a(
                        permissions
                );
            }
        }
    }

    /**
     * Rebuilds the visible list from allCalls on every call. allCalls itself is never changed
     * here.
     */
    public final void applyFilters() {
        ArrayList<CallLogItem> filtered = new ArrayList<>();
        for (CallLogItem call : allCalls) {
            boolean typeMatch;

            // Both flags together keep incoming or missed calls. The type flag alone keeps
            // incoming calls, missedOnly alone keeps missed calls, and with neither flag every
            // type passes.
            if (typeFilterEnabled && missedOnly) {
                typeMatch = call.callType == CallLog.Calls.INCOMING_TYPE
                        || call.callType == CallLog.Calls.MISSED_TYPE;
            } else if (typeFilterEnabled) {
                typeMatch = (call.callType == CallLog.Calls.INCOMING_TYPE);
            } else if (missedOnly) {
                typeMatch = (call.callType == CallLog.Calls.MISSED_TYPE);
            } else {
                typeMatch = true;
            }

            // With contacts granted, only non-contact calls pass. A missed call from a contact is
            // then dropped. Without the grant, contact status is ignored.
            boolean contactMatch = !contactsGranted || !call.isContact;

            if (typeMatch && contactMatch) {
                filtered.add(call);
            }
        }

        // Hand the list to the adapter's differ: the first list is set directly, later ones are diffed in the background
        f0.f differ = adapter.c;
        // The generation is bumped on every call and handed to the background diff along with the
        // two lists.
        int generation = ++differ.g;
        ArrayList previous = differ.e;
        // filtered is always a fresh list, so this check never skips an update here.
        if (filtered != previous) {
            if (previous == null) {
                // First list: it is stored, exposed as unmodifiable, and announced as an insert of
                // all its rows starting at position 0.
                differ.e = filtered;
                differ.f = Collections.unmodifiableList(filtered);
                differ.a.C(0, filtered.size());
                differ.a();
            } else {
                ((ExecutorService) differ.b.b).execute(new f0.d_2(differ, previous, filtered, generation));
            }
        }

        // Two empty states with different texts: the filters hid every call, or there are no calls
        // at all. The grant button is hidden in both.
        if (filtered.isEmpty() && !allCalls.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.emptyStateTitle.setText(k(2131820608));
            binding.emptyStateSubtitle.setText(k(2131820607));
            binding.grantPermissionButton.setVisibility(View.GONE);
        } else if (filtered.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.emptyStateTitle.setText(k(2131820606));
            binding.emptyStateSubtitle.setText(k(2131820603));
            binding.grantPermissionButton.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Must run while the fragment has a view. Otherwise the view owner check below throws.
     */
    public final void loadCallLogs() {
        binding.filterScroll.setVisibility(View.VISIBLE);

        Context appContext = I().getApplicationContext();
        FragmentViewLifecycleOwner viewOwner = O;
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        v_2 lifecycle = viewOwner.d();
        // Reuse the coroutine scope stored on the view lifecycle, or create and register a new one
        LifecycleCoroutineScopeImpl scope;
        // Compare-and-set loop. If another thread stores a scope first, the loop re-reads and uses
        // that one. Only the thread that stored the scope starts the scope's own coroutine.
        outer:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            Q_2 job = new Q_2();
            c_2 mainDispatcher = l_2.a.e;
            V0.i_2 scopeContext = SharedHelpers.plusContext(job, mainDispatcher);
            scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    n_2.f(scope, l_2.a.e, new androidx.lifecycle.o_2(scope, null), 2);
                    break outer;
                }
            } while (scopeRef.get() == null);
        }
        // The load runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        n_2.f(scope, null, new CallLogLoader(this, appContext, null), 3);
    }

    /**
     * The only state in which the grant button is made visible. The list and the filters are
     * hidden.
     */
    public final void showPermissionRequired() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.filterScroll.setVisibility(View.GONE);
        binding.emptyState.setVisibility(View.VISIBLE);
        binding.emptyStateTitle.setText(k(2131820605));
        binding.emptyStateSubtitle.setText(k(2131820604));
        binding.grantPermissionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void v() {
        // binding is cleared here. Any later use of binding by the methods above would throw.
        D = true;
        binding = null;
    }
}
