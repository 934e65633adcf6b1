/*
 * Turns a list of call-log entries into three kinds of views: a header with filter chips and a
 * call count, a status panel for loading or message states, and a call row with name, type, time
 * and icon. getItemViewType() reports view type 0, 1 or 2 from the runtime class of the item at a
 * position. onCreateViewHolder() inflates the matching layout and wraps it in a holder, and
 * onBindViewHolder() casts that holder back and fills it from the same item, so all three methods
 * must agree on which number means which kind. The items list is the only data source; each method
 * reads it by position, and getItemCount() reports its size.
 */
package app.calllog;

import com.jalvinia.whatsopen.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.icu.text.DisplayContext;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.util.ULocale;
import android.os.LocaleList;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalvinia.whatsopen.CallLogsFragment;

import app.binding.CallItemLayoutBinding;
import app.binding.HeaderLayoutBinding;
import app.binding.StatusLayoutBinding;

import androidx.core.widget.ImageViewCompat;
import com.google.android.material.color.MaterialColors;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CallLogAdapter extends RecyclerView.Adapter {
    public final CallLogsFragment fragment;
    /**
     * Entries read by position in getItemCount(), getItemViewType() and onBindViewHolder(); each is
     * cast to ListItem, and only header, status and row items can be shown, since
     * getItemViewType() throws for any other kind.
     */
    public List items = CollectionsKt.emptyList();
    public static final Object sentinel = new Object();

    public CallLogAdapter(final CallLogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Maps the item's class to a view type: 0 for CallLogHeader, 1 for StatusItem, 2 for RowItem.
     * onCreateViewHolder() inflates a layout for the same numbers, and onBindViewHolder() relies on
     * that pairing when it casts the holder.
     */
    @Override
    public final int getItemViewType(int position) {
        final ListItem item = (ListItem) this.items.get(position);

        final int viewType;
        if (item instanceof CallLogHeader) {
            viewType = 0;
        } else if (item instanceof StatusItem) {
            viewType = 1;
        } else {
            // Any other ListItem implementation has no layout, so it fails here rather than later
            // in onBindViewHolder().
            if (!(item instanceof RowItem)) {
                throw new NoWhenBranchMatchedException();
            }

            viewType = 2;
        }

        return viewType;
    }

    /**
     * Fills a holder created by onCreateViewHolder() for this position's view type, choosing the
     * branch by the item's class; an item of any other class leaves the holder untouched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ListItem item = (ListItem) this.items.get(position);

        if (item instanceof CallLogHeader) {
            final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            final CallLogHeader header = (CallLogHeader) item;
            Intrinsics.checkNotNullParameter(header, "header");
            final HeaderLayoutBinding binding = headerHolder.binding;
            final ChipGroup chipGroup = binding.chipGroup;
            final CallLogFilter filter = header.filter;
            // A header without a filter shows no chips at all.
            chipGroup.setVisibility(filter == null ? View.GONE : View.VISIBLE);
            if (filter != null) {
                // updating is true only while the three chips are set from the filter, so anything
                // reading the flag during these checked-state changes can tell they come from
                // binding.
                headerHolder.updating = true;
                binding.incomingChip.setChecked(filter.incoming);
                binding.missedChip.setChecked(filter.missed);
                binding.nonContactsChip.setChecked(filter.nonContactsOnly);
                headerHolder.updating = false;
            }

            final Number callCount = header.callCount;
            String quantityString;
            // A null count yields no summary; otherwise the plural resource picks its wording by
            // the count and also receives the count as its single format argument, e.g. a count of
            // 3 selects the form for 3 and fills in 3.
            if (callCount == null) {
                quantityString = null;
            } else {
                final int intValue = callCount.intValue();
                final Object[] array = new Object[1];
                array[0] = intValue;
                quantityString = headerHolder.itemView.getResources().getQuantityString(R.plurals.call_count, intValue, array);
            }

            final TextView summary = binding.summary;
            // The summary stays GONE unless there is text for it.
            int visibility = View.GONE;
            if (quantityString != null) {
                visibility = View.VISIBLE;
            }

            summary.setVisibility(visibility);
            // Text is replaced only when it differs, so rebinding the same header does not call
            // setText again.
            if (quantityString != null && !Intrinsics.areEqual(summary.getText().toString(), quantityString)) {
                summary.setText(quantityString);
            }
        } else if (item instanceof StatusItem) {
            final CallLogHolder callLogHolder = (CallLogHolder) holder;
            final LoadState state = ((StatusItem) item).state;
            // The holder keeps the state it was last bound with.
            callLogHolder.state = state;

            // While loading, only the progress indicator is visible and the icon, title and
            // subtitle are hidden; otherwise it is the reverse.
            final boolean loading = state == LoadState.LOADING;
            final StatusLayoutBinding statusBinding = callLogHolder.binding;
            final CircularProgressIndicator progress = statusBinding.progress;
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            statusBinding.icon.setVisibility(loading ? View.GONE : View.VISIBLE);
            final TextView title = statusBinding.title;
            title.setVisibility(loading ? View.GONE : View.VISIBLE);
            final TextView subtitle = statusBinding.subtitle;
            subtitle.setVisibility(loading ? View.GONE : View.VISIBLE);
            final MaterialButton actionButton = statusBinding.actionButton;
            // The action button is hidden at the start of every bind and shown below only when the
            // chosen labels carry an action, so a recycled holder never keeps a button from an
            // earlier state.
            actionButton.setVisibility(View.GONE);
            if (!loading) {
                // Ordinals 1 to 5 each pick their own title, subtitle and optional action
                // resources; any other non-loading ordinal falls through to the last set. Ordinals
                // 1 and 5 have no action, so their button stays hidden.
                final int ordinal = state.ordinal();
                final Triple<Integer, Integer, Integer> callLabels;
                if (ordinal == 1) {
                    callLabels = new Triple<>(R.string.call_log_permission_subtitle, R.string.call_log_empty_subtitle, null);
                } else if (ordinal == 2) {
                    callLabels = new Triple<>(R.string.call_log_no_match_title, R.string.call_log_no_match_subtitle, R.string.call_log_allow);
                } else if (ordinal == 3) {
                    callLabels = new Triple<>(R.string.call_log_empty_title, R.string.call_log_permission_title, R.string.open_settings);
                } else if (ordinal == 4) {
                    callLabels = new Triple<>(R.string.call_log_error_title, R.string.call_log_error_subtitle, R.string.try_again);
                } else if (ordinal == 5) {
                    callLabels = new Triple<>(R.string.no_calls_title, R.string.no_calls_subtitle, null);
                } else {
                    callLabels = new Triple<>(R.string.no_match_title, R.string.no_match_subtitle, R.string.clear_filters);
                }

                // The first two values are title and subtitle resources and are always set; the
                // third, when not null, becomes the button text and makes the button visible.
                final int titleRes = callLabels.getFirst().intValue();
                final int subtitleRes = callLabels.getSecond().intValue();
                title.setText(titleRes);
                subtitle.setText(subtitleRes);
                final Number actionRes = callLabels.getThird();
                if (actionRes != null) {
                    actionButton.setText(actionRes.intValue());
                    actionButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (item instanceof RowItem) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final CallLogItem callItem = ((RowItem) item).item;
            Intrinsics.checkNotNullParameter(callItem, "item");
            // The holder keeps the call item it was last bound with.
            itemViewHolder.info = callItem;

            final Context context = itemViewHolder.itemView.getContext();
            // Calls without a name show the display number instead, both in the row and in the
            // content descriptions below.
            String name = callItem.name;
            if (name == null) {
                name = callItem.displayNumber;
            }

            Intrinsics.checkNotNull(context);
            final long currentTimeMillis = System.currentTimeMillis();
            // Formatting uses the first locale of the configuration's list, falling back to the
            // JVM default when that entry is null.
            final LocaleList locales = context.getResources().getConfiguration().getLocales();
            Locale locale = locales.get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }

            String timePattern;
            // The time skeleton follows the device's 24-hour setting, "Hm" or "hm";
            // getBestDateTimePattern later turns it into a pattern in the locale's own order.
            if (DateFormat.is24HourFormat(context)) {
                timePattern = "Hm";
            } else {
                timePattern = "hm";
            }

            final Calendar callCalendar = Calendar.getInstance();
            final long callTime = callItem.date;
            callCalendar.setTimeInMillis(callTime);
            final Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTimeInMillis(currentTimeMillis);
            // Calendar field 1 is YEAR; it feeds both the same-day test and whether the absolute
            // date includes the year.
            final boolean sameYear = callCalendar.get(1) == nowCalendar.get(1);
            // elapsed is negative for a call time later than now; such calls still take the
            // relative branch, since any negative value is below the limit.
            final long elapsed = currentTimeMillis - callTime;
            String formattedTime;
            // Recent calls get a relative day phrase joined with the clock time; older ones get an
            // absolute date and time.
            if (elapsed < RelativeTime.limitMillis) {
                // Field 6 is DAY_OF_YEAR, so sameDay needs both the year and the day of year to
                // match.
                final boolean sameDay = sameYear && callCalendar.get(6) == nowCalendar.get(6);
                final RelativeDateTimeFormatter formatter = RelativeDateTimeFormatter.getInstance(
                        ULocale.forLocale(locale), null,
                        RelativeDateTimeFormatter.Style.LONG,
                        DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE);
                final long abs = Math.abs(elapsed);
                String relativeDate;
                // Within one minute on either side of now, e.g. 30 s ago gives abs 30000, the
                // phrase is the formatter's NOW wording rather than a span.
                if (abs < 60000L) {
                    relativeDate = formatter.format(RelativeDateTimeFormatter.Direction.PLAIN,
                            RelativeDateTimeFormatter.AbsoluteUnit.NOW);
                } else {
                    long minResolution;
                    // Same-day calls get minute resolution, so a call 2 hours ago reads as a span
                    // in hours; calls on other days are reported in whole days.
                    if (sameDay) {
                        minResolution = 60000L;
                    } else {
                        minResolution = 86400000L;
                    }

                    relativeDate = DateUtils.getRelativeTimeSpanString(callTime, currentTimeMillis, minResolution, DateUtils.FORMAT_ABBREV_RELATIVE)
                            .toString();
                }

                Intrinsics.checkNotNull(locale);
                // The clock time is formatted separately with the locale's best pattern for the
                // skeleton and then joined to the relative phrase by the ICU formatter, so the
                // locale decides the joining words and order.
                final String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, timePattern);
                final Date date = new Date(callTime);
                final String timeText = new SimpleDateFormat(bestDateTimePattern, locale).format(date);

                Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
                formattedTime = formatter.combineDateAndTime(relativeDate, timeText);
                Intrinsics.checkNotNullExpressionValue(formattedTime, "combineDateAndTime(...)");
            } else {
                // Absolute form: a skeleton such as "MMMdHm" for this year's calls or "yMMMdHm"
                // for earlier years, turned into the locale's best pattern.
                Intrinsics.checkNotNull(locale);
                final String bestDateTimePattern2 = DateFormat.getBestDateTimePattern(locale,
                        (sameYear ? "MMMd" : "yMMMd").concat(timePattern));
                final Date date2 = new Date(callTime);
                final String dateText = new SimpleDateFormat(bestDateTimePattern2, locale).format(date2);

                Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                formattedTime = dateText;
            }

            final CallType kind = callItem.kind;
            // Call type ordinals 0 to 3 each select a type label; any further constant throws
            // instead of falling back.
            final int ordinal = kind.ordinal();
            int typeLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }

                        typeLabel = R.string.call_type_other;
                    } else {
                        typeLabel = R.string.call_type_missed;
                    }
                } else {
                    typeLabel = R.string.call_type_outgoing;
                }
            } else {
                typeLabel = R.string.call_type_incoming;
            }

            final String typeText = context.getString(typeLabel);
            Intrinsics.checkNotNullExpressionValue(typeText, "getString(...)");
            final CallItemLayoutBinding itemBinding = itemViewHolder.binding;
            itemBinding.name.setText(name);
            // A count above 1 puts the type label and the count into a format resource; a count of
            // 1 or less uses the bare label.
            final int count = callItem.count;
            String typeWithCount;
            if (count > 1) {
                typeWithCount = context.getString(R.string.call_type_count, typeText, count);
            } else {
                typeWithCount = typeText;
            }

            itemBinding.details.setText(context.getString(R.string.call_details, typeWithCount, formattedTime));
            // Each of ordinals 0 to 3 has an icon drawable; any other ordinal throws.
            final int ordinal2 = kind.ordinal();
            int iconRes;
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    iconRes = R.drawable.ic_call_made;
                } else if (ordinal2 == 2) {
                    iconRes = R.drawable.ic_call_missed;
                } else {
                    if (ordinal2 != 3) {
                        throw new NoWhenBranchMatchedException();
                    }

                    iconRes = R.drawable.ic_call_received;
                }
            } else {
                iconRes = R.drawable.ic_call_received;
            }

            final ImageView icon = itemBinding.icon;
            icon.setImageResource(iconRes);
            // Only OTHER calls pass a colour list built from a value looked up for the icon; every
            // other kind passes null.
            ImageViewCompat.setImageTintList(icon, (kind == CallType.OTHER) ? ColorStateList.valueOf(MaterialColors.getColor(icon, 2130903313)) : null);

            // The spoken description resource is chosen by the same ordinal rule and formatted
            // with the name and the formatted time.
            final int ordinal3 = kind.ordinal();
            int descriptionRes;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        if (ordinal3 != 3) {
                            throw new NoWhenBranchMatchedException();
                        }

                        descriptionRes = R.string.call_description_other;
                    } else {
                        descriptionRes = R.string.call_description_missed;
                    }
                } else {
                    descriptionRes = R.string.call_description_outgoing;
                }
            } else {
                descriptionRes = R.string.call_description_incoming;
            }

            final String description = context.getString(descriptionRes, name, formattedTime);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");

            String rowDescription;
            // For grouped calls the description is wrapped in a plural resource chosen by count,
            // with the description and the count as arguments; single calls use it as is.
            if (count > 1) {
                rowDescription = context.getResources().getQuantityString(R.plurals.call_description_count, count, description, count);
            } else {
                rowDescription = description;
            }
            itemBinding.root.setContentDescription(rowDescription);

            // The more button's description names the caller, or the number from the fallback
            // above.
            final String moreDescription = context.getString(R.string.call_options, name);
            itemBinding.moreButton.setContentDescription(moreDescription);
        }
    }

    /**
     * Creates a holder for a view type from getItemViewType(): 0 inflates the header layout, 1 the
     * status layout, and any other value the call row layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(parent.getContext());

        // Each branch looks up its required child views one by one. missingId is updated before
        // every lookup, so when a lookup returns null the id left in it is the one that failed,
        // and the thrown message names that view.
        final RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            final View headerView = from.inflate(R.layout.item_call_log_header, parent, false);
            int missingId = R.id.call_count;
            final TextView summary = (TextView) headerView.findViewById(missingId);
            HeaderLayoutBinding headerBinding = null;

            if (summary != null) {
                missingId = R.id.chip_incoming;
                final Chip incomingChip = (Chip) headerView.findViewById(missingId);
                if (incomingChip != null) {
                    missingId = R.id.chip_missed;
                    final Chip missedChip = (Chip) headerView.findViewById(missingId);
                    if (missedChip != null) {
                        missingId = R.id.chip_non_contacts;
                        final Chip nonContactsChip = (Chip) headerView.findViewById(missingId);
                        if (nonContactsChip != null) {
                            missingId = R.id.filter_group;
                            final ChipGroup chipGroup = (ChipGroup) headerView.findViewById(missingId);
                            if (chipGroup != null) {
                                missingId = R.id.subtitle;
                                // This child must exist in the layout but is not kept in the
                                // binding.
                                if ((TextView) headerView.findViewById(missingId) != null) {
                                    missingId = R.id.title;
                                    final TextView label = (TextView) headerView.findViewById(missingId);
                                    if (label != null) {
                                        headerBinding = new HeaderLayoutBinding((LinearLayout) headerView, summary,
                                                incomingChip, missedChip, nonContactsChip, chipGroup, label);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No holder is returned for an incomplete layout; the error carries the missing view's
            // resource name.
            if (headerBinding != null) {
                holder = new HeaderViewHolder(this, headerBinding);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId)));
            }
        } else if (viewType != 1) {
            final View rowView = from.inflate(R.layout.item_call_log, parent, false);
            int missingId2 = R.id.call_icon;
            final ImageView icon = (ImageView) rowView.findViewById(missingId2);
            CallItemLayoutBinding callItemLayoutBinding = null;
            if (icon != null) {
                missingId2 = R.id.divider;
                // The divider must be present but is not stored in the binding.
                if ((MaterialDivider) rowView.findViewById(missingId2) != null) {
                    missingId2 = R.id.more_button;
                    final ImageButton moreButton = (ImageButton) rowView.findViewById(missingId2);
                    if (moreButton != null) {
                        missingId2 = R.id.primary_text;
                        final TextView name = (TextView) rowView.findViewById(missingId2);
                        if (name != null) {
                            missingId2 = R.id.secondary_text;
                            final TextView details = (TextView) rowView.findViewById(missingId2);
                            if (details != null) {
                                callItemLayoutBinding = new CallItemLayoutBinding((ConstraintLayout) rowView, icon, moreButton, name, details);
                            }
                        }
                    }
                }
            }
            if (callItemLayoutBinding != null) {
                holder = new ItemViewHolder(this, callItemLayoutBinding);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId2)));
            }
        } else {
            // Status layout; its holder is the CallLogHolder that onBindViewHolder() fills from a
            // StatusItem.
            final View statusView = from.inflate(R.layout.item_call_log_status, parent, false);
            int missingId3 = R.id.icon;
            final ImageView statusIcon = (ImageView) statusView.findViewById(missingId3);
            CallLogHolder callLogHolder = null;
            if (statusIcon != null) {
                missingId3 = R.id.message_action;
                final MaterialButton actionButton = (MaterialButton) statusView.findViewById(missingId3);
                if (actionButton != null) {
                    missingId3 = R.id.message_subtitle;
                    final TextView subtitleView = (TextView) statusView.findViewById(missingId3);
                    if (subtitleView != null) {
                        missingId3 = R.id.message_title;
                        final TextView titleView = (TextView) statusView.findViewById(missingId3);
                        if (titleView != null) {
                            missingId3 = R.id.progress;
                            final CircularProgressIndicator progress = (CircularProgressIndicator) statusView.findViewById(missingId3);
                            if (progress != null) {
                                callLogHolder = new CallLogHolder(this, new StatusLayoutBinding((LinearLayout) statusView,
                                        statusIcon, actionButton, subtitleView, titleView, progress));
                            }
                        }
                    }
                }
            }
            if (callLogHolder != null) {
                holder = callLogHolder;
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(statusView.getResources().getResourceName(missingId3)));
            }
        }

        return holder;
    }
}
