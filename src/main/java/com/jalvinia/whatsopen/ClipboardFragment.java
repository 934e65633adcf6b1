/*
 * Fragment screen that takes text from the clipboard or from typing, finds phone numbers in it and
 * offers them for opening. The view is built into a binding in onCreateView, wired up in
 * onViewCreated and released in onDestroyView.
 * refreshNumbers turns the current text into phoneNumbers and updates a count label, plus either a
 * single-number label with an open button or one chip per number. A paste card shows only while
 * the clipboard holds a text clip that was not already pasted; pastedTimestamp tracks this and is
 * saved across recreation. Text left in CountryCodeLists.pendingText is taken once in onResume.
 */
package com.jalvinia.whatsopen;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.BidiFormatter;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
import android.view.textclassifier.TextClassifier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ClipboardBinding;

import input.InputTextWatcher;



import app.calllog.ClickHandler;
import numbers.ClipboardActionListener;
import app.calllog.CountryCodeLists;
import app.calllog.PhoneUtils;
import numbers.TextTouchListener;
import numbers.WindowFocusListener;

import core.RegionLookup;

import tasks.TaskLambda;

import java.util.List;

public final class ClipboardFragment extends Fragment {
    /**
     * The binding is null before onCreateView runs and after onDestroyView. Methods that call
     * Intrinsics.checkNotNull on it expect it to be set.
     */
    public ClipboardBinding binding;
    public String countryIso;
    /**
     * Holds the timestamp of the last clip pasted, or null when none was pasted or the clip had no
     * timestamp. updatePasteButton compares against it to hide the card for that same clip.
     */
    public Long pastedTimestamp;
    /**
     * Holds the numbers found in the current text; it is an empty list until refreshNumbers runs.
     */
    public List phoneNumbers = CollectionsKt.emptyList();
    /**
     * refreshNumbers and onDestroyView remove this from the root view's queue, so a pending run does not
     * follow a fresh refresh or outlive the view.
     */
    public final TaskLambda updateRunnable = new TaskLambda(3, this);
    /**
     * This listener is added to the window's tree observer in onResume and removed in onPause, so it listens
     * only between those two calls.
     */
    public final WindowFocusListener focusListener = new WindowFocusListener(this);

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Removes the listener added in onResume.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(this.focusListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        String text;
        super.onResume();
        // The pending text is read and cleared together, so it is applied only once even if onResume
        // runs again.
        String pending = CountryCodeLists.pendingText;
        CountryCodeLists.pendingText = null;
        if (pending == null) {
            text = null;
        } else {
            // Blank text is dropped, and the field keeps its current content.
            if (StringsKt.isBlank(pending)) {
                pending = null;
            }
            text = pending;
        }
        if (text != null) {
            setPastedText(text);
        }
        requireActivity().getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(this.focusListener);
        // The window may already have focus, in which case no focus change will fire, so the paste
        // card is updated directly here.
        if (requireView().hasWindowFocus()) {
            updatePasteButton();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        // The timestamp is written only after a paste, so when the key is absent onCreate restores
        // null.
        Long timestamp = this.pastedTimestamp;
        if (timestamp != null) {
            bundle.putLong("pasted_clip_timestamp", timestamp.longValue());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        refreshNumbers();
    }

    public final void refreshNumbers() {
        List numbers;
        ClipboardBinding clipboardBinding = this.binding;
        // Before the view exists or after onDestroyView the binding is null, and nothing happens.
        if (clipboardBinding == null) {
            return;
        }
        // Any pending updateRunnable is dropped, because this call does the update now.
        clipboardBinding.root.removeCallbacks(this.updateRunnable);
        CharSequence text = clipboardBinding.clipboardText.getText();
        // A null text is treated as empty.
        if (text == null) {
            text = "";
        }
        // When the text is blank, no search runs and the list is empty. Otherwise
        // PhoneUtils.findNumbers scans the text using the detected country.
        if (StringsKt.isBlank(text)) {
            numbers = CollectionsKt.emptyList();
        } else {
            numbers = PhoneUtils.findNumbers(text, this.countryIso);
        }
        this.phoneNumbers = numbers;
        TextView numbersFound = clipboardBinding.numbersFound;
        // The count label is visible only when the text is not blank, and gone
        // otherwise.
        numbersFound.setVisibility(StringsKt.isBlank(text) ^ true ? View.VISIBLE : View.GONE);
        // When no numbers are found, a fixed string is shown. Otherwise a plural string is chosen
        // by the count, so 3 numbers uses the plural form with 3 inserted.
        numbersFound.setText(this.phoneNumbers.isEmpty() ? getString(R.string.no_numbers_found) : getResources().getQuantityString(R.plurals.numbers_found, this.phoneNumbers.size(), Integer.valueOf(this.phoneNumbers.size())));
        TextView selectedNumber = clipboardBinding.selectedNumber;
        // The single-number label shows only when exactly one number was found.
        selectedNumber.setVisibility(this.phoneNumbers.size() == 1 ? View.VISIBLE : View.GONE);
        // The first number, if any, is formatted for the country, falling back to the raw number
        // when formatting returns null. It is then wrapped as left-to-right so it reads correctly
        // inside right-to-left text.
        String firstNumber = (String) CollectionsKt.firstOrNull(this.phoneNumbers);
        if (firstNumber != null) {
            String country = this.countryIso;
            if (country == null) {
                country = "";
            }
            String formatted = PhoneNumberUtils.formatNumber(firstNumber, country);
            if (formatted == null) {
                formatted = firstNumber;
            }
            String wrapped = BidiFormatter.getInstance().unicodeWrap(formatted, TextDirectionHeuristics.LTR);
            Intrinsics.checkNotNullExpressionValue(wrapped, "unicodeWrap(...)");
            firstNumber = wrapped;
        }
        selectedNumber.setText(firstNumber);
        // With zero or one number the open button is shown; with two or more, chips replace it.
        clipboardBinding.openButton.setVisibility(this.phoneNumbers.size() <= 1 ? View.VISIBLE : View.GONE);
        ChipGroup chipGroup = clipboardBinding.chipGroup;
        chipGroup.setVisibility(this.phoneNumbers.size() > 1 ? View.VISIBLE : View.GONE);
        // Old chips are cleared on every refresh so repeated calls never pile up chips.
        chipGroup.removeAllViews();
        if (this.phoneNumbers.size() > 1) {
            // Each chip shows the formatted number, but its click handler gets the raw number.
            for (String number : (List<String>) this.phoneNumbers) {
                Chip chip = new Chip(requireContext(), null);
                String country = this.countryIso;
                if (country == null) {
                    country = "";
                }
                String formatted = PhoneNumberUtils.formatNumber(number, country);
                if (formatted == null) {
                    formatted = number;
                }
                String wrapped = BidiFormatter.getInstance().unicodeWrap(formatted, TextDirectionHeuristics.LTR);
                Intrinsics.checkNotNullExpressionValue(wrapped, "unicodeWrap(...)");
                chip.setText(wrapped);
                chip.setOnClickListener(new ClickHandler(this, 1, number));
                // The chip's click action gets its own spoken label.
                ViewCompat.replaceAccessibilityAction(chip, AccessibilityActionCompat.ACTION_CLICK, getString(R.string.open_this_chat), null);
                chipGroup.addView(chip);
            }
        }
    }

    // Shows the paste card only for a text clip that has not been pasted already.
    public final void updatePasteButton() {
        Object systemService = requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        ClipDescription primaryClipDescription = null;
        if (clipboardManager != null) {
            // A clip description is read only when the clipboard reports a primary clip.
            ClipboardManager clipboardManager2 = clipboardManager.hasPrimaryClip() ? clipboardManager : null;
            if (clipboardManager2 != null) {
                primaryClipDescription = clipboardManager2.getPrimaryClipDescription();
            }
        }
        boolean alreadyPasted = false;
        // Clip timestamps exist only from API 26. On earlier devices, or when the timestamp is 0,
        // a clip can never be recognised as already pasted.
        if (primaryClipDescription != null && Build.VERSION.SDK_INT >= 26) {
            long timestamp = primaryClipDescription.getTimestamp();
            Long timestampValue = timestamp != 0 ? Long.valueOf(timestamp) : null;
            if (timestampValue != null) {
                long clipTimestamp = timestampValue.longValue();
                Long pasted = this.pastedTimestamp;
                alreadyPasted = pasted != null && clipTimestamp == pasted.longValue();
            }
        }
        final boolean canPaste = primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*") && !alreadyPasted;
        ClipboardBinding clipboardBinding = this.binding;
        Intrinsics.checkNotNull(clipboardBinding);
        clipboardBinding.pasteCard.setVisibility(canPaste ? View.VISIBLE : View.GONE);
        if (canPaste) {
            Intrinsics.checkNotNull(primaryClipDescription);
            // On API 31 and later, the second label string is used when classification is complete
            // (status 3) and the phone-number confidence score is at least 0.5. In every other case the first
            // is used.
            clipboardBinding.pasteLabel.setText((Build.VERSION.SDK_INT < 31 || primaryClipDescription.getClassificationStatus() != 3 || !(primaryClipDescription.getConfidenceScore(TextClassifier.TYPE_PHONE) >= 0.5f)) ? R.string.paste_text : R.string.paste_number);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setAccessibilityPaneTitle(view, getString(R.string.clipboard_title));
        ClipboardBinding clipboardBinding = this.binding;
        Intrinsics.checkNotNull(clipboardBinding);
        ViewCompat.setAccessibilityHeading(clipboardBinding.title, true);
        // The country is detected once here and used for both number search and formatting.
        this.countryIso = RegionLookup.getRegion(requireContext());
        // Input in the text field is capped at 4096 characters.
        InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(4096)};
        clipboardBinding.clipboardText.setFilters(inputFilterArr);
        InputTextWatcher watcher = new InputTextWatcher(1, this);
        clipboardBinding.clipboardText.addTextChangedListener(watcher);
        clipboardBinding.clipboardText.setOnTouchListener(new TextTouchListener());
        // The end icon, the paste card and the open button each get a ClipboardActionListener,
        // told apart by index 0, 1 or 2.
        clipboardBinding.clipboardTextLayout.setEndIconOnClickListener(new ClipboardActionListener(this, 0));
        clipboardBinding.pasteCard.setOnClickListener(new ClipboardActionListener(this, 1));
        // The paste card's click action gets its own spoken label.
        ViewCompat.replaceAccessibilityAction(clipboardBinding.pasteCard, AccessibilityActionCompat.ACTION_CLICK, getString(R.string.paste_action), null);
        clipboardBinding.openButton.setOnClickListener(new ClipboardActionListener(this, 2));
    }

    public final void readClipboard() {
        ClipboardBinding clipboardBinding = this.binding;
        Intrinsics.checkNotNull(clipboardBinding);
        // The card is hidden first, because this clip is used up whether or not it holds usable
        // text.
        clipboardBinding.pasteCard.setVisibility(View.GONE);
        Object systemService = requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        if (clipboardManager == null) {
            return;
        }
        // The clip's timestamp is recorded before its text is checked, so a clip with no usable
        // text is not offered again either.
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null) {
            ClipDescription description = clipData.getDescription();
            if (description != null) {
                // Remember which clip was pasted so it is not offered again.
                Long clipTimestamp = null;
                if (Build.VERSION.SDK_INT >= 26) {
                    long timestamp = description.getTimestamp();
                    if (timestamp != 0) {
                        clipTimestamp = Long.valueOf(timestamp);
                    }
                }
                // A clip without a timestamp sets this to null, clearing any earlier record.
                this.pastedTimestamp = clipTimestamp;
            }
        }
        CharSequence clipText = null;
        if (clipData != null) {
            // Only the first item of the clip is used, converted to text by coerceToText.
            ClipData clipData2 = clipData.getItemCount() > 0 ? clipData : null;
            if (clipData2 != null) {
                ClipData.Item itemAt = clipData2.getItemAt(0);
                if (itemAt != null) {
                    clipText = itemAt.coerceToText(requireContext());
                }
            }
        }
        // When there is no text, or it is blank, a message is shown instead of filling the
        // field.
        if (clipText != null && !StringsKt.isBlank(clipText)) {
            setPastedText(clipText);
            return;
        }
        CountryCodeLists.showMessage(R.string.clipboard_empty, this);
    }

    public final void setPastedText(CharSequence charSequence) {
        ClipboardBinding clipboardBinding = this.binding;
        Intrinsics.checkNotNull(clipboardBinding);
        // The text goes through PhoneUtils.truncate before it enters the field.
        String truncated = PhoneUtils.truncate(charSequence);
        clipboardBinding.clipboardText.setText(truncated);
        int length = clipboardBinding.clipboardText.length();
        // The cursor moves to the end of the text as stored, after truncation and the field's
        // length filter.
        clipboardBinding.clipboardText.setSelection(length);
        // The numbers are refreshed straight away rather than waiting on updateRunnable.
        refreshNumbers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Long restored = null;
        if (bundle != null) {
            // The key is checked first because getLong returns 0 for a missing key, which would
            // look like a real timestamp.
            Bundle savedState = bundle.containsKey("pasted_clip_timestamp") ? bundle : null;
            if (savedState != null) {
                restored = Long.valueOf(savedState.getLong("pasted_clip_timestamp"));
            }
        }
        this.pastedTimestamp = restored;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_clipboard, viewGroup, false);
        // missingId tracks the ID being looked up, so the error names the first required view that
        // is missing.
        int missingId = R.id.clipboard_card;
        MaterialCardView pasteCard = (MaterialCardView) view.findViewById(R.id.clipboard_card);
        if (pasteCard != null) {
            missingId = R.id.clipboard_card_frame;
            // Some views are only checked for presence and are not kept in the binding.
            if (((FrameLayout) view.findViewById(R.id.clipboard_card_frame)) != null) {
                missingId = R.id.clipboard_card_label;
                TextView pasteLabel = (TextView) view.findViewById(R.id.clipboard_card_label);
                if (pasteLabel != null) {
                    missingId = R.id.clipboard_card_title;
                    if (((TextView) view.findViewById(R.id.clipboard_card_title)) != null) {
                        missingId = R.id.content;
                        if (((ConstraintLayout) view.findViewById(R.id.content)) != null) {
                            missingId = R.id.numbers_chips;
                            ChipGroup chipGroup = (ChipGroup) view.findViewById(R.id.numbers_chips);
                            if (chipGroup != null) {
                                missingId = R.id.numbers_input;
                                TextInputEditText clipboardText = (TextInputEditText) view.findViewById(R.id.numbers_input);
                                if (clipboardText != null) {
                                    missingId = R.id.numbers_input_layout;
                                    TextInputLayout clipboardTextLayout = (TextInputLayout) view.findViewById(R.id.numbers_input_layout);
                                    if (clipboardTextLayout != null) {
                                        missingId = R.id.primary_open_button;
                                        MaterialButton openButton = (MaterialButton) view.findViewById(R.id.primary_open_button);
                                        if (openButton != null) {
                                            missingId = R.id.result_count;
                                            TextView numbersFound = (TextView) view.findViewById(R.id.result_count);
                                            if (numbersFound != null) {
                                                missingId = R.id.scroll;
                                                if (((NestedScrollView) view.findViewById(R.id.scroll)) != null) {
                                                    missingId = R.id.selected_number;
                                                    TextView selectedNumber = (TextView) view.findViewById(R.id.selected_number);
                                                    if (selectedNumber != null) {
                                                        missingId = R.id.subtitle;
                                                        if (((TextView) view.findViewById(R.id.subtitle)) != null) {
                                                            missingId = R.id.title;
                                                            TextView title = (TextView) view.findViewById(R.id.title);
                                                            if (title != null) {
                                                                // The inflated root itself must be a
                                                                // ConstraintLayout; it becomes the binding's root.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                this.binding = new ClipboardBinding(root, pasteCard, pasteLabel, chipGroup, clipboardText, clipboardTextLayout, openButton, numbersFound, selectedNumber, title);
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
            }
        }
        // This is reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        ClipboardBinding clipboardBinding = this.binding;
        Intrinsics.checkNotNull(clipboardBinding);
        // The pending update is cancelled before the binding is dropped, so it cannot run against
        // released views.
        clipboardBinding.root.removeCallbacks(this.updateRunnable);
        super.onDestroyView();
        // A null binding makes refreshNumbers return early from now on. Methods that call
        // Intrinsics.checkNotNull on it need onCreateView to run again first.
        this.binding = null;
    }
}
