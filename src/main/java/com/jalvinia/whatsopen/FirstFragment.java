/*
 * The fragment collects a calling code, a phone number and optional message text, and hands a
 * parsed number to WhatsAppLauncher.openChat. onCreateView inflates the layout and builds the
 * binding that the view-touching methods read, and onDestroyView sets it back to null, so those
 * methods only work between the two calls. onViewCreated wires the listeners, prefills the
 * calling code from the default region on a fresh start, and applies messageShown, which
 * onSaveInstanceState writes and onCreate reads back. submitNumber validates and parses the
 * input, using setPhoneNumber to split an international entry into code and local part, while
 * updateCountryLabel shows the country matching the typed code.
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
     * Assigned in onCreateView and set to null in onDestroyView; nothing here checks it for null,
     * so any use outside that window throws NullPointerException.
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
     * Only the message flag is written here, under the same key that onCreate reads.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("message_shown", messageShown);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewCompat.setAccessibilityPaneTitle(view, getString(R.string.dial_title));
        ViewCompat.setAccessibilityHeading(binding.headerText, true);
        LayoutChangeListener layoutChangeListener = new LayoutChangeListener(1, this);
        binding.root.addOnLayoutChangeListener(layoutChangeListener);
        // Must be set before the prefill block and updateCountryLabel below, because both read
        // defaultRegion.
        this.defaultRegion = RegionLookup.getRegion(requireContext());
        // Both watchers are attached before the prefill's setText, so a prefilled calling code
        // reaches the country-code watcher like typed text does.
        InputTextWatcher countryCodeWatcher = new InputTextWatcher(2, this);
        binding.countryCodeInput.addTextChangedListener(countryCodeWatcher);
        DialerTextWatcher dialerTextWatcher = new DialerTextWatcher(this);
        binding.phoneInput.addTextChangedListener(dialerTextWatcher);
        // The prefill runs only on a fresh creation and only when the field is empty, so a
        // restored or already typed code is never overwritten.
        if (bundle == null) {
            Editable text = binding.countryCodeInput.getText();
            if (text == null || text.length() == 0) {
                String region = this.defaultRegion;
                if (region != null) {
                    CountryInfo country = null;
                    // The region is trimmed and upper-cased with Locale.ROOT so the result does
                    // not depend on the device language; only exactly two letters survive, e.g. "
                    // in " becomes "IN" while "GBR" or "419" become null and skip the lookup.
                    String upperCase = StringsKt.trim((CharSequence) region).toString();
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
                        binding.countryCodeInput.setText(country.callingCode);
                    }
                }
            }
        }
        // Runs after the prefill so the label matches the code just set, and also on restore,
        // where the field may already hold text.
        updateCountryLabel();
        EditorActionHandler editorActionHandler = new EditorActionHandler(this);
        binding.phoneInput.setOnEditorActionListener(editorActionHandler);
        // Applies the flag restored in onCreate, or false on a fresh start.
        showMessageInput(messageShown);
        binding.addMessageButton.setOnClickListener(new FragmentClickListener(this, 0));
        binding.openButton.setOnClickListener(new FragmentClickListener(this, 1));
        // The long-click accessibility action gets its own label so assistive services announce
        // the long press on the open button.
        binding.openButton.setOnLongClickListener(new RememberedAppLongClickListener(this));
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK;
        String label = getString(R.string.choose_app_action);
        ViewCompat.replaceAccessibilityAction(binding.openButton, action, label, null);
    }

    /**
     * The add button and the message layout always take opposite visibility values from the same
     * flag, so showing one hides the other.
     */
    public final void showMessageInput(boolean shown) {
        binding.addMessageButton.setVisibility(!shown ? View.VISIBLE : View.GONE);
        binding.messageInputLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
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
        String codePart = entry.getFirst();
        String localPart = entry.getSecond();
        // An empty code means the split failed; the phone field is left as the user typed it.
        if (codePart.length() == 0) {
            return;
        }
        binding.countryCodeInput.setText(codePart);
        Editable text = binding.phoneInput.getText();
        if (text == null) {
            return;
        }
        // The whole text is replaced inside the existing Editable and the cursor is moved after
        // the last character, so typing continues at the end.
        text.replace(0, text.length(), localPart);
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
        binding.countryCodeLayout.setError(null);
        binding.phoneLayout.setError(null);
        Editable text = binding.phoneInput.getText();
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
                binding.phoneLayout.setError(getString(R.string.error_invalid_number));
            }
        } else {
            String callingCode = NumberText.digits(binding.countryCodeInput.getText());
            boolean valid = true;
            if (callingCode.length() == 0) {
                String message = getString(R.string.error_country_code);
                binding.countryCodeLayout.setError(message);
                valid = false;
            }
            if (NumberText.digits(phone).length() == 0) {
                String message2 = getString(R.string.error_phone_empty);
                binding.phoneLayout.setError(message2);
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
                    String message3 = getString(R.string.error_unknown_code);
                    binding.countryCodeLayout.setError(message3);
                } else {
                    binding.phoneLayout.setError(getString(R.string.error_invalid_number));
                }
            }
        }
        // Both branches meet here; a null number leaves the errors set and opens nothing.
        if (number == null) {
            return;
        }
        Editable messageText = binding.messageInput.getText();
        String typedMessage = messageText != null ? messageText.toString() : null;
        // Blank message text becomes null so no empty message is passed to openChat.
        String message = (typedMessage == null || StringsKt.isBlank(typedMessage)) ? null : typedMessage;
        // defaultRegion is passed even when the number was parsed with the typed code's region.
        WhatsAppLauncher.openChat(requireContext(), number, this.defaultRegion, message, null, new ActionLambda(2, this), 16);
    }

    /**
     * The label shows a flag and country name when findCountry matches the typed digits, and is
     * cleared when the code is empty. It is also cleared while the digits are still a prefix of
     * some known code, e.g. "1" when "12" exists, and shows the same string submitNumber uses for
     * an unknown region when no code can match.
     */
    public final void updateCountryLabel() {
        TextView textView = binding.countryName;
        String callingCode = NumberText.digits(binding.countryCodeInput.getText());
        CountryInfo country = CountryCodes.findCountry(callingCode, this.defaultRegion);
        if (country != null) {
            String regionCode = country.regionCode;
            // Turn the region letters into regional indicator symbols (flag emoji)
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < regionCode.length(); i++) {
                // Each letter is shifted into the regional indicator block, e.g. 'A' (65) becomes
                // code point 127462; two such symbols in a row render as a flag.
                sb.appendCodePoint(regionCode.charAt(i) + 127397);
            }
            String flag = sb.toString();
            Locale locale = Locale.getDefault();
            // The country name uses the device's default locale and falls back to the raw region
            // code when the name comes back blank.
            String displayCountry = new Locale("", regionCode).getDisplayCountry(locale);
            if (StringsKt.isBlank(displayCountry)) {
                displayCountry = regionCode;
            }
            textView.setText(getResources().getString(R.string.country_label, flag, displayCountry));
            Locale locale2 = Locale.getDefault();
            String displayCountry2 = new Locale("", regionCode).getDisplayCountry(locale2);
            if (!StringsKt.isBlank(displayCountry2)) {
                regionCode = displayCountry2;
            }
            // The content description carries only the country name, without the flag symbols.
            textView.setContentDescription(getResources().getString(R.string.country_description, regionCode));
            return;
        }
        if (callingCode.length() <= 0) {
            textView.setText((CharSequence) null);
            textView.setContentDescription(null);
            return;
        }
        ArrayList countries = CountryCodes.countries;
        // An empty country list means no prefix can match, so the error text is shown at once.
        if (countries != null && countries.isEmpty()) {
            textView.setText(getString(R.string.error_unknown_code));
            textView.setContentDescription(null);
            return;
        }
        Iterator it = countries.iterator();
        while (it.hasNext()) {
            // Any known code that starts with the typed digits means the user may still be typing,
            // so no error is shown yet.
            if (((CountryInfo) it.next()).callingCode.startsWith(callingCode)) {
                textView.setText((CharSequence) null);
                textView.setContentDescription(null);
                return;
            }
        }
        textView.setText(getString(R.string.error_unknown_code));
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
        View view = layoutInflater.inflate(R.layout.fragment_first, viewGroup, false);
        // Preset so the id variable is always assigned; each failing branch overwrites it with the
        // id it could not find.
        int missingId = R.id.add_message_button;
        MaterialButton addMessageButton = (MaterialButton) view.findViewById(R.id.add_message_button);
        if (addMessageButton == null) {
            missingId = R.id.add_message_button;
        } else if ((ConstraintLayout) view.findViewById(R.id.content) == null) {
            missingId = R.id.content;
        } else if ((LinearLayout) view.findViewById(R.id.country_code_row) == null) {
            missingId = R.id.country_code_row;
        } else {
            TextInputEditText countryCodeInput = (TextInputEditText) view.findViewById(R.id.country_code_input);
            if (countryCodeInput == null) {
                missingId = R.id.country_code_input;
            } else {
                TextInputLayout countryCodeLayout = (TextInputLayout) view.findViewById(R.id.country_code_layout);
                if (countryCodeLayout == null) {
                    missingId = R.id.country_code_layout;
                } else {
                    TextView countryName = (TextView) view.findViewById(R.id.country_name);
                    if (countryName == null) {
                        missingId = R.id.country_name;
                    } else {
                        TextInputEditText messageInput = (TextInputEditText) view.findViewById(R.id.message_input);
                        if (messageInput == null) {
                            missingId = R.id.message_input;
                        } else {
                            TextInputLayout messageInputLayout = (TextInputLayout) view.findViewById(R.id.message_input_layout);
                            if (messageInputLayout == null) {
                                missingId = R.id.message_input_layout;
                            } else {
                                MaterialButton openButton = (MaterialButton) view.findViewById(R.id.open_button);
                                if (openButton == null) {
                                    missingId = R.id.open_button;
                                } else {
                                    TextInputEditText phoneInput = (TextInputEditText) view.findViewById(R.id.phone_input);
                                    if (phoneInput == null) {
                                        missingId = R.id.phone_input;
                                    } else {
                                        TextInputLayout phoneLayout = (TextInputLayout) view.findViewById(R.id.phone_layout);
                                        if (phoneLayout == null) {
                                            missingId = R.id.phone_layout;
                                        } else if ((TextView) view.findViewById(R.id.subtitle) == null) {
                                            missingId = R.id.subtitle;
                                        } else {
                                            TextView headerText = (TextView) view.findViewById(R.id.title);
                                            if (headerText != null) {
                                                this.binding = new FragmentFirstBinding((NestedScrollView) view, addMessageButton, countryCodeInput, countryCodeLayout, countryName, messageInput, messageInputLayout, openButton, phoneInput, phoneLayout, headerText);
                                                return this.binding.root;
                                            }
                                            missingId = R.id.title;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
