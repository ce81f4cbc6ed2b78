/*
 * Holds one lunar date (day, month, year, leap flag) with the stem and branch indices of its day,
 * month, year and the stem of the first hour, and formats them as text through get. The day
 * predicates test only the lunar day and month numbers, except isNguyetTan, which needs the month
 * length. getm_fullmonth finds that length by a round trip through LunarSolarCore and caches it
 * until reset is called. LunarSolar.getDashboard reads these predicates to fill LularDashboard.
 */
package net.sollelio.canchi.lunarsolar;

import java.util.Locale;

import net.sollelio.canchi.StaticData;

public class LunarDate
{

    /**
     * Selects which piece of the date get returns, from a single stem or branch name up to full
     * HTML summaries.
     */
    public enum WHATGET {CAN_NGAY,CHI_NGAY,CAN_GIOTY,CAN_THANG,
                            CHI_THANG,CAN_NAM,CHI_NAM,
                            CANCHI_NGAY,CANCHI_THANG,CANCHI_NAM,CANCHI_GIOTY,
                            NGAYAM_SO,NGAYAM_TEXT,BATTU,NGAY_AM_SIMPLE,BATTU_INFO_HOANGDAO
    ,}

    /**
     * Indices passed to Can.get and Chi.get; m_cangioty is the stem paired with branch index 1 in
     * get.
     */
    public int m_canngay, m_chingay, m_cangioty,m_canThang,m_cannam, m_chiThang,m_chinam;
    public boolean m_hoangdao;

    //jdn la julian day number.
    int jd;
    //Month [1-12]
    public int thang;
    //Year
    public int nam;
    public int ngay;
    /**
     * Printed as " (Nhuận)" in NGAYAM_TEXT and passed to Lunar2Solar, so the month-length check
     * converts the right month when a month number repeats.
     */
    boolean m_nhuan;
    /**
     * _full_month is meaningful only while _full_month_caculated is true.
     */
    private boolean _full_month = false, _full_month_caculated=false;     //true = 30, false=29


    /**
     * Every case builds fresh text from the current fields, so the result reflects later changes
     * to those fields.
     */
    public CharSequence get(WHATGET id)
    {
        switch (id)
        {
            case CAN_GIOTY:
                return Can.get(m_cangioty);
            case CAN_NGAY:
                return Can.get(m_canngay);
            case CHI_NGAY:
                return Chi.get(m_chingay);
            case CAN_THANG:
                return Can.get(m_canThang);
            case CHI_THANG:
                return Chi.get(m_chiThang);
            case CAN_NAM:
                return Can.get(m_cannam);
            case CHI_NAM:
                return Chi.get(m_chinam);

            case CANCHI_GIOTY:
                // The hour pair always uses branch 1 with m_cangioty, matching the hour shown by
                // the BATTU case.
                return Chi.getcanchi(m_cangioty, 1);
            case CANCHI_NGAY:
                return Chi.getcanchi(m_canngay, m_chingay);
            case CANCHI_THANG:
                return Chi.getcanchi(m_canThang, m_chiThang);
            case CANCHI_NAM:
                return Chi.getcanchi(m_cannam, m_chinam);
            case NGAYAM_SO:
                // Locale.US keeps plain ASCII digits whatever the device locale is.
                return String.format(Locale.US, "%d/%d/%d", ngay, thang, nam);
            case NGAY_AM_SIMPLE:
                return String.format(Locale.US, "%d/%d", ngay, thang);
            case NGAYAM_TEXT:
                return String.format(Locale.US, "Ngày %d, tháng %d%s, năm %d",
                        ngay, thang, (m_nhuan) ? " (Nhuận)" : "", nam);
            case BATTU:
                return String.format(Locale.US, "Ngày <b>%s %s</b>, Tháng <b>%s %s</b>, Năm <b>%s %s</b>, Giờ <b>%s %s</b>",
                        Can.get(m_canngay),
                        Chi.get(m_chingay),
                        Can.get(m_canThang),
                        Chi.get(m_chiThang),
                        Can.get(m_cannam),
                        Chi.get(m_chinam),
                        Can.get(m_cangioty),
                        Chi.get(1)
                );
            case BATTU_INFO_HOANGDAO:{
                String tmp_hoangdao =(m_hoangdao)?", <font color=red>Hoàng Đạo</font>":", <font color=black>Hắc Đạo</font>";
                String info = String.format(Locale.US, "%d/%d/%d ngày <b>%s %s</b>%s", ngay, thang, nam,
                        Can.get(m_canngay),
                        Chi.get(m_chingay),
                        tmp_hoangdao
                );
                return info;
            }
            default:break;
        }
        return null;
    }
    /**
     * The cached month length is not tied to the date fields, so after they change to another
     * month this must run or getm_fullmonth keeps returning the old month's answer.
     */
    public void reset(){
        _full_month_caculated = false;
    }
    boolean isTamNuong(){
        return (ngay==3||ngay==7||ngay==13||ngay==18||ngay==22||ngay==27);
    }

    /**
     * Converts day 29 of this lunar month to solar, steps one solar day forward, and converts
     * back: lunar day 30 means a 30-day month, while day 1 of the next month means a 29-day month.
     * Costs two conversions on the first call, then reads the cache.
     */
    public boolean getm_fullmonth(){
        //kiem tra thang am du 30 hay thieu 29 ngay: xem ngay sau ngay 29 co phai ngay 30 khong
        if(!_full_month_caculated){
            int[] dd=LunarSolarCore.Lunar2Solar(29,thang,nam,m_nhuan,StaticData.timezone);
            SolarDate s=new SolarDate(dd[0],dd[1],dd[2]);
            s.addDays(1);
            LunarDate k=LunarSolarCore.Solar2Lunar(s.mDay,s.mMonth,s.mYear,StaticData.timezone, null);
            // Lunar2Solar is assumed to return day, month, year in that order, as the SolarDate
            // constructor above uses them.
            _full_month = k.ngay == 30;
            _full_month_caculated=true;
        }

        return  _full_month;
    }

    boolean isNguyetKy(){
        //moi thang cac ngay 5-14-23 am deu gap nguyet ky
        return (ngay==5||ngay==14||ngay==23);
    }
    boolean isNguyetTan(){//30 hoac ngay cuoi cua 29 thang
        // Returns early for any other day, so most calls never trigger the month-length
        // conversion.
        if(ngay!=29&&ngay!=30)return false;
        if(getm_fullmonth()){
            //neu full 30 thi ngay 30 la nguyet tan
            return (ngay==30);
        }else{
            //neu thieu thi 29 la nguyet tan
            return true;
        }


    }
    boolean isNgaySoc(){
        //moi thang la ngay Mung 1
        return (ngay==1);
    }


    /**
     * Month 7 matches two days, 2 from the check above and 29 from the formula. Example: month 3
     * gives 15 - 6 = 9 and month 10 gives 43 - 20 = 23, so each step of one month moves the day
     * back by two.
     */
    boolean isDuongCongKy(){
        if(thang==7){
            if(ngay==2)return true;
        }
        int day;
        if (thang <= 6) { // Tháng 1-6     1-13, 2-11, 3-9, 4-7, 5-5, 6-3
            day=15 -  2*thang;
        } else { // Tháng 7-12    7-29, 8-27, 9-25, 10-23, 11-21, 12-19
            day = 43 -  2*thang;
        }
        return (ngay==day);
    }


}
