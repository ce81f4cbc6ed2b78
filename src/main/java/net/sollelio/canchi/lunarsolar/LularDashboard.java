/*
 * Holds the per-day flags, star lists and counters that LunarSolar.getDashboard fills for one
 * solar date, and turns them into a verdict. getReport reads only these public fields and returns
 * a new StarDef whose name is the HTML verdict, whose des collects one HTML line per matched
 * condition, and whose point is 0 (bad), 1 (good) or 2 (middle). Nothing here validates the
 * fields, so the verdict is only as current as the last getDashboard run.
 */
package net.sollelio.canchi.lunarsolar;

import java.util.List;

import net.sollelio.canchi.StarDef;
import net.sollelio.canchi.StarDef60;

public class LularDashboard {
    public SolarDate date = null;
    public boolean isTamnuong = false;
    public boolean isNguyetKy = false;
    public boolean isNguyetTan = false;
    public boolean isSoc = false;
    public boolean isDuongCongKy = false;
    public boolean isTuLy = false;
    public boolean isTuTuyet = false;
    public boolean isXungBanMenh = false;

    public boolean isKimThanSat = false;

    public boolean isNTBTGood = false;               // Nhị Thập Bát Tú Tốt hay không
    public boolean isTrucGood = false;               // Ngày trực tốt hay không
    public boolean isNgayHoangDao = false;           // ngay hoang dao hay ko ?

    //-----------------------------------------------
    public boolean isNgayConNuoc = false;
    public boolean isThapAcDaiBai = false;
    public boolean isSatChu = false;
    public boolean isKillKimThanSat = false;
    public boolean isThuTu = false;
    public boolean isNgayTrungTuoi = false;
    public boolean isNgayKhacCanTuoi = false;
    public boolean isNgayKhacChiTuoi = false;

    //-----------------------------------------------
    public StarDef m_star_truc;
    public StarDef m_star_nhithapbat;
    public StarDef60 m_star_lucthap;
    public List<StarDef> m_star_good;
    public List<StarDef> m_star_bad;
    /**
     * Code produced by Hanh.getSinhKhac from the elements of the day stem and the day branch;
     * getSinhKhacCanChiText gives text only for 1 to 4.
     */
    public int mSinhKhacCanChi;

    /**
     * daicat and daihung count the good and bad stars whose names contain "*", while tongsaotot
     * and tongsaoxau are the full list sizes, so a starred star counts in both.
     */
    public int daicat = 0;
    public int daihung = 0;
    public int tongsaoxau = 0;
    public int tongsaotot = 0;

    /**
     * The returned text starts with a space so it can be appended directly after a name; 0 or any
     * code outside 1 to 4 gives an empty suffix.
     */
    public String getSinhKhacCanChiText() {
        switch (mSinhKhacCanChi) {
            case 1:
                return " (Đại Cát)";
            case 2:
                return " (Tiểu Hung)";
            case 3:
                return " (Đại Hung)";
            case 4:
                return " (Tiểu Cát)";
        }
        return "";
    }

