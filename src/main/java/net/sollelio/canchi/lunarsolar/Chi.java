/*
 * Ids 1–12 index label arrays whose slot 0 is the placeholder "No". The methods wrap ids round the
 * twelve-step cycle, convert clock hours to ids and back, and combine ids with Can's to label and
 * number positions 1–60 of the joint cycle. getChiHourCurrent reads the current hour from
 * Calendar's default time zone and runs it through getFromHour.
 */
package net.sollelio.canchi.lunarsolar;

import java.util.Calendar;

public class Chi {
    public static final CharSequence[] m_chitext = {"No", "Tý", "Sửu", "Dần", "Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi"};
    public static final CharSequence[] m_chitextascii = {"No", "ti", "suu", "dan", "mao", "thin", "ty", "ngo", "mui", "than", "dau", "tuat", "hoi"};
    public static final int Ti = 1;
    public static final int Suu = Ti + 1;
    public static final int Dan = Suu + 1;
    public static final int Mao = Dan + 1;
    public static final int Thin = Mao + 1;
    public static final int Ty = Thin + 1;
    public static final int Ngo = Ty + 1;
    public static final int Mui = Ngo + 1;
    public static final int Than = Mui + 1;
    public static final int Dau = Than + 1;
    public static final int Tuat = Dau + 1;
    public static final int Hoi = Tuat + 1;
    public static final String m_space = " ";

    /**
     * Counts round the cycle in either direction, so Tý (1) with count -4 gives 9 (Thân). A zero
     * remainder gives 12.
     */
    public static int countInDecrease(int chiId, int count) {
        int rs = Math.floorMod(chiId + count, 12);
        return (rs != 0) ? rs : 12;
    }

    // month from 1 to 12
    public static int getChiThang(int month) {
        // Month 1 gives 3, month 10 gives 11 % 12 + 1 = 12, and month 11 wraps to 1.
        int rs = month + 1;
        rs = rs % 12;
        rs++;
        return rs;
    }

    static public CharSequence get(int id) {
        return m_chitext[id];
    }

    /**
     * Slot 0 is searched too, so "No" returns 0; unmatched text returns -1.
     */
    static public int get(CharSequence s) {
        int rs = 0;
        for (CharSequence c : m_chitext) {
            if (c.toString().contentEquals(s)) return rs;
            rs++;
        }
        return -1;
    }

    static public CharSequence getascii(int id) {
        return m_chitextascii[id];
    }

    static public int getascii(CharSequence s) {
        int rs = 0;
        for (CharSequence c : m_chitextascii) {
            if (c.toString().contentEquals(s)) return rs;
            rs++;
        }
        return -1;
    }


    // gio tu 0- 23
    /**
     * Lay Chi cua gio
     * @param hour
     * @return
     */
    public static int getFromHour(int hour)
    {
        // Shifting by one hour makes 23 and 0 both land on 1. After that, each pair of hours
        // shares an id, e.g. hours 1–2 give 2 and hours 21–22 give 12.
        hour ++;
        hour = (hour > 23) ? 0 : hour;

        return (hour /2) + 1;
    }

    public static int getHourStart(int chi)
    {
        // Only id 1 goes negative (-1), which becomes 23; id 2 starts at 1.
        int rs = (chi*2) - 3;
        return (rs < 0) ? 23 : rs;
    }

    public static int getHourEnd(int chi)
    {
        // Equals getHourStart of the next id (id 12 ends at 23, where id 1 starts), so it is the
        // first hour no longer in this id.
        return (chi*2) - 1;
    }

    public static CharSequence getcanchi(int canId, int chiId)
    {
        return Can.get(canId) + m_space + m_chitext[chiId];
    }

    public static int get60chi(int rs)
    {
        // 60 gives 12 and 13 gives 1.
        rs = rs % 12;
        return (rs ==0)? 12 : rs;
    }
    public static CharSequence get60(int rs)
    {
        int chiId =  get60chi(rs);
        int canId = Can.get60can(rs);
        return Can.get(canId) + m_space + get(chiId);
    }

    /**
     * Tinh so thu tu (ID) trong 60 ngay
     *
     * @param canId
     * @param chiId
     * @return
     */
    public static int get60(int canId, int chiId) {
        // The Can and Chi positions both share the parity of i, so ids of different parity never
        // match and give -1; Can 1 with Chi 1 gives 1.
        for (int i = 1; i <= 60; i++) {
            int can = Can.get60can(i);
            if (can == canId) {
                int chi = get60chi(i);
                if (chi == chiId)
                    return i;
            }
        }

        return -1;
    }

    public static int getAmDuong(int chiId) {
        return chiId % 2;
    }

    // Tính thoi khac dua theo gio
    static public int getThoiKhac(int hour) {
        // Results run 1–6 for non-negative hours: hours 0 and 6 give 6, and hour 7 gives 1.
        int rs = hour % 6;
        return rs == 0 ? 6 : rs;
    }

    static public int getChiHourCurrent() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        return Chi.getFromHour(hour);
    }

    static public int Next(int id) {
        id++;
        return (id > 12) ? 1 : id;
    }

    static public int Pre(int id) {
        id--;
        return (id < 1) ? 12 : id;
    }

    static public int getHanh(int chiId) {
        // Ids 2, 5, 8 and 11 all map to Tho; unknown ids give 0.
        return switch (chiId) {
            case 1, 12 -> Hanh.Thuy;
            case 3, 4 -> Hanh.Moc;
            case 6, 7 -> Hanh.Hoa;
            case 2, 5,8, 11 -> Hanh.Tho;
            case 9, 10 -> Hanh.Kim;
            default -> 0;
        };
    }
}
