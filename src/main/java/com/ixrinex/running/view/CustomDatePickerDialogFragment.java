/*
 * onCreateView inflates the binding, applies whichever argument dates are present to the
 * DatePicker and wires both buttons. The listener sits in a plain field set from outside rather
 * than in the arguments, so only the dates travel with the fragment's arguments. Picking a date
 * does nothing until ensure is pressed.
 */
package com.ixrinex.running.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixrinex.running.databinding.DialogDatePickerLayoutBinding;

import java.util.Calendar;

/**
 * Date picker dialog (layout dialog_date_picker_layout). Arguments: "datepicker_current_date",
 * "datepicker_start_date" and "datepicker_end_date", each a Calendar; the picker starts at the
 * current date and allows the days from start to end. "ensure" reports the date to the listener
 * (month zero-based, as Calendar counts) and closes; "back" closes.
 */
public class CustomDatePickerDialogFragment extends DialogFragment {

    /**
     * May be null; ensure then closes the dialog without reporting.
     */
    private OnSelectedDateListener onSelectedDateListener;

    public void setOnSelectedDateListener(OnSelectedDateListener listener) {
        this.onSelectedDateListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogDatePickerLayoutBinding binding = DialogDatePickerLayoutBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // Without arguments the picker keeps its own default date and range.
        if (args != null) {
            // getSerializable gives null for a missing key, and that setting is skipped below; a
            // value of another type fails this cast with a ClassCastException.
            Calendar start = (Calendar) args.getSerializable("datepicker_start_date");
            Calendar end = (Calendar) args.getSerializable("datepicker_end_date");
            Calendar current = (Calendar) args.getSerializable("datepicker_current_date");
            if (start != null) {
                binding.datePickerView.setMinDate(start.getTimeInMillis());
            }
            if (end != null) {
                binding.datePickerView.setMaxDate(end.getTimeInMillis());
            }
            if (current != null) {
                // Calendar.MONTH is zero-based, as updateDate expects, so it is passed through
                // unchanged: 5 March gives year, 2, 5.
                binding.datePickerView.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                        current.get(Calendar.DAY_OF_MONTH));
            }
        }
        binding.back.setOnClickListener(v -> dismiss());
        // Reads the picker's date at the moment of the press, so it reflects any scrolling the
        // user did.
        binding.ensure.setOnClickListener(v -> {
            if (onSelectedDateListener != null) {
                onSelectedDateListener.onSelectedDate(binding.datePickerView.getYear(),
                        binding.datePickerView.getMonth(), binding.datePickerView.getDayOfMonth());
            }
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * monthOfYear arrives zero-based, 0 for January.
     */
    public interface OnSelectedDateListener {
        void onSelectedDate(int year, int monthOfYear, int dayOfMonth);
    }
}
