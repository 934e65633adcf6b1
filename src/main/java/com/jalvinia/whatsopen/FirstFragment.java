/*
 * The fragment collects a calling code, a phone number and optional message text, and hands a
 * parsed number to WhatsAppLauncher.openChat. x inflates the layout and builds the binding that
 * the view-touching methods read, and y sets it back to null, so those methods only work between
 * the two calls. onViewCreated wires the listeners, prefills the calling code from the default
 * region on a fresh start, and applies messageShown, which onSaveInstanceState writes and w reads
 * back. submitNumber validates and parses the input, using setPhoneNumber to split an
 * international entry into code and local part, while updateCountryLabel shows the country
 * matching the typed code.
 */
package com.jalvinia.whatsopen;

import kotlin.text.StringsKt;

import numbers.NumberText;

import input.InputTextWatcher;

import app.calllog.CountryCodes;
import app.calllog.CountryInfo;
import app.calllog.EditorActionHandler;
import app.calllog.FragmentClickListener;
import app.calllog.RememberedAppLongClickListener;
import app.calllog.DialerTextWatcher;
import app.calllog.PhoneUtils;
import app.calllog.WhatsAppLauncher;
import app.calllog.LayoutChangeListener;
import app.calllog.ActionLambda;

import databinding.FragmentFirstBinding;

