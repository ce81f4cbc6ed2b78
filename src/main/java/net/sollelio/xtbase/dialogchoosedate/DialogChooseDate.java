/*
 * Hosts the date picker view inside an AlertDialog with a custom title and OK/cancel buttons that
 * report to mListener. Callers set the date through setPdlDate, adjust the public title and
 * visibility fields, and then call show(). onCreateDialog copies those settings into the inflated
 * PdlChooseDate, which stays reachable through the public pdlChooseDate field after the listener
 * receives the dialog. The starting date is saved as a string across recreation and parsed again
 * in onCreateDialog.
 */
package net.sollelio.xtbase.dialogchoosedate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.xtbase.R;
import net.sollelio.xtbase.StaticGlobal;

public class DialogChooseDate extends DialogFragment {
    public interface NoticeDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);

        void onDialogNegativeClick(DialogFragment dialog);
    }

    /**
     * Notified on OK or cancel; with a null listener, both buttons only close the dialog.
     */
    public NoticeDialogListener mListener;
    public PdlChooseDate pdlChooseDate;
    /**
     * Starting date, kept as this dialog's own copy. It must be set before the dialog is created,
     * since the picker clones it and onSaveInstanceState serializes it.
     */
    SolarDate pdlDate;
    public String mTitle = "Chọn ngày";
    /**
     * Passed to setshowNamNu: true checks radio-nam-button, false checks radio-nu-button.
     */
    public boolean m_gioitinh;
    /**
     * These are visibility values applied to the picker columns, so those columns show by
     * default.
     */
    public int m_show_lularsolar=View.VISIBLE;
    public int m_show_day=View.VISIBLE;
    public int m_show_month=View.VISIBLE;
    public int m_show_year=View.VISIBLE;
    public int m_show_namnu=View.GONE;
    Context m_context;

    public void setContext(Context context) {
        this.m_context=context;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Uses the context from setContext when it is an AppCompatActivity; otherwise
     * StaticGlobal.mainActive, which must then be one. Both paths add the fragment under the tag
     * "PDL".
     */
    public void show() {
        if(m_context instanceof AppCompatActivity){
            show(((AppCompatActivity) m_context).getSupportFragmentManager(), "PDL");
        } else{
            show(((AppCompatActivity) StaticGlobal.mainActive).getSupportFragmentManager(), "PDL");
        }
    }

    /**
     * Copies the date so later changes to the caller's object don't reach the dialog.
     */
    public void setPdlDate(SolarDate pdlDate) {
        this.pdlDate = pdlDate.clonedate();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (savedInstanceState != null) {
            if (savedInstanceState.getString("pdlDate") != null) {
                // The string comes from toStringDate in onSaveInstanceState and is parsed back by
                // the SolarDate string constructor.
                pdlDate = new SolarDate(savedInstanceState.getString("pdlDate"));
                // a recreated dialog is closed shortly after being restored
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogChooseDate.this.dismiss();
                    }
                }, 300);

            }
        }
        View view = View.inflate(getContext(), R.layout.pdl_dialog_choosedate, null);
        View tilte = View.inflate(getContext(), R.layout.datetime_header, null);
        // The header's title TextView is found by its tag, not by an id.
        TextView tv=    tilte.findViewWithTag("tieudengay");
        tv.setText(mTitle);
        // The layout's root is the PdlChooseDate itself. SetDate runs before the visibility
        // setters, and both use the lists and result text that the picker's constructor already
        // looked up.
        pdlChooseDate = (PdlChooseDate) view;
        pdlChooseDate.SetDate(pdlDate);
        pdlChooseDate.setmDateList(m_show_day);
        pdlChooseDate.setmMonthList(m_show_month);
        pdlChooseDate.setmYearList(m_show_year);
        pdlChooseDate.setmLularSolar(m_show_lularsolar);
        pdlChooseDate.setshowNamNu(m_show_namnu, m_gioitinh);
        builder.setView(view).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {                        
                        if (mListener != null) {
                            mListener.onDialogPositiveClick(DialogChooseDate.this);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onDialogNegativeClick(DialogChooseDate.this);
                        }
                    }
                });
        builder.setCustomTitle(tilte);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores pdlDate, which the picker cloned rather than shared, so the saved value is the
        // starting date, not the one scrolled to.
        outState.putString("pdlDate", pdlDate.toStringDate());
    }

}
