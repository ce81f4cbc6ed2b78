/*
 * Keeps one current solar date and its lunar counterpart: every toLunar overload first sets
 * mSolarDate, then converts into the same mLularDate object in place. getDashboard combines the
 * lunar fields, the solar term, SearchSao lookups and the optional saved person info into one
 * cached LularDashboard. The term, the dashboard and the person info are each computed lazily and
 * cached on the instance. NextDay, PreDay and toLunar(SolarDate, Context) also announce the new
 * date through a local broadcast so other screens can follow.
 */
package net.sollelio.canchi.lunarsolar;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Calendar;

import net.sollelio.canchi.PersonInfo;
import net.sollelio.canchi.SearchSao;
import net.sollelio.canchi.SolarTerm;
import net.sollelio.canchi.StarDef;
import net.sollelio.canchi.StaticData;
import net.sollelio.xtbase.StaticGlobal;
import net.sollelio.xtbase.common;

public class LunarSolar extends LunarSolarCore {
    private SolarTerm     mTerm;
    public SolarDate mSolarDate;
    public LunarDate mLularDate;

    private PersonInfo mPersonInfo;
    /**
     * Neither constructor converts, so mLularDate keeps its default field values until a toLunar
     * call.
     */
    public LunarSolar(){
        mSolarDate = new SolarDate(true);
        mLularDate = new LunarDate();
    }
    public LunarSolar(SolarDate solardate){
        mLularDate = new LunarDate();
        // Keeps the caller's SolarDate object itself, so later toLunar and addDays calls change
        // that same object.
        this.mSolarDate=solardate;
    }
    public void toLunar(){
        // Passing mLularDate as the target fills the existing object, so references to it returned
        // earlier see the new date.
        LunarSolarCore.Solar2Lunar(mSolarDate.mDay,mSolarDate.mMonth,mSolarDate.mYear, StaticData.timezone,mLularDate);
    }
    public void toLunar(long millisecond){
        // Calendar.getInstance reads the fields in the device's default time zone, while the
        // conversion uses StaticData.timezone.
        Calendar c=Calendar.getInstance();
        c.setTimeInMillis(millisecond);
        toLunar(c);
    }
    public void toLunar(SolarDate dd){
        mSolarDate.set(dd);
        toLunar();
    }
    public void toLunar(int d,int m, int y){
        mSolarDate.set(d,m,y);
        toLunar();
    }
    public void toLunar(String dmy){
        mSolarDate.set(dmy);
        toLunar();
    }
    public void toLunar(Calendar c){
        mSolarDate.set(c);
        toLunar();
    }

    /**
     * dung khi chuyen ngay duong thi gui di mot intent cho tat ca man hinh
     * @param dd
     * @param c nen la Application context
     */
    public void toLunar(SolarDate dd,Context c){
        toLunar(dd);
        // A null context still converts the date but sends nothing.
        if(c==null)return;
        Intent i=new Intent();
        i.setAction(common.BROADCAST_PDL_BIGCALENDAR_CHANGEDATE);
        i.putExtra("data", mSolarDate.toStringDate());
        LocalBroadcastManager.getInstance(c).sendBroadcast(i);
    }
    public SolarTerm getTerm()  {
        if(mTerm==null){
            mTerm=SolarTerm.getSolarTerm(mSolarDate.mDay,mSolarDate.mMonth,mSolarDate.mYear);
        }else {
            // The term is recomputed only when its stored date no longer equals mSolarDate, so
            // stepping through days inside one term still calls getSolarTerm once per day.
            if (!mTerm.date.equals(mSolarDate)) {
                mTerm=SolarTerm.getSolarTerm(mSolarDate.mDay,mSolarDate.mMonth,mSolarDate.mYear);
            }
        }
        return  mTerm;
    }


