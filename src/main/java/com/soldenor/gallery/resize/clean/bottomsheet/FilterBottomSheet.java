/*
 * Shows a bottom sheet where the user picks a date filter (all dates, one of the preset time
 * cards, or a custom start and end date) and, when enabled, a minimum file size, then hands the
 * result to a FilterDate callback. The constructor copies the caller's current choice into fields,
 * and onCreateDialog builds the layout, paints the starting highlight and wires the cards,
 * seekbar, date pickers and buttons to read and write those same fields. Tapping a preset card
 * sets its own field and zeroes the other preset fields. The OK button then chooses which values
 * to send from those fields and from whether the custom panel is visible. The Calendar objects
 * passed in are changed in place, so date picks and a reset reach the caller's objects even when
 * the sheet is closed without OK.
 */
package com.soldenor.gallery.resize.clean.bottomsheet;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.DialogDateFilterBinding;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.Calendar;

/**
 * All selection state lives in instance fields that the listeners created in onCreateDialog share,
 * so none of it survives the framework re-creating the fragment.
 */
public class FilterBottomSheet extends BottomSheetDialogFragment {
    /**
     * Used for the dialog, the inflater and both date pickers; it is null when the fragment was
     * re-created through the no-argument constructor, which onCreateDialog checks first.
     */
    Context context;
    DialogDateFilterBinding binding;
    /**
     * A preset field holds 0 when its card is not chosen and the AppConstants value when it is.
     * startDateMillis and endDateMillis are the last accepted dates, and fileSizeBytes is the size
     * threshold in bytes.
     */
    long startDateMillis, endDateMillis, sixMonthsTime, twelveMonthsTime, twoYearsTime, threeYearsTime, moreThreeYearsTime,fileSizeBytes;
    FilterDate filterCallback;
    Calendar startCalendar, endCalendar;
    /**
     * isCustomRange is read only while building the dialog to pick the starting highlight and
     * panel, and showFileSize decides whether the size row is shown at all.
     */
    boolean isCustomRange, showFileSize;
    /**
     * Any value other than -1 paints the all-dates card and sends the all-dates branch on OK; the
     * preset cards set -1, and the all-dates card and reset set 0.
     */
    int selectedOption;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. This
     * one sets no fields, so a sheet re-created through it closes itself in onCreateDialog.
     */
    public FilterBottomSheet() {
    }

    /**
     * Both calendars are read at once, so neither may be null. The fields keep references to the
     * caller's Calendar objects rather than copies, and the date pickers and reset write into
     * them.
     */
    public FilterBottomSheet(Context context, FilterDate filterCallback, Calendar startCalendar, Calendar endCalendar, boolean isCustomRange, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int checkedId, boolean showFileSize,long fileSizeBytes) {
        this.context = context;
        this.filterCallback = filterCallback;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.isCustomRange = isCustomRange;
        this.sixMonthsTime = sixMonthsTime;
        this.showFileSize = showFileSize;
        this.fileSizeBytes = fileSizeBytes;
        this.twelveMonthsTime = twelveMonthsTime;
        this.twoYearsTime = twoYearsTime;
        this.threeYearsTime = threeYearsTime;
        this.moreThreeYearsTime = moreThreeYearsTime;
        this.selectedOption = checkedId;
        startDateMillis = startCalendar.getTimeInMillis();
        endDateMillis = endCalendar.getTimeInMillis();
    }

    /**
     * With isFirst true the card gets a white background and font1 text, otherwise a font_blue
     * background and white text; it fills the background, unlike setSelectionsColor, which only
     * sets stroke colours.
     */
    private void setSelectionColor(CardView mSelectCardView, TextView mTextView, boolean isFirst) {
        if (isFirst) {
            mSelectCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            mTextView.setTextColor(getResources().getColor(R.color.font1));
        } else {
            mSelectCardView.setCardBackgroundColor(getResources().getColor(R.color.font_blue));
            mTextView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Clamps the end date so it is never before the start. For example, with a start on the 10th
     * and an end picked on the 5th, the end becomes the 10th and endDateMillis follows. The label
     * is refreshed in both cases, because the date listener has already changed endCalendar.
     */
    public void CheckEndDates() {
        if (endCalendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
            endDateMillis = endCalendar.getTimeInMillis();
        }
        binding.txtEndDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(endCalendar.getTimeInMillis()));
    }

    /**
     * Mirror of CheckEndDates: a start picked after the end is pulled back to the end, and
     * startDateMillis is only rewritten when that clamp happens, since the listener has already
     * stored the picked value.
     */
    public void CheckStartDates() {
        if (startCalendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
            startCalendar.setTimeInMillis(endCalendar.getTimeInMillis());
            startDateMillis = startCalendar.getTimeInMillis();
        }
        binding.txtStartDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(startCalendar.getTimeInMillis()));
    }