import kotlin.Pair;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import core.RegionLookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class FirstFragment extends Fragment {
    /**
     * Assigned in x and set to null in y; nothing here checks it for null, so any use outside that
     * window throws NullPointerException.
     */
    public FragmentFirstBinding binding;

    /**
     * Filled from RegionLookup in onViewCreated and used as the fallback region for lookups and
     * parsing; it can be null, which the prefill step checks for.
     */
    public String defaultRegion;

    /**
     * Kept across recreation under the key "message_shown" and applied to the views through
     * showMessageInput.
     */
    public boolean messageShown;

    /**
     * Only the message flag is written here, under the same key that w reads.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("message_shown", messageShown);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewCompat.setAccessibilityPaneTitle(view, getString(2131820762));
        FragmentFirstBinding fragmentFirstBinding = binding;
        TextView textView = fragmentFirstBinding.headerText;
        ViewCompat.setAccessibilityHeading(textView, true);
        FragmentFirstBinding fragmentFirstBinding2 = binding;
        LayoutChangeListener layoutChangeListener = new LayoutChangeListener(1, this);
        fragmentFirstBinding2.root.addOnLayoutChangeListener(layoutChangeListener);
        // Must be set before the prefill block and updateCountryLabel below, because both read
        // defaultRegion.
        this.defaultRegion = RegionLookup.getRegion(requireContext());
        FragmentFirstBinding fragmentFirstBinding3 = binding;
        // Both watchers are attached before the prefill's setText, so a prefilled calling code
        // reaches the country-code watcher like typed text does.
        InputTextWatcher textWatcherLambda = new InputTextWatcher(2, this);
        TextInputEditText textInputEditText = fragmentFirstBinding3.countryCodeInput;
        textInputEditText.addTextChangedListener(textWatcherLambda);
        FragmentFirstBinding fragmentFirstBinding4 = binding;
        DialerTextWatcher dialerTextWatcher = new DialerTextWatcher(this);
        TextInputEditText textInputEditText2 = fragmentFirstBinding4.phoneInput;
        textInputEditText2.addTextChangedListener(dialerTextWatcher);
        // The prefill runs only on a fresh creation and only when the field is empty, so a
        // restored or already typed code is never overwritten.
        if (bundle == null) {
            FragmentFirstBinding fragmentFirstBinding5 = binding;
            Editable text = fragmentFirstBinding5.countryCodeInput.getText();
            if (text == null || text.length() == 0) {
                String str = this.defaultRegion;
                if (str != null) {
                    CountryInfo country = null;
                    // The region is trimmed and upper-cased with Locale.ROOT so the result does
                    // not depend on the device language; only exactly two letters survive, e.g. "
                    // in " becomes "IN" while "GBR" or "419" become null and skip the lookup.
                    String upperCase = StringsKt.trim((CharSequence) str).toString();
                    if (upperCase != null) {
                        Locale locale = Locale.ROOT;
                        upperCase = upperCase.toUpperCase(locale);
                        if (upperCase.length() != 2) {
                            upperCase = null;
                        } else {
                            int length = upperCase.length();
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    break;
                                }
                                char charAt = upperCase.charAt(i);
                                // '[' is the character right after 'Z', so this range accepts only
                                // A to Z.
                                if ('A' <= charAt && charAt < '[') {
                                    i++;
                                } else {
                                    upperCase = null;
                                    break;
                                }
                            }
                        }
                    }
                    if (upperCase != null) {
                        // A region missing from countriesByRegion leaves country null and the
                        // field stays empty.
                        country = (CountryInfo) CountryCodes.countriesByRegion.get(upperCase);
                    }
                    if (country != null) {
                        FragmentFirstBinding fragmentFirstBinding6 = binding;
                        fragmentFirstBinding6.countryCodeInput.setText(country.callingCode);
                    }
                }
            }
        }
        // Runs after the prefill so the label matches the code just set, and also on restore,
        // where the field may already hold text.
        updateCountryLabel();
        FragmentFirstBinding fragmentFirstBinding7 = binding;
        EditorActionHandler editorActionHandler = new EditorActionHandler(this);
        fragmentFirstBinding7.phoneInput.setOnEditorActionListener(editorActionHandler);
        // Applies the flag restored in w, or false on a fresh start.
        showMessageInput(messageShown);
        FragmentFirstBinding fragmentFirstBinding8 = binding;
        fragmentFirstBinding8.addMessageButton.setOnClickListener(new FragmentClickListener(this, 0));
        FragmentFirstBinding fragmentFirstBinding9 = binding;
        fragmentFirstBinding9.openButton.setOnClickListener(new FragmentClickListener(this, 1));
        FragmentFirstBinding fragmentFirstBinding10 = binding;
        // The long-click accessibility action gets its own label so assistive services announce
        // the long press on the open button.
        fragmentFirstBinding10.openButton.setOnLongClickListener(new RememberedAppLongClickListener(this));
        FragmentFirstBinding fragmentFirstBinding11 = binding;
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK;
        String label = getString(2131820780);
        ViewCompat.replaceAccessibilityAction(fragmentFirstBinding11.openButton, action, label, null);
    }

    /**
     * The add button and the message layout always take opposite visibility values from the same
     * flag, so showing one hides the other.
     */
    public final void showMessageInput(boolean shown) {
        FragmentFirstBinding fragmentFirstBinding = binding;
        MaterialButton materialButton = fragmentFirstBinding.addMessageButton;
        materialButton.setVisibility(!shown ? 0 : 8);
        FragmentFirstBinding fragmentFirstBinding2 = binding;
        TextInputLayout textInputLayout = fragmentFirstBinding2.messageInputLayout;
        textInputLayout.setVisibility(shown ? 0 : 8);
    }

    /**
     * Splits an international string into calling code and rest, e.g. "+12 345 6789" gives digits
     * "123456789"; if findCallingCode returns "12", the code field gets the formatted "+12" and
     * the phone field gets "3456789". Without a leading '+', with fewer than 7 digits, with no
     * code found, or with nothing left after the code, the first part is empty and neither field
     * changes.
     */
    public final void setPhoneNumber(String st) {
        String trimmed = StringsKt.trim((CharSequence) st).toString();
        Pattern nonDigits = Pattern.compile("[^0-9]");
        Matcher matcher = nonDigits.matcher(trimmed);
        // Every non-digit is stripped, so spaces, dashes, brackets and the '+' itself do not count
        // toward the 7-digit minimum.
        String digits = matcher.replaceAll("");
        Pair<String, String> entry;
        if (trimmed.startsWith("+") && digits.length() >= 7) {
            String callingCode = CountryCodes.findCallingCode(digits);
            if (callingCode != null && digits.length() > callingCode.length()) {
                entry = new Pair<>("+".concat(callingCode), digits.substring(callingCode.length()));
            } else {
                entry = new Pair<>("", trimmed);
            }
        } else {
            entry = new Pair<>("", trimmed);
        }
        String str = entry.getFirst();
        String str2 = entry.getSecond();
        // An empty code means the split failed; the phone field is left as the user typed it.
        if (str.length() == 0) {
            return;
        }
        FragmentFirstBinding fragmentFirstBinding = binding;
        fragmentFirstBinding.countryCodeInput.setText(str);
        FragmentFirstBinding fragmentFirstBinding2 = binding;
        Editable text = fragmentFirstBinding2.phoneInput.getText();
        if (text == null) {
            return;
        }
        // The whole text is replaced inside the existing Editable and the cursor is moved after
        // the last character, so typing continues at the end.
        text.replace(0, text.length(), str2);
        Selection.setSelection(text, text.length());
    }

    /**
     * Previous errors are cleared first so only the current attempt's problems stay visible.
     * International input is parsed with defaultRegion and, on success, split back into the two
     * fields. Otherwise both fields must hold digits (each empty one is flagged, possibly both),
     * the number is parsed in the typed code's region and must start with "+" plus that code, or
     * else it is retried as "+code" followed by the local digits. For example, code "12" and phone
     * "345 6789" fall back to parsing "+123456789" when the region parse fails.
     */
    public final void submitNumber() {
        String number;
        FragmentFirstBinding fragmentFirstBinding = binding;
        fragmentFirstBinding.countryCodeLayout.setError(null);
        FragmentFirstBinding fragmentFirstBinding2 = binding;
        fragmentFirstBinding2.phoneLayout.setError(null);
        FragmentFirstBinding fragmentFirstBinding3 = binding;
        Editable text = fragmentFirstBinding3.phoneInput.getText();
        // A null Editable is treated as an empty string so the checks below need no null handling.
        String phone = text != null ? text.toString() : null;
        if (phone == null) {
            phone = "";
        }
        if (NumberText.isInternational(phone)) {
            number = PhoneUtils.parseNumber(phone, this.defaultRegion);
            if (number != null) {
                setPhoneNumber(number);
            }
            if (number == null) {
                FragmentFirstBinding fragmentFirstBinding4 = binding;
                fragmentFirstBinding4.phoneLayout.setError(getString(2131820643));
            }
        } else {
            FragmentFirstBinding fragmentFirstBinding5 = binding;
            String callingCode = NumberText.digits(fragmentFirstBinding5.countryCodeInput.getText());
            boolean valid = true;
            if (callingCode.length() == 0) {
                FragmentFirstBinding fragmentFirstBinding6 = binding;
                String message = getString(2131820641);
                fragmentFirstBinding6.countryCodeLayout.setError(message);
                valid = false;
            }
            if (NumberText.digits(phone).length() == 0) {
                FragmentFirstBinding fragmentFirstBinding7 = binding;
                String message2 = getString(2131820647);
                fragmentFirstBinding7.phoneLayout.setError(message2);
                valid = false;
            }
            if (!valid) {
                return;
            }
            CountryInfo country = CountryCodes.findCountry(callingCode, this.defaultRegion);
            String regionCode = country != null ? country.regionCode : null;
            // The first parse is rejected when its result carries a different calling code than
            // the one typed, so the code field wins over a number that parses in another way.
            if (regionCode == null || (number = PhoneUtils.parseNumber(phone, regionCode)) == null || !number.startsWith("+".concat(callingCode))) {
                String localDigits = NumberText.digits(phone);
                // Local digits starting with 0 are not glued to the code and give no number, so
                // "0345" with code "12" ends in the phone-field error.
                number = localDigits.startsWith("0") ? null : PhoneUtils.parseNumber("+" + callingCode + localDigits, regionCode);
            }
            if (number == null) {
                // Without a known region the error goes on the code field; otherwise the phone
                // field is blamed.
                if (regionCode == null) {
                    FragmentFirstBinding fragmentFirstBinding8 = binding;
                    String message3 = getString(2131820795);
                    fragmentFirstBinding8.countryCodeLayout.setError(message3);
                } else {
                    FragmentFirstBinding fragmentFirstBinding9 = binding;
                    fragmentFirstBinding9.phoneLayout.setError(getString(2131820643));
                }
            }
        }
        // Both branches meet here; a null number leaves the errors set and opens nothing.
        if (number == null) {
            return;
        }
        FragmentFirstBinding fragmentFirstBinding10 = binding;
        Editable text2 = fragmentFirstBinding10.messageInput.getText();
        String string2 = text2 != null ? text2.toString() : null;
        // Blank message text becomes null so no empty message is passed to openChat.
        String str2 = (string2 == null || StringsKt.isBlank(string2)) ? null : string2;
        // defaultRegion is passed even when the number was parsed with the typed code's region.
        WhatsAppLauncher.openChat(requireContext(), number, this.defaultRegion, str2, null, new ActionLambda(2, this), 16);
    }

    /**
     * The label shows a flag and country name when findCountry matches the typed digits, and is
     * cleared when the code is empty. It is also cleared while the digits are still a prefix of
     * some known code, e.g. "1" when "12" exists, and shows the same string submitNumber uses for
     * an unknown region when no code can match.
     */
    public final void updateCountryLabel() {
        FragmentFirstBinding fragmentFirstBinding = binding;
        TextView textView = fragmentFirstBinding.countryName;
        FragmentFirstBinding fragmentFirstBinding2 = binding;
        String callingCode = NumberText.digits(fragmentFirstBinding2.countryCodeInput.getText());
        CountryInfo country = CountryCodes.findCountry(callingCode, this.defaultRegion);
        if (country != null) {
            String str = country.regionCode;
            // Turn the region letters into regional indicator symbols (flag emoji)
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                // Each letter is shifted into the regional indicator block, e.g. 'A' (65) becomes
                // code point 127462; two such symbols in a row render as a flag.
                sb.appendCodePoint(str.charAt(i) + 127397);
            }
            String string = sb.toString();
            Locale locale = Locale.getDefault();
            // The country name uses the device's default locale and falls back to the raw region
            // code when the name comes back blank.
            String displayCountry = new Locale("", str).getDisplayCountry(locale);
            if (StringsKt.isBlank(displayCountry)) {
                displayCountry = str;
            }
            textView.setText(getResources().getString(2131820632, string, displayCountry));
            Locale locale2 = Locale.getDefault();
            String displayCountry2 = new Locale("", str).getDisplayCountry(locale2);
            if (!StringsKt.isBlank(displayCountry2)) {
                str = displayCountry2;
            }
            // The content description carries only the country name, without the flag symbols.
            textView.setContentDescription(getResources().getString(2131820633, str));
            return;
        }
        if (callingCode.length() <= 0) {
            textView.setText((CharSequence) null);
            textView.setContentDescription(null);
            return;
        }
        ArrayList arrayList = CountryCodes.countries;
        // An empty country list means no prefix can match, so the error text is shown at once.
        if (arrayList != null && arrayList.isEmpty()) {
            textView.setText(getString(2131820795));
            textView.setContentDescription(null);
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Any known code that starts with the typed digits means the user may still be typing,
            // so no error is shown yet.
            if (((CountryInfo) it.next()).callingCode.startsWith(callingCode)) {
                textView.setText((CharSequence) null);
                textView.setContentDescription(null);
                return;
            }
        }
        textView.setText(getString(2131820795));
        textView.setContentDescription(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing bundle, or one without the key, gives false, so the message field starts
        // hidden.
        messageShown = bundle != null && bundle.getBoolean("message_shown");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View viewInflate = layoutInflater.inflate(2131427376, viewGroup, false);
        // Preset so the id variable is always assigned; each failing branch overwrites it with the
        // id it could not find.
        int missingId = 2131230795;
        MaterialButton materialButton = (MaterialButton) viewInflate.findViewById(2131230795);
        if (materialButton == null) {
            missingId = 2131230795;
        } else if ((ConstraintLayout) viewInflate.findViewById(2131230862) == null) {
            missingId = 2131230862;
        } else if ((LinearLayout) viewInflate.findViewById(2131230869) == null) {
            missingId = 2131230869;
        } else {
            TextInputEditText textInputEditText = (TextInputEditText) viewInflate.findViewById(2131230870);
            if (textInputEditText == null) {
                missingId = 2131230870;
            } else {
                TextInputLayout textInputLayout = (TextInputLayout) viewInflate.findViewById(2131230871);
                if (textInputLayout == null) {
                    missingId = 2131230871;
                } else {
                    TextView textView = (TextView) viewInflate.findViewById(2131230872);
                    if (textView == null) {
                        missingId = 2131230872;
                    } else {
                        TextInputEditText textInputEditText2 = (TextInputEditText) viewInflate.findViewById(2131231011);
                        if (textInputEditText2 == null) {
                            missingId = 2131231011;
                        } else {
                            TextInputLayout textInputLayout2 = (TextInputLayout) viewInflate.findViewById(2131231012);
                            if (textInputLayout2 == null) {
                                missingId = 2131231012;
                            } else {
                                MaterialButton materialButton2 = (MaterialButton) viewInflate.findViewById(2131231094);
                                if (materialButton2 == null) {
                                    missingId = 2131231094;
                                } else {
                                    TextInputEditText textInputEditText3 = (TextInputEditText) viewInflate.findViewById(2131231109);
                                    if (textInputEditText3 == null) {
                                        missingId = 2131231109;
                                    } else {
                                        TextInputLayout textInputLayout3 = (TextInputLayout) viewInflate.findViewById(2131231110);
                                        if (textInputLayout3 == null) {
                                            missingId = 2131231110;
                                        } else if ((TextView) viewInflate.findViewById(2131231200) == null) {
                                            missingId = 2131231200;
                                        } else {
                                            TextView textView2 = (TextView) viewInflate.findViewById(2131231233);
                                            if (textView2 != null) {
                                                this.binding = new FragmentFirstBinding((NestedScrollView) viewInflate, materialButton, textInputEditText, textInputLayout, textView, textInputEditText2, textInputLayout2, materialButton2, textInputEditText3, textInputLayout3, textView2);
                                                NestedScrollView nestedScrollView = this.binding.root;
                                                return nestedScrollView;
                                            }
                                            missingId = 2131231233;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