    private LularDashboard dashboard;
    /**tinh lai bang tong hop cho ngay dang chon:
     * cac ngay kieng ky
     * truc, nhi thap bat tu
     * sinhkhac canchi
     * luctap canchi
     * xung tuoi
     * sao tot
     * sao xau
     */
    public LularDashboard getDashboard() {

        if(dashboard==null)dashboard = new LularDashboard();

        // The cache key is the solar date only; it is stored as a copy, so later changes to
        // mSolarDate are detected. setPersonInfo drops the cache, so a new owner is computed again.
        if (dashboard.date == null || !dashboard.date.equals(mSolarDate)) {
            if (dashboard.date == null) dashboard.date = new SolarDate(mSolarDate);
            else dashboard.date.set(mSolarDate);

            dashboard.isNgayHoangDao = mLularDate.m_hoangdao;
            dashboard.isTamnuong = mLularDate.isTamNuong();
            dashboard.isNguyetKy = mLularDate.isNguyetKy();
            dashboard.isDuongCongKy = mLularDate.isDuongCongKy();
            dashboard.isNguyetTan = mLularDate.isNguyetTan();
            dashboard.isSoc = mLularDate.isNgaySoc();

            SolarTerm t = getTerm();
            dashboard.isTuLy = t.isTuLy();
            dashboard.isTuTuyet = t.isTuTuyet();

            dashboard.isKimThanSat = (SearchSao.getNienThanSat_KimThanSat(mLularDate.m_cannam, mLularDate.m_chingay) != -1);

            dashboard.m_star_truc = SearchSao.SearchTruc(mLularDate.thang, mLularDate.m_chingay);
            // A truc with id 6, 7 or 11 counts as bad; any other id counts as good.
            dashboard.isTrucGood = dashboard.m_star_truc.id != 6 && dashboard.m_star_truc.id != 7 && dashboard.m_star_truc.id != 11;

            dashboard.m_star_nhithapbat = SearchSao.SearchNTBT(mSolarDate);
            dashboard.isNTBTGood = dashboard.m_star_nhithapbat.isGood;

            int canhanh = Can.getHanh(mLularDate.m_canngay);
            int chihanh = Chi.getHanh(mLularDate.m_chingay);
            dashboard.mSinhKhacCanChi = Hanh.getSinhKhac(canhanh, chihanh);
            //xem tu lucthap
            dashboard.m_star_lucthap = SearchSao.getLucthapHoaGiapInfo(mLularDate.m_canngay, mLularDate.m_chingay);

            // xem ngay xung tuoi hay khong ?
            dashboard.isXungBanMenh = false;
            dashboard.isNgayTrungTuoi = false;
            dashboard.isNgayKhacCanTuoi = false;
            dashboard.isNgayKhacChiTuoi = false;
            if (getPinfo() != null) {
                LunarDate ld = (LunarDate) mPersonInfo.get(PersonInfo.WhatGet.NGAYAM);
                // xem ngay xung ban menh
                dashboard.isXungBanMenh = mPersonInfo.isXungWith(mLularDate.m_canngay, mLularDate.m_chingay);
                // A match needs both the day's stem and branch to equal the stem and branch of the
                // person's lunar year.
                dashboard.isNgayTrungTuoi = (ld.m_cannam == mLularDate.m_canngay && ld.m_chinam == mLularDate.m_chingay);
                // Only one half is checked: with the same stem, the two branches' elements are
                // compared, with the same branch, the two stems'. If neither matches, both clash
                // flags stay false.
                if (!dashboard.isNgayTrungTuoi) {
                    if (ld.m_cannam == mLularDate.m_canngay) {
                        int km = Hanh.getSinhKhac(Chi.getHanh(ld.m_chinam), Chi.getHanh(mLularDate.m_chingay));
                        dashboard.isNgayKhacChiTuoi = (km == Hanh.SinhKhac.KhacNhap || km == Hanh.SinhKhac.KhacXuat);
                    } else if (ld.m_chinam == mLularDate.m_chingay) {
                        int km = Hanh.getSinhKhac(Can.getHanh(ld.m_cannam), Can.getHanh(mLularDate.m_canngay));
                        dashboard.isNgayKhacCanTuoi = (km == Hanh.SinhKhac.KhacNhap || km == Hanh.SinhKhac.KhacXuat);
                    }
                }
            }

            dashboard.m_star_good = SearchSao.SearchSaoTot(mLularDate.thang, mLularDate.m_canngay, mLularDate.m_chingay, mLularDate.m_cannam);
            dashboard.m_star_bad = SearchSao.SearchSaoXau(mLularDate.thang, mLularDate.m_canngay, mLularDate.m_chingay, mLularDate.ngay, mLularDate.m_cannam);

            dashboard.isSatChu = false;
            dashboard.isNgayConNuoc = false;
            dashboard.isThapAcDaiBai = false;
            dashboard.isThuTu = false;
            dashboard.daihung = 0;
            dashboard.daicat = 0;
            // Besides counting starred bad stars, maps four star ids to dedicated flags; continue
            // ends the checks for a star once its id has matched.
            for (StarDef sd : dashboard.m_star_bad) {
                if (sd.name.contains("*"))
                    dashboard.daihung++;
                if (sd.id == 39) {//sat chu
                    dashboard.isSatChu = true;
                    continue;
                }
                if (sd.id == 68) {//ngay con nuoc
                    dashboard.isNgayConNuoc = true;
                    continue;
                }
                if (sd.id == 67) {//ngay thap ac dai bai
                    dashboard.isThapAcDaiBai = true;
                    continue;
                }
                if (sd.id == 14) {//ngay thu tu
                    dashboard.isThuTu = true;
                    continue;
                }
            }
            dashboard.isKillKimThanSat = false;
            for (StarDef sd : dashboard.m_star_good) {
                if (sd.name.contains("*"))
                    dashboard.daicat++;
                // Any one of these good stars sets isKillKimThanSat, which lets getReport ignore a
                // present isKimThanSat.
                if (sd.id == 50 || sd.id == 51 || sd.id == 52 || sd.id == 55) {//for kimthansat
                    dashboard.isKillKimThanSat = true;
                }
            }
            // Totals include the starred stars already counted in daicat and daihung.
            dashboard.tongsaotot = dashboard.m_star_good.size();
            dashboard.tongsaoxau = dashboard.m_star_bad.size();
        }
        return dashboard;
    }

