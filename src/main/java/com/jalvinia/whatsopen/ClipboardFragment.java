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
     * The binding is null before onCreateView runs and after onDestroyView. Methods that call checkPresent expect it to
     * be set.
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
        String str;
        super.onResume();
        // The pending text is read and cleared together, so it is applied only once even if onResume
        // runs again.
        String str2 = CountryCodeLists.pendingText;
        CountryCodeLists.pendingText = null;
        if (str2 == null) {
            str = null;
        } else {
            // Blank text is dropped, and the field keeps its current content.
            if (StringsKt.isBlank(str2)) {
                str2 = null;
            }
            str = str2;
        }
        if (str != null) {
            setPastedText(str);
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
        Long l = this.pastedTimestamp;
        if (l != null) {
            bundle.putLong("pasted_clip_timestamp", l.longValue());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        refreshNumbers();
    }

    public final void refreshNumbers() {
        List listFindNumbers;
        ClipboardBinding bVar = this.binding;
        // Before the view exists or after onDestroyView the binding is null, and nothing happens.
        if (bVar == null) {
            return;
        }
        // Any pending updateRunnable is dropped, because this call does the update now.
        bVar.root.removeCallbacks(this.updateRunnable);
        CharSequence text = bVar.clipboardText.getText();
        // A null text is treated as empty.
        if (text == null) {
            text = "";
        }
        // When the text is blank, no search runs and the list is empty. Otherwise
        // PhoneUtils.findNumbers scans the text using the detected country.
        if (StringsKt.isBlank(text)) {
            listFindNumbers = CollectionsKt.emptyList();
        } else {
            listFindNumbers = PhoneUtils.findNumbers(text, this.countryIso);
        }
        this.phoneNumbers = listFindNumbers;
        TextView textView = bVar.numbersFound;
        // The count label is visible (0) only when the text is not blank, and gone (8)
        // otherwise.
        textView.setVisibility(StringsKt.isBlank(text) ^ true ? 0 : 8);
        // When no numbers are found, a fixed string is shown. Otherwise a plural string is chosen
        // by the count, so 3 numbers uses the plural form with 3 inserted.
        textView.setText(this.phoneNumbers.isEmpty() ? getString(2131820765) : getResources().getQuantityString(2131755011, this.phoneNumbers.size(), Integer.valueOf(this.phoneNumbers.size())));
        TextView textView2 = bVar.selectedNumber;
        // The single-number label shows only when exactly one number was found.
        textView2.setVisibility(this.phoneNumbers.size() == 1 ? 0 : 8);
        // The first number, if any, is formatted for the country, falling back to the raw number
        // when formatting returns null. It is then wrapped as left-to-right so it reads correctly
        // inside right-to-left text.
        String str = (String) CollectionsKt.firstOrNull(this.phoneNumbers);
        if (str != null) {
            String str2 = this.countryIso;
            if (str2 == null) {
                str2 = "";
            }
            String phoneNumberUtils = PhoneNumberUtils.formatNumber(str, str2);
            if (phoneNumberUtils == null) {
                phoneNumberUtils = str;
            }
            String strUnicodeWrap = BidiFormatter.getInstance().unicodeWrap(phoneNumberUtils, TextDirectionHeuristics.LTR);
            Intrinsics.checkNotNullExpressionValue(strUnicodeWrap, "unicodeWrap(...)");
            str = strUnicodeWrap;
        }
        textView2.setText(str);
        // With zero or one number the open button is shown; with two or more, chips replace it.
        bVar.openButton.setVisibility(this.phoneNumbers.size() <= 1 ? 0 : 8);
        ChipGroup chipGroup = bVar.chipGroup;
        chipGroup.setVisibility(this.phoneNumbers.size() > 1 ? 0 : 8);
        // Old chips are cleared on every refresh so repeated calls never pile up chips.
        chipGroup.removeAllViews();
        if (this.phoneNumbers.size() > 1) {
            // Each chip shows the formatted number, but its click handler gets the raw number
            // str3.
            for (String str3 : (List<String>) this.phoneNumbers) {
                Chip chip = new Chip(requireContext(), null);
                String str4 = this.countryIso;
                if (str4 == null) {
                    str4 = "";
                }
                String phoneNumberUtils2 = PhoneNumberUtils.formatNumber(str3, str4);
                if (phoneNumberUtils2 == null) {
                    phoneNumberUtils2 = str3;
                }
                String strUnicodeWrap2 = BidiFormatter.getInstance().unicodeWrap(phoneNumberUtils2, TextDirectionHeuristics.LTR);
                Intrinsics.checkNotNullExpressionValue(strUnicodeWrap2, "unicodeWrap(...)");
                chip.setText(strUnicodeWrap2);
                chip.setOnClickListener(new ClickHandler(this, 1, str3));
                // The chip's click action gets its own spoken label.
                ViewCompat.replaceAccessibilityAction(chip, AccessibilityActionCompat.ACTION_CLICK, getString(2131820767), null);
                chipGroup.addView(chip);
            }
        }
    }

    // Shows the paste card only for a text clip that has not been pasted already.
    public final void updatePasteButton() {
        Object systemService = requireContext().getSystemService("clipboard");
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        ClipDescription primaryClipDescription = null;
        if (clipboardManager != null) {
            // A clip description is read only when the clipboard reports a primary clip.
            ClipboardManager clipboardManager2 = clipboardManager.hasPrimaryClip() ? clipboardManager : null;
            if (clipboardManager2 != null) {
                primaryClipDescription = clipboardManager2.getPrimaryClipDescription();
            }
        }
        boolean z = false;
        // Clip timestamps exist only from API 26. On earlier devices, or when the timestamp is 0,
        // a clip can never be recognised as already pasted.
        if (primaryClipDescription != null && Build.VERSION.SDK_INT >= 26) {
            long timestamp2 = primaryClipDescription.getTimestamp();
            Long timestampValue = timestamp2 != 0 ? Long.valueOf(timestamp2) : null;
            if (timestampValue != null) {
                long jLongValue = timestampValue.longValue();
                Long l2 = this.pastedTimestamp;
                z = l2 != null && jLongValue == l2.longValue();
            }
        }
        final boolean canPaste = primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*") && !z;
        ClipboardBinding bVar = this.binding;
        Intrinsics.checkNotNull(bVar);
        bVar.pasteCard.setVisibility(canPaste ? 0 : 8);
        if (canPaste) {
            ClipboardBinding bVar3 = this.binding;
            Intrinsics.checkNotNull(bVar3);
            Intrinsics.checkNotNull(primaryClipDescription);
            // On API 31 and later, the second label string is used when classification is complete
            // (status 3) and the phone-number confidence score is at least 0.5. In every other case the first
            // is used.
            bVar3.pasteLabel.setText((Build.VERSION.SDK_INT < 31 || primaryClipDescription.getClassificationStatus() != 3 || !(primaryClipDescription.getConfidenceScore(TextClassifier.TYPE_PHONE) >= 0.5f)) ? 2131820626 : 2131820627);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewCompat.setAccessibilityPaneTitle(view, getString(2131820764));
        ClipboardBinding bVar = this.binding;
        Intrinsics.checkNotNull(bVar);
        ViewCompat.setAccessibilityHeading(bVar.title, true);
        // The country is detected once here and used for both number search and formatting.
        this.countryIso = RegionLookup.getRegion(requireContext());
        ClipboardBinding bVar2 = this.binding;
        Intrinsics.checkNotNull(bVar2);
        // Input in the text field is capped at 4096 characters.
        InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(4096)};
        bVar2.clipboardText.setFilters(inputFilterArr);
        ClipboardBinding bVar3 = this.binding;
        Intrinsics.checkNotNull(bVar3);
        InputTextWatcher watcher = new InputTextWatcher(1, this);
        bVar3.clipboardText.addTextChangedListener(watcher);
        ClipboardBinding bVar4 = this.binding;
        Intrinsics.checkNotNull(bVar4);
        bVar4.clipboardText.setOnTouchListener(new TextTouchListener());
        ClipboardBinding bVar5 = this.binding;
        Intrinsics.checkNotNull(bVar5);
        // The end icon, the paste card and the open button each get a ClipboardActionListener,
        // told apart by index 0, 1 or 2.
        bVar5.clipboardTextLayout.setEndIconOnClickListener(new ClipboardActionListener(this, 0));
        ClipboardBinding bVar6 = this.binding;
        Intrinsics.checkNotNull(bVar6);
        bVar6.pasteCard.setOnClickListener(new ClipboardActionListener(this, 1));
        ClipboardBinding bVar7 = this.binding;
        Intrinsics.checkNotNull(bVar7);
        // The paste card's click action gets its own spoken label.
        ViewCompat.replaceAccessibilityAction(bVar7.pasteCard, AccessibilityActionCompat.ACTION_CLICK, getString(2131820770), null);
        ClipboardBinding bVar8 = this.binding;
        Intrinsics.checkNotNull(bVar8);
        bVar8.openButton.setOnClickListener(new ClipboardActionListener(this, 2));
    }

    public final void readClipboard() {
        ClipboardBinding bVar = this.binding;
        Intrinsics.checkNotNull(bVar);
        // The card is hidden first, because this clip is used up whether or not it holds usable
        // text.
        bVar.pasteCard.setVisibility(8);
        Object systemService = requireContext().getSystemService("clipboard");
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
                Long l = null;
                if (Build.VERSION.SDK_INT >= 26) {
                    long timestamp = description.getTimestamp();
                    if (timestamp != 0) {
                        l = Long.valueOf(timestamp);
                    }
                }
                // A clip without a timestamp sets this to null, clearing any earlier record.
                this.pastedTimestamp = l;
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
        CountryCodeLists.showMessage(2131820640, this);
    }

    public final void setPastedText(CharSequence charSequence) {
        ClipboardBinding bVar = this.binding;
        Intrinsics.checkNotNull(bVar);
        // The text goes through PhoneUtils.truncate before it enters the field.
        String strTruncate = PhoneUtils.truncate(charSequence);
        bVar.clipboardText.setText(strTruncate);
        ClipboardBinding bVar2 = this.binding;
        Intrinsics.checkNotNull(bVar2);
        ClipboardBinding bVar3 = this.binding;
        Intrinsics.checkNotNull(bVar3);
        int length = bVar3.clipboardText.length();
        // The cursor moves to the end of the text as stored, after truncation and the field's
        // length filter.
        bVar2.clipboardText.setSelection(length);
        // The numbers are refreshed straight away rather than waiting on updateRunnable.
        refreshNumbers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Long l = null;
        if (bundle != null) {
            // The key is checked first because getLong returns 0 for a missing key, which would
            // look like a real timestamp.
            Bundle savedState = bundle.containsKey("pasted_clip_timestamp") ? bundle : null;
            if (savedState != null) {
                l = Long.valueOf(savedState.getLong("pasted_clip_timestamp"));
            }
        }
        this.pastedTimestamp = l;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131427375, viewGroup, false);
        // i tracks the ID being looked up, so the error names the first required view that is
        // missing.
        int i = 2131230851;
        MaterialCardView materialCardView = (MaterialCardView) viewInflate.findViewById(2131230851);
        if (materialCardView != null) {
            i = 2131230852;
            // Some views are only checked for presence and are not kept in the binding.
            if (((FrameLayout) viewInflate.findViewById(2131230852)) != null) {
                i = 2131230853;
                TextView textView = (TextView) viewInflate.findViewById(2131230853);
                if (textView != null) {
                    i = 2131230854;
                    if (((TextView) viewInflate.findViewById(2131230854)) != null) {
                        i = 2131230862;
                        if (((ConstraintLayout) viewInflate.findViewById(2131230862)) != null) {
                            i = 2131231074;
                            ChipGroup chipGroup = (ChipGroup) viewInflate.findViewById(2131231074);
                            if (chipGroup != null) {
                                i = 2131231075;
                                TextInputEditText textInputEditText = (TextInputEditText) viewInflate.findViewById(2131231075);
                                if (textInputEditText != null) {
                                    i = 2131231076;
                                    TextInputLayout textInputLayout = (TextInputLayout) viewInflate.findViewById(2131231076);
                                    if (textInputLayout != null) {
                                        i = 2131231116;
                                        MaterialButton materialButton = (MaterialButton) viewInflate.findViewById(2131231116);
                                        if (materialButton != null) {
                                            i = 2131231126;
                                            TextView textView2 = (TextView) viewInflate.findViewById(2131231126);
                                            if (textView2 != null) {
                                                i = 2131231144;
                                                if (((NestedScrollView) viewInflate.findViewById(2131231144)) != null) {
                                                    i = 2131231167;
                                                    TextView textView3 = (TextView) viewInflate.findViewById(2131231167);
                                                    if (textView3 != null) {
                                                        i = 2131231200;
                                                        if (((TextView) viewInflate.findViewById(2131231200)) != null) {
                                                            i = 2131231233;
                                                            TextView textView4 = (TextView) viewInflate.findViewById(2131231233);
                                                            if (textView4 != null) {
                                                                // The inflated root itself must be a
                                                                // ConstraintLayout; it becomes the binding's root.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                this.binding = new ClipboardBinding(constraintLayout, materialCardView, textView, chipGroup, textInputEditText, textInputLayout, materialButton, textView2, textView3, textView4);
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                return constraintLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        ClipboardBinding bVar = this.binding;
        Intrinsics.checkNotNull(bVar);
        // The pending update is cancelled before the binding is dropped, so it cannot run against
        // released views.
        bVar.root.removeCallbacks(this.updateRunnable);
        super.onDestroyView();
        // A null binding makes refreshNumbers return early from now on. Methods that call
        // checkPresent need onCreateView to run again first.
        this.binding = null;
    }
}
