/*
 * Shows a bottom sheet that lists each year from a configured minimum year up to the current
 * month, and reports the tapped month to a listener. showDialog builds the dialog and sizes its
 * root view. It fills the sections list through fillSections and gives that list to
 * CalendarAdapter in a four-column grid. onItemClick looks up the tapped entry in sections by
 * adapter position, so the adapter rows must follow that list's order. Header taps do nothing; a
 * month tap notifies the listener and dismisses the sheet.
 */
package app.calendar;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.R;
import com.rendara.conf.Constant;
import com.rendara.databinding.SheetCalendarBinding;
import com.rendara.model.calendar.CalendarSection;
import com.rendara.model.calendar.YearAndMonth;
import com.rendara.ui.base.GridSectionAverageGapItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.core.clicks.ViewClicks;
import com.orhanobut.logger.Logger;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CalendarDialog  {
    
    /**
     * Assigned in showDialog and replaced on each call; onCloseClick and onItemClick dereference
     * it, so they work only after showDialog has run.
     */
    private BottomSheetDialog dialog;
    
    private OnDateSelectListener listener;
    
    /**
     * Flat list in which each year header is followed by that year's month entries; fillSections
     * rebuilds it on every showDialog.
     */
    private List<CalendarSection> sections = new ArrayList<>();
    
    public interface OnDateSelectListener {
        void onDateSelected(int year, int month);
    }
    
    public CalendarDialog(OnDateSelectListener listener) {
        this.listener = listener;
    }
    
    private void onCloseClick(View view) throws Throwable {
        dialog.dismiss();
    }
    
    /**
     * position is used directly as an index into sections.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        CalendarSection section = sections.get(position);
        
        Logger.d(section.toString());
        // Headers carry no month to report, so tapping one leaves the sheet open.
        if (!section.isHeader()) {
            // The constructor accepts a null listener; the sheet is still dismissed in that case.
            if (null != listener) {
                listener.onDateSelected(section.mYearAndMonth.year, section.mYearAndMonth.month);
            }
            dialog.dismiss();
        }
        
    }
    
    /**
     * If minYear is one year before the current year and the current month is 3, the list holds a
     * header, 12 months, a header and 3 months: 17 entries in all.
     */
    private void fillSections(int setYear, int setMonth) {
        // Clearing first keeps repeated showDialog calls from adding duplicate entries.
        sections.clear();
        
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12, matching the month loop below.
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        
        int startYear = Constant.CalendarRange.minYear;
        
        // If minYear is later than the current year, the loop does not run and the list stays
        // empty.
        for (int i = startYear; i <= currentYear; i++) {
            sections.add(new CalendarSection(i));
            boolean isThisYear = currentYear == i;
            
            // 当年只列到当前月
            int allMonth;
            if (isThisYear) {
                allMonth = currentMonth;
            } else {
                allMonth = 12;
            }
            for (int j = 1; j <= allMonth; j++) {
                // Only the entry whose year and month both equal setYear and setMonth is flagged
                // as current; if none match, no cell is flagged.
                sections.add(new CalendarSection(i, new YearAndMonth(i, j, (setYear == i && setMonth == j))));
            }
        }
    }
    
    
    /**
     * month is 1-based and, together with year, marks the selected cell; returns the dialog once
     * it is shown.
     */
    public BottomSheetDialog showDialog(Context context, int year, int month) {
        dialog = new BottomSheetDialog(context,R.style.BottomSheetDialog);
        SheetCalendarBinding mContentView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_calendar, null,
                false);
        
        // Attaching the root here gives it layout params; a view inflated with a null parent has
        // none, so reading them before this step would yield null.
        dialog.setContentView(mContentView.getRoot());
        
        ViewClicks.subscribeClicks(mContentView.btnCancel, v -> {
            onCloseClick(v);
        });
        
        ViewGroup.LayoutParams layoutParams = mContentView.getRoot().getLayoutParams();
        int[] screen = ScreenUtils.getScreenSize(context);
        // screen[0] is used as the width and screen[1] as the height; on a 2000-pixel-high screen
        // the sheet is 1220 pixels tall.
        int width = (int) (screen[0] * 1.0);
        int height = (int) (screen[1] * 0.61);
        layoutParams.height = height;
        layoutParams.width = width;
        mContentView.getRoot().setLayoutParams(layoutParams);
    
        mContentView.recyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(10.0F, 10.0F, 10.0F, 10.0F));
        mContentView.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        
        fillSections(year, month);
        
        // Year headers use the year layout and month cells use the month layout.
        BaseSectionQuickAdapter quickAdapter = new CalendarAdapter(R.layout.item_section_calendar_year, R.layout.item_section_calendar_month, sections);
        quickAdapter.setOnItemClickListener(this::onItemClick);
        mContentView.recyclerView.setAdapter(quickAdapter);
        
        BottomSheetBehavior.from((View) mContentView.getRoot().getParent());
    
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
            
            }
        });
    
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            
            }
        });
        
        dialog.show();
        return dialog;
    }
    
    /**
     * Binds header entries through convertHeader and month entries through convert.
     */
    public static class CalendarAdapter extends BaseSectionQuickAdapter<CalendarSection, BaseViewHolder> {
        
        public CalendarAdapter(int sectionHeadResId, int layoutResId, @Nullable List<CalendarSection> data) {
            super(sectionHeadResId, layoutResId, data);
            
            this.setNormalLayout(layoutResId);
            
        }
        
        
        @Override
        public void convert(@NotNull BaseViewHolder helper, CalendarSection item) {
            
            // Month 3 is shown as "3月".
            helper.setText(R.id.btn, String.format("%s月", String.valueOf(item.mYearAndMonth.month)));
            
            MaterialButton button = helper.getView(R.id.btn);
            button.setElevation(0.0f);
            // The selected state follows isCurrent, so the highlight depends on the button's
            // state-based styling.
            button.setSelected(item.mYearAndMonth.isCurrent);
            
        }
        
        @Override
        public void convertHeader(@NotNull BaseViewHolder helper, @NotNull CalendarSection item) {
            // Year values are shown followed by 年.
            helper.setText(R.id.tv_year, String.format("%s年", String.valueOf(item.year)));
        }
        
    }
}