    public void NextDay(Context c){
        mSolarDate.addDays(1);
        toLunar();
        if(c==null) return;
        Intent i = new Intent();
        i.setAction(common.BROADCAST_PDL_BIGCALENDAR_CHANGEDATE);
        i.putExtra("data", mSolarDate.toStringDate());
        LocalBroadcastManager.getInstance(c).sendBroadcast(i);
    }
    //tuong tu nhu next day dung o tren

    public void PreDay(Context c){
        mSolarDate.addDays(-1);
        toLunar();
        if(c==null) return;
        Intent i = new Intent();
        i.setAction(common.BROADCAST_PDL_BIGCALENDAR_CHANGEDATE);
        i.putExtra("data", mSolarDate.toStringDate());
        LocalBroadcastManager.getInstance(c).sendBroadcast(i);
    }

    /**
     * them bao nhieu ngay vao <b>SolarDate</b> delta co the dau am
     * @param delta
     * @param auto_to_lunar
     */
    public void addDays(int delta,boolean auto_to_lunar){
        // With auto_to_lunar false, mLularDate still holds the old date until toLunar is called,
        // and getDashboard would then read the old lunar fields.
        mSolarDate.addDays(delta);
        if(auto_to_lunar)toLunar();
    }
    public void setPersonInfo(int day,int month, int inputyear,boolean isSolar){
        if(mPersonInfo==null){
            mPersonInfo = new PersonInfo(day, month, inputyear, isSolar);
        }else{
            mPersonInfo.set(day, month, inputyear, isSolar);
        }
        // Saves the info at once, so loadPersonInfo can restore it in a later session.
        mPersonInfo.save();
        // Callers still holding the old dashboard keep its old values, because the next
        // getDashboard creates a new object.
        dashboard = null;
    }
    PersonInfo loadPersonInfo(){
        String def_value="";
        String s= common.Config.getString(StaticGlobal.appContext,PersonInfo.keySavePersionInfoNgayDuong,def_value);
        // A person is restored only when the stored string differs from the default passed in;
        // otherwise mPersonInfo stays null.
        if(!s.equals(def_value)){
            mPersonInfo = new PersonInfo();
            mPersonInfo.restore();
        }
        return mPersonInfo;
    }
    public PersonInfo getPinfo() {
        // While nothing is stored, each call tries loading again and returns null.
        if(mPersonInfo==null)loadPersonInfo();
        return mPersonInfo;
    }
}
