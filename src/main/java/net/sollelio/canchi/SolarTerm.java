package net.sollelio.canchi;

import net.sollelio.canchi.lunarsolar.LunarSolar;
import net.sollelio.canchi.lunarsolar.SolarDate;

/**
 * Quản lý tiết khí
 *
 */
public class SolarTerm {
    /**
     * date is a copy of the day asked for, so scanning never moves it.
     */
    public SolarDate date;// Ngay hien tai
    public boolean m_Exact;//Ngày có phải tiết hay không
    public int mTerm;//Tiết hiện tại
    public int mTermSecond;//Tiết sau
    public SolarDate dateTermSecond;//Ngày tiết sau

    public int mTermFirst;//Tiet ke truoc
    public SolarDate dateTermFirst;//Ngay tiet ke truoc

    public SolarTerm(SolarDate dd) {
        date = dd;
        m_Exact = false;
    }


    public String getNameTerm() {
        return getTermName(mTerm);
    }

    public String getNameTermSecond() {
        return getTermName(mTermSecond);
    }

    public String getDetailTerm() {
        if (m_Exact) return getNameTerm();
        else
            return "Giữa " + getNameTerm() + " - " + getNameTermSecond();
    }

    public CharSequence getDetailFullDate() {
        return StaticData.m_24SolarTermDetail[mTerm];
    }

    public CharSequence getDetailFullDateSecond() {
        return StaticData.m_24SolarTermDetail[mTermSecond];
    }

    /**
     * Kiểm tra ngày Tứ ly (tiết sau là 0, 6, 12 hoặc 18 và còn 1 ngày)
     */
    public boolean isTuLy() {
        if (mTermSecond == 0 || mTermSecond == 6 || mTermSecond == 12 || mTermSecond == 18) {
            return date.numberToDate(dateTermSecond) == 1;
        } else return false;
    }

    /**
     * Kiểm tra ngày Tứ tuyệt (tiết sau là 3, 9, 15 hoặc 21 và còn 1 ngày)
     */
    public boolean isTuTuyet() {
        if (mTermSecond == 3 || mTermSecond == 9 || mTermSecond == 15 || mTermSecond == 21) {
            return date.numberToDate(dateTermSecond) == 1;
        } else return false;
    }

    public int dayToNextTerm() {
        return date.numberToDate(dateTermSecond);
    }

    public int dayPassFirstTerm() {
        return dateTermFirst.numberToDate(date);
    }

    /**
     * Lấy thông tin tiết từ ngày cho trước, tiến dần sang các ngày sau cho tới ngày giao tiết
     */
    public static SolarTerm getExactSolarTermNextDay(int dd, int mm, int yy) {
        // Returns the given day or the first later day that getSolarTerm marks as exact.
        SolarDate todayDate = new SolarDate(dd, mm, yy);
        SolarTerm result = getSolarTerm(dd, mm, yy);
        while (!result.m_Exact) {
            todayDate.addDays(1);
            result = getSolarTerm(todayDate.mDay, todayDate.mMonth, todayDate.mYear);
        }
        return result;
    }

    public static SolarTerm getSolarTerm(int dd, int mm, int yy) {
        SolarDate todayDate = new SolarDate(dd, mm, yy);
        SolarTerm result = new SolarTerm(todayDate.clonedate());

        // A day counts as exact when the next day's term index differs, and mTerm then takes that
        // new index.
        result.mTerm = (int) LunarSolar.Term24GMT7(todayDate.mDay, todayDate.mMonth, todayDate.mYear);//Tiet hien tai
        int thesolarTerm = result.mTerm;
        todayDate.addDays(1); //+  1 ngày

        int thesolarTermNext = (int) LunarSolar.Term24GMT7(todayDate.mDay, todayDate.mMonth, todayDate.mYear);//Tiet ngay hom sau

        if (thesolarTerm != thesolarTermNext) {
            result.m_Exact = true;
            result.mTerm = thesolarTermNext;
            thesolarTerm = thesolarTermNext;
        }

        SolarDate tmpdd = result.date.clonedate();

        thesolarTermNext = thesolarTerm;
        // Walk forward until the term index changes; the new index is the next term.
        while (thesolarTermNext == thesolarTerm) {
            tmpdd.addDays(1);
            thesolarTermNext = (int) LunarSolar.Term24GMT7(tmpdd.mDay, tmpdd.mMonth, tmpdd.mYear);
        }
        result.mTermSecond = thesolarTermNext;

        // Step back so dateTermSecond is the last day with the current index, which the exact rule
        // treats as the day the next term begins.
        tmpdd.addDays(-1);//Tro lai ngay
        result.dateTermSecond = tmpdd;

// Tiet truoc do
        if (result.m_Exact) {
            result.mTermFirst = result.mTerm;
            result.dateTermFirst = result.date;
        } else {
            // Walk backward to the last day with an earlier index, which under the same rule is
            // the day the current term began.
            tmpdd = result.date.clonedate();
            int thesolarTermFirst = thesolarTerm;
            while (thesolarTermFirst == thesolarTerm) {
                tmpdd.addDays(-1);
                thesolarTermFirst = (int) LunarSolar.Term24GMT7(tmpdd.mDay, tmpdd.mMonth, tmpdd.mYear);
            }
            result.mTermFirst = result.mTerm;
            if (result.mTermFirst < 0) result.mTermFirst = 23;
            result.dateTermFirst = tmpdd;
        }
        return result;

    }

    public static String getTermName(int solarTerm) {
        // The name is the text before the first colon of the detail entry.
        return StaticData.m_24SolarTermDetail[solarTerm].split(":")[0];
    }
}
