/*
 * Looks up what a lunar-solar calendar shows for a day: stars, verses, hour lists and a daily
 * quote. The data comes from two places. One is a SQLite file that _copydatabase copies out of the
 * app assets, which GetDb then opens once and caches in the static database field. The other is a
 * set of fixed rule tables and star factories reached through StaticData. The query methods call
 * GetDb and return an empty result when it gives null, so the copy has to run before any query can
 * find rows. The rule lookups take 1-based month, can, chi and day numbers, index the tables with
 * them minus one, and turn matching entries or star indices into StarDef objects.
 */
package net.sollelio.canchi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.sollelio.canchi.lunarsolar.Can;
import net.sollelio.canchi.lunarsolar.Chi;
import net.sollelio.canchi.lunarsolar.SolarDate;
import net.sollelio.xtbase.common;

/**
 * Extends StaticData so its rule tables and createStarDef helpers can be used without
 * qualification. Every member here is static, so no instance state exists.
 */
public class SearchSao extends StaticData {

    /**
     * Name is used twice: _copydatabase reads the asset with this name, and both _copydatabase and
     * GetDb use common.fileDir + Name as the database path on disk. Changing it moves both
     * together.
     */
    public static String Name = "pdl.ttf";

    /**
     * Connection shared by every query method. It stays null until GetDb opens the file
     * successfully, and nothing here closes or resets it.
     */
    public static SQLiteDatabase database;

