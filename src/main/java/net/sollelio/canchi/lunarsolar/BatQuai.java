/*
 * Static lookups over eight indices 0–7 (the Quai constants, which follow arrayBatQuai's label
 * order) and eight direction ids: label and index conversion, a pairwise 8×8 table, a birth-year
 * rule that yields an index, and a seven-slot summary array. Two methods pass a derived number to
 * StaticData to build a StarDef. getBatTrach24Star first turns a compass degree into one of 24
 * sectors and rotates it by an offset chosen per index. The tables are only read, and every lookup
 * throws ArrayIndexOutOfBoundsException for an index outside its table.
 */
package net.sollelio.canchi.lunarsolar;

import net.sollelio.canchi.StarDef;
import net.sollelio.canchi.StaticData;
import net.sollelio.xtbase.common;

public class BatQuai {
    public static final class Quai {
        public static final int KHON = 0;
        public static final int CANS = 1;
        public static final int KHAM = 2;
        public static final int TON = 3;
        public static final int CHAN = 4;
        public static final int LY = 5;
        public static final int DOAI = 6;
        public static final int CANF = 7;
    }

    public static final int Dong = 0;
    public static final int Tay = 1;
    public static final int Nam = 2;
    public static final int Bac = 3;
    public static final int DongBac = 4;
    public static final int TayBac = 5;
    public static final int TayNam = 6;
    public static final int DongNam = 7;
    private static final String[] arrayBatQuai = new String[]{"Khôn", "Cấn", "Khảm", "Tốn", "Chấn", "Ly", "Đoài", "Càn"};
    private static final String[] arrayBatTrach = new String[]{"Đông Tứ Mệnh", "Tây Tứ Mệnh"};
    /**
     * The row is the first index argument and the column the second; every row holds each value
     * 0–7 exactly once, so any pair of valid indices gives a value in 0–7, e.g. [2][5] is 3.
     */
    private static final int[][] arrayBatTrachTheoQue =  // [que nha][que mo]
            {
                    {4, 5, 3, 6, 0, 2, 7, 1},
                    {3, 2, 4, 1, 7, 5, 0, 6},
                    {5, 4, 2, 7, 1, 3, 6, 0},
                    {2, 3, 5, 0, 6, 4, 1, 7},
                    {7, 6, 0, 5, 3, 1, 4, 2},
                    {0, 1, 7, 2, 4, 6, 3, 5},
                    {6, 7, 1, 4, 2, 0, 5, 3},
                    {1, 0, 6, 3, 5, 7, 2, 4}
            };
    private static final int DONG_TU_MENH = 0;
    /**
     * Both rulers are chosen by the isNam flag and indexed by common.sumDigits(namSinh), so that
     * result must fall in 0–9.
     */
    private static final int[] rulerBatTrachNam = {0, 2, 5, 1, 6, 7, 0, 3, 4, 0};
    private static final int[] rulerBatTrachNu = {3, 1, 7, 6, 1, 5, 2, 0, 4, 3};
    private static final int[][] arrayDongTayTuTrach = {{0, 7, 3, 2}, {6, 5, 4, 1}};
    /**
     * One pair per index 0–7; the first element is always 0 or 1 and selects a row of
     * arrayDongTayTuTrach in getInfoMenhTrach.
     */
    private static final int[][] rulerDongTayTuTrach = new int[][]{{1, 2}, {1, 2}, {0, 4}, {0, 5}, {0, 5}, {0, 1}, {1, 3}, {1, 3}};
    private static final int TAY_TU_MENH = 1;
    /**
     * Indexed by the direction constants Dong..DongNam (0–7), giving an index 0–7.
     */
    private static int[] quebattrachTheoHuong = {4, 6, 5, 2, 1, 7, 0, 3};

    static final class KhiBatTrach {
        static final int SINHKHI = 0;
        static final int NGUQUI = 1;
        static final int PHUCDUC = 2;
        static final int LUCSAT = 3;
        static final int HOAHAI = 4;
        static final int THIENY = 5;
        static final int TUYETMANG = 6;
        static final int PHUCVI = 7;
    }