    /**
     * Builds des by appending one line per active flag, while three levels (isBad, isNormal,
     * neither) decide the final name and point; any bad flag overrides every good count.
     */
    public StarDef getReport() {
        StarDef report = new StarDef();

        boolean isGood, isBad, isNormal;
        isNormal = isGood = isBad = false;
        // isGood only softens the star-based checks below: when good stars are at least as many as
        // bad stars, a bad NTBT or truc lowers the day to middle instead of bad.
        isGood = this.tongsaotot >= this.tongsaoxau;

        if (isTamnuong) {
            isBad = true;
            report.des += "<br>\t\t-\tPhạm <b>Tam Nương</b>";
        }
        if (isNguyetKy) {
            isBad = true;
            report.des += "<br>\t\t-\tPhạm <b>Nguyệt Kỵ</b>";
        }
        if (isTuLy) {
            isBad = true;
            report.des += "<br>\t\t-\tPhạm <b>Tứ Ly</b>";
        }
        if (isTuTuyet) {
            isBad = true;
            report.des += "<br>\t\t-\tPhạm <b>Tứ Tuyệt</b>";
        }
        if (isDuongCongKy) {
            isBad = true;
            report.des += "<br>\t\t-\tPhạm <b>Dương Công Kỵ</b>";
        }
        // A day with isKimThanSat is still listed, but when a protecting good star also set
        // isKillKimThanSat it does not make the day bad.
        if (isKimThanSat) {
            if(isKillKimThanSat){
                report.des += "<br>\t\t-\tPhạm <b>Kim Thần Sát</b> (Nhưng ngày này gặp phù tinh trừ được)";
            }else{
                isBad = true;
                report.des += "<br>\t\t-\tPhạm <b>Kim Thần Sát</b>";
            }

        }

        if (isThapAcDaiBai) {
            isBad = true;
            report.des += "<br>\t\t-Ngày\t<b>Thập Ác Đại Bại</b>";
        }

        if (isXungBanMenh) {
            isBad = true;
            report.des += "<br>\t\t-\t<b>Xung khắc bản mệnh</b>";
        }

        if(isSatChu){
            isBad = true;
            report.des += "<br>\t\t-Ngày\t<b>Sát Chủ</b>";
        }
        if(isThuTu){
            isBad = true;
            report.des += "<br>\t\t-Ngày\t<b>Thủ Tử</b>";
        }

        if (isNgayConNuoc) {
            isBad = true;
            report.des += "<br>\t\t-\t<b>Ngày con nước</b>";
            report.point = 0;
        }

        // Example: with 2 good and 4 bad stars, isGood is false, so a bad NTBT sets isBad and the
        // day ends with point 0.
        if (!isNTBTGood) {
            if(isGood)isNormal=true;else isBad=true;
            report.des += "<br>\t\t-\t<b>Nhị thập Bát tú xấu</b>";
        }
        if (!isTrucGood) {
            if(isGood)isNormal=true;else isBad=true;
            report.des += "<br>\t\t-\t<b>Ngày trực Xấu</b>";
        }
        // These three conditions are listed and can only lower a day to middle; they never make it
        // bad.
        if (isNguyetTan) {
            isNormal = true;
            report.des += "<br>\t\t-\tLà ngày <b>Nguyệt Tận</b>";
        }
        if (isSoc) {
            isNormal = true;
            report.des += "<br>\t\t-\tLà ngày <b>Sóc</b>";
        }
        if (!isNgayHoangDao) {
            isNormal = true;
            report.des += "<br>\t\t-\tLà ngày <b>Hắc Đạo</b>";
        }

        // Points are not ordered by quality: bad gives 0, middle gives 2, and only the two good
        // outcomes give 1.
        if (isBad) {
            report.name = "<b>Ngày Xấu</b>";
            report.point = 0;
        } else if (isNormal) {
            report.name = "<b>Ngày Trung Bình</b>";
            report.point = 2;
        } else {
            // Starts as middle and is upgraded below only by the star counts.
            report.name = "<b>Ngày Trung Bình</b>";
            report.point = 2;

            // Example: tongsaotot 5, tongsaoxau 3, daicat 1, daihung 2 fails the first test on
            // daicat and passes the second, giving "Ngày Tốt" with point 1.
            if (daicat >= daihung && tongsaotot >= tongsaoxau) {
                report.name = "<b>Ngày Rất Tốt</b>";
                report.point = 1;
                report.des += "<br>\t\t-\tNgày này không phạm Kiêng Kỵ, có sao tốt áp chế sao xấu";
            } else if (tongsaotot >= tongsaoxau) {
                report.name = "<b>Ngày Tốt</b>";
                report.point = 1;
                report.des += "<br>\t\t-\tNgày này có nhiều sao tốt";
            } else {
                // Reached when bad stars outnumber good ones but NTBT and truc are both good, so
                // no condition flagged the day.
                report.des += "<br>\t\t-\tNgày này Trung Bình vì phạm ít kiêng kỵ";
            }


        }

        return report;
    }
}