    /**
     * Opens the database read-write on first use and caches it. On SQLiteException, for example
     * when the file has not been copied yet, it returns null and leaves database null. The next
     * call therefore retries the open rather than staying without a connection. Callers must check
     * for null.
     */
    public static SQLiteDatabase GetDb() {
        if (database == null) {
            try {
                // The path is a plain concatenation, so common.fileDir must already end with a
                // separator for the file to land inside that directory. _copydatabase writes to
                // the same path.
                database = SQLiteDatabase.openDatabase(common.fileDir
                        + Name, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (SQLiteException e) {
                return null;
            }
        }
        return database;
    }


    /**
     * Writes the asset named Name to common.fileDir + Name byte for byte, replacing whatever the
     * file held. Any IOException from creating, reading or writing reaches the caller. It must run
     * before GetDb can open anything, because GetDb cannot open a missing file.
     */
    public static void _copydatabase(Context context) throws IOException {

        // createNewFile makes an empty file only when none exists and does nothing otherwise.
        // Either way, the FileOutputStream below truncates the file before writing.
        new File(common.fileDir + Name).createNewFile();

        OutputStream myOutput = new FileOutputStream(common.fileDir + Name);

        // Copies in 1024-byte chunks: a 2500-byte asset is read as 1024, 1024 and then 452 bytes.
        byte[] buffer = new byte[1024];

        int length;
        InputStream myInput = context.getAssets().open(Name);

        // read returns -1 at end of stream, which ends the loop. With a non-empty buffer it does
        // not return 0 while data remains, so the > 0 test stops only at the end.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myInput.close();
        // Flushing before close makes sure the last partial chunk reaches the file.
        myOutput.flush();
        myOutput.close();

    }

    /**
     * Derives the truc number from the month chi and the day chi, then builds its star. Java's %
     * keeps the sign of the left operand, so the result can be -1, which the next line turns into
     * 11. Example: thangchi 1 and ngaychi 12 give (1 + 10 - 12) % 12 = -1, then 12 + -1 = 11;
     * thangchi 5 and ngaychi 1 give 14 % 12 = 2. For inputs 1..12 the index always lands in 0..11.
     */
    public static StarDef SearchTruc(int ngaychi, int thangchi) {
        int sotruc = (thangchi + 10 - ngaychi) % 12;
        return StaticData.createStarDefTruc(sotruc >= 0 ? sotruc : 12 + sotruc);
    }

    /**
     * criterion is used as the table name. Columns are read by position: column 0 becomes name and
     * column 1 becomes des. So cols must list them in that order and hold at least two. When no
     * rows match, or the database cannot be opened, the list is empty.
     */
    public static List<StarDef> QueryStar(String criterion, String[] cols, String whereClause, String[] whereValues) {
        // Created before the database check, so every path returns a non-null list.
        List<StarDef> models = new ArrayList<StarDef>();
        SQLiteDatabase dbs = GetDb();
        if (dbs == null) return models;
        // The four nulls are groupBy, having, orderBy and limit, so every matching row comes back
        // in the order SQLite yields it. whereValues fill the ? placeholders of whereClause in
        // order.
        Cursor c = dbs.query(criterion, cols, whereClause, whereValues, null, null, null, null);

        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            StarDef star = new StarDef();

            star.name = c.getString(0);
            star.des = c.getString(1);
            // Rows are kept in cursor order and duplicates are not removed.
            models.add(star);

            c.moveToNext();
        }

        // Only the cursor is closed; the cached connection stays open for later calls.
        c.close();

        return models;

    }


    /**
     * Returns one quote as a StarDef, with the author in name and the text in des, and writes its
     * view count back raised by one. Selection favours low counts, so a quote shown now sorts
     * later next time and less-seen quotes come up first.
     */
    public static StarDef getQuote() {
        SQLiteDatabase dbs = GetDb();
        // Without a database it returns a blank StarDef and skips the update.
        if (dbs == null) return new StarDef();

        // Picks a random quote among the least viewed ones
        String sql_asset = "select author, quote, id, view from quote2017 ORDER BY View ASC LIMIT 1 OFFSET " + new Random().nextInt(2000);

        // The offset is random in 0..1999 over rows sorted by ascending view count, so only the
        // 2000 least viewed rows can be picked. When the offset passes the last row the cursor is
        // empty. Then star keeps an empty name and des, and Id stays 0.
        Cursor c = dbs.rawQuery(sql_asset, new String[]{});

        c.moveToFirst();

        StarDef star;
        star = new StarDef();
        int ViewNumber = 0;
        int Id = 0; 
        // Because of LIMIT 1 the loop runs at most once. It copies the four columns by the
        // positions the select lists them in.
        while (!c.isAfterLast()) {

            star.name = c.getString(0);
            star.des = c.getString(1);
            Id = c.getInt(2);
            ViewNumber = c.getInt(3);
            c.moveToNext();
        }
        c.close();

        ContentValues values = new ContentValues();

        // The new count is stored from a string: a quote seen 4 times is written back as "5".
        values.put("view", ""+(ViewNumber + 1));

        // Matches the row by its id, passed as a string parameter, so exactly the rows carrying
        // the id read above are updated.
        dbs.update("quote2017", values, "id=?", new String[]{Integer.toString(Id)});

        return star;
    }


    /**
     * Collects the good stars for a day. N_thang, can and chi are 1-based and index the tables
     * minus one, so 0 or a value past a table's size throws ArrayIndexOutOfBoundsException. The
     * list holds, in this order: the Tue Duc star when it applies, then the stars from the
     * month-can, month-chi and month-can-chi tables.
     */
    public static List<StarDef> SearchSaoTot(final int N_thang, final int can, final int chi, final int nam) {

        List<StarDef> listStar = new ArrayList<>();

        // nam picks the year group and can is tested against it. -1 means no Tue Duc; otherwise
        // the index is 56.
        int TD_ = getNienThanSat_TueDuc(nam, can);
        if (TD_ != -1)
            listStar.add(StaticData.createStarDefGood(TD_));

        // A cell is null when no star applies; otherwise it holds a '-'-separated list of names. A
        // cell reading "A-B" yields two good stars, A then B.
        String[] ThangCan =
                rulerST_ThangAndCan[N_thang - 1][can - 1] != null
                        ? rulerST_ThangAndCan[N_thang - 1][can - 1].toString().split("-")
                        : null;

        // A star named in several cells is added once per cell, so the list can hold duplicates.
        if (ThangCan != null) {
            for (String ting_can : ThangCan) {
                listStar.add(StaticData.createStarDefGood(ting_can));
            }
        }

        String[] ThangChi =
                rulerST_ThangAndChi[N_thang - 1][chi - 1] != null
                        ? rulerST_ThangAndChi[N_thang - 1][chi - 1].toString().split("-")
                        : null;

        if (ThangChi != null)
            for (String ting_chi : ThangChi) {
                listStar.add(StaticData.createStarDefGood(ting_chi));
            }

        // The three-level table is indexed by month, can and chi together. It catches stars that
        // depend on all three at once.
        String[] THangCanChi =
                rulerST_ThangAndCanChi[N_thang - 1][can - 1][chi - 1] != null
                        ? rulerST_ThangAndCanChi[N_thang - 1][can - 1][chi - 1].toString().split("-")
                        : null;

        if (THangCanChi != null)
            for (String ting_canchi : THangCanChi) {
                listStar.add(StaticData.createStarDefGood(ting_canchi));
            }


        return listStar;
    }

    /**
     * Collects the bad stars for a day. First come three checks by index (Kim Than Sat, Thap Ac
     * Dai Bai and con nuoc). Then come the names listed in the month-can, month-chi, month-can-chi
     * and month-day tables, in that order. All numbers are 1-based, and out-of-range values throw
     * when a table is indexed.
     */
    public static List<StarDef> SearchSaoXau(final int N_thang, final int N_can, final int N_chi, final int N_ngay, final int nam) {

        List<StarDef> listStar = new ArrayList<>();

        // nam picks the year group and N_chi is compared with that group's pair of chi values. A
        // match yields index 66.
        int starIndex = getNienThanSat_KimThanSat(nam, N_chi);
        if (starIndex != -1) {
            listStar.add(createStarDefBad(starIndex));
        }

        // The month, can and chi go into the parameters named N_canchithang, ngay and gio. Only
        // the exact combinations listed there yield 67.
        starIndex = getNienThanSat_ThapAcDaiBai(nam, N_thang, N_can, N_chi);
        if (starIndex != -1) {
            listStar.add(createStarDefBad(starIndex));
        }

        // Ngay con nuoc
        starIndex = getNgayConNuoc(N_thang, N_ngay);
        // Each of these checks returns -1 when its star does not apply, and then nothing is added.
        if (starIndex != -1) {
            listStar.add(createStarDefBad(starIndex));
        }


        // Same '-'-separated cell format as in SearchSaoTot, but every name here becomes a bad
        // star through createStarDefBad.
        String[] ThangCan =
                rulerSX_ThangAndCan[N_thang - 1][N_can - 1] != null
                        ? rulerSX_ThangAndCan[N_thang - 1][N_can - 1].toString().split("-")
                        : null;

        if (ThangCan != null) {
            for (String ting_can : ThangCan) {
                listStar.add(StaticData.createStarDefBad(ting_can));
            }
        }

        String[] ThangChi =
                rulerSX_ThangAndChi[N_thang - 1][N_chi - 1] != null
                        ? rulerSX_ThangAndChi[N_thang - 1][N_chi - 1].toString().split("-")
                        : null;

        if (ThangChi != null)
            for (String ting_chi : ThangChi) {
                listStar.add(StaticData.createStarDefBad(ting_chi));
            }

        String[] THangCanChi =
                rulerSX_ThangAndCanChi[N_thang - 1][N_can - 1][N_chi - 1] != null
                        ? rulerSX_ThangAndCanChi[N_thang - 1][N_can - 1][N_chi - 1].toString().split("-")
                        : null;

        if (THangCanChi != null)
            for (String ting_canchi : THangCanChi) {
                listStar.add(StaticData.createStarDefBad(ting_canchi));
            }

        // Indexed by month and day of the month, so the table needs a column for every day that
        // can be passed; day 30 reads column 29.
        String[] THangNgay =
                rulerSX_ThangAndNgay[N_thang - 1][N_ngay - 1] != null
                        ? rulerSX_ThangAndNgay[N_thang - 1][N_ngay - 1].toString().split("-")
                        : null;

        if (THangNgay != null)
            for (String ting_ngay : THangNgay) {
                listStar.add(StaticData.createStarDefBad(ting_ngay));
            }


        return listStar;
    }

    /**
     * Luc thap hoa giap info of a day given by its index in the 60 cycle.
     * @param ngay
     * @return
     */
    public static StarDef60 getLucthapHoaGiapInfo(int ngay)
    {
        // Splits a position in the 60-day cycle into its chi and can through Chi.get60chi and
        // Can.get60can, then delegates. The overload takes chi first and can second, so the
        // argument order matters.
        return getLucthapHoaGiapInfo(Chi.get60chi(ngay),Can.get60can(ngay));
    }

    /**
     * Create 60 lut thap hoa gia. Information includes  CanChi, element, des
     * @param chi
     * @param can
     * @return
     */
    public static StarDef60 getLucthapHoaGiapInfo(int chi, int can)
    {
        // row indexes both rulerLucthaphoagiap and arrayDesNguHanh60. The row layout is:
        // column 0 the element, 1-2 XungChi, 3-7 XungCan, 8-9 TuHinh.
        int row = Chi.get60(chi,can);

        StarDef60 star = new StarDef60();
        // The display name is the can-chi text from Chi.getcanchi, not a table entry.
        star.name = Chi.getcanchi(chi,can).toString();
        star.element = StaticData.rulerLucthaphoagiap[row][0];
        star.des = StaticData.arrayDesNguHanh60[row].toString();
        // initXung runs before the XungChi, XungCan and TuHinh fields are assigned, so those
        // fields end up holding the table values.
        star.initXung();
        star.XungChi1 = StaticData.rulerLucthaphoagiap[row][1];
        star.XungChi2 = StaticData.rulerLucthaphoagiap[row][2];
        star.XungCan1 = StaticData.rulerLucthaphoagiap[row][3];
        star.XungCan2 = StaticData.rulerLucthaphoagiap[row][4];
        star.XungCan3 = StaticData.rulerLucthaphoagiap[row][5];
        star.XungCan4 = StaticData.rulerLucthaphoagiap[row][6];
        star.XungCan5 = StaticData.rulerLucthaphoagiap[row][7];
        star.TuHinh1 = StaticData.rulerLucthaphoagiap[row][8];
        star.TuHinh2 = StaticData.rulerLucthaphoagiap[row][9];
        return star;

    }

    /**
     * Nhi thap bat tu: the one of the 28 mansions ruling the given solar date.
     * @return
     */
    public static StarDef SearchNTBT(SolarDate date){

        StarDef star = new StarDef();

        // Counts days with SolarDate.numberDayFromZezo and adds 11 - 3, a fixed offset of 8,
        // before the modulo.
        long nnj = SolarDate.numberDayFromZezo(date.mDay,date.mMonth,date.mYear)+11-3;
        // % 28 + 1 gives 1..28, and the next line turns 28 into 0, so the case is (count + 8 + 1)
        // mod 28, in 0..27. Example: remainder 27 becomes 28 and then 0; remainder 5 becomes case
        // 6. Consecutive days step one case forward and wrap after 27.
        nnj = nnj%28+1;
        nnj = nnj>=28?0:nnj;

        // Only cases 0..27 exist, so any other value returns star with its default fields. Each des
        // is split by '@': first a short verdict, then the verse lines.
        switch((int)nnj) {
            // Each case sets the same five fields: name, isGood, des, element and sign. No case
            // reads another, so editing one changes the result only for the days that land on it.
            case 0:
                star.name = "Gi\u00e1c";
                star.isGood = true;
                star.des = "T\u1ed1t, ri\u00eang mai t\u00e1ng x\u1ea5u@Gi\u00e1c tinh t\u1ecda t\u00e1c ch\u1ee7 vinh x\u01b0\u01a1ng,@Ngo\u1ea1i ti\u1ebfn \u0111i\u1ec1n t\u00e0i c\u1eadp n\u1eef lang,@Gi\u00e1 th\u00fa h\u00f4n nh\u00e2n sinh qu\u00fd t\u1eed,@V\u0103nh nh\u00e2n c\u1eadp \u0111\u1ec7 ki\u1ebfn Qu\u00e2n v\u01b0\u01a1ng.@Duy h\u1eefu t\u00e1ng mai b\u1ea5t kh\u1ea3 d\u1ee5ng,@Tam ni\u00ean chi h\u1eadu, ch\u1ee7 \u00f4n \u0111\u1eadu,@Kh\u1edfi c\u00f4ng tu tr\u00fac ph\u1ea7n m\u1ed9 \u0111\u1ecba,@\u0110\u01b0\u1eddng ti\u1ec1n l\u1eadp ki\u1ebfn ch\u1ee7 nh\u00e2n vong.";
                // Across the 28 cases element takes only the values 1 to 5.
                star.element = 5;
                star.sign = "Giao Long";
                break;
            case 1:
                star.name = "Cang";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@Can tinh t\u1ea1o t\u00e1c Tr\u01b0\u1edfng ph\u00f2ng \u0111\u01b0\u1eddng,@Th\u1eadp nh\u1eadt chi trung ch\u1ee7 h\u1eefu \u01b0\u01a1ng,@\u0110i\u1ec1n \u0111\u1ecba ti\u00eau ma, quan th\u1ea5t ch\u1ee9c,@\u0110\u1ea7u qu\u00e2n \u0111\u1ecbnh th\u1ecb h\u1ed5 lang th\u01b0\u01a1ng.@Gi\u00e1 th\u00fa, h\u00f4n nh\u00e2n d\u1ee5ng th\u1eed nh\u1eadt,@Nhi t\u00f4n, T\u00e2n ph\u1ee5 ch\u1ee7 kh\u00f4ng ph\u00f2ng,@Mai t\u00e1ng nh\u01b0\u1ee3c ho\u00e0n ph\u00f9ng th\u1eed nh\u1eadt,@\u0110\u01b0\u01a1ng th\u1eddi tai h\u1ecda, ch\u1ee7 tr\u00f9ng tang.";
                star.element = 3;
                star.sign = "R\u1ed3ng";
                break;
            case 2:
                star.name = "\u0110\u00ea";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@\u0110\u00ea tinh t\u1ea1o t\u00e1c ch\u1ee7 tai hung,@Ph\u00ed t\u1eadn \u0111i\u1ec1n vi\u00ean, th\u01b0\u01a1ng kh\u1ed1 kh\u00f4ng,@Mai t\u00e1ng b\u1ea5t kh\u1ea3 d\u1ee5ng th\u1eed nh\u1eadt,@Huy\u1ec1n th\u1eb1ng, \u0111i\u1ebfu kh\u1ea3, h\u1ecda tr\u00f9ng tr\u00f9ng,@Nh\u01b0\u1ee3c th\u1ecb h\u00f4n nh\u00e2n ly bi\u1ec7t t\u00e1n,@D\u1ea1 chi\u00eau l\u00e3ng t\u1eed nh\u1eadp ph\u00f2ng trung.@H\u00e0nh thuy\u1ec1n t\u1eafc \u0111\u1ecbnh t\u1ea1o h\u01b0\u1edbng m\u1ed9t,@C\u00e1nh sinh lung \u00e1ch, t\u1eed t\u00f4n c\u00f9ng.";
                star.element = 2;
                star.sign = "L\u1ea1c";
                break;

            case 3:
                star.name = "Ph\u00f2ng";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@Ph\u00f2ng tinh t\u1ea1o t\u00e1c \u0111i\u1ec1n vi\u00ean ti\u1ebfn,@Huy\u1ebft t\u00e0i ng\u01b0u m\u00e3 bi\u1ebfn s\u01a1n c\u01b0\u01a1ng,@C\u00e1nh chi\u00eau ngo\u1ea1i x\u1ee9 \u0111i\u1ec1n trang tr\u1ea1ch,@Vinh hoa cao qu\u00fd, ph\u00fac th\u1ecd khang.@Mai t\u00e1ng nh\u01b0\u1ee3c nhi\u00ean ph\u00f9ng th\u1eed nh\u1eadt,@Cao quan ti\u1ebfn ch\u1ee9c b\u00e1i Qu\u00e2n v\u01b0\u01a1ng.@Gi\u00e1 th\u00fa: Th\u01b0\u1eddng nga quy Nguy\u1ec7t \u0111i\u1ec7n,@Tam ni\u00ean b\u00e0o t\u1eed ch\u1ebf tri\u1ec1u \u0111\u01b0\u1eddng.";
                star.element = 1;
                star.sign = "Th\u1ecf";
                break;

            case 4:
                star.name = "T\u00e2m";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@T\u00e2m tinh t\u1ea1o t\u00e1c \u0111\u1ea1i vi hung,@C\u00e1nh tao h\u00ecnh t\u1ee5ng, ng\u1ee5c t\u00f9 trung,@Ng\u1ed7 ngh\u1ecbch quan phi, \u0111i\u1ec1n tr\u1ea1ch tho\u00e1i,@Mai t\u00e1ng t\u1ed1t b\u1ed9c t\u1eed t\u01b0\u01a1ng t\u00f2ng.@H\u00f4n nh\u00e2n nh\u01b0\u1ee3c th\u1ecb ph\u00f9ng th\u1eed nh\u1eadt,@T\u1eed t\u1eed nhi vong t\u1ef1 m\u00e3n hung.@Tam ni\u00ean chi n\u1ed9i li\u00ean t\u1ea1o h\u1ecda,@S\u1ef1 s\u1ef1 gi\u00e1o qu\u00e2n m\u1ed9t th\u1ee7y chung.";
                star.element = 1;
                star.sign = "H\u1ed5";
                // sign is not unique: cases 4 and 5 carry the same sign, as do cases 21 and 25, so
                // sign alone cannot tell two results apart.
                break;

            case 5:
                star.name = "V\u0129";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@V\u0129 tinh t\u1ea1o t\u00e1c \u0111\u1eafc thi\u00ean \u00e2n,@Ph\u00fa qu\u00fd, vinh hoa, ph\u00fac th\u1ecd ninh,@Chi\u00eau t\u00e0i ti\u1ebfn b\u1ea3o, ti\u1ebfn \u0111i\u1ec1n \u0111\u1ecba,@H\u00f2a h\u1ee3p h\u00f4n nh\u00e2n, qu\u00fd t\u1eed t\u00f4n.@Mai t\u00e1ng nh\u01b0\u1ee3c n\u0103ng y th\u1eed nh\u1eadt,@nam thanh, n\u1eef ch\u00ednh, t\u1eed t\u00f4n h\u01b0ng.@Khai m\u00f4n, ph\u00f3ng th\u1ee7y, chi\u00eau \u0111i\u1ec1n \u0111\u1ecba,@\u0110\u1ea1i \u0111\u1ea1i c\u00f4ng h\u1ea7u, vi\u1ec5n b\u00e1 danh.";
                star.element = 1;
                star.sign = "H\u1ed5";
                break;

            case 6:
                star.name = "C\u01a1";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@C\u01a1 tinh t\u1ea1o t\u00e1c ch\u1ee7 cao c\u01b0\u1eddng,@Tu\u1ebf tu\u1ebf ni\u00ean ni\u00ean \u0111\u1ea1i c\u00e1t x\u01b0\u01a1ng,@Mai t\u00e1ng, tu ph\u1ea7n \u0111\u1ea1i c\u00e1t l\u1ee3i,@\u0110i\u1ec1n t\u00e0m, ng\u01b0u m\u00e3 bi\u1ebfn s\u01a1n c\u01b0\u01a1ng.@Khai m\u00f4n, ph\u00f3ng th\u1ee7y chi\u00eau t\u00e0i c\u1ed1c,@Khi\u1ebfp m\u00e3n kim ng\u00e2n, c\u1ed1c m\u00e3n th\u01b0\u01a1ng.@Ph\u00fac \u1ea5m cao quan gia l\u1ed9c v\u1ecb,@L\u1ee5c th\u00e2n phong l\u1ed9c, ph\u00fac an khang.";
                star.element = 4;
                star.sign = "B\u00e1o";
                break;

            case 7:
                star.name = "\u0110\u1ea9u";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@\u0110\u1ea9u tinh t\u1ea1o t\u00e1c ch\u1ee7 chi\u00eau t\u00e0i,@V\u0103n v\u0169 quan vi\u00ean v\u1ecb \u0111\u1ec9nh thai,@\u0110i\u1ec1n tr\u1ea1ch ti\u1ec1n t\u00e0i thi\u00ean v\u1ea1n ti\u1ebfn,@Ph\u1ea7n doanh tu tr\u00fac, ph\u00fa qu\u00fd lai.@Khai m\u00f4n, ph\u00f3ng th\u1ee7y, chi\u00eau ng\u01b0u m\u00e3,@V\u01b0\u1ee3ng t\u00e0i nam n\u1eef ch\u1ee7 h\u00f2a h\u00e0i,@Ng\u1ed9 th\u1eed c\u00e1t tinh lai chi\u1ebfn h\u1ed9,@Th\u1eddi chi ph\u00fac kh\u00e1nh, v\u0129nh v\u00f4 tai.";
                star.element = 5;
                star.sign = "Gi\u1ea3i";
                break;

            case 8:
                star.name = "Ng\u01b0u";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@Ng\u01b0u tinh t\u1ea1o t\u00e1c ch\u1ee7 tai nguy,@C\u1eedu ho\u00e0nh tam tai b\u1ea5t kh\u1ea3 th\u00f4i,@Gia tr\u1ea1ch b\u1ea5t an, nh\u00e2n kh\u1ea9u tho\u00e1i,@\u0110i\u1ec1n t\u00e0m b\u1ea5t l\u1ee3i, ch\u1ee7 nh\u00e2n suy.@Gi\u00e1 th\u00fa, h\u00f4n nh\u00e2n giai t\u1ef1 t\u1ed5n,@Kim ng\u00e2n t\u00e0i c\u1ed1c ti\u1ec7m v\u00f4 chi.@Nh\u01b0\u1ee3c th\u1ecb khai m\u00f4n, t\u00ednh ph\u00f3ng th\u1ee7y,@Ng\u01b0u tr\u01b0 d\u01b0\u01a1ng m\u00e3 di\u1ec7c th\u01b0\u01a1ng bi.";
                star.element = 3;
                star.sign = "Tr\u00e2u";
                break;

            case 9:
                star.name = "N\u1eef";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@N\u1eef tinh t\u1ea1o t\u00e1c t\u1ed5n b\u00e0 n\u01b0\u01a1ng,@Huynh \u0111\u1ec7 t\u01b0\u01a1ng hi\u1ec1m t\u1ef1a h\u1ed5 lang,@Mai t\u00e1ng sinh tai ph\u00f9ng qu\u1ef7 qu\u00e1i,@\u0110i\u00ean t\u00e0 t\u1eadt b\u1ec7nh c\u00e1nh \u00f4n ho\u00e0ng.@Vi s\u1ef1 \u0111\u00e1o quan, t\u00e0i th\u1ea5t t\u00e1n,@T\u1ea3 l\u1ecb l\u01b0u li\u00ean b\u1ea5t kh\u1ea3 \u0111\u01b0\u01a1ng.@Khai m\u00f4n, ph\u00f3ng th\u1ee7y ph\u00f9ng th\u1eed nh\u1eadt,@To\u00e0n gia t\u00e1n b\u1ea1i, ch\u1ee7 ly h\u01b0\u01a1ng.";
                star.element = 2;
                star.sign = "Gi\u01a1i";
                break;

            case 10:
                star.name = "H\u01b0";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@H\u01b0 tinh t\u1ea1o t\u00e1c ch\u1ee7 tai \u01b0\u01a1ng,@nam n\u1eef c\u00f4 mi\u00ean b\u1ea5t nh\u1ea5t song,@N\u1ed9i lo\u1ea1n phong thanh v\u00f4 l\u1ec5 ti\u1ebft,@Nhi t\u00f4n, t\u1ee9c ph\u1ee5 b\u1ea1n nh\u00e2n s\u00e0ng,@Khai m\u00f4n, ph\u00f3ng th\u1ee7y chi\u00eau tai h\u1ecda,@H\u1ed5 gi\u1ea3o, x\u00e0 th\u01b0\u01a1ng c\u1eadp t\u1ed1t vong.@Tam tam ng\u0169 ng\u0169 li\u00ean ni\u00ean b\u1ec7nh,@Gia ph\u00e1, nh\u00e2n vong, b\u1ea5t kh\u1ea3 \u0111\u01b0\u01a1ng.";
                star.element = 1;
                star.sign = "Chu\u1ed9t";
                break;

            case 11:
                star.name = "Nguy";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@Nguy tinh b\u00e2t kh\u1ea3 t\u1ea1o cao \u0111\u01b0\u1eddng,@T\u1ef1 \u0111i\u1ebfu, tao h\u00ecnh ki\u1ebfn huy\u1ebft quang@Tam tu\u1ebf h\u00e0i nhi tao th\u1ee7y \u00e1ch,@H\u1eadu sinh xu\u1ea5t ngo\u1ea1i b\u1ea5t ho\u00e0n l\u01b0\u01a1ng.@Mai t\u00e1ng nh\u01b0\u1ee3c ho\u00e0n ph\u00f9ng th\u1eed nh\u1eadt,@Chu ni\u00ean b\u00e1ch nh\u1eadt ng\u1ecda cao s\u00e0ng,@Khai m\u00f4n, ph\u00f3ng th\u1ee7y t\u1ea1o h\u00ecnh tr\u01b0\u1ee3ng,@Tam ni\u00ean ng\u0169 t\u00e1i di\u1ec7c bi th\u01b0\u01a1ng.";
                star.element = 4;
                star.sign = "\u00c9n";
                break;

            case 12:
                star.name = "Th\u1ea5t";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@Th\u1ea5t tinh t\u1ea1o t\u00e1c ti\u1ebfn \u0111i\u1ec1n ng\u01b0u,@Nhi t\u00f4n \u0111\u1ea1i \u0111\u1ea1i c\u1eadn qu\u00e2n h\u1ea7u,@Ph\u00fa qu\u00fd vinh hoa thi\u00ean th\u01b0\u1ee3ng ch\u1ec9,@Th\u1ecd nh\u01b0 B\u00e0nh t\u1ed5 nh\u1eadp thi\u00ean thu.@Khai m\u00f4n, ph\u00f3ng th\u1ee7y chi\u00eau t\u00e0i b\u1ea1ch,@H\u00f2a h\u1ee3p h\u00f4n nh\u00e2n sinh qu\u00fd nhi.@Mai t\u00e1ng nh\u01b0\u1ee3c n\u0103ng y th\u1eed nh\u1eadt,@M\u00f4n \u0111\u00ecnh h\u01b0ng v\u01b0\u1ee3ng, Ph\u00fac v\u00f4 \u01b0u!";
                star.element = 1;
                star.sign = "L\u1ee3n";
                break;

            case 13:
                star.name = "B\u00edch";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@B\u00edch tinh t\u1ea1o \u00e1c ti\u1ebfn trang \u0111i\u1ec1n@Ti t\u00e2m \u0111\u1ea1i th\u1ee5c ph\u00fac thao thi\u00ean,@N\u00f4 t\u1ef3 t\u1ef1 lai, nh\u00e2n kh\u1ea9u ti\u1ebfn,@Khai m\u00f4n, ph\u00f3ng th\u1ee7y xu\u1ea5t anh hi\u1ec1n,@Mai t\u00e1ng chi\u00eau t\u00e0i, quan ph\u1ea9m ti\u1ebfn,@Gia trung ch\u1ee7 s\u1ef1 l\u1ea1c thao nhi\u00ean@H\u00f4n nh\u00e2n c\u00e1t l\u1ee3i sinh qu\u00fd t\u1eed,@T\u1ea3o b\u00e1 thanh danh kh\u00e1n t\u1ed5 ti\u00ean.";
                star.element = 4;
                star.sign = "Du";
                break;

            case 14:
                star.name = "Khu\u00ea";
                star.isGood = false;
                star.des = "X\u1ea5u, X\u00e2y d\u1ef1ng t\u1ed1t@Khu\u00ea tinh t\u1ea1o t\u00e1c \u0111\u1eafc trinh t\u01b0\u1eddng,@Gia h\u1ea1 vinh h\u00f2a \u0111\u1ea1i c\u00e1t x\u01b0\u01a1ng,@Nh\u01b0\u1ee3c th\u1ecb t\u00e1ng mai \u00e2m t\u1ed1t t\u1eed,@\u0110\u01b0\u01a1ng ni\u00ean \u0111\u1ecbnh ch\u1ee7 l\u01b0\u1ee1ng tam tang.@Kh\u00e1n kh\u00e1n v\u1eadn kim, h\u00ecnh th\u01b0\u01a1ng \u0111\u00e1o,@Tr\u00f9ng tr\u00f9ng quan s\u1ef1, ch\u1ee7 \u00f4n ho\u00e0ng.@Khai m\u00f4n ph\u00f3ng th\u1ee7y chi\u00eau tai h\u1ecda,@Tam ni\u00ean l\u01b0\u1ee1ng th\u1ee9 t\u1ed5n nhi lang.";
                star.element = 5;
                star.sign = "Lang";
                break;

            case 15:
                star.name = "L\u00e2u";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@L\u00e2u tinh th\u1ee5 tr\u1ee5, kh\u1edfi m\u00f4n \u0111\u00ecnh,@T\u00e0i v\u01b0\u1ee3ng, gia h\u00f2a, s\u1ef1 s\u1ef1 h\u01b0ng,@Ngo\u1ea1i c\u1ea3nh, ti\u1ec1n t\u00e0i b\u00e1ch nh\u1eadt ti\u1ebfn,@Nh\u1ea5t gia huynh \u0111\u1ec7 b\u00e1 thanh danh.@H\u00f4n nh\u00e2n ti\u1ebfn \u00edch, sinh qu\u00fd t\u1eed,@Ng\u1ecdc b\u1ea1ch kim lang t\u01b0\u01a1ng m\u00e3n doanh,@Ph\u00f3ng th\u1ee7y, khai m\u00f4n giai c\u00e1t l\u1ee3i,@nam vinh, n\u1eef qu\u00fd, th\u1ecd khang ninh.";
                star.element = 3;
                star.sign = "Ch\u00f3";
                break;

            case 16:
                star.name = "V\u1ecb";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@V\u1ecb tinh t\u1ea1o t\u00e1c s\u1ef1 nh\u01b0 h\u00e0,@Ph\u00fa qu\u00fd, vinh hoa, h\u1ef7 kh\u00ed \u0111a,@Mai t\u00e1ng ti\u1ebfn l\u00e2m quan l\u1ed9c v\u1ecb,@Tam tai, c\u1eedu h\u1ecda b\u1ea5t ph\u00f9ng tha.@H\u00f4n nh\u00e2n ng\u1ed9 th\u1eed gia ph\u00fa qu\u00fd,@Phu ph\u1ee5 t\u1ec1 mi, v\u0129nh b\u1ea3o h\u00f2a,@T\u00f2ng th\u1eed m\u00f4n \u0111\u00ecnh sinh c\u00e1t kh\u00e1nh,@Nhi t\u00f4n \u0111\u1ea1i \u0111\u1ea1i b\u1ea3o kim pha.";
                star.element = 2;
                star.sign = "Tr\u0129";
                break;

            case 17:
                star.name = "M\u00e3o";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@M\u00e3o tinh t\u1ea1o t\u00e1c ti\u1ebfn \u0111i\u1ec1n ng\u01b0u,@Mai t\u00e1ng quan tai b\u1ea5t \u0111\u1eafc h\u01b0u,@Tr\u00f9ng tang nh\u1ecb nh\u1eadt, tam nh\u00e2n t\u1eed,@M\u1ea1i t\u1eadn \u0111i\u1ec1n vi\u00ean, b\u1ea5t n\u0103ng l\u01b0u.@Khai m\u00f4n, ph\u00f3ng th\u1ee7y chi\u00eau tai h\u1ecda,@Tam tu\u1ebf h\u00e0i nhi b\u1ea1ch li\u1ec5u \u0111\u1ea7u,@H\u00f4n nh\u00e2n b\u1ea5t kh\u1ea3 ph\u00f9ng nh\u1eadt th\u1eed,@T\u1eed bi\u1ec7t sinh ly th\u1eadt kh\u1ea3 s\u1ea7u.";
                star.element = 1;
                star.sign = "G\u00e0";
                break;

            case 18:
                star.name = "T\u1ea5t";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@T\u1ea5t tinh t\u1ea1o t\u00e1c ch\u1ee7 quang ti\u1ec1n,@M\u00e3i d\u1eafc \u0111i\u1ec1n vi\u00ean h\u1eefu l\u1eadt ti\u1ec1n@Mai t\u00e1ng th\u1eed nh\u00e2tj thi\u00eam quan ch\u1ee9c,@\u0110i\u1ec1n t\u00e0m \u0111\u1ea1i th\u1ef1c lai phong ni\u00ean@Khai m\u00f4n ph\u00f3ng th\u1ee7y \u0111a c\u00e1t l\u1eadt,@H\u1ee3p gia nh\u00e2n kh\u1ea9u \u0111\u1eafc an nhi\u00ean,@H\u00f4n nh\u00e2n nh\u01b0\u1ee3c n\u0103ng ph\u00f9ng th\u1eed nh\u1eadt,@Sinh \u0111\u1eafc h\u00e0i nhi ph\u00fac th\u1ecd to\u00e0n.";
                star.element = 4;
                star.sign = "Chim";
                break;

            case 19:
                star.name = "Ch\u1ee7y";
                star.isGood = false;
                star.des = "X\u1ea5u, XD t\u1ed1t@Ch\u1ee7y tinh t\u1ea1o t\u00e1c h\u1eefu \u0111\u1ed3 h\u00ecnh,@Tam ni\u00ean t\u1ea5t \u0111inh ch\u1ee7 linh \u0111inh,@Mai t\u00e1ng t\u1ed1t t\u1eed \u0111a do th\u1eed,@Th\u1ee7 \u0111\u1ecbnh D\u1ea7n ni\u00ean ti\u1ec7n s\u00e1t nh\u00e2n.@Tam tang b\u1ea5t ch\u1ec9 giai do th\u1eed,@Nh\u1ea5t nh\u00e2n d\u01b0\u1ee3c \u0111\u1ed9c nh\u1ecb nh\u00e2n th\u00e2n.@Gia m\u00f4n \u0111i\u1ec1n \u0111\u1ecba giai tho\u00e1n b\u1ea1i,@Th\u01b0\u01a1ng kh\u1ed1 kim ti\u1ec1n h\u00f3a t\u00e1c c\u1ea7n.";
                star.element = 1;
                star.sign = "Kh\u1ec9";
                break;

            case 20:
                star.name = "S\u00e2m";
                star.isGood = false;
                star.des = "X\u1ea5u, XD T\u1ed1t@S\u00e2m tinh t\u1ea1o t\u00e1c v\u01b0\u1ee3ng nh\u00e2n gia,@V\u0103n tinh tri\u1ec1u di\u1ec7u, \u0111\u1ea1i quang hoa,@Ch\u1ec9 nh\u00e2n t\u1ea1o t\u00e1c \u0111i\u1ec1n t\u00e0i v\u01b0\u1ee3ng,@Mai t\u00e1ng chi\u00eau t\u1eadt, t\u00e1ng ho\u00e0ng sa.@Khai m\u00f4n, ph\u00f3ng th\u1ee7y gia quan ch\u1ee9c,@Ph\u00f2ng ph\u00f2ng t\u00f4n t\u1eed ki\u1ebfn \u0111i\u1ec1n gia,@H\u00f4n nh\u00e2n h\u1ee9a \u0111\u1ecbnh tao h\u00ecnh kh\u1eafc,@nam n\u1eef chi\u00eau khai m\u1ed9 l\u1ea1c hoa.";
                star.element = 4;
                star.sign = "V\u01b0\u1ee3n";
                break;

            case 21:
                star.name = "T\u1ec9nh";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@T\u1ec9nh tinh t\u1ea1o t\u00e1c v\u01b0\u1ee3ng t\u00e0m \u0111i\u1ec1n,@Kim b\u1ea3ng \u0111\u1ec1 danh \u0111\u1ec7 nh\u1ea5t ti\u00ean,@Mai t\u00e1ng, tu ph\u00f2ng kinh t\u1ed1t t\u1eed,@H\u1ed1t phong t\u1eadt nh\u1eadp ho\u00e0ng \u0111i\u00ean tuy\u1ec1n@Khai m\u00f4n, ph\u00f3ng th\u1ee7y chi\u00eau t\u00e0i b\u1ea1ch,@Ng\u01b0u m\u00e3 tr\u01b0 d\u01b0\u01a1ng v\u01b0\u1ee3ng m\u1ea1c c\u00e1t,@Qu\u1ea3 ph\u1ee5 \u0111i\u1ec1n \u0111\u01b0\u1eddng lai nh\u1eadp tr\u1ea1ch,@Nhi t\u00f4n h\u01b0ng v\u01b0\u1ee3ng h\u1eefu d\u01b0 ti\u1ec1n.";
                star.element = 5;
                star.sign = "H\u01b0\u01a1u";
                break;

            case 22:
                star.name = "Qu\u1ef7";
                star.isGood = false;
                star.des = "X\u1ea5u@Qu\u1ef7 tinh kh\u1edfi t\u1ea1o t\u1ea5t nh\u00e2n vong,@\u0110\u01b0\u1eddng ti\u1ec1n b\u1ea5t ki\u1ebfn ch\u1ee7 nh\u00e2n lang,@Mai t\u00e1ng th\u1eed nh\u1eadt, quan l\u1ed9c ch\u00ed,@Nhi t\u00f4n \u0111\u1ea1i \u0111\u1ea1i c\u1eadn qu\u00e2n v\u01b0\u01a1ng.@Khai m\u00f4n ph\u00f3ng th\u1ee7y tu th\u01b0\u01a1ng t\u1eed,@H\u00f4n nh\u00e2n phu th\u00ea b\u1ea5t c\u1eedu tr\u01b0\u1eddng.@Tu th\u1ed5 tr\u00fac t\u01b0\u1eddng th\u01b0\u01a1ng s\u1ea3n n\u1eef,@Th\u1ee7 ph\u00f9 song n\u1eef l\u1ec7 u\u00f4ng u\u00f4ng.";
                star.element = 3;
                star.sign = "D\u00ea";
                break;

            case 23:
                star.name = "Li\u1ec5u";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@Li\u1ec5u tinh t\u1ea1o t\u00e1c ch\u1ee7 tao quan,@Tr\u00fa d\u1ea1 th\u00e2u nh\u00e0n b\u1ea5t t\u1ea1m an,@Mai t\u00e1ng \u00f4n ho\u00e0ng \u0111a b\u1ec7nh t\u1eed,@\u0110i\u1ec1n vi\u00ean tho\u00e1i t\u1eadn, th\u1ee7 c\u00f4 h\u00e0n,@Khai m\u00f4n ph\u00f3ng th\u1ee7y chi\u00eau lung h\u1ea1t,@Y\u00eau \u0111\u00e0 b\u1ed1i kh\u00fac t\u1ef1 cung loan@C\u00e1nh h\u1eefu b\u1ed5ng h\u00ecnh nghi c\u1ea9n th\u1eadn,@Ph\u1ee5 nh\u00e2n t\u00f9y kh\u00e1ch t\u1ea9u b\u1ea5t ho\u00e0n.";
                star.element = 2;
                star.sign = "Ho\u1eb5ng";
                break;

            case 24:
                star.name = "Tinh";
                star.isGood = false;
                star.des = "X\u1ea5u, XD t\u1ed1t@Tinh t\u00fa nh\u1eadt h\u1ea3o t\u1ea1o t\u00e2n ph\u00f2ng,@Ti\u1ebfn ch\u1ee9c gia quan c\u1eadn \u0110\u1ebf v\u01b0\u01a1ng,@B\u1ea5t kh\u1ea3 mai t\u00e1ng t\u00ednh ph\u00f3ng th\u1ee7y,@Hung tinh l\u00e2m v\u1ecb n\u1eef nh\u00e2n vong.@Sinh ly, t\u1eed bi\u1ec7t v\u00f4 t\u00e2m luy\u1ebfn,@T\u1ef1 y\u1ebfu quy h\u01b0u bi\u1ec7t gi\u00e1 lang.@Kh\u1ed5ng t\u1eed c\u1eedu kh\u00fac ch\u00e2u nan \u0111\u1ed9,@Ph\u00f3ng th\u1ee7y, khai c\u00e2u, thi\u00ean m\u1ec7nh th\u01b0\u01a1ng.";
                star.element = 1;
                star.sign = "Ng\u1ef1a";
                break;

            case 25:
                star.name = "Tr\u01b0\u01a1ng";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@Tr\u01b0\u01a1ng tinh nh\u1eadt h\u1ea3o t\u1ea1o long hi\u00ean,@Ni\u00ean ni\u00ean ti\u1ec7n ki\u1ebfn ti\u1ebfn trang \u0111i\u1ec1n,@Mai t\u00e1ng b\u1ea5t c\u1eedu th\u0103ng quan ch\u1ee9c,@\u0110\u1ea1i \u0111\u1ea1i vi quan c\u1eadn \u0110\u1ebf ti\u1ec1n,@Khai m\u00f4n ph\u00f3ng th\u1ee7y chi\u00eau t\u00e0i b\u1ea1ch,@H\u00f4n nh\u00e2n h\u00f2a h\u1ee3p, ph\u00fac mi\u00ean mi\u00ean.@\u0110i\u1ec1n t\u00e0m \u0111\u1ea1i l\u1ee3i, th\u01b0\u01a1ng kh\u1ed1 m\u00e3n,@B\u00e1ch ban l\u1ee3i \u00fd, t\u1ef1 an nhi\u00ean.";
                star.element = 4;
                star.sign = "H\u01b0\u01a1u";
                break;

            case 26:
                star.name = "D\u1ef1c";
                star.isGood = false;
                star.des = "X\u1ea5u m\u1ecdi vi\u1ec7c@D\u1ef1c tinh b\u1ea5t l\u1ee3i gi\u00e1 cao \u0111\u01b0\u1eddng,@Tam ni\u00ean nh\u1ecb t\u00e1i ki\u1ebfn \u00f4n ho\u00e0ng,@Mai t\u00e1ng nh\u01b0\u1ee3c ho\u00e0n ph\u00f9ng th\u1eed nh\u1eadt,@T\u1eed t\u00f4n b\u1ea5t \u0111\u1ecbnh t\u1ea9u tha h\u01b0\u01a1ng.@H\u00f4n nh\u00e2n th\u1eed nh\u1eadt nghi b\u1ea5t l\u1ee3i,@Quygia \u0111\u1ecbnh th\u1ecb b\u1ea5t t\u01b0\u01a1ng \u0111\u01b0\u01a1ng.@Khai m\u00f4n ph\u00f3ng th\u1ee7y gia tu ph\u00e1,@Thi\u1ebfu n\u1eef tham hoa luy\u1ebfn ngo\u1ea1i lang.";
                star.element = 1;
                star.sign = "R\u1eafn";
                break;

            case 27:
                star.name = "Ch\u1ea9n";
                star.isGood = true;
                star.des = "T\u1ed1t m\u1ecdi vi\u1ec7c@Ch\u1ea9n tinh l\u00e2m th\u1ee7y t\u1ea1o long cung,@\u0110\u1ea1i \u0111\u1ea1i vi quan th\u1ee5 s\u1eafc phong,@Ph\u00fa qu\u00fd vinh hoa t\u0103ng ph\u00fac th\u1ecd,@Kh\u1ed1 m\u00e3n th\u01b0\u01a1ng doanh t\u1ef1 x\u01b0\u01a1ng long.@Mai t\u00e1ng v\u0103n tinh lai chi\u1ebfu tr\u1ee3,@Tr\u1ea1ch x\u00e1 an ninh, b\u1ea5t ki\u1ebfn hung.@C\u00e1nh h\u1eefu vi quan, ti\u00ean \u0111\u1ebf s\u1ee7ng,@H\u00f4n nh\u00e2n long t\u1eed xu\u1ea5t long cung.";
                star.element = 4;
                star.sign = "Giun";
                break;

        }

        // The returned star is never null. For the cases 0..27 all five fields are filled.
        return star;
    }


    /**
     * Ngay xuat hanh theo Khong Minh.
     *
     * @param N_ngay
     * @param N_thang
     * @return
     */
    public static StarDef getNgayKhongMinh(int N_ngay,int N_thang){

        // target picks the row of ruler_XuathanhKhongMinh: 1 for months 2, 5, 8, 11; 2 for months
        // 3, 6, 9, 12; and 0 for every other value. That includes months 1, 4, 7, 10 and
        // out-of-range values such as 0 or 13.
        int target = 0;
        switch(N_thang){
            case 2: case 5: case 8: case 11:
                target = 1;
                break;
            case 3: case 6: case 9: case 12:
                target = 2;
                break;
        }

        // N_ngay is 1-based: month 6, day 15 reads row 2, column 14. Day 0, or a day past the
        // row's length, throws.
        return createSaoKhongMinh(ruler_XuathanhKhongMinh[target][N_ngay-1]);

    }

    /**
     * Ngay con nuoc: returns the star index, or -1 when the day is not one.
     * @param N_thang
     * @param N_ngay
     *
     */
    public static int getNgayConNuoc(int N_thang,int N_ngay)
    {
        // Months six apart share the same days: months 1 and 7 both flag days 5 and 19. A month
        // outside 1..12 matches no case and gives -1.
        boolean isConNuoc = false;
        switch (N_thang){
            case 1: case 7:
                if((N_ngay == 5 || N_ngay == 19)){isConNuoc = true;}
                break;
            case 2: case 8:
                if((N_ngay == 3 || N_ngay == 17 || N_ngay==29)){isConNuoc = true;}
                break;
            case 3: case 9:
                if((N_ngay == 13 || N_ngay == 27)){isConNuoc = true;}
                break;
            case 4: case 10:
                if((N_ngay == 11 || N_ngay == 25)){isConNuoc = true;}
                break;
            case 5: case 11:
                if((N_ngay == 9 || N_ngay == 23)){isConNuoc = true;}
                break;
            case 6: case 12:
                if((N_ngay == 7 || N_ngay == 21)){isConNuoc = true;}
                break;
        }
        // 68 is the index SearchSaoXau passes to createStarDefBad. Month 8, day 17 returns 68;
        // month 8, day 18 returns -1.
        if(isConNuoc)
            return 68;
        else
            return -1;
    }


    /**
     * Returns the star index, or -1 when it does not apply.
     *
     * @param N_chinam
     * @param N_chingay
     * @return
     */
    public static int getNienThanSat_KimThanSat(int N_chinam,int N_chingay)
    {

        // N_chinam values 1..10 pair up five apart: (1,6), (2,7), (3,8), (4,9), (5,10). Each pair
        // flags two chi values, stepping down by two: 7-8, 5-6, 3-4, then 11-12, 9-10. Example:
        // year 4 with day chi 12 gives 66, and any value outside 1..10 gives -1.
        boolean isHoangOc = false;
        switch (N_chinam){
            case 1: case 6:
                if((N_chingay == 7 || N_chingay == 8)){isHoangOc = true;}
                break;
            case 2: case 7:
                if((N_chingay == 5 || N_chingay == 6)){isHoangOc = true;}
                break;
            case 3: case 8:
                if((N_chingay == 3 || N_chingay == 4)){isHoangOc = true;}
                break;
            case 4: case 9:
                if((N_chingay == 11 || N_chingay == 12)){isHoangOc = true;}
                break;
            case 5: case 10:
                if((N_chingay == 9 || N_chingay == 10)){isHoangOc = true;}
                break;

        }
        if(isHoangOc)
            return 66;
        else
            return -1;
    }

    /**
     * Returns the star index, or -1 when it does not apply.
     *
     * @param N_chinam
     * @param N_canchithang
     * @param ngay
     * @param gio
     * @return
     */
    public static int getNienThanSat_ThapAcDaiBai(int N_chinam, int N_canchithang, int ngay, int gio)
    {

        // Only the year groups (1,6), (2,7), (3,8) and (5,10) have entries, so an N_chinam of 4 or
        // 9 always gives -1. Each entry needs all three other numbers to match. Year 5, month 6,
        // ngay 6, gio 2 gives 67; changing any one of them gives -1.
        boolean isThapAcDaiBai = false;
        switch (N_chinam){
            case 1: case 6:
                if(
                        (N_canchithang == 3 && ngay == 5 && gio == 11 )||
                                (N_canchithang == 7 && ngay == 10 && gio == 12 )||
                                (N_canchithang == 10 && ngay == 3 && gio == 9 )||
                                (N_canchithang == 11 && ngay == 4 && gio == 12 ))
                    isThapAcDaiBai = true;
                break;
            case 2: case 7:
                if(
                        (N_canchithang == 4 && ngay == 9 && gio == 9 )||
                                (N_canchithang == 9 && ngay == 2 && gio == 6 ))
                    isThapAcDaiBai = true;
                break;
            case 3: case 8:
                if(
                        (N_canchithang == 3 && ngay == 8 && gio == 6 )
                                ||
                                (N_canchithang == 9 && ngay == 7 && gio == 5 )
                                ||
                                (N_canchithang == 10 && ngay == 1 && gio == 5 ))
                    isThapAcDaiBai = true;
                break;
            case 5: case 10:
                if(
                        (N_canchithang == 6 && ngay == 6 && gio == 2 ))
                    isThapAcDaiBai = true;
                break;

        }
        if(isThapAcDaiBai)
            return 67;
        else
            return -1;
    }

    /**
     * Returns the Tue Duc star index, or -1 when it does not apply.
     * @param N_chinam
     * @param N_canthang
     * @return
     */
    public static int getNienThanSat_TueDuc(final int N_chinam, final int N_canthang){

        // Each year group accepts one N_canthang: 1, 7, 3, 9 and 5 for the groups (1,6), (2,7),
        // (3,8), (4,9) and (5,10). Example: year 2 with 7 gives 56, while year 2 with 1 gives -1.
        boolean isTueDuc = false;
        switch (N_chinam){
            case 1: case 6:
                if(N_canthang == 1)
                    isTueDuc = true;
                break;
            case 2: case 7:
                if( N_canthang == 7)
                    isTueDuc = true;
                break;
            case 3: case 8:
                if(N_canthang == 3)
                    isTueDuc = true;
                break;
            case 4: case 9:
                if(N_canthang == 9)
                    isTueDuc = true;
                break;
            case 5: case 10:
                if(N_canthang == 5)
                    isTueDuc = true;
                break;
        }
        if(isTueDuc)
            return 56;
        else
            return -1;
    }

    /**
     * Fills the six entries in order for i = 1..6, each from (gio56 + gio6 + Chi.getThoiKhac(i) -
     * 2) % 6. Example: if gio56 + gio6 is 3 and getThoiKhac(i) is 5, the index is 6 % 6 = 0, and
     * createSaoLTP builds that star.
     */
    public static StarDef[] getGioLyThuanPhong(int gio56, int gio6){
        StarDef[] dapan = new StarDef[]{null,null,null,null,null,null};
        for(int i=1; i < 7;i++){
            dapan[i-1] = createSaoLTP((gio56 + gio6 + Chi.getThoiKhac(i) - 2)%6);
        }
        return dapan;
    }
    /**
     * A cell value of 0..5 in rulerSearchHD counts as hoang dao and any larger value does not.
     * month and day are 1-based and index the table minus one.
     */
    public static boolean isHoangDao(int month,int day){
        return rulerSearchHD[month-1][day-1]<=5;
    }
    /**
     * Reads the same cell as isHoangDao and uses it to index arrayStarHDHD, whose entries hold a
     * name and a description separated by ':'. An entry without ':' makes nameAndDes[1] throw, and
     * any text after a second ':' is dropped.
     */
    public static StarDef getHoangDao(int month,int day){
        int index = rulerSearchHD[month-1][day-1];
        String[] nameAndDes = arrayStarHDHD[index].toString().split(":");
        StarDef star = new StarDef();
        star.name = nameAndDes[0];
        star.des = nameAndDes[1];
        return star;
    }

    /**
     * Copies the first six values of the row into a new array, so the caller can change the result
     * without touching arraygiohdfull. A row shorter than six throws. ChiOfDay indexes the row
     * directly, with no minus one.
     */
    public static int[]getGioHoangDao(int ChiOfDay) {
        int[] dapan = new int[]{0,0,0,0,0,0};
        System.arraycopy(arraygiohdfull[ChiOfDay], 0, dapan, 0, 6);
        return dapan;
    }

    /**
     * Joins the Chi.get names of the six hours with ", ". The separator goes before every entry
     * except the first, so names A to F become "A, B, C, D, E, F".
     */
    public static String getGioHoangDaoText(int ChiOfDay){

        int[] arr = getGioHoangDao(ChiOfDay);

        StringBuilder sb = new StringBuilder();
        for(int i : arr){
            if(sb.length() == 0){
                sb.append(Chi.get(i));
            }else {
                sb.append(", ").append(Chi.get(i));
            }
        }

        return sb.toString();
    }
}
