/*
 * Direction ids 0–7 follow mHuongText's order and the matching TamHuong constants. getHuongLaBan
 * turns a compass degree into one of these ids. getStarXuatHanh builds three StarDef entries for a
 * Can/Chi pair: two are read from per-Can tables and one comes from the pair's 1–60 position via
 * Chi.get60. That third direction downgrades either of the other two when the directions coincide.
 */
package net.sollelio.canchi.lunarsolar;

import net.sollelio.canchi.StarDef;

public class Huong {
    /**
     * TaiThan, HiThan and HacThan reuse 0, 1 and 2 as indices into mThanPhuongHuong, so they share
     * values with Dong, Tay and Nam.
     */
    static final class TamHuong {
        static final int Dong = 0;
        static final int HiThan = 1;
        static final int HacThan = 2;
        static final int Bac = 3;
        static final int DongBac = 4;
        static final int TayBac = 5;
        static final int TayNam = 6;
        static final int DongNam = 7;
        static final int TaiThan = 0;
        static final int Tay = 1;
        static final int Nam = 2;
    }

    private static int[] mHungLaban = {3, 4, 0, 7, 2, 6, 1, 5};
    /**
     * Both rulers are indexed by canId − 1 and hold direction ids 0–7.
     */
    private static final int[] mTaiThanRuler = {7, 7, 0, 0, 3, 2, 6, 6, 1, 5};
    private static final int[] mHiThanRuler = {4, 5, 6, 2, 7, 4, 5, 6, 2, 7};
    private static final String[] mHuongText = {"Đông", "Tây", "Nam", "Bắc", "Đông Bắc", "Tây Bắc", "Tây Nam", "Đông Nam"};
    private static final String[] mThanPhuongHuong = new String[]{"Tài Thần", "Hỉ Thần", "Hạc Thần"};


    public static int getHuongLaBan(float degree) {
        // Adding 22.5 centres eight 45° sectors on multiples of 45, so 90° gives 112.5 / 45 → 2 →
        // mHungLaban[2] = 0. Degrees from 337.5 up to just under 382.5 give 8, which is folded to
        // sector 0.
        degree += 22.5f;
        int h = (int) (degree / 45);
        if (h == 8) h = 0;
        return mHungLaban[h];
    }

    public static String getHuongText(int huongID) {
        return mHuongText[huongID];
    }

    /**
     * Exact equals match on the accented text; returns -1 when absent.
     */
    public static int getHuongID(String sHuong) {
        int rs = 0;
        for (String h : mHuongText) {
            if (h.equals(sHuong)) return rs;
            rs++;
        }
        return -1;
    }
    public static StarDef[] getStarXuatHanh(int canId, int chiId)
    {
        int taiId = mTaiThanRuler[canId -1];
        int hiId = mHiThanRuler[canId -1];
        // A pair whose parities differ makes Chi.get60 return -1, which getHuongHacThan also maps
        // to -1.
        int hacId = getHuongHacThan(Chi.get60(canId, chiId));

        StarDef star_hi = new StarDef();
        star_hi.name = mThanPhuongHuong[TamHuong.HiThan];
        star_hi.des = getHuongText(hiId);
        star_hi.isGood = true;

        StarDef star_tai = new StarDef();
        star_tai.name = mThanPhuongHuong[TamHuong.TaiThan];
        star_tai.des = getHuongText(taiId);
        star_tai.isGood = true;

        // Stays null when getHuongHacThan finds no direction, so the third slot of the returned
        // array can be null.
        StarDef star_hac = null;
        if(hacId!=-1) {
            star_hac = new StarDef();
            star_hac.name = mThanPhuongHuong[TamHuong.HacThan];
            star_hac.des = getHuongText(hacId);
            star_hac.isGood = false;
        }

        // hiId and taiId are always 0–7, so a -1 hacId never matches here. Both checks fire
        // together when hiId equals taiId, as for canId 8.
        if(hacId == hiId){ star_hi.isGood = false;
            star_hi.des += " (trùng Hạc Thần)";}

        if(hacId == taiId){ star_tai.isGood = false;
            star_tai.des += " (trùng Hạc Thần)"; }

        return new StarDef[]{star_hi,star_tai, star_hac};
    }

    /**
     * Huong Hac Than theo so thu tu 60 Can Chi
     * @param canChiId60
     * @return
     */
    private static int getHuongHacThan(int canChiId60)
    {
        // Positions 30–45 fall in no range and give -1, as does any value outside 1–60; positions
        // 1–2 join 57–60 on DongNam.
        if((canChiId60 >=3) && (canChiId60 <=7)) return TamHuong.Nam;
        if((canChiId60 >=8) && (canChiId60 <=13)) return TamHuong.TayNam;
        if((canChiId60 >=14) && (canChiId60 <=18)) return TamHuong.Tay;
        if((canChiId60 >=19) && (canChiId60 <=24)) return TamHuong.TayBac;
        if((canChiId60 >=25) && (canChiId60 <=29)) return TamHuong.Bac;
        if((canChiId60 >=46) && (canChiId60 <=51)) return TamHuong.DongBac;
        if((canChiId60 >=52) && (canChiId60 <=56)) return TamHuong.Dong;
        if((canChiId60 >=57) && (canChiId60 <=60)) return TamHuong.DongNam;
        if((canChiId60 >=1) && (canChiId60 <=2)) return TamHuong.DongNam;
        return -1;
    }

    public static int getOpposite(int mTaiThan) {
        switch (mTaiThan) {
            case TamHuong.Dong:
                return TamHuong.Tay;
            case TamHuong.Bac:
                return TamHuong.Nam;
            case TamHuong.Nam:
                return TamHuong.Bac;
            case TamHuong.Tay:
                return TamHuong.Dong;
            case TamHuong.TayNam:
                return TamHuong.DongBac;
            case TamHuong.TayBac:
                return TamHuong.DongNam;
            case TamHuong.DongBac:
                return TamHuong.TayNam;
            case TamHuong.DongNam:
                return TamHuong.TayBac;

        }
        // Any id outside 0–7 gives Dong.
        return TamHuong.Dong;
    }
}