    /**
     * The product is formed in int arithmetic and then widened to long; over the seekbar's 0 to
     * 500 range it stays in int range, for example 500 gives 524,288,000 and 5 gives 5,242,880.
     */
    public long GetBytes(int megaByte) {
        return megaByte * 1024 * 1024;
    }

    /**
     * Integer division drops the remainder, so 7,000,000 bytes shows as 6 MB.
     */
    public int GetMegaBytes() {
        return (int) (fileSizeBytes / (1024 * 1024));
    }

    /**
     * Returns the last nonzero preset field in the order six, twelve, two, three, more-than-three,
     * or 0 when none is set. If the constructor passed both sixMonthsTime and twoYearsTime as
     * nonzero, twoYearsTime wins; after any card tap at most one is nonzero.
     */
    public long GetSelectionArgus() {
        long option = 0;
        option = sixMonthsTime == 0 ? 0 : sixMonthsTime;
        option = twelveMonthsTime == 0 ? option : twelveMonthsTime;
        option = twoYearsTime == 0 ? option : twoYearsTime;
        option = threeYearsTime == 0 ? option : threeYearsTime;
        option = moreThreeYearsTime == 0 ? option : moreThreeYearsTime;
        return option;
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // A re-created sheet has no fields to work with, so it dismisses itself and returns an
        // empty dialog built on the host context to satisfy the return type.
        if (context == null) {
            dismiss();
            return new BottomSheetDialog(requireContext());
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // Inflated with no parent because the view becomes the dialog's content view directly.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_date_filter, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        if(showFileSize){
            binding.llSize.setVisibility(View.VISIBLE);
            binding.seekbar.setMax(500);
            // The progress is set before the seekbar listener is attached below, so fileSizeBytes
            // keeps its exact value until the user drags. A value above 500 MB leaves the bar at
            // its end, while the label still shows the full megabyte count.
            binding.seekbar.setProgress(GetMegaBytes());
            binding.txtSize.setText("File Size : >"+GetMegaBytes()+" MB");
        }
        binding.txtStartDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(startCalendar.getTimeInMillis()));
        binding.txtEndDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(endCalendar.getTimeInMillis()));

        // A custom range takes priority over any preset fields when painting the starting
        // highlight and opens the date panel.
        if (isCustomRange) {
            setSelectionsColor(binding.cardCustom, binding.txtCustom, binding.cardAll, binding.txtAll, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            binding.llCustom.setVisibility(View.VISIBLE);

        } else {
            // These checks run in sequence and each call repaints all seven cards, so the last one
            // that applies decides the highlight. A selectedOption other than -1 therefore shows
            // all dates even if a preset field is also set.
            if (sixMonthsTime != 0) {
                setSelectionsColor(binding.cardSix, binding.txtSix, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            }
            if (twelveMonthsTime != 0) {
                setSelectionsColor(binding.cardTwelve, binding.txtTwelve, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            }
            if (twoYearsTime != 0) {
                setSelectionsColor(binding.cardTwo, binding.txtTwo, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            }
            if (threeYearsTime != 0) {
                setSelectionsColor(binding.cardThree, binding.txtThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardMoreThree, binding.txtMoreThree, false);
            }
            if (moreThreeYearsTime != 0) {
                setSelectionsColor(binding.cardMoreThree, binding.txtMoreThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, false);
            }
            if (selectedOption != -1) {
                setSelectionsColor(binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            }
        }
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step stores a whole number of megabytes, so dragging replaces any finer
                // starting value with progress times 1,048,576.
                fileSizeBytes = GetBytes(progress);
                binding.txtSize.setText("File Size : >"+GetMegaBytes() + " MB");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.cardSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCustom.setVisibility(View.GONE);
                // Each preset card hides the custom panel, stores its own value, sets
                // selectedOption to -1 and zeroes the other four preset fields, which keeps
                // GetSelectionArgus down to a single candidate.
                sixMonthsTime = AppConstants.GetSixMonth();
                setSelectionsColor(binding.cardSix, binding.txtSix, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedOption = -1;
                moreThreeYearsTime = 0;
                threeYearsTime = 0;
                twoYearsTime = 0;
                twelveMonthsTime = 0;
            }
        });

        binding.cardTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCustom.setVisibility(View.GONE);
                twelveMonthsTime = AppConstants.GetTwelveMonth();
                setSelectionsColor(binding.cardTwelve, binding.txtTwelve, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedOption = -1;
                moreThreeYearsTime = 0;
                threeYearsTime = 0;
                twoYearsTime = 0;
                sixMonthsTime = 0;
            }
        });

        binding.cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCustom.setVisibility(View.GONE);
                twoYearsTime = AppConstants.GetTwoYear();
                setSelectionsColor(binding.cardTwo, binding.txtTwo, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedOption = -1;
                moreThreeYearsTime = 0;
                threeYearsTime = 0;
                twelveMonthsTime = 0;
                sixMonthsTime = 0;
            }
        });

        binding.cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCustom.setVisibility(View.GONE);
                threeYearsTime = AppConstants.GetThreeYear();
                setSelectionsColor(binding.cardThree, binding.txtThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedOption = -1;
                moreThreeYearsTime = 0;
                twoYearsTime = 0;
                twelveMonthsTime = 0;
                sixMonthsTime = 0;
            }
        });

        binding.cardMoreThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCustom.setVisibility(View.GONE);
                // This card stores the same AppConstants.GetThreeYear value as the three-year
                // card; which field holds it is what sends the OK button down the branch that uses
                // it as the end of the range.
                moreThreeYearsTime = AppConstants.GetThreeYear();
                setSelectionsColor(binding.cardMoreThree, binding.txtMoreThree, binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, false);
                selectedOption = -1;
                threeYearsTime = 0;
                twoYearsTime = 0;
                twelveMonthsTime = 0;
                sixMonthsTime = 0;
            }
        });

        binding.cardAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCustom.setVisibility(View.GONE);
                setSelectionsColor(binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                // The all-dates card clears every preset field and sets selectedOption to 0, which
                // the OK button checks before any preset.
                selectedOption = 0;
                moreThreeYearsTime = 0;
                threeYearsTime = 0;
                twoYearsTime = 0;
                twelveMonthsTime = 0;
                sixMonthsTime = 0;
            }
        });

        binding.cardCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom card only shows the panel and moves the highlight; it leaves the
                // preset fields and selectedOption unchanged, and they are passed on as they are
                // in the custom callback.
                binding.llCustom.setVisibility(View.VISIBLE);
                setSelectionsColor(binding.cardCustom, binding.txtCustom, binding.cardAll, binding.txtAll, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
            }
        });

        binding.cardStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the last accepted start date into the calendar so the picker opens on
                // it.
                startCalendar.setTimeInMillis(startDateMillis);
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        startCalendar.set(Calendar.YEAR, year);
                        startCalendar.set(Calendar.MONTH, month);
                        startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The time of day is set to midnight (milliseconds are left as they are),
                        // so a picked day is stored as the start of that day.
                        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        startCalendar.set(Calendar.MINUTE, 0);
                        startCalendar.set(Calendar.SECOND, 0);
                        startDateMillis = startCalendar.getTimeInMillis();
                        // The clamp runs after the new value is stored, so a start later than the
                        // end is pulled back and both the field and the label agree.
                        CheckStartDates();
                    }
                };
                new DatePickerDialog(context, onDateSetListener, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        binding.cardEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the start picker, working on endCalendar and endDateMillis and
                // clamping against the start through CheckEndDates.
                endCalendar.setTimeInMillis(endDateMillis);

                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endCalendar.set(Calendar.YEAR, year);
                        endCalendar.set(Calendar.MONTH, month);
                        endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        endCalendar.set(Calendar.MINUTE, 0);
                        endCalendar.set(Calendar.SECOND, 0);
                        endDateMillis = endCalendar.getTimeInMillis();
                        CheckEndDates();
                    }
                };
                new DatePickerDialog(context, onDateSetListener, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing calls no callback, but dates already picked remain in the caller's
                // Calendar objects.
                dialog.dismiss();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the branches below passes false for showAll; only the reset button
                // passes true. The custom range is read from the llCustom visibility, not from
                // isCustomRange, so the last card tapped decides which branch runs. "More than 3
                // years" is reported as a range from the beginning up to three years ago; the
                // other range cards send their start.
                dialog.dismiss();
                if (binding.llCustom.getVisibility() == View.VISIBLE) {
                    filterCallback.GetFilterDate(startDateMillis, endDateMillis, true, sixMonthsTime, twelveMonthsTime, twoYearsTime, threeYearsTime, moreThreeYearsTime, selectedOption, fileSizeBytes, false);
                } else {
                    // The all-dates choice is tested before the more-than-three-years field, so
                    // any selectedOption other than -1 sends start 0 and the current end date
                    // whatever the preset fields hold.
                    if (selectedOption != -1) {
                        filterCallback.GetFilterDate(0, endDateMillis, false, sixMonthsTime, twelveMonthsTime, twoYearsTime, threeYearsTime, moreThreeYearsTime, selectedOption, fileSizeBytes, false);
                    } else if (moreThreeYearsTime != 0) {
                        // This branch sets the isCustomRange argument to true, like the custom
                        // branch, even though no custom panel is open.
                        filterCallback.GetFilterDate(0, moreThreeYearsTime, true, sixMonthsTime, twelveMonthsTime, twoYearsTime, threeYearsTime, moreThreeYearsTime, selectedOption, fileSizeBytes, false);
                    } else {
                        // GetSelectionArgus supplies the start; with no preset set it returns 0,
                        // so the range covers everything up to endDateMillis.
                        filterCallback.GetFilterDate(GetSelectionArgus(), endDateMillis, false, sixMonthsTime, twelveMonthsTime, twoYearsTime, threeYearsTime, moreThreeYearsTime, selectedOption, fileSizeBytes, false);
                    }
                }
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the all-dates choice, sets both dates to AppConstants.GetOnlyDate
                // of the current time, and sets the size to 5 MB before reporting. The sheet is
                // dismissed first, so the labels and seekbar are not refreshed.
                dialog.dismiss();
                binding.llCustom.setVisibility(View.GONE);
                setSelectionsColor(binding.cardAll, binding.txtAll, binding.cardCustom, binding.txtCustom, binding.cardSix, binding.txtSix, binding.cardTwelve, binding.txtTwelve, binding.cardTwo, binding.txtTwo, binding.cardThree, binding.txtThree, binding.cardMoreThree, binding.txtMoreThree, false);
                selectedOption = 0;
                moreThreeYearsTime = 0;
                threeYearsTime = 0;
                twoYearsTime = 0;
                twelveMonthsTime = 0;
                sixMonthsTime = 0;
                startDateMillis = AppConstants.GetOnlyDate(System.currentTimeMillis());
                endDateMillis = AppConstants.GetOnlyDate(System.currentTimeMillis());
                // Writing back into the shared calendars makes the caller's Calendar objects show
                // the reset dates as well.
                startCalendar.setTimeInMillis(startDateMillis);
                endCalendar.setTimeInMillis(endDateMillis);
                fileSizeBytes = GetBytes(5);
                // Reset is the only path that passes showAll as true.
                filterCallback.GetFilterDate(0, endDateMillis, false, sixMonthsTime, twelveMonthsTime, twoYearsTime, threeYearsTime, moreThreeYearsTime, selectedOption, fileSizeBytes, true);
            }
        });

        return dialog;
    }

    /**
     * Implemented by the caller and invoked once per OK or reset tap with the full filter state:
     * the range bounds, whether it counts as custom, every preset field, selectedOption, the byte
     * threshold and whether this was a reset.
     */
    public interface FilterDate {
        void GetFilterDate(long startDateMillis, long endDateMillis, boolean isCustomRange, long sixMonthsTime, long twelveMonthsTime, long twoYearsTime, long threeYearsTime, long moreThreeYearsTime, int selectedOption,long fileSizeBytes, boolean showAll);
    }

    /**
     * Strokes the first card with font_blue when isSelected is false and white when it is true.
     * The other six cards get a white stroke, and all seven labels are set to font1. Every call
     * here passes false, and the order of the other six pairs does not matter.
     */
    public void setSelectionsColor(MaterialCardView mCard1, TextView mTextView1, MaterialCardView mCard2, TextView mTextView2, MaterialCardView mCard3, TextView mTextView3, MaterialCardView mCard4, TextView mTextView4, MaterialCardView mCard5, TextView mTextView5, MaterialCardView mCard6, TextView mTextView6, MaterialCardView mCard7, TextView mTextView7, boolean isSelected) {
        if (isSelected) {
            mCard1.setStrokeColor(getResources().getColor(R.color.white));
        } else {
            mCard1.setStrokeColor(getResources().getColor(R.color.font_blue));
        }
        mTextView1.setTextColor(getResources().getColor(R.color.font1));
        mCard2.setStrokeColor(getResources().getColor(R.color.white));
        mTextView2.setTextColor(getResources().getColor(R.color.font1));
        mCard3.setStrokeColor(getResources().getColor(R.color.white));
        mTextView3.setTextColor(getResources().getColor(R.color.font1));
        mCard4.setStrokeColor(getResources().getColor(R.color.white));
        mTextView4.setTextColor(getResources().getColor(R.color.font1));
        mCard5.setStrokeColor(getResources().getColor(R.color.white));
        mTextView5.setTextColor(getResources().getColor(R.color.font1));
        mCard6.setStrokeColor(getResources().getColor(R.color.white));
        mTextView6.setTextColor(getResources().getColor(R.color.font1));
        mCard7.setStrokeColor(getResources().getColor(R.color.white));
        mTextView7.setTextColor(getResources().getColor(R.color.font1));
    }

}