    public static int getKhiBatTrach(int batquaiIDNha, int batquaiIDMo) {
        return arrayBatTrachTheoQue[batquaiIDNha][batquaiIDMo];
    }

    /**
     * Same lookup as getKhiBatTrach, with the table value passed to
     * StaticData.createSao8KhiBatTrach.
     */
    public static StarDef getBatTrachStar(int batquaiIDNha, int batquaiIDMo) {
        int khinha_somo = arrayBatTrachTheoQue[batquaiIDNha][batquaiIDMo];
        return StaticData.createSao8KhiBatTrach(khinha_somo);
    }

    /**
     * The second argument is a compass degree, reduced to a 0–23 sector by getIDVongPhucDuc and
     * then rotated by an offset that depends on batquaiIDMo.
     */
    public static StarDef getBatTrach24Star(int batquaiIDMo, float huong) {
        int pdStarID = getIDVongPhucDuc(huong, batquaiIDMo);
        return StaticData.createSaoPhucDuc(pdStarID);
    }

    public static int getBatQuaiHuong(int huongID) {
        return quebattrachTheoHuong[huongID];
    }

    /**
     * Linear search with equals; an unknown or null label gives -1.
     */
    public static int get(String hinh) {
        int rs = 0;
        for (String h : arrayBatQuai) {
            if (h.equals(hinh)) return rs;
            rs++;
        }
        return -1;
    }

    public static String get(int id) {
        return arrayBatQuai[id];
    }

    public static String getBatTrachText(int id) {
        return arrayBatTrach[id];
    }

    public static int getBatQuaiBatTrach(int namSinh, boolean isNam) {
        int r = common.sumDigits(namSinh);
        return isNam ? rulerBatTrachNam[r] : rulerBatTrachNu[r];
    }

    /**
     * Packs seven ints: [0] is the input, [1]–[2] are its pair from rulerDongTayTuTrach, and
     * [3]–[6] are the four-entry row of arrayDongTayTuTrach that [1] selects. For input 2 the pair
     * is {0, 4}, giving {2, 0, 4, 0, 7, 3, 2}.
     */
    public static int[] getInfoMenhTrach(int quebatTrachid) {
        int[] info = new int[7];
        info[0] = quebatTrachid;
        int[] dongTayTuTrach = rulerDongTayTuTrach[quebatTrachid];
        info[1] = dongTayTuTrach[0];
        info[2] = dongTayTuTrach[1];
        dongTayTuTrach = arrayDongTayTuTrach[info[1]];
        info[3] = dongTayTuTrach[0];
        info[4] = dongTayTuTrach[1];
        info[5] = dongTayTuTrach[2];
        info[6] = dongTayTuTrach[3];
        return info;
    }

    private static int getIDVongPhucDuc(float degree, int que_id_check) {
        // Adding 7.5 before dividing by 15 centres each sector on a multiple of 15°, so sector 0
        // covers 352.5–7.5. A degree from 352.5 up to just under 367.5 truncates to 24 and is
        // folded back to 0.
        int r = (int) ((degree + 7.5f) / 15);
        if (r == 24) r = 0;

        int diff;
        // Each index gets a fixed rotation; values outside 0–7 fall to the default of 0.
        switch (que_id_check) {
            case Quai.CHAN:
                diff = 4;
                break;
            case Quai.KHAM:
            case Quai.LY:
            case Quai.DOAI:
                diff = 10;
                break;
            case Quai.CANS:
            case Quai.TON:
            case Quai.KHON:
                diff = 16;
                break;
            case Quai.CANF:
                diff = 22;
                break;
            default:
                diff = 0;
                break;
        }

        // Example: 30° with KHAM gives sector 2, and 2 − 10 = -8 wraps to 16; 100° with CHAN gives
        // 7 − 4 = 3.
        r -= diff;
        if (r < 0) r = 24 + r;
        return r % 24;
    }
}
