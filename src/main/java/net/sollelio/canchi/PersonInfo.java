/*
 * Holds one person's birth date in solar and lunar form, their gender, a name and the StarDef60
 * record found for the lunar birth year. set is the single entry that fills these fields: it
 * converts the solar date to lunar with LunarSolarCore and looks the record up through SearchSao,
 * so get, isXungWith and save depend on set or restore having run first. save and restore persist
 * the date string, name and gender through common.Config under keys built from shared prefixes,
 * and restore rebuilds every field by calling set. inputData edits the same object through a date
 * dialog.
 */
package net.sollelio.canchi;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import net.sollelio.canchi.lunarsolar.Chi;
import net.sollelio.canchi.lunarsolar.LunarDate;
import net.sollelio.canchi.lunarsolar.LunarSolarCore;
import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.xtbase.StaticGlobal;
import net.sollelio.xtbase.common;
import net.sollelio.xtbase.dialogchoosedate.DialogChooseDate;

/**
 * Lưu trữ dữ liệu thông tin một người
 */

public class PersonInfo {
    //Key lưu thông tin ngày tháng năm sinh
    private static String keySavePersionInfo = "personinforstring";
    /**
     * Public so other code can read the saved solar birth date under the same key that save writes
     * and restore reads.
     */
    public static String keySavePersionInfoNgayDuong = "personinforstringNGAYDUONG";

    private SolarDate m_ngayduong = null;
    private LunarDate m_ngayam = null;
    private String Name = "";
    public boolean m_gender = true;

    /**
     * Stays null until set runs; isXungWith reads its fields without a check.
     */
    private StarDef60 m_lucthaphoagiap = null; //Thông tin Lục thập hoa giáp theo ngày sinh

    public enum WhatGet {NGAYDUONG, NGAYAM, LUCTHAPHOAGIAP, GIOITINH}

    public PersonInfo() {

    }

    public PersonInfo(int dd, int mm, int yy, boolean gioitinh) {
        set(dd, mm, yy, gioitinh);
    }

    /**
     * @param dd     Ngày sinh
     * @param mm     Tháng sinh
     * @param yy     Năm sinh
     * @param gender Giới tính
     */
    public void set(int dd, int mm, int yy, boolean gender) {
        // On the first call neither date exists yet, so the solar date is built here; later calls
        // update the existing SolarDate in place.
        if (m_ngayam == null) {
            m_ngayam = new LunarDate();
            m_ngayduong = new SolarDate(dd, mm, yy);
        } else {
            m_ngayduong.set(dd, mm, yy);
        }
        this.m_gender = gender;
        //Tính ngày âm lịch theo năm tháng ngày
        m_ngayam = new LunarDate();
        // Fills the fields of m_ngayam; its lunar year can and chi then select the record below.
        LunarSolarCore.Solar2Lunar(dd, mm, yy, StaticData.timezone, m_ngayam);
        //Tính LTHG theo can chi năm âm lịch
        m_lucthaphoagiap = SearchSao.getLucthapHoaGiapInfo(m_ngayam.m_cannam, m_ngayam.m_chinam);
    }

    /**
     * Lấy thông tin từng trường thông tin
     */
    public Object get(WhatGet what) {
        // Returns Object, so callers cast by field, for example SolarDate for NGAYDUONG or a boxed
        // Boolean for GIOITINH.
        switch (what) {
            case NGAYDUONG:
                return m_ngayduong;
            case NGAYAM:
                return m_ngayam;
            case LUCTHAPHOAGIAP:
                return m_lucthaphoagiap;
            case GIOITINH:
                return m_gender;
            default:
                return null;
        }
    }

    public boolean isXungWith(int can, int chi) {
        // Folds the can and chi pair into a single index, which the private overload compares
        // against the record's fields.
        return isXungWith(Chi.get60(can, chi));
    }

    /**
     * True when the index equals any of the nine clash or punishment fields of the record for the
     * birth year.
     */
    private boolean isXungWith(int dayindex) {
        return dayindex == m_lucthaphoagiap.XungChi1 ||
                dayindex == m_lucthaphoagiap.XungChi2 ||
                dayindex == m_lucthaphoagiap.XungCan1 ||
                dayindex == m_lucthaphoagiap.XungCan2 ||
                dayindex == m_lucthaphoagiap.XungCan3 ||
                dayindex == m_lucthaphoagiap.XungCan4 ||
                dayindex == m_lucthaphoagiap.XungCan5 ||
                dayindex == m_lucthaphoagiap.TuHinh1 ||
                dayindex == m_lucthaphoagiap.TuHinh2;
    }

    public void save() {
        common.Config.saveString(StaticGlobal.appContext, keySavePersionInfoNgayDuong, m_ngayduong.toStringDate());
        common.Config.saveString(StaticGlobal.appContext, keySavePersionInfo + "hoten", Name);
        common.Config.saveBolean(StaticGlobal.appContext, keySavePersionInfo + "gioitinh", m_gender);
    }

    public void restore() {
        // Gender is read before the date so that the set call below keeps it; with nothing saved
        // the defaults are male and the date string 1/1/2000.
        m_gender = common.Config.getBolean(StaticGlobal.appContext, keySavePersionInfo + "gioitinh", true);
        Name = common.Config.getString(StaticGlobal.appContext, keySavePersionInfo + "hoten", "");
        SolarDate ngaysinh = new SolarDate(common.Config.getString(StaticGlobal.appContext, keySavePersionInfoNgayDuong, "1/1/2000"));
        set(ngaysinh.mDay, ngaysinh.mMonth, ngaysinh.mYear, m_gender);
    }


    /**
     * Hiện hộp thoại chọn ngày sinh, khi chọn xong thì cập nhật và gọi done
     */
    public void inputData(Context context, final Runnable done) {

        DialogChooseDate dialogChooseDate = new DialogChooseDate();
        dialogChooseDate.setContext(context);
        dialogChooseDate.mTitle = "Ngày sinh ?";
        dialogChooseDate.m_show_namnu = View.VISIBLE;
        dialogChooseDate.m_gioitinh=this.m_gender;
        // The dialog opens on the currently stored birth date and gender.
        dialogChooseDate.setPdlDate((SolarDate) get(WhatGet.NGAYDUONG));//Đặt ngày ứng với đối tượng
        dialogChooseDate.mListener = new DialogChooseDate.NoticeDialogListener() {
            @Override
            public void onDialogPositiveClick(DialogFragment dialog) {
                DialogChooseDate dialogChooseDate = (DialogChooseDate) dialog;
                // Only a positive click applies the chosen day, month, year and gender,
                // recomputing the lunar date and record; a negative click leaves the object
                // unchanged.
                PersonInfo.this.set(dialogChooseDate.pdlChooseDate.mCurday.mSolarDate.mDay,
                        dialogChooseDate.pdlChooseDate.mCurday.mSolarDate.mMonth,
                        dialogChooseDate.pdlChooseDate.mCurday.mSolarDate.mYear,
                        dialogChooseDate.pdlChooseDate.mGioitinh);
                // done may be null when the caller needs no notice.
                if (done != null) done.run();
            }

            @Override
            public void onDialogNegativeClick(DialogFragment dialog) {

            }
        };
        dialogChooseDate.show();

    }

}
