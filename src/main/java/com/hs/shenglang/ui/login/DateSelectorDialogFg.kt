/*
 * Shows a bottom-sheet wheel date picker whose latest selectable date is 18 years before today. A
 * caller attaches a callback through addDateSelected, which returns the same instance so it chains
 * after newInstance. onViewCreated configures the picker, seeds selectedCalendar with the cap
 * date, and the picker's listener keeps that calendar updated. Confirm passes the picker's
 * selected date string and the calendar to the callback, then dismisses. Close dismisses without
 * calling it.
 */
package com.hs.shenglang.ui.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hs.shenglang.R
import com.hs.shenglang.databinding.FragmentDateSelectorDialogBinding
import java.util.Calendar
import java.util.Date

class DateSelectorDialogFg : BottomSheetDialogFragment(), View.OnClickListener {
    private var showDayItem = true
    /**
     * The callback is held only in this field, not in fragment arguments; when it is null, confirm
     * just dismisses.
     */
    private var block: ((String, Calendar) -> Unit)? = null

    companion object {
        fun newInstance(): DateSelectorDialogFg {
            return DateSelectorDialogFg()
        }
    }

    fun addDateSelected(block: (String, Calendar) -> Unit): DateSelectorDialogFg {
        this.block = block
        return this@DateSelectorDialogFg
    }

    private lateinit var binding: FragmentDateSelectorDialogBinding
    /**
     * Set to the picker's latest selectable date when the view is created, then changed by the
     * picker's selection listener.
     */
    private var selectedCalendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDateSelectorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent is the sheet container, and clearing its color leaves only the inflated
        // layout's own background visible.
        var parent = view.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)

        // Latest selectable date is 18 years before today
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR, -18)
        // Adding zero months and zero days leaves the date unchanged, so the cap is the same day
        // and month, 18 years earlier.
        maxCalendar.add(Calendar.MONTH, 0)
        maxCalendar.add(Calendar.DAY_OF_MONTH, 0)

        binding.wvDatePicker.setTextSize(24f, true)
        binding.wvDatePicker.setLabelTextSize(24f)
        binding.wvDatePicker.setSelectedItemTextColor(ColorUtils.getColor(R.color.color_141414))
        binding.wvDatePicker.setNormalItemTextColor(ColorUtils.getColor(R.color.color_A29C9A))
        binding.wvDatePicker.setVisibleItems(5)
        binding.wvDatePicker.setAutoFitTextSize(true)
        binding.wvDatePicker.setMaxDate(maxCalendar)
        // Seeding with the cap means confirming without scrolling returns the cap date.
        selectedCalendar.timeInMillis = maxCalendar.timeInMillis
        // The year wheel runs from 1970 up to the cap's year.
        binding.wvDatePicker.setYearRange(1970, maxCalendar.get(Calendar.YEAR))
        binding.wvDatePicker.setShowLabel(false)
        binding.wvDatePicker.monthWv.setTextBoundaryMargin(30f, true)
        binding.wvDatePicker.setOnDateSelectedListener { picker, year, month, dayOfMonth, date ->
            selectedCalendar.time = date ?: Date()
        }

        binding.ivClose.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tvConfirm -> {
                // The string is read from the picker, while the calendar was last set by the
                // selection listener or by the seed in onViewCreated.
                block?.invoke(binding.wvDatePicker.selectedDate, selectedCalendar)
                dismiss()
            }
        }
    }

}
